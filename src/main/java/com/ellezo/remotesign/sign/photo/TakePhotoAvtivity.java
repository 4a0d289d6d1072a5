/*
 * Extends the ICBC capture screen so every successful result carries the photo_direction flag the
 * screen was started with.
 */
package com.ellezo.remotesign.sign.photo;

import android.content.Intent;

import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCTakePicAvtivity;

/**
 * 身份证拍照（正面或背面，photo_direction）：拍照、预览上传同材料拍照，结果带回拍的是哪一面。
 */
public class TakePhotoAvtivity extends ICBCTakePicAvtivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            // Added before the parent handles the result; a missing flag defaults to true, unlike
            // BigPhotoActivity's false.
            data.putExtra("photo_direction", getIntent().getBooleanExtra("photo_direction", true));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
