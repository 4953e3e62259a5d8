/*
 * Binds the profile layout, whose root is a ScrollView, to typed references for its seven required
 * child views. inflate builds the tree from R.layout.activity_profile and passes the root to bind,
 * which looks up each id in order, throws on the first one missing, and otherwise fills the final
 * fields through the private constructor; getRoot returns the ScrollView.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind requires the root passed to it to be one, or the cast fails.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdate;

  /**
   * Found by R.id.et_email; the three other text fields follow the same underscore-to-camel-case
   * naming.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ActivityProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdate,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etMobile, @NonNull CircleImageView imgProfile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.imgProfile = imgProfile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // Lookups start with R.id.btnUpdate and end with R.id.tvName, and that order decides which
    // absent id is reported first.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_firstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_lastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after all seven lookups have succeeded.
      return new ActivityProfileBinding((ScrollView) rootView, btnUpdate, etEmail, etFirstName,
          etLastName, etMobile, imgProfile, tvName);
    }
    // For example com.zensaren:id/et_email if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
