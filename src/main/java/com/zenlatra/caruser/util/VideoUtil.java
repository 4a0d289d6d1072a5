/*
 * Turns a video Uri into a file-system path: file Uris give their path directly, and other Uris
 * are looked up through the content resolver's DATA column.
 */
package com.zenlatra.caruser.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class VideoUtil {

    /** The file path of a video the camera or gallery handed back. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        // Null when the provider returns no cursor or the cursor has no rows.
        return null;
    }
}
