/*
 * Binds the views of the activity_choose_location layout, whose root is a ConstraintLayout.
 * inflate creates the tree from that layout and passes its root to bind. bind looks up seven
 * required IDs in order and builds the binding only when none is missing. Otherwise it throws with
 * the name of the first ID it failed to find.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityChooseLocationBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCurrentLocation;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final ImageView imgCurrLoc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPlacesList;

  @NonNull
  public final ConstraintLayout toolbarLocation;

  @NonNull
  public final TextView txtSelectedAddress;

  /**
   * Called only from bind once all seven views are found, so every final field is non-null.
   */
  private ActivityChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCurrentLocation, @NonNull EditText etLocation,
      @NonNull ImageView imgCurrLoc, @NonNull ImageView ivBack, @NonNull RecyclerView rvPlacesList,
      @NonNull ConstraintLayout toolbarLocation, @NonNull TextView txtSelectedAddress) {
    this.rootView = rootView;
    this.consCurrentLocation = consCurrentLocation;
    this.etLocation = etLocation;
    this.imgCurrLoc = imgCurrLoc;
    this.ivBack = ivBack;
    this.rvPlacesList = rvPlacesList;
    this.toolbarLocation = toolbarLocation;
    this.txtSelectedAddress = txtSelectedAddress;
  }

  /**
   * Returns the root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_choose_location and binds it; a null parent is valid only while
   * attachToParent is false.
   */
  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters; attachment happens by hand so root is
    // still the layout root.
    View root = inflater.inflate(R.layout.activity_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree contains the seven IDs can be bound; findViewById also checks rootView
   * itself.
   */
  @NonNull
  public static ActivityChooseLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Example: if rvPlacesList is absent, the first four lookups pass, id holds R.id.rvPlacesList
    // when control leaves the block, and the toolbar and address views are not looked up.
    missingId: {
      id = R.id.consCurrentLocation;
      ConstraintLayout consCurrentLocation = rootView.findViewById(id);
      if (consCurrentLocation == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.imgCurrLoc;
      ImageView imgCurrLoc = rootView.findViewById(id);
      if (imgCurrLoc == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvPlacesList;
      RecyclerView rvPlacesList = rootView.findViewById(id);
      if (rvPlacesList == null) {
        break missingId;
      }

      id = R.id.toolbar_location;
      ConstraintLayout toolbarLocation = rootView.findViewById(id);
      if (toolbarLocation == null) {
        break missingId;
      }

      id = R.id.txtSelectedAddress;
      TextView txtSelectedAddress = rootView.findViewById(id);
      if (txtSelectedAddress == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityChooseLocationBinding((ConstraintLayout) rootView, consCurrentLocation,
          etLocation, imgCurrLoc, ivBack, rvPlacesList, toolbarLocation, txtSelectedAddress);
    }
    // Turns the recorded numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
