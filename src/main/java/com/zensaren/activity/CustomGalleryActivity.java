/*
 * Lists the device's images from MediaStore in a grid, newest first, and returns the file paths
 * the user checks. onCreate starts the Universal Image Loader, finds the views, wires the button,
 * reads the image paths and then binds the adapter. The adapter needs the filled path list, so it
 * is bound last. showSelectButton shows or hides the button from the adapter's checked items. A
 * click on it returns those paths with RESULT_OK.
 */
package com.zensaren.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.R;
import com.zensaren.adapter.GridView_Adapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class CustomGalleryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by fetchGalleryImages before the adapter is built from it.
     */
    private ArrayList<String> galleryImageUrls;
    private GridView galleryImagesGridView;
    private Button selectImages;
    private GridView_Adapter imagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_gallery_);

        ImageLoaderConfiguration config = ImageLoaderConfiguration
                .createDefault(CustomGalleryActivity.this);
        // Sets up the shared ImageLoader singleton with default settings before the grid starts
        // loading images.
        ImageLoader.getInstance().init(config);

        // Initialize all Views
        initViews();

        // Set Event Listeners for all the Views
        setListeners();

        // Get all Gallery Images and add to Array List
        this.fetchGalleryImages();

        // Set Adapter with all the Images in Grid View
        this.setUpGridView();
    }

    private void initViews() {

        // Button to select Images
        selectImages = findViewById(R.id.selectImagesBtn);

        // Grid View to display all Images
        galleryImagesGridView = findViewById(R.id.galleryImagesGridView);

    }

    /**
     * managedQuery leaves the cursor's lifecycle to the activity; rows come sorted by DATE_TAKEN,
     * newest first.
     */
    private void fetchGalleryImages() {

        final String[] columns = { MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID };
        final String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        @SuppressWarnings("deprecation")
        Cursor imagecursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, orderBy);

        galleryImageUrls = new ArrayList<>();

        // Each row's DATA path is added in cursor order, so list index i matches row i.
        for (int i = 0; i < imagecursor.getCount(); i++) {
            imagecursor.moveToPosition(i);
            int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
            galleryImageUrls.add(imagecursor.getString(dataColumnIndex));

            System.out.println("Array path" + galleryImageUrls.get(i));
        }

    }

    private void setUpGridView() {
        imagesAdapter = new GridView_Adapter(CustomGalleryActivity.this,
                galleryImageUrls, true);

        galleryImagesGridView.setAdapter(imagesAdapter);
    }

    private void setListeners() {
        selectImages.setOnClickListener(this);
    }

    // Show Button if one or more images selected
    public void showSelectButton() {
        // The adapter keeps the checked paths, and the label shows their count, for example "3 -
        // Images Selected".
        ArrayList<String> selectedImages = imagesAdapter.getCheckedItems();

        if (selectedImages.size() > 0) {
            selectImages.setText(selectedImages.size() + " - Images Selected");
            selectImages.setVisibility(View.VISIBLE);
        } else {
            // With nothing checked the button is hidden, so an empty selection cannot be returned
            // through it.
            selectImages.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The activity is the click listener only for the select button, and the id check keeps
        // the handler to that button.
        if (v.getId() == R.id.selectImagesBtn) {
            // When Select Images button click; the checked paths go back under "ImageArray"
            ArrayList<String> selectedImages = imagesAdapter.getCheckedItems();

            Intent resultIntent = new Intent();
            resultIntent.putStringArrayListExtra("ImageArray", selectedImages);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }
}
