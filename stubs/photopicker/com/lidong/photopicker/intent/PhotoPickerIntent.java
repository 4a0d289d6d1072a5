// Stand-in for PhotoPicker (not served here): starts PhotoPickerActivity; the result has "select_result" (the chosen file paths) and "TYPE".
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.SelectModel;

import java.util.ArrayList;

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    public void setSelectModel(SelectModel model) {
        putExtra(PhotoPickerActivity.EXTRA_MULTIPLE, model == SelectModel.MULTI);
    }

    /** Offers the camera beside the gallery. */
    public void setShowCarema(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }

    /** Most photos the result holds, the already selected ones counted. */
    public void setMaxTotal(int maxTotal) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_TOTAL, maxTotal);
    }

    /** Photos chosen before; the result holds them followed by the new ones. */
    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED, paths);
    }

    /** A tag handed back unchanged in the result's "TYPE". */
    public void setTYPE(String type) {
        putExtra(PhotoPickerActivity.EXTRA_TYPE, type);
    }
}
