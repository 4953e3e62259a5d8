/*
 * Runs under the NoGeocoderBackend shadow, lists six major cities, then follows a tap on Mumbai
 * into the halls near it and one hall into its detail screen.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.NoGeocoderBackend;
import com.zensaren.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J27 major cities, then the halls near one city. */
@Config(shadows = NoGeocoderBackend.class)
public class CityHallsTest extends AppTest {

    @Test
    public void citiesAreListed_aCityShowsTheHallsNearIt() throws Exception {
        loginAs(USER);
        LocationActivity cities = launch(LocationActivity.class);
        RecyclerView grid = cities.findViewById(R.id.rvMajorCity);
        assertEquals("[New Delhi, Mumbai, Bengaluru, Chennai, Kolkata, Hyderabad]", shownTexts(grid).toString());

        // Child 1 is Mumbai; its coordinates travel as the strings 19.0760 and 72.8777 under Lat
        // and Lon, beside City.
        grid.getChildAt(1).performClick();
        Intent city = nextStarted(cities);
        assertEquals(HallsInCity.class.getName(), city.getComponent().getClassName());
        assertEquals("Mumbai", city.getStringExtra("City"));
        assertEquals("19.0760", city.getStringExtra("Lat"));
        assertEquals("72.8777", city.getStringExtra("Lon"));

        HallsInCity halls = launch(HallsInCity.class, city);
        RecyclerView rows = halls.findViewById(R.id.recyclerHallInCity);
        // Two halls come back for Mumbai, Marine Palace Hall first.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Marine Palace Hall", shownTexts(rows.getChildAt(0)).get(0));
        // The hall opens from its image, not the whole row, and passes its id as HALL_ID.
        rows.getChildAt(0).findViewById(R.id.imgPremimumCityHall).performClick();
        Intent hall = nextStarted(halls);
        assertEquals(HallDetailActivity.class.getName(), hall.getComponent().getClassName());
        assertEquals("15", hall.getStringExtra("HALL_ID"));
    }
}
