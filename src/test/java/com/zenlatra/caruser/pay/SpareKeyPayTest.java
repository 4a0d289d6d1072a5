/*
 * Opens PayCashierDeskActivity with the order id, price and sub_status extras its starter passes,
 * pays with its only choice, and checks the unpaid payment recorded in Backend. A second test does
 * the same opening inside App.httpsOnly and reads the hint text filled by the screen's server
 * call.
 */
package com.zenlatra.caruser.pay;

import static com.zenlatra.caruser.testutil.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.ui.current.PayCashierDeskActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The spare-key deposit at PayCashierDeskActivity, opened with the extras MatchingKeyDetailsActivity passes. */
@RunWith(RobolectricTestRunner.class)
public class SpareKeyPayTest {

    @Test
    public void payTheSpareKeyDepositWithAlipay() {
        // Resets Backend and stores the token before the screen reads it on open.
        Pay.loggedIn("seed-token-user1", "13800000001");
        PayCashierDeskActivity cashier = Pay.open(PayCashierDeskActivity.class, new Intent()
                .putExtra("order_id", 21).putExtra("pay_price", "2200.00").putExtra("sub_status", 100));
        assertTrue(texts(cashier).containsAll(Arrays.asList("示例收银台", "支付押金", "2200.00元")));
        // Exactly one payment choice is offered for this deposit.
        assertEquals(Collections.singletonList("支付宝支付"), Pay.choices(cashier));

        // payWith taps row 0 and then 立即支付. alipayAnswered waits for the logged answer, so the
        // payment is read only after the order request has returned.
        Pay.payWith(cashier, 0);
        Pay.alipayAnswered();
        // Pay.payment also asserts that there is exactly one record and that it is unpaid.
        JsonObject payment = Pay.payment();
        assertEquals("key_deposit", payment.get("kind").getAsString());
        assertEquals("21", payment.get("target_id").getAsString());
        assertEquals("2200.00", payment.get("amount").getAsString());
        // The order string handed to the payment SDK begins with its out_trade_no field.
        assertTrue(payment.get("order_string").getAsString().startsWith("out_trade_no="));
        // The key cashier only logs the payment app's answer: it stays open.
        assertFalse(cashier.isFinishing());
    }

    /** The cashier's call, which carries the session token, goes over https: its answer fills the Alipay row's hint. */
    @Test
    public void theCashiersCallGoesOverHttps() {
        Pay.loggedIn("seed-token-user1", "13800000001");
        App.httpsOnly(() -> {
            PayCashierDeskActivity cashier = Pay.open(PayCashierDeskActivity.class, new Intent()
                    .putExtra("order_id", 21).putExtra("pay_price", "2200.00").putExtra("sub_status", 100));
            // Pay.row lays the list out at full width before fetching row 0; otherwise the holder
            // would be null.
            TextView hint = Pay.row(cashier.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_hint);
            // The hint only holds this text if the call made inside httpsOnly got its answer.
            assertEquals("银联支付立减10元\n限首单使用", hint.getText().toString());
        });
    }
}
