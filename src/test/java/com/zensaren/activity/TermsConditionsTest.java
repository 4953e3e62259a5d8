/*
 * Opens the terms screen and checks three things: it shows the bundled HTML asset as plain text
 * from its heading to its last sentence, it hides the left menu icon, and it finishes on back.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;

/** J60 terms from the bundled asset index.html. */
public class TermsConditionsTest extends AppTest {

    @Test
    public void showsWholeAssetAsTextAndBackCloses() {
        TermsConditionsActivity terms = launch(TermsConditionsActivity.class);
        String shown = text(terms, R.id.tvText);
        assertTrue(shown.startsWith("Terms & Conditions"));
        assertTrue(shown.contains("Bookings. A booking or enquiry is a request"));
        assertTrue(shown.trim().endsWith("Continuing to use the app means you accept the updated terms."));
        // With no '<' left, every HTML tag was turned into text rather than shown raw.
        assertFalse(shown.contains("<"));
        assertEquals(View.GONE, terms.findViewById(R.id.img_menu_left).getVisibility());

        click(terms, R.id.img_back);
        assertTrue(terms.isFinishing());
    }
}
