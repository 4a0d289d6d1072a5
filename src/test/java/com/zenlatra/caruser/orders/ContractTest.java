/*
 * Covers signing an order's contracts with an SMS code on the signing screen, which signing opens
 * the way the order detail would. signing is static, so other classes can call it with another
 * order and hy_status. It builds three contract entries whose paths embed the order id, packs the
 * customer's and spouse's details into extras, and grants storage and location permissions before
 * opening the screen. setUp checks that the contract names are shown, requests a code and ticks
 * the agreement box, so each test only enters a code and submits. Outcomes are read from the
 * screen's result code, its toasts and requested permissions, and the orders collection in
 * Backend.
 */
package com.zenlatra.caruser.orders;

import static com.zenlatra.caruser.orders.Screens.click;
import static com.zenlatra.caruser.orders.Screens.open;
import static com.zenlatra.caruser.orders.Screens.type;
import static com.zenlatra.caruser.testutil.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.HetongListBean;
import com.zenlatra.caruser.testutil.Backend;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Signing an order's contracts with the SMS code sent to the customer's phone (order 1, at its contract step). */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    /**
     * The signing screen for order 1 built in setUp, already with a code requested and the
     * agreement ticked.
     */
    private Activity sign;

    /** The signing screen as the order detail opens it at the contract step, with the order's contracts. */
    static Activity signing(String orderId, int hyStatus) {
        ArrayList<HetongListBean> contracts = new ArrayList<>();
        // Each path embeds orderId, so signing("12", 2) yields entries under /contract/12/.
        contracts.add(new HetongListBean("融资租赁业务确认表", "/contract/" + orderId + "/finance_confirm.pdf", "", 1, 1));
        contracts.add(new HetongListBean("融资租赁合同", "/contract/" + orderId + "/lease.pdf", "", 0, 2));
        contracts.add(new HetongListBean("车辆抵押合同", "/contract/" + orderId + "/mortgage.pdf", "", 0, 4));
        Intent extras = Screens.extras("isHeTong", true, "title", "合同签署", "order_id", orderId, "userName", "张三",
                "userIdCard", "330702199001011234", "userMobile", "13800000001", "bank_no", "6222020000000000001",
                "hy_status", hyStatus, "spouse_userName", "李梅", "spouse_userIdCard", "330702199101011222",
                "spouse_userMobile", "13800000009", "spouse_bank_no", "6222020000000000009");
        extras.putParcelableArrayListExtra("hetongListBeans", contracts);
        // Storage and location are granted before the screen opens. The permission test later
        // denies the storage pair to make the screen ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return open("ui.orderDetail.InfoSureActivity", extras);
    }

    @Before
    public void setUp() {
        Screens.loggedIn();
        // Order 1 with hy_status 1. The code is requested and the box ticked here, so each test
        // only has to type a code and submit.
        sign = signing("1", 1);
        assertTrue(texts(sign).contains("您确认以上信息并同意签署《融资租赁合同》"));
        assertTrue(texts(sign).contains("《车辆抵押合同》"));
        click(sign, R.id.btn_countdown);
        ((CheckBox) sign.findViewById(R.id.check_is_agree)).setChecked(true);
    }

    @Test
    public void theCodeSignsTheContractsAndTheOrderMovesToTheDeposit() {
        // Backend.smsCode looks up the code for 13800000001, the same number as the userMobile
        // extra, so the typed code is the one sent.
        type(sign, R.id.et_code, Backend.smsCode("13800000001"));
        click(sign, R.id.button);
        assertTrue(sign.isFinishing());
        assertEquals(2000, shadowOf(sign).getResultCode());
        JsonObject order = Backend.coll("orders").get(0).getAsJsonObject();
        assertEquals(1, order.getAsJsonObject("info").get("contract_sign_status").getAsInt());
        assertEquals(501, order.getAsJsonObject("flow").get("sub_status").getAsInt());
        assertEquals(1, order.getAsJsonArray("contracts").get(1).getAsJsonObject().get("sign_status").getAsInt());
    }

    @Test
    public void aWrongCodeIsRefusedAndNothingIsSigned() {
        // Whatever the real code is, the typed one differs from it: 1111 when the code is 0000,
        // and 0000 otherwise.
        type(sign, R.id.et_code, "0000".equals(Backend.smsCode("13800000001")) ? "1111" : "0000");
        click(sign, R.id.button);
        assertEquals("验证码错误", Screens.toast());
        assertFalse(sign.isFinishing());
        // A refused code leaves contract_sign_status at 0 and the screen open.
        assertEquals(0, Backend.coll("orders").get(0).getAsJsonObject().getAsJsonObject("info").get("contract_sign_status").getAsInt());
    }

    /**
     * Storage that the phone refuses (newer Android refuses it by itself) is asked for once: after
     * the answer, and on a return to the screen, it is not asked for again.
     */
    @Test
    public void aRefusedPermissionIsAskedForOnlyOnce() {
        // The denial happens after setUp, so the screen only meets it on the resume that returnTo
        // triggers.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        returnTo(sign);
        ShadowActivity.PermissionsRequest asked = shadowOf(sign).getLastRequestedPermission();
        assertNotNull(asked);
        // A denial is built for each requested permission, matching the length of what was asked,
        // and fed back through onRequestPermissionsResult.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        sign.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        returnTo(sign);
        // assertSame requires the very same request object to still be the latest, so the second
        // resume must not have asked again.
        assertSame(asked, shadowOf(sign).getLastRequestedPermission());
    }

    /** The user leaves the screen and comes back to it. */
    private static void returnTo(Activity screen) {
        // Pause and then resume go through the instrumentation so the activity's lifecycle
        // callbacks run in that order. Screens.settle() follows before callers look at the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        Screens.settle();
    }
}
