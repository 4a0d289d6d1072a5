package com.zenlatra.caruser.p4;

import static com.zenlatra.caruser.p4.Screens.click;
import static com.zenlatra.caruser.p4.Screens.extras;
import static com.zenlatra.caruser.p4.Screens.next;
import static com.zenlatra.caruser.p4.Screens.open;
import static com.zenlatra.caruser.p4.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An order's detail as the tab host's latest-order popup and the My tab open it (extra OrderId),
 * its next step, its process timeline, mailing the paper credit documents (order 5, not
 * e-signed), a refund and the rating of its staff.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    @Before
    public void setUp() {
        Screens.loggedIn();
    }

    /** The detail asks once to accept the order terms; accepted, it shows the order and its step. */
    static Activity detail(String orderId) {
        Activity detail = open("ui.orderDetail.OrderDetailActivity", extras("OrderId", orderId));
        Screens.dialog(R.id.submit);
        return detail;
    }

    @Test
    public void anOrderAtTheCreditStepUploadsTheCreditMaterialsNext() {
        Activity detail = detail("2");
        assertTrue(texts(detail).contains("大众速腾 2021款 280TSI 舒适版"));
        assertTrue(texts(detail).contains("征信材料上传"));
        click(detail, R.id.button);
        Intent credit = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.zenlatra.caruser.ui.orderDetail.zxAll.ZxNewActivity", credit.getComponent().getClassName());
        assertEquals("2", credit.getStringExtra("orderId"));
        assertEquals(1, credit.getIntExtra("is_esign", -1));
    }

    @Test
    public void theTimelineShowsTheStepsAndWhereTheOrderIs() {
        Activity detail = detail("1");
        click(detail, R.id.btn_process);
        Activity process = next(detail, "ui.orderDetail.OrderProcessActivity");
        assertEquals(8, ((RecyclerView) process.findViewById(R.id.topStatusView)).getAdapter().getItemCount());
        assertTrue(texts(process).contains("您的材料已审核通过，请尽快签署合同"));
    }

    @Test
    public void aRefundRequestCancelsTheOrder() {
        Activity detail = detail("2");
        click(detail, R.id.fl_right);
        Screens.dialog(R.id.submit);
        Activity refund = next(detail, "ui.orderDetail.NewApplyRefundActivity");
        assertTrue(texts(refund).contains("￥5000"));
        click(refund, R.id.button);
        assertEquals("请选择退款原因", Screens.toast());
        ((RadioButton) refund.findViewById(R.id.reason_two)).setChecked(true);
        click(refund, R.id.button);
        assertEquals("已发起退款", Screens.toast());
        JsonObject order = Backend.coll("orders").get(1).getAsJsonObject();
        assertEquals(1, order.getAsJsonObject("info").get("cancel_status").getAsInt());
        assertEquals("选错车型", order.getAsJsonObject("refund").get("reason").getAsString());
    }

    @Test
    public void aFinishedOrderRatesItsStaff() {
        Activity detail = detail("8");
        assertTrue(texts(detail).contains("评价"));
        click(detail, R.id.button);
        Activity rating = next(detail, "ui.EvaluationActivity");
        assertTrue(texts(rating).contains("车务专员小周"));
        ((RatingBar) rating.findViewById(R.id.cwzy_rate)).setRating(5);
        Screens.type(rating, R.id.cwzy_edit, "服务周到");
        click(rating, R.id.btn_commit);
        assertEquals("评价成功", Screens.toast());
        JsonObject assess = Backend.coll("orders").get(7).getAsJsonObject().getAsJsonObject("assess");
        assertEquals("1", assess.get("target").getAsString());
        assertTrue(assess.get("assess_content").getAsString().startsWith("服务周到"));
    }

    /** Orders of the older flow (no flow stage) open ui/OrderDetail with their progress plan. */
    @Test
    public void anOldOrderShowsItsProgressPlan() {
        Activity old = open("ui.OrderDetailActivity", extras("OrderId", "7", "appointment_id", ""));
        assertTrue(texts(old).contains("丰田卡罗拉 2020款 1.2T 先锋版"));
        assertTrue(texts(old).contains("车辆上牌"));
    }

    @Test
    public void theDetailShowsWhereToMailAndTakesTheCourierNumber() {
        Activity detail = OrderDetailTest.detail("5");
        assertTrue(texts(detail).contains("金华市婺城区双龙南街8号资料部"));
        assertTrue(texts(detail).contains("征信材料邮寄"));
        click(detail, R.id.button);
        Activity express = next(detail, "ui.orderDetail.zxAll.ZxExpressActivity");
        click(express, R.id.button);
        assertEquals("快递单号不能为空", Screens.toast());
        Screens.type(express, R.id.et_express, "SF1234567890");
        click(express, R.id.button);
        assertEquals(1, shadowOf(express).getResultCode());
        JsonObject order = Backend.coll("orders").get(4).getAsJsonObject();
        assertEquals("SF1234567890", order.get("express_number").getAsString());
        assertEquals(1, order.getAsJsonObject("info").get("zx_express_status").getAsInt());
    }

    /** After the credit form of such an order is uploaded, the mailing screen comes next. */
    @Test
    public void theMailingScreenPassesTheCourierResultBack() {
        Activity mail = open("ui.orderDetail.zxAll.ZxMailActivity", extras("appointment_id", "105", "orderId", "5"));
        assertTrue(texts(mail).contains("赵六"));
        click(mail, R.id.button);
        Activity express = next(mail, "ui.orderDetail.zxAll.ZxExpressActivity");
        Screens.type(express, R.id.et_express, "YT0000000001");
        click(express, R.id.button);
        shadowOf(mail).receiveResult(shadowOf(mail).peekNextStartedActivityForResult().intent, 1, new Intent());
        assertTrue(mail.isFinishing());
        assertEquals(1, shadowOf(mail).getResultCode());
    }
}
