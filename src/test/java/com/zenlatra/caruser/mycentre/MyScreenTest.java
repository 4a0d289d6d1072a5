/*
 * Checks the NewMyActivity tab for seeded user 1: profile, latest order, plate list and service
 * rows, and the screen or intent each tap leads to. Every test opens the tab through openMy.
 * openMy waits until the plate list has a row and the services list has more than one, since both
 * fill after requests answer. Some expected values are computed from Backend, such as the latest
 * order's title, and the rest are fixed from the seed.
 */
package com.zenlatra.caruser.mycentre;

import static com.zenlatra.caruser.mycentre.My.open;
import static com.zenlatra.caruser.mycentre.My.row;
import static com.zenlatra.caruser.mycentre.My.rows;
import static com.zenlatra.caruser.mycentre.My.text;
import static com.zenlatra.caruser.testutil.App.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.ApplyInvoiceActivity;
import com.zenlatra.caruser.ui.SettingActivity;
import com.zenlatra.caruser.ui.UserActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;
import com.zenlatra.caruser.ui.my.activity.RepaymentPlanlActivity;
import com.zenlatra.caruser.ui.my.activity.wallet.WalletActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.zxing.activity.TestScanActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My tab: profile, latest order, loan plates and service shortcuts; car wash, rescue and the hotline. */
@RunWith(RobolectricTestRunner.class)
public class MyScreenTest {

    @Before
    public void setUp() {
        Backend.reset();
        My.logIn();
    }

    /** The My tab as the tab host opens it, once its calls have answered. */
    static NewMyActivity openMy() {
        NewMyActivity my = open(NewMyActivity.class, new Intent());
        // Both lists are checked in one condition, so callers never see one filled while the other
        // is still empty.
        My.until(() -> rows(my, R.id.recyclerScales).size() > 0 && rows(my, R.id.recycle_server).size() > 1);
        return my;
    }

    /** The title of the user's latest placed order as the stand-in holds it. */
    private static String latestOrderTitle() {
        // Keeps the user-1 order with the largest order_time and skips orders with an empty
        // order_no. The comparison is strict, so on a tie the first order seen wins.
        JsonObject latest = null;
        for (JsonElement e : Backend.coll("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == 1 && !o.get("order_no").getAsString().isEmpty()
                    && (latest == null || o.get("order_time").getAsLong() > latest.get("order_time").getAsLong())) latest = o;
        }
        // If no order qualified, latest is still null and this call throws, failing the test.
        return latest.get("vehicle_title").getAsString();
    }

    @Test
    public void profileLatestOrderAndServiceShortcuts() {
        NewMyActivity my = openMy();
        assertEquals("13800000001", text(my, R.id.tv_phone));
        assertEquals("138****0001", text(my, R.id.tv_name));
        assertEquals(latestOrderTitle(), text(my, R.id.car_name));
        // Each row's visible texts are joined with spaces, so a plate row holding a single text
        // reads as just the plate number.
        assertEquals("浙G1A001", rows(my, R.id.recyclerScales).get(0));
        assertEquals(Arrays.asList("我的发票", "保险理赔", "车辆违章", "还款计划", "尾款方案选择", "通用申请", "备用钥匙"),
                rows(my, R.id.recycle_server));

        // The second plate's loan can be settled: its services add settling and transfer.
        row(my, R.id.recyclerScales, 1).performClick();
        // Tapping the second plate reloads the services for that loan, so the test waits for the
        // settling entry rather than asserting at once.
        My.until(() -> rows(my, R.id.recycle_server).contains("结清过户"));

        row(my, R.id.recycle_item, 1).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        // Index 3 is tapped after the plate change, and the repayment plan it opens receives
        // order_id "8" as a string extra.
        row(my, R.id.recycle_server, 3).performClick();
        Intent plan = shadowOf(my).getNextStartedActivity();
        assertEquals(RepaymentPlanlActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("8", plan.getStringExtra("order_id"));
    }

    /** The profile, settings, scan and invoice screens open from My; leaving the account logs out. */
    @Test
    public void profileSettingsScanAndInvoiceOpenFromMy() {
        NewMyActivity my = openMy();
        click(my, R.id.tv_name);
        UserActivity profile = My.next(my);
        assertEquals("个人信息", My.title(profile));
        assertEquals("13800000001", text(profile, R.id.tv_phone));
        assertEquals("138****0001", text(profile, R.id.tv_name));

        click(my, R.id.iv_code);
        assertEquals(TestScanActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        row(my, R.id.recycle_server, 0).performClick();
        assertEquals("我的发票", My.title(My.<ApplyInvoiceActivity>next(my)));

        click(my, R.id.iv_setting);
        SettingActivity settings = My.next(my);
        // Exiting from settings clears the stored token to an empty string, starts the login
        // screen and also finishes the My tab underneath.
        click(settings, R.id.btn_exit);
        assertEquals("", SPUtils.getString("token"));
        assertEquals(LoginNewActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(my.isFinishing());
    }

    @Test
    public void carWashRoadRescueAndTheHotline() {
        NewMyActivity my = openMy();
        List<String> perks = rows(my, R.id.recycler);
        assertEquals(Arrays.asList("全国洗车、特惠八折", "道路救援（SOS）"), perks);
        row(my, R.id.recycler, 0).performClick();
        Intent wash = shadowOf(my).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), wash.getComponent().getClassName());
        assertTrue(wash.getStringExtra("url").contains("/wash/"));
        // Road rescue is a WeChat mini program: the request goes to the WeChat SDK (no WeChat app here), no screen opens.
        row(my, R.id.recycler, 1).performClick();
        assertNull(shadowOf(my).getNextStartedActivity());

        assertEquals("客服热线：", text(my, R.id.tv_left_mobile));
        click(my, R.id.ll_mobile);
        Intent call = shadowOf(my).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in and places
        // no call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }
}
