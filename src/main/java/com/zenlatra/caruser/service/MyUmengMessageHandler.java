/*
 * Customizes how Umeng push messages are handled when they arrive. Notification messages go to the
 * default handling. Custom (non-notification) messages are only counted as clicks, and that call
 * is posted onto the main thread. getNotification builds a notification from a custom RemoteViews
 * layout when builder_id is 1, and uses the library's default look otherwise.
 */
package com.zenlatra.caruser.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.zenlatra.caruser.R;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

/**
 * 1.通知的回调方法（通知送达时会回调）可覆写此方法
 * 2.通知的点击事件的回调方法（用户点击通知时回调）请覆写 {@link UmengNotificationClickHandler#dealWithCustomAction}
 */
public class MyUmengMessageHandler extends UmengMessageHandler {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread delivered the
     * message.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Receive notification message.
     */
    @Override
    public void dealWithNotificationMessage(Context context, final UMessage msg) {
        super.dealWithNotificationMessage(context, msg);
    }

    /**
     * 自定义消息的事件回调方法
     * Receive message on ordinary message mode.
     */
    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {

        // Nothing is displayed for a custom message; the handler only records a click for it
        // through UTrack.
        handler.post(new Runnable() {
            @Override
            public void run() {
                //对自定义消息的展示效果，进行统计
                UTrack.getInstance(context).trackMsgClick(msg);
            }
        });
    }


    /**
     * 通知的回调方法（通知送达时会回调），builder_id为1时使用自定义布局。
     */
    @Override
    public Notification getNotification(Context context, UMessage msg) {

        if (msg.builder_id == 1) {
            Notification.Builder builder = null;

            // From API 26 a notification must name a channel, so the builder takes the id of
            // Umeng's default channel; older versions use the builder without a channel.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = UPushNotificationChannel.getDefaultMode(context);
                builder = new Notification.Builder(context, channel.getId());
            } else {
                builder = new Notification.Builder(context);
            }

            // Title, text and both icons come from the message and the base handler's icon
            // helpers, and fill the notification_view layout.
            RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
            myNotificationView.setTextViewText(R.id.notification_title, msg.title);
            myNotificationView.setTextViewText(R.id.notification_text, msg.text);
            myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
            myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
            builder.setContent(myNotificationView)
                    .setSmallIcon(getSmallIconId(context, msg))
                    .setTicker(msg.ticker)
                    .setAutoCancel(true);

            return builder.getNotification();
        } else {
            return super.getNotification(context, msg);
        }
    }
}
