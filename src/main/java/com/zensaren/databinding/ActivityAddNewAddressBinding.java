/*
 * Wraps the activity_add_new_address form. inflate builds the view tree, then bind finds thirteen
 * widgets by id under the ScrollView root: ten EditTexts, a RadioButton, a Button and a TextView.
 * bind returns them as public final fields. Reading input or wiring the submit button is left to
 * whoever holds the binding. This class only resolves the references once, and any absent id stops
 * construction with a NullPointerException naming that id.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityAddNewAddressBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it receives; a root of another type fails with
   * ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText altMobile;

  @NonNull
  public final EditText country;

  @NonNull
  public final RadioButton deafaultLocation;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextstate;

  @NonNull
  public final EditText etLandmark;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText postalCode;

  @NonNull
  public final EditText specialInstruction;

  @NonNull
  public final EditText streetAddress;

  @NonNull
  public final Button submitAddress;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so every instance passes through bind, which ensures each field was found and is
   * non-null.
   */
  private ActivityAddNewAddressBinding(@NonNull ScrollView rootView, @NonNull EditText altMobile,
      @NonNull EditText country, @NonNull RadioButton deafaultLocation,
      @NonNull EditText editTextCity, @NonNull EditText editTextstate, @NonNull EditText etLandmark,
      @NonNull EditText mobile, @NonNull EditText name, @NonNull EditText postalCode,
      @NonNull EditText specialInstruction, @NonNull EditText streetAddress,
      @NonNull Button submitAddress, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.altMobile = altMobile;
    this.country = country;
    this.deafaultLocation = deafaultLocation;
    this.editTextCity = editTextCity;
    this.editTextstate = editTextstate;
    this.etLandmark = etLandmark;
    this.mobile = mobile;
    this.name = name;
    this.postalCode = postalCode;
    this.specialInstruction = specialInstruction;
    this.streetAddress = streetAddress;
    this.submitAddress = submitAddress;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewAddressBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if the layout has the
    // first six views but lacks R.id.mobile, control breaks with id equal to R.id.mobile. The
    // exception then names mobile, not any later missing view.
    missingId: {
      id = R.id.altMobile;
      EditText altMobile = rootView.findViewById(id);
      if (altMobile == null) {
        break missingId;
      }

      id = R.id.country;
      EditText country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.deafault_location;
      RadioButton deafaultLocation = rootView.findViewById(id);
      if (deafaultLocation == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      EditText editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextstate;
      EditText editTextstate = rootView.findViewById(id);
      if (editTextstate == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      EditText etLandmark = rootView.findViewById(id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.postal_code;
      EditText postalCode = rootView.findViewById(id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.specialInstruction;
      EditText specialInstruction = rootView.findViewById(id);
      if (specialInstruction == null) {
        break missingId;
      }

      id = R.id.streetAddress;
      EditText streetAddress = rootView.findViewById(id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.submit_address;
      Button submitAddress = rootView.findViewById(id);
      if (submitAddress == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityAddNewAddressBinding((ScrollView) rootView, altMobile, country,
          deafaultLocation, editTextCity, editTextstate, etLandmark, mobile, name, postalCode,
          specialInstruction, streetAddress, submitAddress, textView2);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
