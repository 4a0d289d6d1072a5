/*
 * Robolectric tests that open the order screens by class name with the extras their starters pass.
 * Each test drives the screen's views through the Screens helpers, then checks what the screen
 * shows, which screen it starts next with which extras, and what the Backend stores. Every test
 * starts from a reset Backend as user 1. Screens that show the order terms get them accepted
 * before anything else is tapped. The seeded order with id N is read back at index N-1 of
 * Backend.coll("orders"), so 5 is get(4) and 8 is get(7).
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

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.util.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An order's detail as the tab host's latest-order popup and the My tab open it (extra OrderId)
 * and the step it leads to, the process timeline, mailing the paper credit documents, a refund
 * and the rating of the order's staff.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    @Before
    public void setUp() {
        // Resets the Backend and writes user 1's token, so one test's payments, refunds or ratings
        // never reach the next.
        Screens.loggedIn();
    }

    /** The detail asks once to accept the order terms; accepted, it shows the order and its step. */
    static Activity detail(String orderId) {
        Activity detail = open("ui.orderDetail.OrderDetailActivity", extras("OrderId", orderId));
        // Screens.dialog asserts that a dialog exists, so this fails if the detail shows no terms
        // dialog.
        Screens.dialog(R.id.submit);
        return detail;
    }

    /** Each seeded order stands at another step; its button names the step and opens the step's screen. */
    @Test
    public void theButtonOfAnOrderOpensItsNextStep() {
        // The storage permissions are granted before the loop, so each step button runs with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each row holds an order id, the text its button must show, and the class (after
        // com.zenlatra.caruser.) that the button must start. Order 4's text carries its amount, so
        // a changed price also fails here.
        String[][] steps = {
                {"1", "合同签署", "ui.orderDetail.InfoSureActivity"},
                {"2", "征信材料上传", "ui.orderDetail.zxAll.ZxNewActivity"},
                {"3", "补充融资材料", "ui.orderDetail.RzclActivity"},
                {"4", "支付(12000元)", "ui.current.CommonOrderListActivity"},
                {"5", "征信材料邮寄", "ui.orderDetail.zxAll.ZxExpressActivity"},
                {"8", "评价", "ui.EvaluationActivity"}};
        for (String[] step : steps) {
            Activity detail = detail(step[0]);
            assertTrue(step[0], texts(detail).contains(step[1]));
            click(detail, R.id.button);
            // dialogTexts is empty when the latest dialog is no longer showing, so the terms
            // dialog accepted in detail() is not confirmed a second time. Only a dialog raised by
            // this tap is answered.
            if (!Screens.dialogTexts().isEmpty()) Screens.dialog(R.id.submit);
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // screen its own tap started.
            Intent started = shadowOf(detail).getNextStartedActivity();
            assertEquals(step[0], "com.zenlatra.caruser." + step[2], started.getComponent().getClassName());
        }
        Activity detail = detail("2");
        // For order 2 the title action asks for confirmation before it opens the refund screen.
        click(detail, R.id.fl_right);
        Screens.dialog(R.id.submit);
        assertEquals("2", next(detail, "ui.orderDetail.NewApplyRefundActivity").getIntent().getStringExtra("OrderId"));
        // The process screen gets the id under "order_id", unlike the "OrderId" key the refund
        // screen receives.
        click(detail, R.id.btn_process);
        assertEquals("2", next(detail, "ui.orderDetail.OrderProcessActivity").getIntent().getStringExtra("order_id"));
    }

    /** The order detail of an order sent back for its financing materials (order 3, no confirmation form yet) opens the upload. */
    @Test
    public void theMaterialsStepOpensWhileTheOrderHasNoConfirmationForm() {
        // Opened directly with both ids. No terms dialog is answered on this screen.
        Activity detail = open("ui.orderDetail.BeforeOrderDetailActivity", extras("OrderId", "3", "appointment_id", "103"));
        click(detail, R.id.button);
        assertEquals("3", next(detail, "ui.orderDetail.RzclActivity").getIntent().getStringExtra("order_id"));
    }

    @Test
    public void theTimelineShowsTheStepsAndWhereTheOrderIs() {
        Activity process = open("ui.orderDetail.OrderProcessActivity", extras("order_id", "1", "appointment_id", "101"));
        // Order 1's timeline adapter holds 8 step rows.
        assertEquals(8, ((RecyclerView) process.findViewById(R.id.topStatusView)).getAdapter().getItemCount());
        assertTrue(texts(process).contains("您的材料已审核通过，请尽快签署合同"));
    }

    /** From the start (user 1 returning) to the My tab's latest order, its process button and the step 融资材料. */
    @Test
    @Config(qualifiers = "h640dp") // the materials list shows only the rows that fit
    public void theTimelineShowsTheFinancingMaterialsSent() {
        // Storing a value under ISGUIDE matches the returning user of this test, before App.launch
        // starts the tab host.
        SPUtils.putString(ACacheConstant.ISGUIDE, "s");
        TabManagerActivity tabs = (TabManagerActivity) App.launch();
        // Tab 3 is the My tab. Settling lets its calls answer before the latest-order row is
        // tapped.
        tabs.getTabWidget().getChildTabViewAt(3).performClick();
        Screens.settle();
        click(tabs.getCurrentActivity(), R.id.ll_car_order);
        // The detail is started from the tab's current activity, not from the tab host, so the
        // intent is read there.
        Activity detail = next(tabs.getCurrentActivity(), "ui.orderDetail.OrderDetailActivity");
        Screens.dialog(R.id.submit);
        click(detail, R.id.btn_process);
        Activity process = next(detail, "ui.orderDetail.OrderProcessActivity");
        ((RecyclerView) process.findViewById(R.id.topStatusView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Screens.settle();
        assertTrue(texts(process).containsAll(List.of("融资材料", "工作证明", "单位名称", "金华市示例科技有限公司")));
    }

    /** A married applicant's credit step (order 12) lists the spouse the order holds. */
    @Test
    public void theTimelineShowsTheSpouseOfAMarriedApplicant() {
        Activity process = open("ui.orderDetail.OrderProcessActivity", extras("order_id", "12", "appointment_id", "112"));
        RecyclerView steps = process.findViewById(R.id.topStatusView);
        // A view holder exists only for a laid-out position, so row 1 is scrolled to and laid out
        // before it is looked up.
        steps.scrollToPosition(1);
        steps.layout(0, 0, steps.getWidth(), steps.getHeight());
        steps.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle();
        RecyclerView rows = process.findViewById(R.id.zx_layout).findViewById(R.id.text_recycle);
        // Exact width 1080 and at most 10000 high, so every row of the credit details is measured
        // and laid out, and texts sees all of them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        assertTrue(texts(rows).containsAll(List.of("婚姻状态", "已婚", "配偶姓名", "李梅", "配偶身份证号码", "330702199101011222")));
    }

    @Test
    public void theCourierNumberOfTheMailedDocumentsIsSent() {
        // This screen takes the order id under "orderId", written in camel case.
        Activity mail = open("ui.orderDetail.zxAll.ZxMailActivity", extras("appointment_id", "105", "orderId", "5"));
        assertTrue(texts(mail).contains("金华市婺城区双龙南街8号资料部"));
        click(mail, R.id.button);
        // peek leaves the intent queued, so next() can still take it. toExpress keeps the request
        // so the express screen's result can be routed back.
        Intent toExpress = shadowOf(mail).peekNextStartedActivityForResult().intent;
        Activity express = next(mail, "ui.orderDetail.zxAll.ZxExpressActivity");
        // Submitting with no courier number only shows the toast.
        click(express, R.id.button);
        assertEquals("快递单号不能为空", Screens.toast());
        Screens.type(express, R.id.et_express, "SF1234567890");
        click(express, R.id.button);
        // The express screen's result code and data are handed to the mail screen, which then sets
        // its own result code to 1.
        shadowOf(mail).receiveResult(toExpress, shadowOf(express).getResultCode(), shadowOf(express).getResultIntent());
        assertEquals(1, shadowOf(mail).getResultCode());
        // Index 4 is order 5.
        JsonObject order = Backend.coll("orders").get(4).getAsJsonObject();
        assertEquals("SF1234567890", order.get("express_number").getAsString());
        assertEquals(1, order.getAsJsonObject("info").get("zx_express_status").getAsInt());
    }

    /** The refund screen as the detail's title action opens it for an order that can still be refunded. */
    @Test
    public void aRefundRequestCancelsTheOrder() {
        // refund_type is passed as an Integer, so extras() stores it as an int extra. The other
        // values are strings.
        Activity refund = open("ui.orderDetail.NewApplyRefundActivity", extras("OrderId", "2", "appointment_id", "102",
                "vehicleTitle", "大众速腾 2021款 280TSI 舒适版", "bzj_money", "1.2", "wg_color", "白色", "ns_color", "黑色", "refund_type", 1));
        assertTrue(texts(refund).contains("￥5000"));
        click(refund, R.id.button);
        // Submitting without a reason only shows the toast.
        assertEquals("请选择退款原因", Screens.toast());
        ((RadioButton) refund.findViewById(R.id.reason_two)).setChecked(true);
        click(refund, R.id.button);
        assertEquals("已发起退款", Screens.toast());
        // Index 1 is order 2. The request sets cancel_status to 1 and saves the reason under
        // "refund".
        JsonObject order = Backend.coll("orders").get(1).getAsJsonObject();
        assertEquals(1, order.getAsJsonObject("info").get("cancel_status").getAsInt());
        assertEquals("选错车型", order.getAsJsonObject("refund").get("reason").getAsString());
    }

    @Test
    public void aFinishedOrderRatesItsStaff() {
        // Order 8 stands at the rating step, the last row of the step table above.
        Activity rating = open("ui.EvaluationActivity", extras("OrderId", "8"));
        assertTrue(texts(rating).contains("车务专员小周"));
        ((RatingBar) rating.findViewById(R.id.cwzy_rate)).setRating(5);
        Screens.type(rating, R.id.cwzy_edit, "服务周到");
        click(rating, R.id.btn_commit);
        assertEquals("评价成功", Screens.toast());
        JsonObject assess = Backend.coll("orders").get(7).getAsJsonObject().getAsJsonObject("assess");
        // The rated staff is stored as target "1".
        assertEquals("1", assess.get("target").getAsString());
        // Only the start of the stored content is checked, because the screen may append more
        // after the typed text.
        assertTrue(assess.get("assess_content").getAsString().startsWith("服务周到"));
    }

    /** Orders of the older flow (no flow stage) open ui/OrderDetail with their progress plan. */
    @Test
    public void anOldOrderShowsItsProgressPlan() {
        // The old flow is opened with an empty appointment id.
        Activity old = open("ui.OrderDetailActivity", extras("OrderId", "7", "appointment_id", ""));
        assertTrue(texts(old).contains("丰田卡罗拉 2020款 1.2T 先锋版"));
        assertTrue(texts(old).contains("车辆上牌"));
    }
}
