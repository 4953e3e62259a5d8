package com.zensaren.camerautils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Makes a smaller JPEG copy of a picked or captured photo for upload.
 */
public class ImageCompression {

    private static final int MAX_LONG_SIDE = 816;
    private static final int MAX_SHORT_SIDE = 612;
    private final Context context;

    public ImageCompression(Context context) {
        this.context = context;
    }

    /**
     * Decodes the image at imagePath scaled down to about 816x612 and writes it as a JPEG at
     * quality 80 into the cache folder. Returns the new path; the original path when writing fails;
     * "" (no photo) when there is nothing to decode, for example after the camera was cancelled.
     */
    public String compressImage(String imagePath) {
        if (imagePath == null) {
            return "";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        // Halves the size while the result still covers 816x612, for example 4000x3000 -> 1000x750.
        int inSampleSize = 1;
        while (longSide / (inSampleSize * 2) >= MAX_LONG_SIDE
                && shortSide / (inSampleSize * 2) >= MAX_SHORT_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return "";
        }
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return imagePath;
        }
    }
}
