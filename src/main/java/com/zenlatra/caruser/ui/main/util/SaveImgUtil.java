/*
 * Inserts a new JPEG entry into the external image store, then writes the bitmap into it; failures
 * are logged rather than thrown, so the caller gets no result either way.
 */
package com.zenlatra.caruser.ui.main.util;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a picture (a poster) into the phone's photo album.
 */
public class SaveImgUtil {

    public static void saveFile(Activity activity, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        // The current time in milliseconds makes each name distinct: the name "poster" gives
        // "poster" followed by the millisecond count and ".jpg".
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Log.e("SaveImgUtil", "no album entry for " + name);
            return;
        }
        // The stream closes even if compress fails; quality 100 is the highest JPEG setting.
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("SaveImgUtil", "cannot save " + name, e);
        }
    }
}
