package com.zenlatra.caruser.orders;

import static com.zenlatra.caruser.orders.Screens.click;
import static com.zenlatra.caruser.orders.Screens.extras;
import static com.zenlatra.caruser.orders.Screens.next;
import static com.zenlatra.caruser.orders.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Identity checks: ID and licence photos go through the OCR SDK, the face check through the
 * liveness SDK; both stand-ins refuse (no licence here), and the screens handle that answer.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    @Before
    public void setUp() {
        Screens.loggedIn();
    }

    /** The credit form's first page, as the order detail opens it: without an OCR token no photo can be taken. */
    @Test
    public void withoutAnOcrTokenThePhotoCameraDoesNotOpen() {
        Activity form = open("ui.orderDetail.zxAll.ZxNewActivity", extras("appointment_id", "102", "orderId", "2",
                "select_boc_status", 1, "shenHe", false, "is_esign", 1));
        assertTrue(Screens.toast().startsWith("licence方式获取token失败"));
        click(form, R.id.z_img);
        assertEquals("token还未成功获取", Screens.toast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /**
     * An old order's customer still owes the identity photos: the detail's button opens the
     * identity check, whose ID, licence and sign photos all wait on an OCR token that never comes.
     */
    @Test
    public void anOldOrdersIdentityCheckCannotTakeAPhotoWithoutAnOcrToken() {
        Activity old = open("ui.OrderDetailActivity", extras("OrderId", "7", "appointment_id", ""));
        click(old, R.id.btn_commit);
        Activity identity = next(old, "ui.IdentityAttestActivity");
        assertTrue(App.texts(identity).contains("身份认证"));
        assertTrue(Screens.toast().startsWith("licence方式获取token失败"));
        for (int photo : new int[]{R.id.ll_id_positive, R.id.ll_back, R.id.ll_driver}) {
            ShadowToast.reset();
            click(identity, photo);
            assertEquals("token还未成功获取", Screens.toast());
        }
        click(identity, R.id.sign_img);
        Screens.dialog(R.id.submit);
        assertEquals("token还未成功获取", Screens.toast());
        assertNull(shadowOf(identity).getNextStartedActivity());
    }

    /** A married customer's contracts are signed by the spouse next, after a face check that here times out and can be retried. */
    @Test
    public void aFailedFaceCheckOffersToTryAgain() {
        Activity sign = ContractTest.signing("12", 2);
        click(sign, R.id.btn_countdown);
        Screens.type(sign, R.id.et_code, Backend.smsCode("13800000001"));
        ((CheckBox) sign.findViewById(R.id.check_is_agree)).setChecked(true);
        click(sign, R.id.button);
        Intent toLiveness = shadowOf(sign).peekNextStartedActivityForResult().intent;
        assertEquals("配偶人脸识别", toLiveness.getStringExtra("tvTitle"));
        Activity liveness = next(sign, "ui.orderDetail.OfflineFaceLivenessActivity");
        assertTrue(Screens.dialogTexts().contains("检测采集超时"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        shadowOf(sign).receiveResult(toLiveness, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        Screens.settle();
        assertTrue(Screens.dialogTexts().contains("继续识别"));
        assertTrue(App.texts(sign).contains("李梅"));
    }
}
