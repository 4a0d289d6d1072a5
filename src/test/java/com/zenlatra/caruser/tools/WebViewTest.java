/*
 * Tests WebViewActivity, with a token and a city id stored in SPUtils before each test; the loaded
 * address and the values passed to other screens are checked against these. open() builds the
 * activity from a hand-made intent. js() calls methods of the bridge registered as "_51car" by
 * reflection. started() takes the next started activity from the application's shadow and checks
 * its class.
 */
package com.zenlatra.caruser.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.IdentityAttestActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.orderDetail.coupon.OrderCouponDetailActivity;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.util.SPUtils;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's H5 container. A WebView loads nothing here, so these are the app's own parts: the
 * address and title it is given, the share popup (the share SDK stand-in reports an error), and
 * the links from the page back into the app (the "_51car" interface the page calls, the links the
 * page opens), each starting its screen with the page's values.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    @Before
    public void setUp() {
        Backend.reset();
        // The token appears again in the advert URL and in getUserInfo, and city id "93" returns
        // as the car detail's city_id.
        SPUtils.putString("token", "seed-token-user1");
        SPUtils.putString(ACacheConstant.CITY_ID, "93");
    }

    /** As the splash opens its advert. */
    @Test
    public void advertPageShowsItsTitleAndSharingReportsTheFailure() {
        WebViewActivity page = open(new Intent().putExtra("url", "http://h5.carshop.example/event/7.html").putExtra("isAdvert", true)
                .putExtra("event_id", "7").putExtra("title", "新车上市").putExtra("thumb_img", "/img/7.png").putExtra("share_abstract", "到店有礼"));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // For an advert the given url gets token, event_id, from_51car and from_type appended as
        // query parameters, in that order.
        assertEquals("http://h5.carshop.example/event/7.html?token=seed-token-user1&event_id=7&from_51car=YOUR_APP_KEY&from_type=1",
                web.getLastLoadedUrl());
        web.getWebChromeClient().onProgressChanged(page.findViewById(R.id.webView), 100);
        assertEquals("新车上市", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        page.findViewById(R.id.fl_right).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.weixin).performClick();
        // Idling lets the share failure be posted; the dialog must also be closed by then.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        assertFalse(share.isShowing());
    }

    @Test
    public void pageLinksOpenTheAppsScreensWithThePagesValues() throws Exception {
        WebViewActivity page = open(new Intent().putExtra("url", "http://h5.carshop.example/special").putExtra("event_id", "7"));

        // Null still fills the third String slot, because js() looks methods up only by how many
        // String arguments there are.
        js(page, "openVehicleDetail", "101", "1", null);
        Intent car = started(CarDetailActivity.class);
        assertEquals("101", car.getStringExtra("cx_id"));
        assertEquals("1", car.getStringExtra("vehicle_id"));
        // Neither value is a call argument: the type comes back as "0", city_id comes from SPUtils
        // and event_id from the page's intent.
        assertEquals("0", car.getStringExtra("market_or_special_type"));
        assertEquals("93", car.getStringExtra("city_id"));
        assertEquals("7", car.getStringExtra("event_id"));

        js(page, "goPay", "http://pay.example/web", "88", "全款", "5000");
        Intent pay = started(CashierDeskActivity.class);
        assertEquals("88", pay.getStringExtra("order_id"));
        assertEquals("5000", pay.getStringExtra("pay_price"));
        assertEquals("全款", pay.getStringExtra("productName"));
        assertEquals("http://pay.example/web", pay.getStringExtra("requestApiUrl"));
        assertTrue(pay.getBooleanExtra("isWebPay", false));

        SPUtils.putString(ACacheConstant.NICKNAME, "138****0001");
        SPUtils.putString(ACacheConstant.MOBILE, "13800000001");
        // The exact string compare fixes the key order token, nickName, mobile.
        assertEquals("{\"token\":\"seed-token-user1\",\"nickName\":\"138****0001\",\"mobile\":\"13800000001\"}", js(page, "getUserInfo"));
        SPUtils.putString("token", "");
        // With an empty token getUserInfo gives null, not JSON with an empty token.
        assertNull(js(page, "getUserInfo"));
    }

    /** The page's "done" call: back to the order's identity check, or, for a coupon payment, to the coupon. */
    @Test
    public void pageCallbackReturnsToIdentityCheckOrCoupon() throws Exception {
        WebViewActivity orderPay = open(new Intent().putExtra("url", "https://pay.example/user/Chinaunionpay/pay?order_no=DD1").putExtra("id", "101"));
        // With an "id" extra the callback starts the identity check with that id and isWeb set,
        // and finishes the page.
        js(orderPay, "callback");
        Intent identity = started(IdentityAttestActivity.class);
        assertEquals("101", identity.getStringExtra("id"));
        assertTrue(identity.getBooleanExtra("isWeb", false));
        assertTrue(orderPay.isFinishing());

        WebViewActivity couponPay = open(new Intent().putExtra("url", "http://shop.example/app/car/chinapay?order_no=T1")
                .putExtra("ticket_id", "5").putExtra("ticket_flag", "1").putExtra("isTicket", true));
        // With isTicket set, the callback starts the coupon detail instead and passes ticket_id
        // and ticket_flag on.
        js(couponPay, "callback");
        Intent coupon = started(OrderCouponDetailActivity.class);
        assertEquals("5", coupon.getStringExtra("ticket_id"));
        assertEquals("1", coupon.getStringExtra("ticket_flag"));
    }

    /** Phone and pay-app links leave the page for the system; other links load in the page. */
    @Test
    public void phoneAndPayAppLinksOpenOutsideThePage() {
        WebViewActivity page = open(new Intent().putExtra("url", "http://h5.carshop.example/help"));
        WebView view = page.findViewById(R.id.webView);

        // True means the WebView does not load the link; instead an ACTION_VIEW intent with the
        // same Uri is started.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4000000000"));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals(Uri.parse("tel:4000000000"), call.getData());
        // An ordinary http link gives false, so the WebView loads it itself.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://h5.carshop.example/next"));
    }

    private static WebViewActivity open(Intent extras) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), WebViewActivity.class)).setup().get();
        Backend.settle();
        return page;
    }

    /** Calls a method of the "_51car" interface as the page's script does. */
    private static Object js(WebViewActivity page, String name, String... args) throws Exception {
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("_51car");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        // getMethod sees only public methods; setAccessible still allows the call when the
        // bridge's class is not public.
        Method method = bridge.getClass().getMethod(name, types);
        method.setAccessible(true);
        // The array is spread as separate arguments; a void method returns null.
        return method.invoke(bridge, (Object[]) args);
    }

    private static Intent started(Class<? extends Activity> screen) {
        // Each call consumes one started intent, so calls must follow the order in which the
        // screens were started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
