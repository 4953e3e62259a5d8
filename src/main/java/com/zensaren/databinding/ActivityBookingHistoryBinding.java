/*
 * Binds activity_booking_history. bind finds a LinearLayout, a RecyclerView and a TextView under a
 * LinearLayout root and returns them in a new binding. This class sets no visibility or adapter;
 * that is left to callers.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView rvlistsBookingHistory;

  @NonNull
  public final TextView tvDesc;

  /**
   * Both rootView and linearEmpty have type LinearLayout; only rootView is returned by getRoot.
   */
  private ActivityBookingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearEmpty, @NonNull RecyclerView rvlistsBookingHistory,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.linearEmpty = linearEmpty;
    this.rvlistsBookingHistory = rvlistsBookingHistory;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three lookups run in a fixed order; if R.id.linearEmpty is absent, the later two are never
      // attempted.
      id = R.id.linearEmpty;
      LinearLayout linearEmpty = rootView.findViewById(id);
      if (linearEmpty == null) {
        break missingId;
      }

      id = R.id.rvlistsBookingHistory;
      RecyclerView rvlistsBookingHistory = rootView.findViewById(id);
      if (rvlistsBookingHistory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root's cast to LinearLayout must succeed for getRoot's narrowed return type to hold.
      return new ActivityBookingHistoryBinding((LinearLayout) rootView, linearEmpty,
          rvlistsBookingHistory, tvDesc);
    }
    // getResourceName maps the int id back to its name, for example "com.zensaren:id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
