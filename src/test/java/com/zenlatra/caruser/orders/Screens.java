package com.zenlatra.caruser.orders;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import org.junit.Assume;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The order screens as their starters open them, for the order tests. Screens are named by class
 * (com.zenlatra.caruser. omitted) and driven through their views, so a test whose screen is not in
 * the build yet (it waits on another part's screens) is skipped, not failed.
 */
final class Screens {
    private Screens() {
    }

    /** The app as the seeded user 1 (token seed-token-user1) after logging in. */
    static void loggedIn() {
        Backend.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("token", "seed-token-user1").putString("mobile", "13800000001").commit();
    }

    static Class<? extends Activity> screen(String name) {
        return inBuild(name).asSubclass(Activity.class);
    }

    /** The app's class of this name; a test that needs one not in the build yet is skipped. */
    static Class<?> inBuild(String name) {
        try {
            return Class.forName("com.zenlatra.caruser." + name);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(name + " is not in the build yet", e);
            return null;
        }
    }

    /** Opens the screen with the intent's extras, as its starter does, and lets its first calls answer. */
    static Activity open(String name, Intent extras) {
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), screen(name));
        Activity activity = Robolectric.buildActivity(screen(name), intent).setup().get();
        settle();
        return activity;
    }

    static Intent extras(Object... kv) {
        Intent intent = new Intent();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Integer) intent.putExtra((String) kv[i], (Integer) v);
            else if (v instanceof Boolean) intent.putExtra((String) kv[i], (Boolean) v);
            else intent.putExtra((String) kv[i], (String) v);
        }
        return intent;
    }

    /** The screen `from` started last (asserted to be `name`), opened and settled. */
    static Activity next(Activity from, String name) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        org.junit.Assert.assertEquals("com.zenlatra.caruser." + name, intent.getComponent().getClassName());
        return open(name, intent);
    }

    /**
     * Runs the main looper until the app's calls have answered: OkGo's (ServicePro), the screens'
     * do*Post client and the fragments' (http.OkHttpUtils).
     */
    static void settle() {
        List<OkHttpClient> others = new ArrayList<>();
        try {
            Field f = Class.forName("com.zenlatra.caruser.ui.BaseActivity").getDeclaredField("client");
            f.setAccessible(true);
            others.add((OkHttpClient) f.get(null));
            Class<?> utils = Class.forName("com.zenlatra.caruser.http.OkHttpUtils");
            Object instance = utils.getMethod("getInstance").invoke(null);
            others.add((OkHttpClient) utils.getMethod("getOkHttpClient").invoke(instance));
        } catch (ClassNotFoundException e) {
            // not in the build yet: no screen uses it
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Work that hops threads (uploads, delayed posts) may start new calls after others end.
        for (int i = 0; i < 3; i++) {
            Backend.settle(others.toArray(new OkHttpClient[0]));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
    }

    /** Runs the main looper until the condition holds (uploads run on worker threads); fails after 15 s. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached after 15 s");
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull(view);
        view.performClick();
        settle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a button of the dialog shown last (R.id.submit confirms, R.id.cancel declines). */
    static void dialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.findViewById(id).performClick();
        settle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : App.texts(dialog.getWindow().getDecorView());
    }
}
