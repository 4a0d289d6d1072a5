/*
 * Checks the coupon screens: the card package's category tabs, a refresh refused for an ended
 * session, the grey colour of used coupons, the refund form, a paid coupon's detail and confirming
 * an unpaid coupon order. Each screen is opened directly with the extras its caller would pass,
 * after the login in setUp. The tab helper moves the view pager and then finds the fragment whose
 * category argument matches, so tab contents are read from that fragment's own view. Refunds are
 * confirmed in Backend's tickets collection, and payment is confirmed from the intent the screen
 * starts.
 */
package com.zenlatra.caruser.orders;

import static com.zenlatra.caruser.orders.Screens.click;
import static com.zenlatra.caruser.orders.Screens.extras;
import static com.zenlatra.caruser.orders.Screens.next;
import static com.zenlatra.caruser.orders.Screens.open;
import static com.zenlatra.caruser.testutil.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons: the card package (from the My tab), a bought coupon's detail and refund, paying for a coupon order. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @Before
    public void setUp() {
        Screens.loggedIn();
    }

    @Test
    public void theCardPackageListsCouponsByUse() {
        Activity cards = open("ui.MyCardPackageActivity", extras());
        // Category 0 must list the maintenance voucher, 1 the car-wash coupon, and 2 shows the
        // empty-list text.
        assertTrue(texts(tab(cards, "0")).contains("保养代金券"));
        assertTrue(texts(tab(cards, "1")).contains("洗车券"));
        assertTrue(texts(tab(cards, "2")).contains("暂时没有优惠券"));
    }

    /** A pull-to-refresh the server refuses (the session has ended) still ends, so the page can be pulled again. */
    @Test
    public void aRefusedRefreshOfTheCardPackageEnds() {
        Activity cards = open("ui.MyCardPackageActivity", extras());
        SmartRefreshLayout refresh = tab(cards, "0").findViewById(R.id.smartRefreshLayout);
        // Replacing the saved token before the refresh makes the server answer that the login has
        // expired.
        SPUtils.putString("token", "ended-token");
        refresh.autoRefresh();
        Screens.settle();
        assertEquals("登录已失效,请重新登录", Screens.toast());
        // autoRefresh returning true means the refused refresh was ended and a new one could
        // start.
        assertTrue(refresh.autoRefresh());
    }

    /** A used coupon's face value is drawn in grey (#999999). */
    @Test
    public void usedCouponsAreGrey() {
        Activity cards = open("ui.MyCardPackageActivity", extras());
        TextView value = tab(cards, "1").findViewById(R.id.tv_price_img);
        // 0xFF999999 is #999999 at full opacity, read from the first price view found in tab 1.
        assertEquals(0xFF999999, value.getCurrentTextColor());
    }

    /** The refund screen as a paid coupon's detail opens it (the coupon bought in order T20210001). */
    @Test
    public void aPaidCouponIsRefunded() {
        // Opened with isTicket true and the coupon's details, as a paid coupon's detail would pass
        // them.
        Activity refund = open("ui.orderDetail.ApplyRefundActivity", extras("orderId", "T20210001", "isTicket", true,
                "time", "2021-01-01", "vehicleTitle", "保养代金券", "ticket_type", "代金券", "ticket_parvalue", "200",
                "deposit", "99", "refundDeposit", "0"));
        ((RadioButton) refund.findViewById(R.id.reason_one)).setChecked(true);
        // With a reason chosen but no bank details, the first refusal asks for the account
        // holder's name.
        click(refund, R.id.btn_commit);
        assertEquals("请输入开户姓名", Screens.toast());
        Screens.type(refund, R.id.kh_name, "张三");
        Screens.type(refund, R.id.bank_account, "6222020000000000001");
        Screens.type(refund, R.id.bank, "工商银行金华分行");
        click(refund, R.id.btn_commit);
        // Once name, account and bank are typed, the screen finishes. The first ticket then has
        // ticket_order_status 4 and the chosen reason as refund_cause.
        assertTrue(refund.isFinishing());
        JsonObject ticket = Backend.coll("tickets").get(0).getAsJsonObject();
        assertEquals(4, ticket.get("ticket_order_status").getAsInt());
        assertEquals("不划算", ticket.get("refund_cause").getAsString());
    }

    /** A paid coupon's detail (opened from the coupon orders) offers the refund. */
    @Test
    public void aPaidCouponsDetailOffersTheRefund() {
        Activity coupon = open("ui.orderDetail.coupon.OrderCouponDetailActivity",
                extras("order_no", "T20210001", "ticket_id", "11", "ticket_flag", "保养"));
        assertTrue(texts(coupon).contains("已支付"));
        click(coupon, R.id.tv_apply_refund);
        // The prompt is closed with its cancel button, yet the refund screen is expected next,
        // carrying the same order number.
        Screens.dialog(R.id.cancel);
        assertEquals("T20210001", next(coupon, "ui.orderDetail.ApplyRefundActivity").getIntent().getStringExtra("orderId"));
    }

    /** Confirming an unpaid coupon order opens the union-pay page for it. */
    @Test
    public void anUnpaidCouponOrderGoesToPayment() {
        Activity sure = open("ui.orderDetail.coupon.SureCouponActivity", extras("order_no", "T20210003",
                "couponName", "购车抵用券", "couponMoney", "199", "ticket_id", "13", "ticket_flag", "购车"));
        assertTrue(texts(sure).contains("购车抵用券"));
        click(sure, R.id.btn_commit);
        // Confirming starts the web view screen, whose url extra carries the order number as its
        // order_no query parameter.
        Intent pay = shadowOf(sure).getNextStartedActivity();
        assertEquals("com.zenlatra.caruser.ui.WebViewActivity", pay.getComponent().getClassName());
        assertEquals("https://shop.example/app/car/chinapay?order_no=T20210003", pay.getStringExtra("url"));
    }

    /** The card package's tab of this category, chosen. */
    private static android.view.View tab(Activity cards, String category) {
        ((ViewPager) cards.findViewById(R.id.view_pager)).setCurrentItem(Integer.parseInt(category));
        // The pager is settled after setCurrentItem, before its fragments are searched.
        Screens.settle();
        // Pages are matched by their category argument, not by pager position. get() throws if
        // none matches, and every fragment present must have non-null arguments.
        Fragment page = ((FragmentActivity) cards).getSupportFragmentManager().getFragments().stream()
                .filter(f -> category.equals(f.getArguments().getString("category"))).findFirst().get();
        return page.getView();
    }
}
