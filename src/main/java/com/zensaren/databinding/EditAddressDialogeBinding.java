/*
 * Gives typed access to the address form in the edit_address_dialoge layout, whose root is a
 * ScrollView. inflate produces the view tree and passes it to bind. bind resolves fifteen child
 * views in a fixed order: two buttons, a radio button, ten text fields, a close image and a linear
 * layout. It throws on the first one not found, and only after all fifteen succeed does it call
 * the private constructor, so a returned binding never holds a null view.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class EditAddressDialogeBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, unlike the child views, which are
   * public final fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonCancelAddress;

  @NonNull
  public final Button buttonSaveAddress;

  @NonNull
  public final RadioButton deafaultLocation;

  @NonNull
  public final EditText etAltMobile;

  @NonNull
  public final EditText etCityname;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etLandmark;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etSpecialInst;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etStreetadress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRadio;

  /**
   * The parameter order must match the argument order in bind's return statement. Ten parameters
   * share the type EditText, so swapping two would still compile but would bind fields to the
   * wrong inputs.
   */
  private EditAddressDialogeBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonCancelAddress, @NonNull Button buttonSaveAddress,
      @NonNull RadioButton deafaultLocation, @NonNull EditText etAltMobile,
      @NonNull EditText etCityname, @NonNull EditText etCountry, @NonNull EditText etLandmark,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etPincode,
      @NonNull EditText etSpecialInst, @NonNull EditText etState, @NonNull EditText etStreetadress,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRadio) {
    this.rootView = rootView;
    this.buttonCancelAddress = buttonCancelAddress;
    this.buttonSaveAddress = buttonSaveAddress;
    this.deafaultLocation = deafaultLocation;
    this.etAltMobile = etAltMobile;
    this.etCityname = etCityname;
    this.etCountry = etCountry;
    this.etLandmark = etLandmark;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPincode = etPincode;
    this.etSpecialInst = etSpecialInst;
    this.etState = etState;
    this.etStreetadress = etStreetadress;
    this.ivClose = ivClose;
    this.llRadio = llRadio;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAddressDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout parameters from parent but is added to it only when attachToParent is
   * true. That case requires a non-null parent.
   */
  @NonNull
  public static EditAddressDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_address_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so each input may sit at any depth
   * inside the ScrollView's content.
   */
  @NonNull
  public static EditAddressDialogeBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // The ids are tried in the order written, so the reported id is always the first absent one.
    // If et_name and et_state are both missing, et_name is named because it is checked earlier.
    missingId: {
      id = R.id.button_cancel_address;
      Button buttonCancelAddress = rootView.findViewById(id);
      if (buttonCancelAddress == null) {
        break missingId;
      }

      id = R.id.button_save_address;
      Button buttonSaveAddress = rootView.findViewById(id);
      if (buttonSaveAddress == null) {
        break missingId;
      }

      id = R.id.deafault_location;
      RadioButton deafaultLocation = rootView.findViewById(id);
      if (deafaultLocation == null) {
        break missingId;
      }

      // Ten EditText lookups follow, each in the same pattern: set id, look it up, leave the block
      // on null. Adding a field means adding a step here, a constructor parameter and a return
      // argument in matching positions.
      id = R.id.et_alt_mobile;
      EditText etAltMobile = rootView.findViewById(id);
      if (etAltMobile == null) {
        break missingId;
      }

      id = R.id.et_cityname;
      EditText etCityname = rootView.findViewById(id);
      if (etCityname == null) {
        break missingId;
      }

      id = R.id.et_country;
      EditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_landmark;
      EditText etLandmark = rootView.findViewById(id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = rootView.findViewById(id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_specialInst;
      EditText etSpecialInst = rootView.findViewById(id);
      if (etSpecialInst == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_streetadress;
      EditText etStreetadress = rootView.findViewById(id);
      if (etStreetadress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_radio;
      LinearLayout llRadio = rootView.findViewById(id);
      if (llRadio == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException when the inflated root is another type.
      // The fifteen children are passed to the constructor in its parameter order.
      return new EditAddressDialogeBinding((ScrollView) rootView, buttonCancelAddress,
          buttonSaveAddress, deafaultLocation, etAltMobile, etCityname, etCountry, etLandmark,
          etMobile, etName, etPincode, etSpecialInst, etState, etStreetadress, ivClose, llRadio);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Callers
    // that want to handle a missing view must catch NullPointerException, since that is the type
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
