/*
 * Checks notifications for a logged-in user. One notification is added to the stub server's user
 * record and an unread count is seeded in Preferences. The test then follows the bell on the
 * dashboard to the notification list, and separately checks the empty view for a user with none.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.utils.Preferences;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** J28 notifications of a logged-in user. */
public class NotificationsTest extends AppTest {

    @Test
    public void theBellClearsTheBadgeAndListsTheUsersNotifications() throws Exception {
        // LinkedHashMap keeps the insertion order of the title, message and dateTime fields.
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("title", "Hall booked");
        note.put("message", "Royal Orchid Banquet booked from 2024-03-05 to 2024-03-06");
        note.put("dateTime", "2024-03-05 14:30:00");
        loginAs(USER).notifications.add(note);
        // The badge text comes from the stored noti_count, so it is seeded before the dashboard
        // launches.
        Preferences.saveInt(context, "noti_count", 3);
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        assertEquals("3", text(dashboard, R.id.noti_badge));
        // Tapping the bell resets both the badge text and the stored count to zero, and starts the
        // Intent used to open the list.
        click(dashboard, R.id.notification);
        assertEquals("0", text(dashboard, R.id.noti_badge));
        assertEquals(0, (int) Preferences.getInt(context, "noti_count"));

        NotificationsActivity notifications = launch(NotificationsActivity.class, nextStarted(dashboard));
        RecyclerView list = notifications.findViewById(R.id.recyclerNotification);
        // The row's date is reformatted from 2024-03-05 14:30:00 to day-month-year on a 12-hour
        // clock: 05-03-2024 02:30 PM.
        assertEquals("[Hall booked, Royal Orchid Banquet booked from 2024-03-05 to 2024-03-06, 05-03-2024 02:30 PM]",
                shownTexts(list).toString());
    }

    @Test
    public void noNotificationsShowTheEmptyView() throws Exception {
        // This is a second number, with no notifications added to its record.
        loginAs("9123456780");
        NotificationsActivity notifications = launch(NotificationsActivity.class);
        assertEquals(View.VISIBLE, notifications.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, notifications.findViewById(R.id.recyclerNotification).getVisibility());
    }
}
