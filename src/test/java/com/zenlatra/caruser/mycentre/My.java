package com.zenlatra.caruser.mycentre;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The my-centre tests' way into the My screens: the seeded user 1 logged in, screens opened as their starters open them. */
final class My {
    private My() {
    }

    /** The seeded user 1 (token seed-token-user1) as the login and the My screen leave it. */
    static void logIn() {
        // The user allowed what the app asked for on its first start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        SPUtils.putString("token", "seed-token-user1");
        SPUtils.putString(ACacheConstant.MOBILE, "13800000001");
    }

    /** Opens a screen with the intent its starter builds; its first calls answered. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        App.settle();
        return activity;
    }

    /** The screen the given one started last, opened. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (uploads answer from other threads); fails after 15 s. */
    static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached after 15 s");
            Backend.settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The stand-in's loan row with this id (rows are in id order). */
    static JsonObject loan(int id) {
        return Backend.coll("loans").get(id - 1).getAsJsonObject();
    }

    /** The loan's settlement record in the stand-in. */
    static JsonObject settle(int loan) {
        return loan(loan).getAsJsonObject("settle_new");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The title in the screen's title bar. */
    static String title(Activity screen) {
        return text(screen, com.zenlatra.caruser.R.id.tv_title);
    }

    /** Row i of a list, laid out. */
    static View row(Activity screen, int listId, int i) {
        return row(screen.getWindow().getDecorView(), listId, i);
    }

    static View row(View root, int listId, int i) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(i);
    }

    /** The text of one view of row i of a list. */
    static String cell(View root, int listId, int i, int id) {
        return ((TextView) row(root, listId, i).findViewById(id)).getText().toString();
    }

    /** The texts of each row of a list shown, joined by spaces. */
    static List<String> rows(Activity screen, int listId) {
        return rows(screen.getWindow().getDecorView(), listId);
    }

    static List<String> rows(View root, int listId) {
        row(root, listId, 0);
        RecyclerView list = root.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            out.add(String.join(" ", texts));
        }
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
