/*
 * Binds the halls-in-city layout, a LinearLayout root with one RecyclerView child. inflate creates
 * the tree and calls bind, which finds the RecyclerView by ID and returns the holder, or throws
 * naming recyclerHallInCity when it is missing.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityHallsInCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHallInCity;

  private ActivityHallsInCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHallInCity) {
    this.rootView = rootView;
    this.recyclerHallInCity = recyclerHallInCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallsInCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallsInCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root, not the parent; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_halls_in_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallsInCityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, the only ID the throw below can name is recyclerHallInCity.
    missingId: {
      id = R.id.recyclerHallInCity;
      RecyclerView recyclerHallInCity = rootView.findViewById(id);
      if (recyclerHallInCity == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout throws ClassCastException.
      return new ActivityHallsInCityBinding((LinearLayout) rootView, recyclerHallInCity);
    }
    // Resource name of the missing ID, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
