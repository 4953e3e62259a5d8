/*
 * Binds the completed fragment layout, a LinearLayout root holding a second LinearLayout and a
 * RecyclerView, and exposes both children as final fields. The inflate methods build the view tree
 * and pass it to bind, which looks up the two children by ID and either returns a fully filled
 * binding or throws a NullPointerException naming the first child it cannot find.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class CompletedFragmentLayoutBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind fills it by casting the passed view, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hiddenCompletedLayout;

  @NonNull
  public final RecyclerView rvlistsCompleted;

  private CompletedFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hiddenCompletedLayout, @NonNull RecyclerView rvlistsCompleted) {
    this.rootView = rootView;
    this.hiddenCompletedLayout = hiddenCompletedLayout;
    this.rvlistsCompleted = rvlistsCompleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent; attaching is done
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.completed_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.hidden_completed_layout;
      LinearLayout hiddenCompletedLayout = rootView.findViewById(id);
      if (hiddenCompletedLayout == null) {
        break missingId;
      }

      // Looked up only after hidden_completed_layout was found, so if both are absent the message
      // names hidden_completed_layout.
      id = R.id.rvlistsCompleted;
      RecyclerView rvlistsCompleted = rootView.findViewById(id);
      if (rvlistsCompleted == null) {
        break missingId;
      }

      return new CompletedFragmentLayoutBinding((LinearLayout) rootView, hiddenCompletedLayout,
          rvlistsCompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
