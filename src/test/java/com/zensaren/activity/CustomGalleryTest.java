/*
 * Seeds MediaStore with image rows through the content resolver, launches the gallery and checks
 * the grid, the select button that appears once an image is ticked, and the result the activity
 * returns.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;

import java.util.List;

/** J62 multi-image gallery picker over the images MediaStore holds. */
public class CustomGalleryTest extends AppTest {

    @Test
    public void listsImagesTickOneAndSelectReturnsOk() {
        addImage("stage.jpg", 1000L);
        addImage("hall.jpg", 2000L);

        CustomGalleryActivity gallery = launch(CustomGalleryActivity.class);
        GridView grid = gallery.findViewById(R.id.galleryImagesGridView);
        assertEquals(2, grid.getAdapter().getCount());
        // hall.jpg has the later date taken (2000 against 1000) and is expected first, so the grid
        // lists newest first.
        assertTrue(((String) grid.getAdapter().getItem(0)).contains("/Pictures/hall"));
        assertEquals(View.GONE, gallery.findViewById(R.id.selectImagesBtn).getVisibility());

        // Ticking child 1, stage.jpg, shows the button with a count of one.
        grid.getChildAt(1).findViewById(R.id.selectCheckBox).performClick();
        settle();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.selectImagesBtn).getVisibility());
        assertEquals("1 - Images Selected", text(gallery, R.id.selectImagesBtn));

        click(gallery, R.id.selectImagesBtn);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void selectReturnsTheTickedPaths() {
        addImage("stage.jpg", 1000L);
        CustomGalleryActivity gallery = launch(CustomGalleryActivity.class);
        GridView grid = gallery.findViewById(R.id.galleryImagesGridView);
        grid.getChildAt(0).findViewById(R.id.selectCheckBox).performClick();
        click(gallery, R.id.selectImagesBtn);
        // The returned ImageArray must hold exactly the path of the ticked image.
        assertEquals(List.of(grid.getAdapter().getItem(0)), shadowOf(gallery).getResultIntent().getStringArrayListExtra("ImageArray"));
    }

    /**
     * Only a display name and a date taken are given, yet the grid item is expected to carry a
     * path under /Pictures/.
     */
    private void addImage(String name, long taken) {
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        image.put(MediaStore.Images.Media.DATE_TAKEN, taken);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
    }
}
