/*
 * Tests for the Tmall order detail, mostly order 6 as user 1 and once user 2's order 13, opened
 * with the terms accepted through tmallDetail. They choose the plate type, read the coupon popup
 * and the accessories list, change the car and step to the co-lessee form or the cashier. Results
 * are checked in the detail's texts, in the started intents, and in Backend order 6 at index 5.
 * pick lays out a picker's list before tapping a row, and answer feeds a result to a screen
 * started for result.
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
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.tool.bean.BrandCxPostBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A Tmall order (order 6) as the tab host and the My tab open it: plate type, coupons, accessories, another car. */
@RunWith(RobolectricTestRunner.class)
public class TmallOrderTest {
    @Before
    public void setUp() {
        // A fresh Backend and user 1's token for each test.
        Screens.loggedIn();
    }

    private static Activity tmallDetail() {
        Activity detail = open("ui.orderDetail.TmallOrderDetailActivity", extras("OrderId", "6"));
        // Accepts the order terms dialog the detail shows on opening.
        Screens.dialog(R.id.submit);
        return detail;
    }

    @Test
    public void thePlateTypeIsChosenForTheOrder() {
        Activity detail = tmallDetail();
        click(detail, R.id.ll_sp_type);
        // Picker row 1 shows 蓝牌 and stores sp_type 2, so the stored value is the row index plus
        // one.
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 1);
        assertTrue(texts(detail).contains("蓝牌"));
        assertEquals(2, order().getAsJsonObject("info").get("sp_type").getAsInt());
    }

    @Test
    public void theOrdersCouponsAndAccessoriesAreShownAndItsCarCanBeChanged() {
        Activity detail = tmallDetail();
        click(detail, R.id.re_coupon);
        // The coupon list is a PopupWindow, found through the application shadow. It is dismissed
        // before the next tap.
        PopupWindow coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(coupons.getContentView()).contains("保养代金券"));
        coupons.dismiss();
        click(detail, R.id.re_boutique);
        assertTrue(texts(next(detail, "ui.orderDetail.OrderBoutiqueListActivity")).contains("行车记录仪"));
        click(detail, R.id.btn_change);
        Screens.dialog(R.id.submit);
        // The change screen receives order_id as the int 6, while the detail itself took "OrderId"
        // as a string.
        assertEquals(6, next(detail, "ui.orderDetail.ChangeCarActivity").getIntent().getIntExtra("order_id", 0));
    }

    /** At the confirmation-form step the button asks for a co-lessee first; with one, the blank co-lessee form opens. */
    @Test
    public void theButtonOfATmallOrderAsksForItsCoLesseeBeforeTheForm() {
        Activity detail = tmallDetail();
        assertTrue(texts(detail).contains("签署融资租赁确认表"));
        click(detail, R.id.button);
        Screens.dialog(R.id.submit);
        // The co-lessee form is started for a result. It gets the order id as the string "6" and
        // isAdd true.
        Intent add = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("com.zenlatra.caruser.ui.current.CommonTenantActivity", add.getComponent().getClassName());
        assertEquals("6", add.getStringExtra("order_id"));
        assertTrue(add.getBooleanExtra("isAdd", false));
    }

    /** At the down-payment step (user 2's order 13) a chosen coupon lowers the payment the cashier is asked for. */
    @Test
    public void aCouponLowersTheDownPayment() {
        // After loggedIn's reset, the token is swapped for user 2's, since order 13 is theirs.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", android.content.Context.MODE_PRIVATE).edit()
                .putString("token", "seed-token-user2").putString("mobile", "13800000002").commit();
        Activity detail = open("ui.orderDetail.TmallOrderDetailActivity", extras("OrderId", "13"));
        Screens.dialog(R.id.submit);
        assertTrue(texts(detail).contains("支付（12000)元"));
        // the order's plan (速腾's flexible plan: 10% and 1.40万 down, 2880 a month for 36 months, 8.60万 tail, then 3585.00 a month) and its two accessories
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("10%", "1.40万", "2880元", "36期", "8.60万", "3585元/月", "总价998元")));
        click(detail, R.id.re_coupon);
        PopupWindow coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = coupons.getContentView().findViewById(R.id.recyclerView);
        assertTrue(texts(rows).contains("首付抵用券"));
        pick(rows, 0);
        // The 500 coupon takes the payment from 12000 to 11500, and the discount line shows the
        // 500 saved.
        assertTrue(texts(detail).contains("支付（11500)元"));
        assertTrue(texts(detail).contains("已优惠500元"));
        click(detail, R.id.button);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.zenlatra.caruser.ui.pay.CashierDeskActivity", pay.getComponent().getClassName());
        assertEquals("11500", pay.getStringExtra("pay_price"));
        // The cashier gets the lowered price and the chosen coupon's number.
        assertEquals("NO0004", pay.getStringExtra("ticket_no"));
    }

    /** The car change screen as the Tmall order's detail opens it. */
    @Test
    public void anotherCarModelReplacesTheOrdersCar() {
        // Both extras are Integers, so extras() stores them as int extras.
        Activity change = open("ui.orderDetail.ChangeCarActivity", extras("order_id", 6, "car_type", 1));
        click(change, R.id.btn_commit);
        // Committing with no series chosen only shows the toast.
        assertEquals("请先选择品牌车系", Screens.toast());
        // The brand-and-series and model pickers answer as they do when a row is chosen.
        BrandCxPostBean series = new BrandCxPostBean();
        series.setVehicle_id(3);
        series.setVehicle_name("卡罗拉");
        click(change, R.id.rl_car_pinpai);
        // The series picker answers with result code 200 and the model picker with 300, each
        // carrying the extras the change screen reads.
        answer(change, 200, new Intent().putExtra("brandBean", series));
        click(change, R.id.rl_chexing);
        answer(change, 300, new Intent().putExtra("name", "丰田卡罗拉 2021款 1.2T 精英版").putExtra("id", 3));
        // Lets the calls started by the model choice answer before the colour pickers open.
        Screens.settle();
        click(change, R.id.rl_car_color);
        // Exterior colour row 1, then interior colour row 0. The stored exterior colour is checked
        // below.
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 1);
        click(change, R.id.rl_car_color_in);
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 0);
        click(change, R.id.btn_commit);
        // A successful commit finishes the screen.
        assertTrue(change.isFinishing());
        assertEquals("丰田卡罗拉 2021款 1.2T 精英版", order().get("vehicle_title").getAsString());
        assertEquals("黑色", order().getAsJsonObject("vehicle").get("wg_color").getAsString());
    }

    private static JsonObject order() {
        // Index 5 is order 6.
        return Backend.coll("orders").get(5).getAsJsonObject();
    }

    /** The screen the activity started for a result answers with this code and data. */
    private static void answer(Activity activity, int resultCode, Intent data) {
        // Removes the latest intent started for a result. receiveResult delivers the code and data
        // back as that request's answer.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, resultCode, data);
    }

    /** Chooses a row of a picker's list. */
    private static void pick(RecyclerView rows, int row) {
        rows.measure(0, 0);
        // Measuring and laying the list out at 1080 by 2000 creates its row views. getChildAt
        // reaches only rows laid out within that area.
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(row).performClick();
        Screens.settle();
    }
}
