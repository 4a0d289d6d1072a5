package com.zenlatra.caruser.p4;

import static com.zenlatra.caruser.p4.Screens.click;
import static com.zenlatra.caruser.p4.Screens.next;
import static com.zenlatra.caruser.p4.Screens.texts;
import static com.zenlatra.caruser.p4.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing an order's contracts with the SMS code sent to the customer's phone (order 1, at its contract step). */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    private Activity sign;

    @Before
    public void setUp() {
        Screens.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Activity detail = OrderDetailTest.detail("1");
        assertTrue(texts(detail).contains("合同签署"));
        click(detail, R.id.button);
        sign = next(detail, "ui.orderDetail.InfoSureActivity");
        assertTrue(texts(sign).contains("您确认以上信息并同意签署《融资租赁合同》"));
        assertTrue(texts(sign).contains("《车辆抵押合同》"));
        click(sign, R.id.btn_countdown);
        ((CheckBox) sign.findViewById(R.id.check_is_agree)).setChecked(true);
    }

    @Test
    public void theCodeSignsTheContractsAndTheOrderMovesToTheDeposit() {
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
        type(sign, R.id.et_code, "0000".equals(Backend.smsCode("13800000001")) ? "1111" : "0000");
        click(sign, R.id.button);
        assertEquals("验证码错误", Screens.toast());
        assertFalse(sign.isFinishing());
        assertEquals(0, Backend.coll("orders").get(0).getAsJsonObject().getAsJsonObject("info").get("contract_sign_status").getAsInt());
    }
}
