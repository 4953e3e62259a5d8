/*
 * Binds the activity_notifications layout to a root LinearLayout and three children: a
 * FrameLayout, a RecyclerView and a TextView. inflate turns the layout into views and passes the
 * root to bind. bind looks up each child by ID below that root and returns a fully filled binding
 * or throws.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout nodata;

  @NonNull
  public final RecyclerView recyclerNotification;

  @NonNull
  public final TextView tvDesc;

  /**
   * Reachable only from bind, after each of the three lookups has returned a non-null view.
   */
  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout nodata, @NonNull RecyclerView recyclerNotification,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.recyclerNotification = recyclerNotification;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent; with a null
    // parent, that root is returned detached.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.nodata;
      FrameLayout nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerNotification;
      RecyclerView recyclerNotification = rootView.findViewById(id);
      if (recyclerNotification == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((LinearLayout) rootView, nodata,
          recyclerNotification, tvDesc);
    }
    // getResourceName turns the numeric ID into its name; for example, a missing nodata gives a
    // message ending in com.zensaren:id/nodata before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
