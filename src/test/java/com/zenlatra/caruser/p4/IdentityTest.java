package com.zenlatra.caruser.p4;

import static com.zenlatra.caruser.p4.Screens.click;
import static com.zenlatra.caruser.p4.Screens.extras;
import static com.zenlatra.caruser.p4.Screens.next;
import static com.zenlatra.caruser.p4.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Identity checks: the ID and licence photos go through the OCR SDK and the face check through
 * the liveness SDK; both stand-ins refuse (no licence here), and the screens handle that answer.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    @Before
    public void setUp() {
        Screens.loggedIn();
    }

    /** The identity screen as the payment page opens it: without an OCR token no photo can be taken. */
    @Test
    public void withoutAnOcrTokenThePhotoCameraDoesNotOpen() {
        Activity identity = open("ui.IdentityAttestActivity", extras("id", "109", "isWeb", true));
        assertTrue(Screens.toast().startsWith("licence方式获取token失败"));
        click(identity, R.id.ll_id_positive);
        assertEquals("token还未成功获取", Screens.toast());
        assertNull(shadowOf(identity).getNextStartedActivity());
    }

    /** A Tmall order at its credit-authorisation step asks for the customer's face; the check times out and can be retried. */
    @Test
    public void aFailedFaceCheckOffersToTryAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity detail = open("ui.orderDetail.TmallOrderDetailActivity", extras("OrderId", "10"));
        Screens.dialog(R.id.submit);
        click(detail, R.id.button_right);
        assertTrue(Screens.dialogTexts().contains("签约提醒"));
        Screens.dialog(R.id.submit);
        Intent toLiveness = shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity liveness = next(detail, "ui.orderDetail.OfflineFaceLivenessActivity");
        AlertDialog timeout = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.dialogTexts().contains("检测采集超时"));
        timeout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertTrue(liveness.isFinishing());
        shadowOf(detail).receiveResult(toLiveness,
                shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        Screens.settle();
        assertTrue(Screens.dialogTexts().contains("继续识别"));
        assertEquals(0, Backend.coll("orders").get(9).getAsJsonObject().getAsJsonObject("info").get("verify_face_status").getAsInt());
    }
}
