/*
 * Binds logout_bottom_sheet_fragment, a LinearLayout root with two Buttons and two TextViews.
 * inflate builds the hierarchy, and bind fetches the four children by ID in order, so the first
 * absent one is reported by name in a NullPointerException. The root is then cast and stored for
 * getRoot.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class LogoutBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private LogoutBottomSheetFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button no,
      @NonNull TextView status, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.status = status;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but no attachment keeps the returned view the LinearLayout root,
    // which the cast in bind depends on. With attachToRoot true, the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.logout_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are absent. For example, with
      // status and title both missing, the message names status.
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all four lookups are non-null. A root other than a LinearLayout throws
      // ClassCastException here.
      return new LogoutBottomSheetFragmentBinding((LinearLayout) rootView, no, status, title, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
