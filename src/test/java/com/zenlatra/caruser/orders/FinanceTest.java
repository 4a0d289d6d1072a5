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
import android.content.Context;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The financing materials and the credit-check form of orders their reviews sent back: the forms
 * start filled from what the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    @Before
    public void setUp() {
        Screens.loggedIn();
    }

    /** The financing form as the order detail opens it for an order whose materials the review sent back. */
    private static Activity materials() {
        return open("ui.orderDetail.RzclActivity", extras("sub_status", 401, "order_id", "3", "shenHe", true,
                "isReWrite", false, "order_lessss", 0, "colessee_id", 0, "commonStatus", 0, "isRz", true,
                "userName", "张三", "userIdCard", "330702199001011234", "userMobile", "13800000001",
                "bank_no", "6222020000000000001", "hy_status", 1));
    }

    @Test
    public void completedMaterialsAreUploadedForReview() {
        Activity materials = materials();
        assertTrue(texts(materials).contains("金华市示例科技有限公司"));
        assertTrue(texts(materials).contains("工作证明"));
        click(materials, R.id.button);
        Screens.until(materials::isFinishing);
        JsonObject order = Backend.coll("orders").get(2).getAsJsonObject();
        assertEquals(1, order.getAsJsonObject("info").get("finance_status").getAsInt());
        assertEquals("/img/2021/gzzm.jpg", order.getAsJsonObject("finance_material").get("single_gzzm").getAsString());
    }

    @Test
    public void materialsWithAnEmptyFieldAreNotSent() {
        Activity materials = materials();
        Screens.type(materials, R.id.et_company, "");
        click(materials, R.id.button);
        assertEquals("请输入所有内容", Screens.toast());
        assertEquals(2, Backend.coll("orders").get(2).getAsJsonObject().getAsJsonObject("info").get("finance_status").getAsInt());
    }

    /**
     * A credit form the review refused (order 11) is sent again: the first page keeps its earlier
     * answers and takes the bank account, mailing address and contacts; the second page shows the
     * earlier submission and confirms it.
     */
    @Test
    public void aRefusedCreditFormIsCompletedAndSentAgain() {
        firstPageAnswers();
        Activity first = open("ui.orderDetail.zxAll.ZxNewActivity", extras("appointment_id", "111", "orderId", "11",
                "select_boc_status", 1, "shenHe", true, "is_esign", 1));
        Screens.type(first, R.id.edit_bank_account, "6222020000000000011");
        Screens.type(first, R.id.edit_postbox, "zhangsan@example.com");
        Screens.type(first, R.id.edit_post_address, "金华市婺城区八一南街1号");
        click(first, R.id.button);
        Activity second = next(first, "ui.orderDetail.zxAll.ZxSureNewActivity");
        assertTrue(texts(second).contains("金华市公安局婺城分局"));
        click(second, R.id.button);
        Screens.until(second::isFinishing);
        assertEquals(1, shadowOf(second).getResultCode());
        JsonObject order = Backend.coll("orders").get(10).getAsJsonObject();
        assertEquals(1, order.getAsJsonObject("info").get("status").getAsInt());
        assertEquals("6222020000000000011", order.getAsJsonObject("zx_material").get("bank_no").getAsString());
        assertEquals("/img/2021/z.jpg", order.getAsJsonObject("zx_material").get("z_img").getAsString());
    }

    /** The first page's answers of the earlier submission, kept on the phone (plate city, job, marital status, photos). */
    private static void firstPageAnswers() {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("shangpai", "金华市").putString("shangpaiId", "93").putString("job", "企业职员").putString("jobId", "1")
                .putString("hunyin", "1").putString("zImg", "/img/2021/z.jpg").putString("pImg", "/img/2021/f.jpg")
                .putString("zDriverImg", "/img/2021/d.jpg").putString("fDriverImg", "/img/2021/v.jpg").commit();
    }
}
