/*
 * Shows the video signing title with the call account and sign number from the intent, one per
 * line, in a single text view.
 */
package com.ellezo.remotesign.sign.videosign;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 视频面签（与客户经理的视频通话由视频通话 SDK 进行）：显示呼叫的账号与面签流水号。
 */
public class VideoSignActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        // A missing extra prints as "null".
        textView.setText("视频面签\n" + getIntent().getStringExtra("call_account") + "\n"
                + getIntent().getStringExtra("autosign_signon"));
        setContentView(textView);
    }
}
