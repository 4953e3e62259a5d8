/*
 * Gives typed access to three views of the activity_vendor_profile layout, whose root must be a
 * LinearLayout: a circular image view, a RecyclerView and a TextView. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each view by id and is the only place
 * an instance is created, so every field is non-null once a binding exists. If any of the three
 * ids is absent, bind throws an exception naming that id instead of returning a partial binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVendorProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgVendorPic;

  @NonNull
  public final RecyclerView recycleProductList;

  @NonNull
  public final TextView vendorName;

  private ActivityVendorProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgVendorPic, @NonNull RecyclerView recycleProductList,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.imgVendorPic = imgVendorPic;
    this.recycleProductList = recycleProductList;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent is passed only so the root gets layout params suited
    // to it. The addView call below does the attaching, so bind receives the inflated layout
    // rather than the parent. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_vendor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorProfileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgVendorPic;
      CircleImageView imgVendorPic = rootView.findViewById(id);
      if (imgVendorPic == null) {
        break missingId;
      }

      id = R.id.recycleProductList;
      RecyclerView recycleProductList = rootView.findViewById(id);
      if (recycleProductList == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = rootView.findViewById(id);
      if (vendorName == null) {
        break missingId;
      }

      // Even when all three ids are found, this cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityVendorProfileBinding((LinearLayout) rootView, imgVendorPic,
          recycleProductList, vendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
