// Stand-in for the Baidu face liveness SDK UI (not served here): plain screen that runs no detection and, as the licence is refused, ends with a failure status.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

/**
 * Shows the title set through setShenfen. Once resumed, with the SDK not initialised (the
 * licence check refuses), no face can be detected: onLivenessCompletion is called once, on the
 * main thread, with Error_DetectTimeout and no images, and mIsCompletion stays false.
 */
public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion;

    private TextView titleView;
    private boolean reported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        setContentView(titleView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reported || FaceSDKManager.getInstance().isInitialized()) {
            return;
        }
        reported = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout,
                        "face licence refused: no detection ran", new HashMap<String, String>());
            }
        });
    }

    public void setShenfen(String title) {
        titleView.setText(title);
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {
        mIsCompletion = status == FaceStatusEnum.OK;
    }
}
