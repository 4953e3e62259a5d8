/*
 * Gives typed access to the activity_new_register layout: a root LinearLayout, four EditText
 * fields, one Button and one ImageView. inflate builds the view tree and forwards it to bind,
 * which finds every child by ID and builds the binding only once all six are found. bind can also
 * be called on a tree inflated elsewhere.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityNewRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView imageView2;

  /**
   * All fields are final and set once here, so a binding keeps pointing at the same views for its
   * whole life.
   */
  private ActivityNewRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText etEmailId, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etMobileNumber, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etEmailId = etEmailId;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind needs, and passing
    // parent still lets its layout params apply to that root.
    View root = inflater.inflate(R.layout.activity_new_register, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      EditText etEmailId = rootView.findViewById(id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new ActivityNewRegisterBinding((LinearLayout) rootView, btnRegister, etEmailId,
          etFirstName, etLastName, etMobileNumber, imageView2);
    }
    // Reached only through a break, so id names the first view, in the order listed above, that
    // findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
