/*
 * Wraps side_menu_list_item, a RelativeLayout holding an icon and a label. The inflate overloads
 * inflate the layout and delegate to bind, which finds both children by id and builds the binding,
 * or throws naming the first one that is absent.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class SideMenuListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMenuIcon;

  @NonNull
  public final TextView txtMenuText;

  private SideMenuListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMenuIcon, @NonNull TextView txtMenuText) {
    this.rootView = rootView;
    this.imgMenuIcon = imgMenuIcon;
    this.txtMenuText = txtMenuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.side_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // No cast runs before these lookups, so a missing child is reported even when the root is
      // not a RelativeLayout; the cast at construction fails only after both views are found.
      id = R.id.imgMenuIcon;
      ImageView imgMenuIcon = rootView.findViewById(id);
      if (imgMenuIcon == null) {
        break missingId;
      }

      id = R.id.txtMenuText;
      TextView txtMenuText = rootView.findViewById(id);
      if (txtMenuText == null) {
        break missingId;
      }

      return new SideMenuListItemBinding((RelativeLayout) rootView, imgMenuIcon, txtMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
