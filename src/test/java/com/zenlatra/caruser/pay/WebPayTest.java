/*
 * Runs the H5 pay page and the friend-pay sheet. Before each test, Backend is reset, the user is
 * logged in and the page is opened; both tests share that page. The first test fetches the page's
 * own HTML, pulls out the arguments of its goPay call, invokes the JavaScript bridge by
 * reflection, and follows the cashier that starts to the recorded payment. The second test shows
 * FriendPayPop over the page and checks where each tap goes.
 */
package com.zenlatra.caruser.pay;

import static com.zenlatra.caruser.testutil.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.ui.WebPayViewActivity;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.view.pop.mynewpop.FriendPayPop;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The H5 pay page (WebPayViewActivity) and the friend-pay sheet (FriendPayPop): nothing in the app
 * starts them, so they run as a host would start them (the manifest entry, a screen showing the sheet).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPayTest {
    /**
     * Opened fresh before each test. The sheet test uses it as its host activity.
     */
    private WebPayViewActivity page;

    @Before
    public void open() {
        Pay.loggedIn("seed-token-user1", "13800000001");
        page = Pay.open(WebPayViewActivity.class, new Intent().putExtra("title", "在线支付"));
    }

    @Test
    public void payFromTheH5PageThroughItsBridge() throws Exception {
        WebView web = page.findViewById(R.id.webView);
        // Robolectric's WebView does not fetch the URL; it only records what was loaded.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://api.carshop.example/auto/wxweb/test.html", url);
        // The page's pay button calls _51car.goPay with its order: called here as the page's script does.
        String html;
        // The test fetches the page itself, so the bridge receives the same arguments the real
        // page script passes.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Non-greedy groups capture the four single-quoted arguments of the first goPay call. An
        // argument containing a quote would break the match.
        Matcher call = Pattern.compile("_51car\\.goPay\\('(.*?)','(.*?)','(.*?)','(.*?)'\\)").matcher(html);
        assertTrue(call.find());
        // getJavascriptInterface returns the object the page registered under the name _51car.
        Object bridge = shadowOf(web).getJavascriptInterface("_51car");
        Method goPay = bridge.getClass().getMethod("goPay", String.class, String.class, String.class, String.class);
        // setAccessible lets reflection call goPay even when the bridge class itself is not
        // public.
        goPay.setAccessible(true);
        goPay.invoke(bridge, call.group(1), call.group(2), call.group(3), call.group(4));

        // The goPay call starts CashierDeskActivity, which App.next builds.
        CashierDeskActivity cashier = App.next();
        assertTrue(texts(cashier).containsAll(Arrays.asList("车辆检测服务", "199.00元")));
        Pay.payWith(cashier, 0);
        Pay.alipayAnswered();
        JsonObject payment = Pay.payment();
        assertEquals("h5", payment.get("kind").getAsString());
        assertEquals("H5202601", payment.get("target_id").getAsString());
        assertEquals("199.00", payment.get("amount").getAsString());
        // A web payment has no status: the cashier stays open and nothing else starts.
        assertFalse(cashier.isFinishing());
        // Null means no further activity was started after the cashier.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void askAFriendToPayHandsTheChoiceToTheHost() {
        // Records which listener fired, in tap order.
        List<String> chosen = new ArrayList<>();
        FriendPayPop pop = new FriendPayPop(page, new FriendPayPop.OnClickListener() {
            @Override
            public void onClickWeChatPayListener(PopupWindow popupWindow, View parentView, View clickParamsView) {
                chosen.add("wechat");
            }

            @Override
            public void onClickAliPayListener(PopupWindow popupWindow, View parentView, View clickParamsView) {
                chosen.add("alipay");
                // Only the Alipay handler dismisses the sheet. The WeChat handler leaves it
                // showing, as the assertions after each tap check.
                popupWindow.dismiss();
            }
        });
        pop.show();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_friend_pay_wechat).performClick();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_friend_pay_alipay).performClick();
        assertEquals(Arrays.asList("wechat", "alipay"), chosen);
        assertFalse(pop.isShowing());

        // A sheet shown without its listener only says so.
        FriendPayPop bare = new FriendPayPop(page);
        bare.show();
        bare.getContentView().findViewById(R.id.tv_friend_pay_alipay).performClick();
        // The toast is posted to the main looper, so the looper is idled before the toast text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("listener没有初始化", ShadowToast.getTextOfLatestToast());
    }
}
