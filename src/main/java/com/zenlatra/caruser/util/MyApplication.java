package com.zenlatra.caruser.util;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;

import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.service.MyUmengMessageHandler;
import com.zenlatra.caruser.service.MyUmengNotificationClickHandler;
import com.lzy.okgo.OkGo;
import com.umeng.message.PushAgent;

import org.litepal.LitePal;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. It keeps the list of open screens (each base activity adds itself in
 * onCreate and removes itself in onDestroy), starts OkGo and LitePal, hands push messages to
 * MyUmengMessageHandler, and keeps the text of an uncaught crash under ACacheConstant.CRASHMSG,
 * which the tab host reports on the next start.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    /**
     * Name of the device wallet (SXP, XMP, MZP, HWP) the cashier offers; null when none was found.
     */
    public static String strPay;

    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.getInstance().init(this);
        LitePal.initialize(this);
        PushAgent.getInstance(this).setMessageHandler(new MyUmengMessageHandler());
        PushAgent.getInstance(this).setNotificationClickHandler(new MyUmengNotificationClickHandler());
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            SPUtils.putString(ACacheConstant.CRASHMSG, trace.toString());
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Logs the open screens and tells whether one of them sits in the tab host; false means the
     * tabs are gone (for example a screen opened from a notification), so the caller goes back to
     * them itself.
     */
    public boolean logActivity() {
        boolean inTabs = false;
        for (Activity activity : activities) {
            LogUtil.e("activity:" + activity.getClass().getName());
            if (activity.getParent() instanceof TabActivity) {
                inTabs = true;
            }
        }
        return inTabs;
    }

    /**
     * Closes every open screen; a screen in a tab takes the tab host with it. Used to leave the
     * app (double back, logout, a login error).
     */
    public void extiApp() {
        finishAll();
    }

    /**
     * Closes the screens opened before the tab host that the caller has just started.
     */
    public void exitTabApp() {
        finishAll();
    }

    /**
     * Closes the screens opened before the login screen that the caller has just started.
     */
    public void extiLoginApp() {
        finishAll();
    }

    private void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
