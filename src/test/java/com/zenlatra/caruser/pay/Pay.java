package com.zenlatra.caruser.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The pay screens as their starters open them, for the pay tests. */
final class Pay {
    private Pay() {
    }

    /** The stand-in back to its seed and the app logged in with a seeded token (as after a login). */
    static void loggedIn(String token, String mobile) {
        Backend.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("token", token).putString("mobile", mobile).commit();
    }

    /** Opens the screen with the starter's intent and lets its first calls answer. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        App.settle();
        return activity;
    }

    /** The titles of the cashier's payment choices, in order. */
    static List<String> choices(Activity cashier) {
        RecyclerView list = cashier.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    /** Taps the view and lets what it starts answer (toasts come through the main looper). */
    static void tap(Activity screen, int id) {
        App.click(screen, id);
        App.settle();
    }

    /** Picks the cashier's payment choice at this position and taps 立即支付. */
    static void payWith(Activity cashier, int position) {
        row(cashier.findViewById(R.id.recyclerView), position).performClick();
        tap(cashier, R.id.button);
    }

    /** Waits until the payment app's answer (the stand-in's: 4000, not paid) has reached the screen's handler. */
    static void alipayAnswered() {
        App.until(() -> ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> l.msg.contains("resultStatus=4000")));
    }

    /** The one payment order the stand-in holds: recorded unpaid. */
    static JsonObject payment() {
        assertEquals(1, Backend.coll("payments").size());
        JsonObject payment = Backend.coll("payments").get(0).getAsJsonObject();
        assertEquals("unpaid", payment.get("status").getAsString());
        return payment;
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is not shown", holder != null);
        return holder.itemView;
    }
}
