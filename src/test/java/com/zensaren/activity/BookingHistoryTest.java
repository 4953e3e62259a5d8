/*
 * Logs in as USER, who has bookings on the stub server, and checks that each history screen lists
 * them; then logs in as a second number with none and expects the screen's empty view.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;

import java.util.List;

/** J44 hall booking history, J45 service booking history. */
public class BookingHistoryTest extends AppTest {

    @Test
    public void hallHistoryShowsEveryBookingWithItsStatus_orTheEmptyView() throws Exception {
        loginAs(USER);
        BookingHistoryActivity screen = launch(BookingHistoryActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvlistsBookingHistory);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> shown = shownTexts(list);
        // The shown texts must include both hall names, both statuses and the full booking
        // timestamp.
        assertTrue(shown.containsAll(List.of("Sea Breeze Banquets", "cancelled", "Lotus Garden Hall", "completed", "2024-01-05 11:00:00")));

        // Relaunching after logging in as another number must replace the list with linearEmpty.
        loginAs("9123456780");
        screen = launch(BookingHistoryActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearEmpty).getVisibility());
    }

    @Test
    public void serviceHistoryShowsTheBookings_orTheEmptyView() throws Exception {
        loginAs(USER);
        ServiceBookingHistory screen = launch(ServiceBookingHistory.class);
        RecyclerView list = screen.findViewById(R.id.rvServiceHistory);
        assertEquals(1, list.getAdapter().getItemCount());
        // The service price is shown with the rupee sign and a space.
        assertTrue(shownTexts(list).containsAll(List.of("Candid Frames", "₹ 25000", "2024-02-10", "Engagement shoot")));

        loginAs("9123456780");
        screen = launch(ServiceBookingHistory.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nodata).getVisibility());
    }
}
