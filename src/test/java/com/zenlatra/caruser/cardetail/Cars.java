package com.zenlatra.caruser.cardetail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.util.SPUtils;

import org.robolectric.RuntimeEnvironment;

/**
 * The car-detail tests' fixtures beside testutil.App: user 1 of the stand-in logged in (what the login
 * screen stores), screens started with the extras their starters pass, list rows and popups.
 */
final class Cars {
    private Cars() {
    }

    static void login() {
        login(1);
    }

    /** User 1 or 2 of the stand-in's seed (user 2 follows no car). */
    static void login(int user) {
        SPUtils.putString("token", "seed-token-user" + user);
        SPUtils.putString("userid", String.valueOf(user));
        SPUtils.putString(ACacheConstant.MOBILE, "1380000000" + user);
        SPUtils.putString(ACacheConstant.NICKNAME, "138****000" + user);
        SPUtils.putString(ACacheConstant.CITY_ID, "93");
    }

    /** Starts the screen with extras given as name, value pairs (String, int, boolean or Serializable values). */
    static <T extends Activity> T start(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            String name = (String) extras[i];
            Object v = extras[i + 1];
            if (v instanceof String) intent.putExtra(name, (String) v);
            else if (v instanceof Integer) intent.putExtra(name, (int) v);
            else if (v instanceof Boolean) intent.putExtra(name, (boolean) v);
            else intent.putExtra(name, (java.io.Serializable) v);
        }
        return App.open(intent);
    }

    /** Taps the view and lets the calls it starts answer. */
    static void click(View view) {
        view.performClick();
        App.settle();
    }

    /** The view with this id (0: the whole row) in the row at position of a list of the screen. */
    static View row(Activity screen, RecyclerView list, int position, int id) {
        layout(screen);
        if (list.getHeight() == 0) {
            // a list in a pager or box the test layout leaves without height: laid out on its own
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " is not shown");
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** Lays the screen out again (a phone screen), so lists and pagers show their rows. */
    static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The popup window shown last. */
    static PopupWindow popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (pop == null || !pop.isShowing()) throw new AssertionError("no popup is shown");
        return pop;
    }
}
