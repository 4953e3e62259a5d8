/*
 * Binds the profile-menu layout to typed references for its five required child views. inflate
 * builds the tree from R.layout.activity_profile_menu and passes the root to bind; bind looks up
 * each id in order, throws on the first one missing, and otherwise builds the object through the
 * private constructor. getRoot returns the top LinearLayout.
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

public final class ActivityProfileMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearProfile;

  /**
   * Found by R.id.menuRecyler; the field keeps the spelling of that id.
   */
  @NonNull
  public final RecyclerView menuRecyler;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView userName;

  /**
   * Private and check-free; only bind supplies the arguments, after confirming that each one is
   * non-null.
   */
  private ActivityProfileMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearProfile, @NonNull RecyclerView menuRecyler,
      @NonNull CircleImageView profileImg, @NonNull TextView txtVersion,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.linearProfile = linearProfile;
    this.menuRecyler = menuRecyler;
    this.profileImg = profileImg;
    this.txtVersion = txtVersion;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is attached, if at all, by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_profile_menu, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // The five lookups run from R.id.linearProfile to R.id.userName, and the first failure stops
    // the rest.
    missingId: {
      // linearProfile is a LinearLayout nested under the root, which is itself a LinearLayout;
      // findViewById would also match the root if it carried this id.
      id = R.id.linearProfile;
      LinearLayout linearProfile = rootView.findViewById(id);
      if (linearProfile == null) {
        break missingId;
      }

      id = R.id.menuRecyler;
      RecyclerView menuRecyler = rootView.findViewById(id);
      if (menuRecyler == null) {
        break missingId;
      }

      id = R.id.profileImg;
      CircleImageView profileImg = rootView.findViewById(id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only once every child has been found.
      return new ActivityProfileMenuBinding((LinearLayout) rootView, linearProfile, menuRecyler,
          profileImg, txtVersion, userName);
    }
    // Produces a message such as "Missing required view with ID: com.zensaren:id/userName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
