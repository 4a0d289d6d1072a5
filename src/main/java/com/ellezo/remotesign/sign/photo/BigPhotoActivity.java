/*
 * Reuses the ICBC picture viewer and adds a delete action: tapping the cancel view finishes with
 * RESULT_OK and echoes the big_pic_direction flag it was started with, so the caller knows which
 * side to remove.
 */
package com.ellezo.remotesign.sign.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCCheckPicActivity;

/**
 * 身份证照片大图：删除时返回 RESULT_OK 及是哪一面（big_pic_direction）。
 */
public class BigPhotoActivity extends ICBCCheckPicActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.fl_bigphoto_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // A missing flag comes back as false.
                intent.putExtra("big_pic_direction", getIntent().getBooleanExtra("big_pic_direction", false));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
