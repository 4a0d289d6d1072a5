package com.zenlatra.caruser.startandlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.main.activity.HomeActivity;
import com.zenlatra.caruser.ui.main.activity.HomeVideoActivity;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;
import com.zenlatra.caruser.ui.orderDetail.OrderDetailActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.dialog.FinalProgramDialog;
import com.zenlatra.caruser.view.dialog.MainAdDialog;
import com.zenlatra.caruser.view.dialog.MainDialog;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.qiyukf.unicorn.ui.ServiceMessageActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The tab host: its four tabs, and the popups on entering it. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void switchesBetweenHomeVideoMessageAndMy() {
        TabManagerActivity tabs = App.login();
        TabWidget bar = tabs.getTabWidget();
        assertEquals(HomeActivity.class, tabs.getCurrentActivity().getClass());

        bar.getChildTabViewAt(1).performClick();
        assertEquals(HomeVideoActivity.class, tabs.getCurrentActivity().getClass());
        // The chosen tab's label takes this colour; the other labels are not checked.
        assertEquals(Color.parseColor("#f92447"), ((TextView) bar.getChildTabViewAt(1).findViewById(R.id.tab_text)).getCurrentTextColor());

        // Message opens the customer-service chat and stays on the tab before it.
        bar.getChildTabViewAt(2).performClick();
        assertEquals(ServiceMessageActivity.class.getName(), App.started().getComponent().getClassName());
        // Tab index 1 is still current, so tapping the message tab started the chat screen without
        // switching tabs.
        assertEquals(1, tabs.getTabHost().getCurrentTab());

        bar.getChildTabViewAt(3).performClick();
        assertEquals(NewMyActivity.class, tabs.getCurrentActivity().getClass());
        // The My tab's reply must land in this test, not in the next one.
        App.settle();
    }

    @Test
    public void enteringTabsShowsUpdateAdOrderAndFinalPaymentPopups() {
        SPUtils.putString(ACacheConstant.ISGUIDE, "s");
        SPUtils.putString("token", "seed-token-user1");
        SPUtils.putString("userid", "1");
        // Seeded as a returning user, so launch() runs through the advert countdown and opens the
        // tab host directly.
        TabManagerActivity tabs = (TabManagerActivity) App.launch();

        assertTrue(App.texts(shown(UnLoginDialog.class).getWindow().getDecorView()).contains("新增帮我选车，修复已知问题"));
        tap(shown(UnLoginDialog.class), R.id.submit);
        // The update button starts an intent whose data is the package download URL, not a screen
        // component.
        assertEquals("http://files.example/app/caruser-3.3.0.apk", App.started().getDataString());

        tap(shown(MainAdDialog.class), R.id.ad_img);
        assertEquals(WebViewActivity.class.getName(), App.started().getComponent().getClassName());
        App.settle();
        // The advert tap is counted by an HTTP call, so settle before reading screen_hits.
        assertEquals(1, Backend.coll("screen_hits").size());

        assertTrue(App.texts(shown(MainDialog.class).getWindow().getDecorView()).contains("请签署购车合同"));
        tap(shown(MainDialog.class), R.id.submit_two);
        Intent order = App.started();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order popup should open user 1's newest order: the expected id is the largest id
        // among rows with user_id 1, so rows with ids 3 and 7 for that user give "7".
        int latest = 0;
        for (com.google.gson.JsonElement o : Backend.coll("orders")) {
            if (o.getAsJsonObject().get("user_id").getAsInt() == 1) {
                latest = Math.max(latest, o.getAsJsonObject().get("id").getAsInt());
            }
        }
        assertEquals(String.valueOf(latest), order.getStringExtra("OrderId"));

        assertTrue(App.texts(shown(FinalProgramDialog.class).getWindow().getDecorView()).contains("您的尾款将于30天内到期"));
        // This button stores today as the remind-off day, which the next lines read back through
        // the balance_reminds row.
        tap(shown(FinalProgramDialog.class), R.id.btn_two);
        App.settle();
        JsonObject remind = Backend.coll("balance_reminds").get(0).getAsJsonObject();
        assertEquals(LocalDate.now().toString(), remind.get("remind_off_day").getAsString());
        // After the last popup, the tab host is expected to be on index 3, the fourth tab.
        assertEquals(3, tabs.getTabHost().getCurrentTab());
    }

    private static void tap(Dialog dialog, int id) {
        // A missing id makes findViewById return null, so this fails with a NullPointerException
        // rather than an assertion message.
        dialog.findViewById(id).performClick();
    }

    /**
     * Returns the first dialog of this class, or a subclass, that is still showing; dismissed
     * dialogs stay in the shown list, so isShowing() skips them. It throws if none is showing.
     */
    private static Dialog shown(Class<? extends Dialog> kind) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (Dialog d : dialogs) {
            if (kind.isInstance(d) && d.isShowing()) return d;
        }
        throw new AssertionError(kind.getSimpleName() + " not shown");
    }
}
