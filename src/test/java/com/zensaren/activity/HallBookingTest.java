/*
 * Drives the hall booking screen against the stub server and checks the booking it records.
 * openBooking logs in, opens a hall's detail screen and launches whatever intent its Book button
 * started. book fills the range calendar and the guest field, then taps Book, and each test reads
 * back server.state.bookings and the latest dialog. bookedBySomeoneElse is called before
 * openBooking, so those bookings are already in the server state when the screen loads.
 * disabledDays turns the calendar's disabled days into ISO strings that compare directly with
 * LocalDate values.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.utils.CalendarProperties;
import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.State;

/** J37 book a hall: booked days, capacity, the one-day confirm, the booking and its success dialog. */
public class HallBookingTest extends AppTest {

    /** Opens the booking screen from the hall's Book button, as a logged-in user does. */
    private BookingHallActivity openBooking(String hallId) throws Exception {
        loginAs(USER);
        HallDetailActivity hall = launch(HallDetailActivity.class, new Intent().putExtra("HALL_ID", hallId));
        click(hall, R.id.btnBook);
        // nextStarted(hall) is the intent the Book click produced; launching it keeps whatever
        // extras the detail screen put on it instead of rebuilding them here.
        return launch(BookingHallActivity.class, nextStarted(hall));
    }

    /**
     * Calendar months are zero-based while LocalDate months start at 1, so March is 3 here and 2
     * in the Calendar; the time of day stays that of the current instant.
     */
    private static Calendar day(LocalDate d) {
        Calendar c = Calendar.getInstance();
        c.set(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        return c;
    }

    /** Selects the days from..to and the guest count, then taps Book. */
    private void book(BookingHallActivity screen, LocalDate from, LocalDate to, String guests) {
        List<Calendar> days = new ArrayList<>();
        // The loop is inclusive of both ends: from plus two days gives three Calendars, and from
        // equal to to gives exactly one.
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) days.add(day(d));
        ((CalendarView) screen.findViewById(R.id.rangeCalendar)).setSelectedDates(days);
        ((EditText) screen.findViewById(R.id.etGuestNumber)).setText(guests);
        click(screen, R.id.btnBook);
    }

    private List<String> disabledDays(BookingHallActivity screen) throws Exception {
        // calendarProperties is a private field of the calendar library, so it is read by
        // reflection; renaming it in the library breaks this helper.
        Field field = CalendarView.class.getDeclaredField("calendarProperties");
        field.setAccessible(true);
        List<String> days = new ArrayList<>();
        for (Calendar c : ((CalendarProperties) field.get(screen.findViewById(R.id.rangeCalendar))).getDisabledDays())
            days.add(String.format("%tF", c));
        return days;
    }

    private void bookedBySomeoneElse(String hallId, LocalDate d) {
        State.Booking b = new State.Booking();
        b.kind = "hall";
        b.targetId = hallId;
        // A user id of its own marks the day as taken by another account.
        b.userId = "2";
        // Equal check-in and check-out make a single-day booking on that ISO date.
        b.checkIn = b.checkOut = d.toString();
        server.state.bookings.add(b);
    }

    @Test
    public void rangeIsBooked_andTheSuccessDialogLeadsHome() throws Exception {
        BookingHallActivity screen = openBooking("12");
        assertEquals("Royal Orchid Banquet", text(screen, R.id.hall_name_book));
        assertEquals("(Max 500)", text(screen, R.id.txtMaxCapacity));
        LocalDate from = LocalDate.now().plusDays(20);
        book(screen, from, from.plusDays(2), "150");

        // The new booking is the last one appended to the stub state's list.
        State.Booking made = server.state.bookings.get(server.state.bookings.size() - 1);
        assertEquals(from.toString(), made.checkIn);
        assertEquals(from.plusDays(2).toString(), made.checkOut);
        assertEquals("Asha Rao", made.username);
        Dialog success = ShadowDialog.getLatestDialog();
        String message = "Royal Orchid Banquet booked from " + from + " to " + from.plusDays(2);
        assertEquals(message, ((android.widget.TextView) success.findViewById(R.id.order_status_text)).getText().toString());
        // The same message must appear both in the success dialog and as a toast.
        assertEquals(message, lastToast());
        success.findViewById(R.id.buttonOk).performClick();
        Intent home = nextStarted(screen);
        assertEquals(DashBoardActivity.class.getName(), home.getComponent().getClassName());
        // The flag is tested with a bit mask because other flags may be set on the same intent.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void bookedDaysOfTheShownMonthAreDisabled() throws Exception {
        // Day 15 and day 10 exist in every month, so both dates are valid whatever today is, and
        // they fall in two consecutive months.
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(15), nextMonth = thisMonth.plusMonths(1).withDayOfMonth(10);
        bookedBySomeoneElse("12", thisMonth);
        bookedBySomeoneElse("12", nextMonth);
        BookingHallActivity screen = openBooking("12");
        // Only the booking in the month on show is disabled; next month's booking is not listed
        // until the calendar moves forward.
        assertEquals(List.of(thisMonth.toString()), disabledDays(screen));

        screen.findViewById(com.applandeo.materialcalendarview.R.id.forwardButton).performClick();
        // settle runs before the second read so the month change has finished updating the
        // disabled days.
        settle();
        assertEquals(List.of(nextMonth.toString()), disabledDays(screen));
    }

    @Test
    public void guestsOverCapacityAreRefused_oneDayIsConfirmedFirst() throws Exception {
        // For hall 13, 301 guests are refused and 300 accepted, which pins the capacity check
        // between those two numbers.
        BookingHallActivity screen = openBooking("13");
        int before = server.state.bookings.size();
        LocalDate day = LocalDate.now().plusDays(5);
        book(screen, day, day, "301");
        assertEquals("Your guests are greater than hall capacity", lastToast());
        // A refused request must add no booking to the server state.
        assertEquals(before, server.state.bookings.size());

        ((EditText) screen.findViewById(R.id.etGuestNumber)).setText("300");
        click(screen, R.id.btnBook);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // A one-day range shows a confirmation dialog first, and no booking exists until its OK
        // button is pressed.
        assertTrue(shownTexts(confirm.getWindow().getDecorView()).contains("You have selected your booking for 1 day only."));
        assertEquals(before, server.state.bookings.size());
        confirm.findViewById(R.id.alertOk).performClick();
        settle();
        // Index before is the first booking appended after the count was taken.
        State.Booking made = server.state.bookings.get(before);
        assertEquals(day.toString(), made.checkIn);
        assertEquals(day.toString(), made.checkOut);
        assertEquals("300", made.adults);
    }
}
