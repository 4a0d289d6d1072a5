/*
 * Decodes encoded image bytes into a Bitmap.
 */
package com.ellezo.sign.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片转换。
 */
public class ImageHelper {

    public static Bitmap bytes2Bimap(byte[] bytes) {
        // Null or empty input returns null without calling the decoder; bytes that cannot be
        // decoded also give null from BitmapFactory.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
