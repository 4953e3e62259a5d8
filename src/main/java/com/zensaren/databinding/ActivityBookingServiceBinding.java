/*
 * Binds activity_booking_service under a NestedScrollView root. bind finds two Buttons, two
 * EditTexts, a TextView and a Spinner by id and returns them as public final fields. It shares the
 * ids btnBook, btnEnquiry and hall_name_book with the hall booking layout. Each binding class
 * searches only the view tree it is given, so the two screens stay independent.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityBookingServiceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final Button btnEnquiry;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final TextView hallNameBook;

  /**
   * No adapter is set here; filling the Spinner is left to the code that holds the binding.
   */
  @NonNull
  public final Spinner spinnerTime;

  private ActivityBookingServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnBook, @NonNull Button btnEnquiry, @NonNull EditText etComment,
      @NonNull EditText etDate, @NonNull TextView hallNameBook, @NonNull Spinner spinnerTime) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnEnquiry = btnEnquiry;
    this.etComment = etComment;
    this.etDate = etDate;
    this.hallNameBook = hallNameBook;
    this.spinnerTime = spinnerTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result suits setContentView, which
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_booking_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written to the shared variable before its lookup, so after a break the message
      // below names the failing view. For example, it names R.id.spinnerTime if only the last view
      // is missing.
      id = R.id.btnBook;
      Button btnBook = rootView.findViewById(id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnEnquiry;
      Button btnEnquiry = rootView.findViewById(id);
      if (btnEnquiry == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.hall_name_book;
      TextView hallNameBook = rootView.findViewById(id);
      if (hallNameBook == null) {
        break missingId;
      }

      id = R.id.spinnerTime;
      Spinner spinnerTime = rootView.findViewById(id);
      if (spinnerTime == null) {
        break missingId;
      }

      return new ActivityBookingServiceBinding((NestedScrollView) rootView, btnBook, btnEnquiry,
          etComment, etDate, hallNameBook, spinnerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
