package com.zenlatra.caruser.p8;

import android.app.Activity;

import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.p10.Screens;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;
import com.zenlatra.caruser.util.SPUtils;

/** The seeded user 1 (token seed-token-user1) starting the app, and what the part's tests tap. */
final class Mine {
    private Mine() {
    }

    /** The app started by user 1, already logged in: the My tab of the tab host. */
    static NewMyActivity myTab() {
        SPUtils.putString(ACacheConstant.ISGUIDE, "s");
        SPUtils.putString("token", "seed-token-user1");
        SPUtils.putString("userid", "1");
        TabManagerActivity tabs = (TabManagerActivity) App.launch();
        tabs.getTabWidget().getChildTabViewAt(3).performClick();
        App.settle();
        return (NewMyActivity) tabs.getCurrentActivity();
    }

    /** Taps the shown text on the screen, lets the calls it makes answer, and returns the screen it opened. */
    static <T extends Activity> T open(Activity screen, String text) {
        tap(screen, text);
        return App.next();
    }

    static void tap(Activity screen, String text) {
        Screens.tap(screen.getWindow().getDecorView(), text);
        App.settle();
    }

    static java.util.List<String> texts(Activity screen) {
        return Screens.texts(screen.getWindow().getDecorView());
    }
}
