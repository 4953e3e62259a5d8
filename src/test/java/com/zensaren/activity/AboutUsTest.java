/*
 * Launches the About Us screen and checks that its two texts come from the about and how-it-works
 * string resources, that the back arrow shows, and that tapping it finishes the activity.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;

/** J61 About Us from the string resources. */
public class AboutUsTest extends AppTest {

    @Test
    public void showsAboutAndHowItWorksAndBackCloses() {
        AboutUsActivity about = launch(AboutUsActivity.class);
        assertEquals(context.getString(R.string.about_us_text), text(about, R.id.tvaboutus));
        assertEquals(context.getString(R.string.how_it_works), text(about, R.id.tv_itworks));
        assertEquals(View.VISIBLE, about.findViewById(R.id.img_back).getVisibility());

        click(about, R.id.img_back);
        assertTrue(about.isFinishing());
    }
}
