package com.zensaren.camerautils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {

    /**
     * A file: Uri for a new photo IMG_yyyyMMdd_HHmmss.jpg in the app's external pictures folder,
     * or in its files folder when there is no external storage. The file itself is not created.
     */
    public static Uri getOutputMediaFileUri(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return Uri.fromFile(new File(dir, "IMG_" + timeStamp + ".jpg"));
    }
}
