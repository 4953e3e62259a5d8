/*
 * Binds the favorites layout: a LinearLayout root plus a browse button, a second LinearLayout and
 * a RecyclerView. inflate creates the view tree and delegates to bind, which resolves the three
 * children by ID in that order and throws on the first one missing.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button browseBtn;

  @NonNull
  public final LinearLayout hiddenLayout;

  @NonNull
  public final RecyclerView rvlistsFavorite;

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView, @NonNull Button browseBtn,
      @NonNull LinearLayout hiddenLayout, @NonNull RecyclerView rvlistsFavorite) {
    this.rootView = rootView;
    this.browseBtn = browseBtn;
    this.hiddenLayout = hiddenLayout;
    this.rvlistsFavorite = rvlistsFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A labelled block replaces nested ifs: any null breaks out with id set to the failed lookup,
    // e.g. a tree without hiddenLayout throws naming hiddenLayout and never looks up
    // rvlistsFavorite.
    missingId: {
      id = R.id.browse_btn;
      Button browseBtn = rootView.findViewById(id);
      if (browseBtn == null) {
        break missingId;
      }

      id = R.id.hiddenLayout;
      LinearLayout hiddenLayout = rootView.findViewById(id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.rvlistsFavorite;
      RecyclerView rvlistsFavorite = rootView.findViewById(id);
      if (rvlistsFavorite == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityFavoriteBinding((LinearLayout) rootView, browseBtn, hiddenLayout,
          rvlistsFavorite);
    }
    // Converts the ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
