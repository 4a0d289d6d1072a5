// Stand-in for PhotoPicker (not served here): starts PhotoPreviewActivity; the result has "preview_result" (the photos kept) and "TYPE".
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.PhotoPreviewActivity;

import java.util.ArrayList;

public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context packageContext) {
        super(packageContext, PhotoPreviewActivity.class);
    }

    /** The photo shown first (index in the paths). */
    public void setCurrentItem(int currentItem) {
        putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, currentItem);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS, paths);
    }

    /** A tag handed back unchanged in the result's "TYPE". */
    public void setTYPE(String type) {
        putExtra(PhotoPickerActivity.EXTRA_TYPE, type);
    }
}
