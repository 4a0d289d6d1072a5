package com.zenlatra.caruser.favouritesandmessages;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.tools.Screens;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.ui.MyActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;
import com.zenlatra.caruser.util.SPUtils;

import org.robolectric.Robolectric;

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

    /** The older My screen (nothing in the app starts it; the host does), user 1 logged in: the screen its entry opens. */
    static <T extends Activity> T fromLegacyMy(int entry) {
        SPUtils.putString("token", "seed-token-user1");
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        App.settle();
        App.click(my, entry);
        return App.next();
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

    /** Taps the view with the id in the list row that shows the text. */
    static void tapInRow(View root, String rowText, int id) {
        Screens.texts(root);
        View view = App.find(root, rowText);
        assertNotNull("no \"" + rowText + "\" shown", view);
        while (!(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        view.findViewById(id).performClick();
        App.settle();
    }

    static java.util.List<String> texts(Activity screen) {
        return Screens.texts(screen.getWindow().getDecorView());
    }
}
