/*
 * Shows one picture full screen, using a location taken from the launching intent. Values
 * beginning with "http" are fetched by Picasso, and anything else is decoded as a local file. The
 * back control just closes the screen. The second control returns RESULT_OK with the same index
 * the caller sent, so the caller can tell which of its pictures the action applies to.
 */
package com.ellezo.remotesign.sign.launch.multiple.ICBC;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.squareup.picasso.Picasso;

public class ICBCCheckPicActivity extends BaseActivity {
    private ImageView mPhotoIv;
    private int index;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_photo);
        mPhotoIv = (ImageView) findViewById(R.id.iv_bigphoto);
        initData();
        initEvent();
    }

    private void initData() {
        // Defaults to 0 when the caller sends no index; it plays no part in display and is only
        // echoed in the result.
        index = getIntent().getIntExtra("icbc_pic_index", 0);
        String photoPath = getIntent().getStringExtra("big_pic_path");
        // An empty or missing path leaves the view blank; so does a file that cannot be decoded,
        // because decodeFile then yields null.
        if (!TextUtils.isEmpty(photoPath)) {
            if (photoPath.startsWith("http")) {
                Picasso.with(this).load(photoPath).into(mPhotoIv);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                if (bitmap != null) {
                    mPhotoIv.setImageBitmap(bitmap);
                }
            }
        }
    }

    private void initEvent() {
        findViewById(R.id.fl_bigphoto_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.fl_bigphoto_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("icbc_pic_index", index);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
