/*
 * Handles a push notification click delivered through Umeng, reusing the splash layout. About 1 s
 * after the message arrives, a Timer thread logs the raw payload, opens TabManagerActivity with
 * isPush set, finishes this screen and cancels itself.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenlatra.caruser.R;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.Timer;
import java.util.TimerTask;

public class MiPushActivity extends UmengNotifyClickActivity {

    private static String TAG = MiPushActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laucher);
    }

    @Override
    public void onMessage(UMessage msg) {
        super.onMessage(msg);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The payload is only logged; checkMessage passes just the isPush flag on.
                String push = msg.getRaw().toString();
                Log.i("MiPushActivity", push);
                checkMessage(push);
                finish();
                timer.cancel();
            }
        }, 1000);
    }

    private void checkMessage(String push) {
        Intent intent = new Intent(MiPushActivity.this, TabManagerActivity.class);
        intent.putExtra("isPush", true);
        // NEW_TASK lets the main tabs open as a new task, since this runs on the Timer thread and
        // the screen finishes right after.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
