/*
 * Handles taps on Umeng notifications. The URL, activity and launch-app actions keep the base
 * behavior and add a log of after_open. A custom action first launches the app and then opens
 * NewMessageActivity for any non-null custom value.
 */
package com.zenlatra.caruser.service;

import android.content.Context;
import android.content.Intent;

import com.zenlatra.caruser.ui.message.activity.NewMessageActivity;
import com.zenlatra.caruser.util.LogUtil;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class MyUmengNotificationClickHandler extends UmengNotificationClickHandler {
    @Override
    public void openUrl(Context context, UMessage msg) {
        super.openUrl(context, msg);
        LogUtil.e("openUrl111111:" + msg.after_open);
    }

    @Override
    public void openActivity(Context context, UMessage msg) {
        super.openActivity(context, msg);
        LogUtil.e("openActivity111111:" + msg.after_open);
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        super.launchApp(context, msg);
        LogUtil.e("launchApp111111:" + msg.after_open);
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        super.dealWithCustomAction(context, msg);
        // Runs even when msg.custom is null, so the app is launched in every case before the
        // custom check.
        launchApp(context, msg);
        if (msg != null && msg.custom != null) {
            // With only a default branch, every non-null custom value goes to the same screen.
            switch (msg.custom) {
                default:
                    Intent intent = new Intent(context, NewMessageActivity.class);
                    // Required because the context here may not be an Activity, and starting an
                    // activity from a non-Activity context needs a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
