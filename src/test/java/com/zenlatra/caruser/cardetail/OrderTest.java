/*
 * Fills and submits car orders and checks what a submit stores or starts. fillOrder drives
 * CarDetailActivity1's tv_order to SetOrderActivity and fills it through typed fields, first-row
 * list popups, pickers confirmed as they open and radio buttons; its tests then read the stored
 * set_orders or the no-stock dialog. The other tests start OrderNow1Activity directly with the
 * extras a detail screen passes, work its residence, plate and job pickers and check the intent
 * its commit starts. pick and choose depend on a tap opening a dialog or popup; the shared state
 * is Backend and the SPUtils login from setUp.
 */
package com.zenlatra.caruser.cardetail;

import static com.zenlatra.caruser.testutil.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.OrderNow1Activity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity1;
import com.zenlatra.caruser.ui.cardetail.activity.SetOrderActivity;
import com.zenlatra.caruser.ui.cardetail.view.NoRepertoryDialog;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ordering a car: the order information of CarDetailActivity1, and the order with deposit and coupon of CarDetailJd. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() {
        Backend.reset();
        Cars.login();
    }

    /** Taps the view until it opens a dialog (a picker whose choices load in the background), then that dialog. */
    private static Dialog pick(View view) {
        // A one-element array lets the lambda hand the dialog back, since a local it captures must
        // be effectively final.
        Dialog[] shown = new Dialog[1];
        // The tap is repeated because a tap before the choices have loaded opens nothing; the loop
        // stops once a dialog is showing.
        App.until(() -> {
            view.performClick();
            shown[0] = ShadowDialog.getLatestDialog();
            // The latest dialog may be an earlier one already closed, so it must also be showing.
            return shown[0] != null && shown[0].isShowing();
        });
        return shown[0];
    }

    /** The picker's wheels in layout order. */
    private static List<WheelView> wheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) out.add((WheelView) view);
        // Depth-first with children in index order, so wheels come out in layout order and index 1
        // is the second wheel.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** Picks the first row of the list popup the view opens. */
    private static void choose(Activity screen, int id) {
        Cars.click(screen.findViewById(id));
        // The popup's list is bound through Cars.row against the screen's layout, and its row 0 is
        // tapped.
        RecyclerView rows = Cars.popup().getContentView().findViewById(R.id.recycler_view);
        Cars.click(Cars.row(screen, rows, 0, 0));
    }

    private static SetOrderActivity fillOrder(String uvId) {
        CarDetailActivity1 detail = Cars.start(CarDetailActivity1.class, "uv_id", uvId, "city_id", "93");
        Cars.click(detail.findViewById(R.id.tv_order));
        SetOrderActivity order = App.next();
        App.type(order, R.id.edit_name, "张三");
        App.type(order, R.id.edit_mobile, "13800000001");
        App.type(order, R.id.edit_id_card, "330702199001011237");
        choose(order, R.id.select_tc);
        // Both pickers are confirmed with tv_finish on the rows they open at, without turning a
        // wheel.
        Cars.click(pick(order.findViewById(R.id.select_huji)).findViewById(R.id.tv_finish));
        Cars.click(pick(order.findViewById(R.id.select_sp)).findViewById(R.id.tv_finish));
        choose(order, R.id.select_ns);
        choose(order, R.id.select_wg);
        ((RadioButton) order.findViewById(R.id.rb_man)).setChecked(true);
        ((RadioButton) order.findViewById(R.id.rb_married)).setChecked(true);
        return order;
    }

    @Test
    public void fillOrderInformationAndPlaceTheOrder() {
        SetOrderActivity order = fillOrder("1");
        // One of the pickers confirmed without turning shows 浙江省 杭州市.
        assertTrue(texts(order).contains("浙江省 杭州市"));

        Cars.click(order.findViewById(R.id.button));

        // A successful submit toasts and finishes the screen; the stored order carries car 1's
        // uv_id, the name typed and the values the popups gave.
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
        JsonObject placed = Backend.coll("set_orders").get(0).getAsJsonObject();
        assertEquals("1", placed.get("uv_id").getAsString());
        assertEquals("张三", placed.get("kh_name").getAsString());
        assertEquals("1", placed.get("shop_id").getAsString());
        assertEquals("黑色", placed.get("ns_color").getAsString());
    }

    @Test
    public void orderOfACarOutOfStockShowsTheNoStockDialog() {
        // Car 2's form is filled exactly as car 1's; its submit must open NoRepertoryDialog and
        // store no order.
        SetOrderActivity order = fillOrder("2");

        Cars.click(order.findViewById(R.id.button));

        assertTrue(ShadowDialog.getLatestDialog() instanceof NoRepertoryDialog);
        assertEquals(0, Backend.coll("set_orders").size());
    }

    /** The term as CarDetailJdActivity passes it from the stand-in's plans ("36期") shows its 期 once. */
    @Test
    public void theTermShowsItsSuffixOnce() {
        OrderNow1Activity order = Cars.start(OrderNow1Activity.class, "id", "1", "shop_id", "1", "tv_price", "11.99",
                "type", "2", "c_buytype", "2", "c_buy_qishu", "36期");
        assertTrue(texts(order).containsAll(List.of("分期：36期", "36期")));
        // c_buy_qishu arrives already ending in 期, so the screen must show it as given and never
        // add a second 期.
        assertFalse(texts(order).contains("36期期"));
    }

    /** The plate city turned to in its picker (杭州市, city 90) goes with the order instead of the stored city 93. */
    @Test
    public void theChosenPlateCityGoesWithTheOrder() {
        OrderNow1Activity order = Cars.start(OrderNow1Activity.class, "id", "1", "shop_id", "1", "tv_price", "11.99",
                "type", "2", "c_buytype", "2", "c_buy_qishu", "60");
        Cars.click(pick(order.findViewById(R.id.tv_huji)).findViewById(R.id.tv_finish));
        Dialog plate = pick(order.findViewById(R.id.tv_shangpaidi));
        // Only the second wheel is turned, one step from its first row; the first wheel stays
        // where it opened.
        wheels(plate.getWindow().getDecorView(), new ArrayList<>()).get(1).setCurrentItem(1);
        Cars.click(plate.findViewById(R.id.tv_finish));
        assertTrue(texts(order).contains("浙江省 杭州市"));
        // The job picker confirms with tv_add, unlike the others, which use tv_finish.
        Cars.click(pick(order.findViewById(R.id.tv_job)).findViewById(R.id.tv_add));
        Cars.click(order.findViewById(R.id.btn_commit));
        // sp_address must be the city chosen in the picker, 90, not the 93 Cars.login stored.
        assertEquals("90", App.started().getStringExtra("sp_address"));
    }

    @Test
    public void placeOrderWithDepositAndCouponThenPay() {
        // the extras CarDetailJdActivity passes
        OrderNow1Activity order = Cars.start(OrderNow1Activity.class, "id", "1", "car_name", "大众朗逸 2021款 1.5L 自动舒适版",
                "shop_id", "1", "shop_name", "金华婺城店", "shopAddress", "金华市婺城区八一南街100号", "shopMobile", "057982000001",
                "tv_price", "11.99", "cx_id", "101", "ns_color", "黑色", "wg_coloe", "极地白", "type", "2", "c_buytype", "2",
                "c_buy_qishu", "60", "list_img", "http://img.carshop.example/car/1.png", "imageUrl", "");
        assertTrue(texts(order).contains("500元购车抵扣券"));
        // the coupon row lists the user's coupons; the one picked goes with the order
        Cars.click(order.findViewById(R.id.rl_ticket));
        PopupWindow tickets = Cars.popup();
        Cars.click(Cars.row(order, tickets.getContentView().findViewById(R.id.recyclerView), 0, 0));
        assertFalse(tickets.isShowing());

        Cars.click(order.findViewById(R.id.btn_commit));
        // Committing before a residence is chosen is refused with this toast, so the later commit
        // needs the residence and job pickers confirmed.
        assertEquals("请选择户籍", ShadowToast.getTextOfLatestToast());

        Cars.click(pick(order.findViewById(R.id.tv_huji)).findViewById(R.id.tv_finish));
        Cars.click(pick(order.findViewById(R.id.tv_job)).findViewById(R.id.tv_add));
        Cars.click(order.findViewById(R.id.btn_commit));

        // The pay intent carries pay_price from tv_price, the term 60 as passed, and sp_address
        // 93, the stored city, since the plate picker is never touched in this test.
        Intent pay = App.started();
        assertEquals(CashierDeskActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("id"));
        assertEquals("11.99", pay.getStringExtra("pay_price"));
        assertEquals("T3001", pay.getStringExtra("ticket_no"));
        assertEquals("60", pay.getStringExtra("c_buy_qishu"));
        assertEquals("93", pay.getStringExtra("sp_address"));
    }
}
