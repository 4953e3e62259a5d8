/*
 * Binds major_cities_hall_list_layout, a CardView root with an ImageView and a TextView found by
 * ID. Both inflate overloads build the card and delegate to bind. bind returns the binding only if
 * both children exist, and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class MajorCitiesHallListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMajorCityHalls;

  @NonNull
  public final TextView tvMajorCityHallname;

  private MajorCitiesHallListLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgMajorCityHalls, @NonNull TextView tvMajorCityHallname) {
    this.rootView = rootView;
    this.imgMajorCityHalls = imgMajorCityHalls;
    this.tvMajorCityHallname = tvMajorCityHallname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MajorCitiesHallListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are derived for the card and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajorCitiesHallListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attachment is a separate step so that
    // bind receives the CardView rather than the parent.
    View root = inflater.inflate(R.layout.major_cities_hall_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajorCitiesHallListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgMajorCityHalls;
      ImageView imgMajorCityHalls = rootView.findViewById(id);
      if (imgMajorCityHalls == null) {
        break missingId;
      }

      // Checked only after the image was found; if both children are absent, the message names
      // imgMajorCityHalls.
      id = R.id.tvMajorCityHallname;
      TextView tvMajorCityHallname = rootView.findViewById(id);
      if (tvMajorCityHallname == null) {
        break missingId;
      }

      // A root other than a CardView throws ClassCastException here, after both lookups succeeded.
      return new MajorCitiesHallListLayoutBinding((CardView) rootView, imgMajorCityHalls,
          tvMajorCityHallname);
    }
    // getResourceName gives the full package:type/entry name of the recorded ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
