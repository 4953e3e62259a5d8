/*
 * Holds typed references to a back icon, a search text field, a results recycler and two linear
 * containers, rooted in a LinearLayout. Instances come only from bind, reached directly or through
 * inflate, so every public field is non-null once an instance exists. The five lookups run in
 * sequence, and the first failure skips the rest.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final EditText mySearchView;

  @NonNull
  public final RecyclerView recyclerSearch;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearNoData, @NonNull LinearLayout linearSearch,
      @NonNull EditText mySearchView, @NonNull RecyclerView recyclerSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linearNoData = linearNoData;
    this.linearSearch = linearSearch;
    this.mySearchView = mySearchView;
    this.recyclerSearch = recyclerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root joins it later only when attachToParent is
    // set, and a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // findViewById searches rootView and all its descendants, so these ids may sit at any depth in
    // the layout.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearNoData;
      LinearLayout linearNoData = rootView.findViewById(id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.mySearchView;
      // The result is assigned as an EditText. If the view with this id is another widget type,
      // the assignment throws ClassCastException instead of breaking out.
      EditText mySearchView = rootView.findViewById(id);
      if (mySearchView == null) {
        break missingId;
      }

      id = R.id.recyclerSearch;
      RecyclerView recyclerSearch = rootView.findViewById(id);
      if (recyclerSearch == null) {
        break missingId;
      }

      // rootView itself becomes the root through a cast to LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, ivBack, linearNoData, linearSearch,
          mySearchView, recyclerSearch);
    }
    // If ivBack and linearNoData are found but linearSearch is not, id was last set to
    // R.id.linearSearch, so that name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
