/*
 * Opens the PictureSelector gallery with Glide as its image engine and the given mime type, count
 * limits and selection mode. The items in selected are preselected, so the user can change an
 * earlier choice.
 */
package com.zenlatra.caruser.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlatra.caruser.util.image.GlideEngine;

import java.util.List;

/**
 * Opens the picture picker; the chosen pictures come back to the activity's onActivityResult
 * under requestCode.
 */
public class ImageUtils {

    public static void pictureSelector(Activity activity, List<LocalMedia> selected, int mimeType,
                                       int maxSelectNum, int minSelectNum, int selectionMode, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.get())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(minSelectNum)
                .selectionMode(selectionMode)
                .selectionMedia(selected)
                .forResult(requestCode);
    }
}
