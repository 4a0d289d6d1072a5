package com.zenlatra.caruser.orders;

import static com.zenlatra.caruser.orders.Screens.extras;
import static com.zenlatra.caruser.orders.Screens.open;
import static com.zenlatra.caruser.testutil.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My orders (MyOrderListActivity, opened without extras from the My tab's loan page and the pay result). */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private Activity list;

    @Before
    public void setUp() {
        Screens.loggedIn();
        list = open("ui.orderDetail.MyOrderListActivity", extras());
    }

    @Test
    public void tabsListUnpaidPurchasedAndCouponOrders() {
        assertTrue(texts(page(0)).contains("订金 待支付"));
        List<String> purchases = texts(page(1));
        assertTrue(purchases.contains("丰田卡罗拉 2021款 1.2T 运动版"));
        assertTrue(purchases.contains("待评价"));
        List<String> coupons = texts(page(2));
        assertTrue(coupons.contains("购车抵用券"));
        assertTrue(coupons.contains("待支付"));
    }

    /** The user has eleven purchases: ten show, and pulling the list up at its end shows the eleventh (the oldest). */
    @Test
    public void pullingUpLoadsThePurchasesPastTheFirstTen() {
        RecyclerView rows = (RecyclerView) page(1);
        assertFalse(texts(rows).contains("大众朗逸 2021款 1.5L 自动舒适版"));
        // Rows are taller than the screen: go to the last one, then to the list's end.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Screens.settle();
        rows.scrollBy(0, 100000);
        App.dragUp((View) rows.getParent(), 900, 300);
        Screens.settle();
        assertTrue(texts(page(1)).contains("大众朗逸 2021款 1.5L 自动舒适版"));
    }

    /** A refused refresh of the purchases (the session ended) still closes the refresh header. */
    @Test
    public void aRefusedRefreshOfThePurchasesEnds() {
        SmartRefreshLayout refresh = (SmartRefreshLayout) page(1).getParent();
        SPUtils.putString("token", "ended-token");
        refresh.autoRefresh();
        Screens.settle();
        assertEquals("登录已失效,请重新登录", Screens.toast());
        assertTrue(refresh.autoRefresh());
    }

    /** New-flow orders open orderDetail/OrderDetail, old-flow ones ui/OrderDetail, Tmall ones TmallOrderDetail. */
    @Test
    public void aPurchaseOpensTheDetailScreenOfItsKind() {
        assertEquals("com.zenlatra.caruser.ui.orderDetail.OrderDetailActivity", tap("丰田卡罗拉 2021款 1.2T 运动版", "12").getComponent().getClassName());
        assertEquals("com.zenlatra.caruser.ui.OrderDetailActivity", tap("丰田卡罗拉 2020款 1.2T 先锋版", "7").getComponent().getClassName());
        assertEquals("com.zenlatra.caruser.ui.orderDetail.TmallOrderDetailActivity", tap("大众速腾 2021款 200TSI 超越版", "6").getComponent().getClassName());
    }

    /** A deposit appointment not yet paid opens its unpaid detail, whose button goes to the cashier for the deposit. */
    @Test
    public void anUnpaidOrderGoesToPayItsDeposit() {
        row(page(0), "大众朗逸 2021款 1.5L 手动舒适版").performClick();
        Activity unpaid = Screens.next(list, "ui.orderDetail.OrderUnPayDetailActivity");
        assertEquals("109", unpaid.getIntent().getStringExtra("appointment_id"));
        assertTrue(texts(unpaid).contains("金华婺城门店"));
        assertTrue(texts(unpaid).contains("支付5000元"));
        Screens.click(unpaid, R.id.button);
        Intent pay = shadowOf(unpaid).getNextStartedActivity();
        assertEquals("com.zenlatra.caruser.ui.pay.CashierDeskActivity", pay.getComponent().getClassName());
        assertEquals("5000", pay.getStringExtra("pay_price"));
        assertEquals(101, pay.getIntExtra("sub_status", 0));
    }

    @Test
    public void cancellingAnUnpaidCouponOrderChangesItsStatus() {
        View row = row(page(2), "购车抵用券");
        row.findViewById(R.id.tv_menu).performClick();
        Screens.dialog(R.id.cancel);
        assertEquals(-1, Backend.coll("tickets").get(2).getAsJsonObject().get("ticket_order_status").getAsInt());
        assertTrue(texts(page(2)).contains("已取消"));
    }

    /** Once cancelled, the coupon order's row no longer offers to pay it. */
    @Test
    public void aCancelledCouponOrderOffersNoPayment() {
        row(page(2), "购车抵用券").findViewById(R.id.tv_menu).performClick();
        Screens.dialog(R.id.cancel);
        List<String> cancelled = texts(row(page(2), "已取消"));
        assertFalse(cancelled.contains("立即支付"));
    }

    /** The tab's list with every row laid out. */
    private View page(int index) {
        Fragment fragment = ((FragmentActivity) list).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getString("category").equals(String.valueOf(index + 1)))
                .findFirst().get();
        RecyclerView rows = fragment.getView().findViewById(R.id.listview);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, rows.getMeasuredWidth(), rows.getMeasuredHeight());
        return rows;
    }

    /** The purchase row showing the title, tapped; the started intent carries that order's id. */
    private Intent tap(String title, String orderId) {
        row(page(1), title).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(orderId, intent.getStringExtra("OrderId"));
        return intent;
    }

    private static View row(View page, String text) {
        RecyclerView rows = (RecyclerView) page;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + texts(rows));
    }

    /** Intention orders: the list, a fragment no screen holds yet, shown on its own. */
    @Test
    public void anIntentionOfTheListOpensItsDetail() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = (Fragment) Screens.inBuild("fragment.IntentionListFragment").getDeclaredConstructor().newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        Screens.settle();
        RecyclerView rows = list.getView().findViewById(R.id.listview);
        assertTrue(texts(rows).contains("大众速腾 2021款 280TSI 舒适版"));
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("intention_id", -1));
        Activity detail = Screens.open("ui.orderDetail.IntentionDetailActivity", open);
        assertTrue(texts(detail).contains("王顾问"));
        assertTrue(texts(detail).contains("指导价：15.39万"));
    }
}
