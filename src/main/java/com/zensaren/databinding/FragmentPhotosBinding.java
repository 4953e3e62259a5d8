/*
 * Binds fragment_photos, a CardView wrapping one RecyclerView, rvService. inflate builds the tree
 * and bind performs a single lookup, so rvService is the only id a missing-view failure can
 * report.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class FragmentPhotosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvService;

  private FragmentPhotosBinding(@NonNull CardView rootView, @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.rvService = rvService;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout parameters from parent, but it is added to parent only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.rvService;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the inflated root is some other view
      // type.
      return new FragmentPhotosBinding((CardView) rootView, rvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
