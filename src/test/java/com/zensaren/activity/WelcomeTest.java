/*
 * Checks the welcome screen's three-slide pager and its two exits: sign in starts the login screen
 * and skip starts the dashboard. Each exit finishes the welcome screen, so it is launched afresh
 * before the second exit is tried.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;

/** J05 the welcome screen. */
public class WelcomeTest extends AppTest {

    @Test
    public void showsThreeSlides_signInOpensLogin_skipOpensDashboardAsGuest() {
        NewOpenActivity welcome = launch(NewOpenActivity.class);
        ViewPager slides = (ViewPager) ((ViewGroup) welcome.findViewById(R.id.signinSlider)).getChildAt(0);
        assertEquals(3, slides.getAdapter().getCount());
        click(welcome, R.id.btnSignIn);
        assertEquals(NewLoginActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        welcome = launch(NewOpenActivity.class);
        click(welcome, R.id.btnSkip);
        assertEquals(DashBoardActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
