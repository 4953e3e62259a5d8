/*
 * Binds the fragment_address layout, whose only bound view is its NestedScrollView root. bind
 * makes no lookups: it checks the root for null and stores the same object twice, as the private
 * root and as scrollView.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check and the cast below are the only ways bind can
    // fail, and neither produces a missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not a NestedScrollView; scrollView and
    // getRoot() then refer to one object.
    NestedScrollView scrollView = (NestedScrollView) rootView;

    return new FragmentAddressBinding((NestedScrollView) rootView, scrollView);
  }
}
