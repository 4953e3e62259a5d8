/*
 * Binds the enquiry form layout: inflate builds the tree under a ScrollView root, and bind finds
 * the send button, the title text and four text fields by ID and returns a holder of final
 * references. Lookups stop at the first view absent from the tree, and the exception names that
 * ID, so callers get either a fully filled binding or none.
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

public final class ActivityEnquiryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView contactFormTitle;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  private ActivityEnquiryBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
      @NonNull TextView contactFormTitle, @NonNull EditText etEmail, @NonNull EditText etMessage,
      @NonNull EditText etPhone, @NonNull EditText etUserName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.contactFormTitle = contactFormTitle;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the layout's own root; when attachToParent is
    // true the view is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before findViewById so that, after a break, id holds the view that was
    // missing; the six lookups run in field order.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.contact_form_title;
      TextView contactFormTitle = rootView.findViewById(id);
      if (contactFormTitle == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; another root type throws
      // ClassCastException.
      return new ActivityEnquiryBinding((ScrollView) rootView, btnSend, contactFormTitle, etEmail,
          etMessage, etPhone, etUserName);
    }
    // Reached only via break; e.g. a form lacking et_email produces a message ending in
    // id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
