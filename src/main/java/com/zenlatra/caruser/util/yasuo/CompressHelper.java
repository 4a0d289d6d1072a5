/*
 * Lazily created singleton whose compressToFile passes the file's absolute path to
 * BitmapCompressUtil.compressImage and returns the File that comes back.
 */
package com.zenlatra.caruser.util.yasuo;

import android.content.Context;

import com.zenlatra.caruser.util.BitmapCompressUtil;

import java.io.File;

/**
 * Shrinks a photo to a smaller JPEG before upload.
 */
public class CompressHelper {

    private static CompressHelper instance;

    /**
     * The context argument is not used; only the first call creates the instance.
     */
    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            instance = new CompressHelper();
        }
        return instance;
    }

    public File compressToFile(File file) {
        return BitmapCompressUtil.compressImage(file.getAbsolutePath());
    }
}
