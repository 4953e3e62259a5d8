/*
 * Wraps the service_bottomsheet layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind, which
 * resolves each child by id once and stores it. bind can also be called on a view inflated
 * elsewhere. The root must be a RelativeLayout, and bottomSheet refers to that same root object,
 * so the binding holds nothing beyond these final view references.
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
import com.nex3z.flowlayout.FlowLayout;

public final class ServiceBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView gg;

  @NonNull
  public final ImageView imgClose;

  private ServiceBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull FlowLayout flowLayout, @NonNull TextView gg,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.flowLayout = flowLayout;
    this.gg = gg;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params here
    // and addView below does the attaching; attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.service_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root itself fills this field, so a root that is not a RelativeLayout throws
      // ClassCastException before any child id is checked.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.gg;
      TextView gg = rootView.findViewById(id);
      if (gg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      return new ServiceBottomsheetBinding((RelativeLayout) rootView, bottomSheet, flowLayout, gg,
          imgClose);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
