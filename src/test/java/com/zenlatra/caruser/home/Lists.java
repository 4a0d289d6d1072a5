package com.zenlatra.caruser.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.http.OkHttpUtils;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.SPUtils;

import java.util.List;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The stored state of user 1 logged in (the stand-in's seeded token) in Jinhua, and list helpers. */
final class Lists {
    private Lists() {
    }

    /** What the login and the launcher's location fix leave stored: user 1 (13800000001) in 金华市. */
    static void loggedIn() {
        SPUtils.putString("token", "seed-token-user1");
        SPUtils.putString(ACacheConstant.MOBILE, "13800000001");
        SPUtils.putString(ACacheConstant.ADRESS_PROVINCE, "浙江省");
        SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市");
        SPUtils.putString(ACacheConstant.CITY_ID, "93");
    }

    /** The rows a list's adapter holds. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** App.settle(), and the calls of the fragments' do*Post helpers (their own client) too. */
    static void settleWithFragments() {
        Backend.settle((OkHttpClient) ReflectionHelpers.getStaticField(BaseActivity.class, "client"),
                OkHttpUtils.getInstance().getOkHttpClient());
    }

    /** The message of the toast shown last (toasts are posted to the main thread). */
    static String toast() {
        App.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the shown text (or the clickable view holding it) in the popup shown last. */
    static void tapInPopup(String text) {
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    /** Lays out the view tree and taps the shown text, or the clickable view holding it. */
    static void tapText(View root, String text) {
        layOut(root);
        View view = App.find(root, text);
        assertNotNull("\"" + text + "\" not shown", view);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.hasOnClickListeners() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        App.settle();
    }

    /** Measures and lays out a view at a phone's width, so lists and pagers make their rows and pages. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Taps the row at the position, as a user does. */
    static void tap(Activity screen, int id, int position) {
        RecyclerView list = screen.findViewById(id);
        layOut(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", row);
        row.itemView.performClick();
        App.settle();
    }
}
