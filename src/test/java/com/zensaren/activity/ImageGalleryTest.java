/*
 * Checks the full-screen gallery two ways: a tap on a product's image slider must start it with
 * the image URL list and the tapped position. A direct launch with three placeholder strings must
 * open the pager at position 2 and close on back.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zensaren.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** J57 the full-screen gallery, opened from a product's image slider. */
public class ImageGalleryTest extends ShopTest {

    @Test
    public void sliderTapOpensGalleryAtThatPage_backCloses() {
        ProductDetails details = launch(ProductDetails.class, new Intent().putExtra("productId", "102").putExtra("categoryId", "41"));
        View slider = details.findViewById(R.id.productImageSlider);
        // The slider is measured and laid out by hand at 1080 by 600 so its page is laid out
        // before the image view is looked up and clicked.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 1080, 600);
        slider.findViewById(R.id.imageView).performClick();
        Intent intent = nextStarted(details);
        assertEquals(Arrays.asList(server.state.base + "/images/prod-102.png"), intent.getStringArrayListExtra("URI"));
        // A default of -1 tells a missing Pos apart from a real position 0.
        assertEquals(0, intent.getIntExtra("Pos", -1));

        // Placeholder strings are enough, since only the page count and the current position are
        // checked.
        ArrayList<String> three = new ArrayList<>(Arrays.asList("a", "b", "c"));
        FullScreenImageActivity gallery = launch(FullScreenImageActivity.class, new Intent().putStringArrayListExtra("URI", three).putExtra("Pos", 2));
        ViewPager pager = gallery.findViewById(R.id.viewpagerHallDetails);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        click(gallery, R.id.ic_back);
        assertTrue(gallery.isFinishing());
    }
}
