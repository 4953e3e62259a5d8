package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.Spinner;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stubserver.State;

/** J41 book a service (the free slots of the picked date, date and time required). */
public class ServiceBookingTest extends AppTest {
    /**
     * Nine hourly slots, from 10:00 AM to 06:00 PM; taking them all leaves a date with no free
     * time.
     */
    private static final String[] SLOTS = {"10:00 AM", "11:00 AM", "12:00 PM", "01:00 PM", "02:00 PM", "03:00 PM", "04:00 PM", "05:00 PM", "06:00 PM"};

    /** Opens the booking screen from the service's Book button, as a logged-in user does. */
    private BookingServiceActivity openBooking(String serviceId) throws Exception {
        // Booking requires a logged-in user; the booking screen is launched from the intent that
        // the Book button started.
        loginAs(USER);
        ServiceDetailsActivity service = launch(ServiceDetailsActivity.class, new Intent().putExtra("SERVICE_ID", serviceId));
        click(service, R.id.btnBook);
        return launch(BookingServiceActivity.class, nextStarted(service));
    }

    /**
     * The booking is held by user "2", who is not the tester. LocalDate.toString stores the date
     * in ISO form, as in 2024-03-10, which is the form the server compares.
     */
    private void bookedBySomeoneElse(String serviceId, LocalDate d, String time) {
        State.Booking b = new State.Booking();
        b.kind = "service";
        b.targetId = serviceId;
        b.userId = "2";
        b.date = d.toString();
        b.time = time;
        server.state.bookings.add(b);
    }

    /** Picks the day in the date dialog and confirms it. */
    private void pickDate(BookingServiceActivity screen, LocalDate day) {
        // The picker takes its time of day from the emulated clock and its minimum ("now") from the
        // real one: set the emulated clock a minute ahead of the real one, so the minimum precedes it.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 60_000);
        click(screen, R.id.etDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, hence getMonthValue() - 1 (March gives 2).
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the slot request for the new date finish before the spinner is read.
        settle();
    }

    @Test
    public void pickedDateOffersItsFreeSlots_andTheSlotIsBooked() throws Exception {
        // Three days ahead stays after the picker's minimum date.
        LocalDate day = LocalDate.now().plusDays(3);
        bookedBySomeoneElse("7", day, "10:00 AM");
        BookingServiceActivity screen = openBooking("7");
        assertEquals("Glam by Meera", text(screen, R.id.hall_name_book));
        Spinner slots = screen.findViewById(R.id.spinnerTime);
        // The screen starts on today, which has no bookings in this test, so all nine slots are
        // offered.
        assertEquals(9, slots.getAdapter().getCount());

        pickDate(screen, day);
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(screen, R.id.etDate));
        // With 10:00 AM taken on the picked day, 8 slots remain, starting at 11:00 AM.
        assertEquals(8, slots.getAdapter().getCount());
        assertEquals("11:00 AM", slots.getAdapter().getItem(0));

        // In the free list [11:00 AM, 12:00 PM, 01:00 PM, ...], index 2 is 01:00 PM, the time
        // asserted below.
        slots.setSelection(2);
        ((EditText) screen.findViewById(R.id.etComment)).setText("Bridal");
        settle();
        click(screen, R.id.btnBook);
        // The booking just made is the last one in the list.
        State.Booking made = server.state.bookings.get(server.state.bookings.size() - 1);
        assertEquals(day.toString(), made.date);
        assertEquals("01:00 PM", made.time);
        assertEquals("Bridal", made.comment);
        assertEquals("Asha Rao", made.username);
        Dialog success = ShadowDialog.getLatestDialog();
        // The success text joins the service name, the ISO date and the time.
        assertTrue(shownTexts(success.getWindow().getDecorView()).contains("Glam by Meera booked on " + day + " at 01:00 PM"));
        success.findViewById(R.id.buttonOk).performClick();
        assertEquals(DashBoardActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void bookingNeedsATime() throws Exception {
        // All nine slots are taken for today, the date the screen opens on, so the spinner starts
        // empty.
        for (String slot : SLOTS) bookedBySomeoneElse("7", LocalDate.now(), slot);
        int before = server.state.bookings.size();
        BookingServiceActivity screen = openBooking("7");
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinnerTime)).getAdapter().getCount());
        click(screen, R.id.btnBook);
        assertEquals("Select Booking Time", lastToast());
        assertEquals(before, server.state.bookings.size());
    }

    @Test
    public void aDateWithNoFreeSlotKeepsNoTimeOfTheDateBefore() throws Exception {
        LocalDate day = LocalDate.now().plusDays(3);
        for (String slot : SLOTS) bookedBySomeoneElse("7", day, slot);
        BookingServiceActivity screen = openBooking("7");
        ((Spinner) screen.findViewById(R.id.spinnerTime)).setSelection(1);
        settle();
        pickDate(screen, day);
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinnerTime)).getAdapter().getCount());
        click(screen, R.id.btnBook);
        assertEquals("Select Booking Time", lastToast());
    }
}
