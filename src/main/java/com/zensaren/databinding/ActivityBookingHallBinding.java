/*
 * Binds activity_booking_hall under a NestedScrollView root. bind resolves two Buttons, an
 * EditText, two TextViews and a CalendarView from the applandeo material calendar library, then
 * builds the binding. Callers inflate once, use getRoot as the content and read the public fields.
 * The binding keeps only references, so view state such as the calendar's selection lives in the
 * views themselves.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.zensaren.R;

public final class ActivityBookingHallBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final Button btnEnquiry;

  @NonNull
  public final EditText etGuestNumber;

  @NonNull
  public final TextView hallNameBook;

  @NonNull
  public final CalendarView rangeCalendar;

  @NonNull
  public final TextView txtMaxCapacity;

  /**
   * Arguments follow the same order as the lookups in bind, which is alphabetical by id name.
   */
  private ActivityBookingHallBinding(@NonNull NestedScrollView rootView, @NonNull Button btnBook,
      @NonNull Button btnEnquiry, @NonNull EditText etGuestNumber, @NonNull TextView hallNameBook,
      @NonNull CalendarView rangeCalendar, @NonNull TextView txtMaxCapacity) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnEnquiry = btnEnquiry;
    this.etGuestNumber = etGuestNumber;
    this.hallNameBook = hallNameBook;
    this.rangeCalendar = rangeCalendar;
    this.txtMaxCapacity = txtMaxCapacity;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so inflating and binding an existing view fail the same way on a
    // missing id.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingHallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.etGuestNumber;
      EditText etGuestNumber = rootView.findViewById(id);
      if (etGuestNumber == null) {
        break missingId;
      }

      id = R.id.hall_name_book;
      TextView hallNameBook = rootView.findViewById(id);
      if (hallNameBook == null) {
        break missingId;
      }

      id = R.id.rangeCalendar;
      // This is com.applandeo.materialcalendarview.CalendarView, not android.widget.CalendarView.
      // The layout must declare that class, or the assignment from findViewById fails with
      // ClassCastException.
      CalendarView rangeCalendar = rootView.findViewById(id);
      if (rangeCalendar == null) {
        break missingId;
      }

      id = R.id.txtMaxCapacity;
      TextView txtMaxCapacity = rootView.findViewById(id);
      if (txtMaxCapacity == null) {
        break missingId;
      }

      // Only reached after six non-null lookups. The first failure, say R.id.rangeCalendar, skips
      // this return and leaves id at that value for the message.
      return new ActivityBookingHallBinding((NestedScrollView) rootView, btnBook, btnEnquiry,
          etGuestNumber, hallNameBook, rangeCalendar, txtMaxCapacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
