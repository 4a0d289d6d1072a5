package com.zenlatra.caruser.pay;

import static com.zenlatra.caruser.testutil.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.orderDetail.MyOrderListActivity;
import com.zenlatra.caruser.ui.orderDetail.OrderDetailActivity;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.ui.pay.PaySuccessActivity;
import com.zenlatra.caruser.util.MyApplication;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cashier (CashierDeskActivity): the deposit of a new order, an order's bond and rent, paid with
 * Alipay or a device wallet through the UnionPay plugin. The payment stand-ins never pay: the
 * stand-in backend keeps each payment order unpaid, and the screens go on as the app handles that answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {

    @After
    public void noWallet() {
        MyApplication.strPay = null;
    }

    /** The cashier as OrderNow1Activity opens it for the deposit of car 1, with the coupon T3001. */
    static CashierDeskActivity depositCashier(String ticketNo) {
        Pay.loggedIn("seed-token-user1", "13800000001");
        return Pay.open(CashierDeskActivity.class, new Intent().putExtra("id", "1").putExtra("shop_id", "1")
                .putExtra("pay_price", "11.99").putExtra("ns_color", "黑色").putExtra("wg_coloe", "极地白")
                .putExtra("vehicle_type", "2").putExtra("c_buytype", "2").putExtra("c_buy_qishu", "60期")
                .putExtra("ticket_no", ticketNo).putExtra("sub_status", 1).putExtra("address", "93")
                .putExtra("sp_address", "93").putExtra("job", "1"));
    }

    /** User 2's order as the My tab opens it, its terms accepted, and the cashier its step button opens. */
    static CashierDeskActivity orderCashier(String orderId) {
        Pay.loggedIn("seed-token-user2", "13800000002");
        OrderDetailActivity detail = Pay.open(OrderDetailActivity.class, new Intent().putExtra("OrderId", orderId));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        App.settle();
        App.click(detail, R.id.button);
        return App.next();
    }

    @Test
    public void payTheDepositWithAlipay() {
        CashierDeskActivity cashier = depositCashier("T3001");
        assertTrue(texts(cashier).containsAll(Arrays.asList("支付订金", "699 元")));

        Pay.payWith(cashier, 0);
        Pay.alipayAnswered();
        JsonObject payment = Pay.payment();
        assertEquals("deposit", payment.get("kind").getAsString());
        assertEquals("1", payment.get("target_id").getAsString());
        assertEquals("699", payment.get("amount").getAsString());
        assertEquals(2, payment.get("pay_type").getAsInt());
        // Unpaid (4000): the deposit cashier stays open to pay again and no success screen starts.
        assertFalse(cashier.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The success screen as the deposit cashier opens it on a paid answer (the stand-in never pays). */
    @Test
    public void theSuccessScreenGoesToOrdersOrHome() {
        PaySuccessActivity success = Pay.open(PaySuccessActivity.class, new Intent()
                .putExtra("pay_type", 2).putExtra("pay_price", "699").putExtra("sub_status", 1));
        assertTrue(texts(success).containsAll(Arrays.asList("支付成功", "699元", "支付宝")));
        App.click(success, R.id.btn_my_order);
        assertEquals(MyOrderListActivity.class.getName(), App.started().getComponent().getClassName());
        assertTrue(success.isFinishing());
        App.click(success, R.id.btn_home);
        assertEquals(TabManagerActivity.class.getName(), App.started().getComponent().getClassName());
    }

    @Test
    public void payTheBondOfAnOrderWithAlipay() {
        CashierDeskActivity cashier = orderCashier("51");
        assertTrue(texts(cashier).containsAll(Arrays.asList("支付保证金", "12000元", "我已支付")));
        assertEquals(Collections.singletonList("支付宝支付"), Pay.choices(cashier));

        Pay.payWith(cashier, 0);
        Pay.alipayAnswered();
        JsonObject payment = Pay.payment();
        assertEquals("bond", payment.get("kind").getAsString());
        assertEquals("51", payment.get("target_id").getAsString());
        assertEquals("12000", payment.get("amount").getAsString());
        // Unpaid: the bond cashier stays open and nothing else starts.
        assertFalse(cashier.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void payTheRentOfAnOrderWithTheDeviceWallet() {
        MyApplication.strPay = "HWP"; // the device offers Huawei Pay
        CashierDeskActivity cashier = orderCashier("52");
        assertTrue(texts(cashier).containsAll(Arrays.asList("支付预缴租金", "2610元")));
        assertEquals(Arrays.asList("Huawei Pay", "支付宝支付"), Pay.choices(cashier));

        Pay.payWith(cashier, 0);
        JsonObject payment = Pay.payment();
        assertEquals("rent", payment.get("kind").getAsString());
        assertEquals("52", payment.get("target_id").getAsString());
        assertEquals("2610", payment.get("amount").getAsString());
        assertEquals(3, payment.get("pay_type").getAsInt());
        assertEquals("HWP", payment.get("pay_mode").getAsString());
        // The UnionPay plugin gets the transaction number; there is none here, so nothing starts.
        assertTrue(payment.get("order_string").getAsString().matches("\\d+"));
        assertFalse(cashier.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPaymentNeedsAChoice() {
        CashierDeskActivity cashier = depositCashier("T3001");
        Pay.tap(cashier, R.id.button);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.coll("payments").size());
    }

    @Test
    public void aRefusedDepositIsReportedAndNothingIsPaid() {
        CashierDeskActivity cashier = depositCashier("T9999");
        assertEquals("优惠券不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(cashier).contains("699 元"));
        ShadowToast.reset();

        Pay.payWith(cashier, 0);
        assertEquals("优惠券不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.coll("payments").size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
