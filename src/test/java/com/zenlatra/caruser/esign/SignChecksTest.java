/*
 * Walks a signer through the checks that come before signing. Flow.enter for order EO202603
 * reaches DispatchActivity from the list, while Flow.start builds a single check screen with one
 * authType, as a host launch would. Check screens return results through Flow.back, innermost
 * first. In the first test, submit on the checks screen leads to the face check and, once that
 * result is back, to signing. Assertions read toasts, dialog texts, result codes and the passed
 * array of the first esign_auths row.
 */
package com.zenlatra.caruser.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.R;
import com.ellezo.sign.activity.AuthenticationSignActivity;
import com.ellezo.sign.activity.BodyActivity;
import com.ellezo.sign.activity.DispatchActivity;
import com.ellezo.sign.activity.ElementVerifyActivity;
import com.ellezo.sign.activity.EnterActivity;
import com.ellezo.sign.activity.FaceActivity;
import com.ellezo.sign.activity.PhoneCheckActivity;
import com.ellezo.sign.activity.PhoneVerifyActivity;
import com.detect.ui.AliveActivity;
import com.zenlatra.caruser.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The checks a signer passes before signing: face photo, bank card details, SMS code, liveness, the SMS phone check and personal-details form. */
@RunWith(RobolectricTestRunner.class)
public class SignChecksTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void facePhotoThenBankCardThenSmsCodeLeadToSigning() {
        EnterActivity enter = Flow.enter("EO202603");
        Flow.clickRow(enter, 0);
        DispatchActivity checks = Flow.next(enter, DispatchActivity.class);
        ((CheckBox) checks.findViewById(R.id.cb_contract)).setChecked(true);
        checks.findViewById(R.id.tv_submit).performClick();

        FaceActivity face = Flow.next(checks, FaceActivity.class);
        face.findViewById(R.id.tv_submit).performClick();
        EllezoFdActivity camera = Flow.next(face, EllezoFdActivity.class);
        Flow.takeFacePhoto(camera);
        Flow.back(camera, face);
        // The face screen finishes by itself once the photo's check comes back, which can take a
        // while. Only then is its result handed to the checks screen.
        Flow.until("the face check", face::isFinishing);
        Flow.back(face, checks);
        // The second submit, with the face result in, starts the signing screen.
        checks.findViewById(R.id.tv_submit).performClick();

        AuthenticationSignActivity sign = Flow.next(checks, AuthenticationSignActivity.class);
        // The user taps once the loading dialog is gone and the contracts are listed (submit reads them).
        Flow.until("the contracts", () -> Flow.text(sign, R.id.tv_read_contract).contains("汽车消费贷款合同"));
        sign.findViewById(R.id.tv_note_code).performClick();
        // This is the same signer phone that Flow.start puts in its bean.
        Flow.until("the SMS code", () -> Backend.smsCode("13700000004") != null);
        ((EditText) sign.findViewById(R.id.et_code)).setText(Backend.smsCode("13700000004"));
        ((CheckBox) sign.findViewById(R.id.cb_contract)).setChecked(true);
        sign.findViewById(R.id.tv_submit).performClick();

        assertEquals("请确认签署《汽车消费贷款合同》", Flow.dialogMessage());
        // passed lists face contrast first and bank card second.
        assertEquals("[\"faceContrastAuth\",\"bankCardAuth\"]",
                Backend.coll("esign_auths").get(0).getAsJsonObject().get("passed").toString());
    }

    @Test
    public void bankCardThatDoesNotMatchIsRefused() {
        DispatchActivity checks = Flow.start(DispatchActivity.class, "bankCardAuth");
        ((EditText) checks.findViewById(R.id.et_BankNo)).setText("6222020000009999");
        ((CheckBox) checks.findViewById(R.id.cb_contract)).setChecked(true);
        checks.findViewById(R.id.tv_submit).performClick();

        Flow.until("the refusal", () -> "银行卡信息校验未通过".equals(Flow.toast()));
        assertEquals(0, Backend.coll("esign_auths").size());
    }

    @Test
    public void submitWithoutTheConsentTickedIsRefused() {
        DispatchActivity checks = Flow.start(DispatchActivity.class, "bankCardAuth");
        // Nothing is ticked, so the refusal toast is immediate and no wait is needed.
        checks.findViewById(R.id.tv_submit).performClick();

        assertEquals("请勾选《 您确认以上信息并同意签署》", Flow.toast());
    }

    @Test
    public void livenessCheckThatDoesNotPassShowsTheFailure() {
        BodyActivity body = Flow.start(BodyActivity.class, "bodyAuth");
        body.findViewById(R.id.tv_submit).performClick();
        Activity liveness = Flow.next(body, AliveActivity.class);
        // A liveness screen handed back with its default result counts as a failure: the error
        // block shows, the button offers a retry, and the screen stays open.
        Flow.back(liveness, body);

        assertEquals(View.VISIBLE, body.findViewById(R.id.lin_error).getVisibility());
        assertEquals("重新验证", Flow.text(body, R.id.tv_submit));
        assertFalse(body.isFinishing());
    }

    /** The SMS phone check as a host opens it (PhoneVerifyActivity.launch): the code goes to the signer's phone. */
    @Test
    public void smsPhoneCheckPassesWithTheCodeSent() {
        PhoneVerifyActivity verify = Flow.start(PhoneVerifyActivity.class, "mobileAuth");
        // The bean's mobile number appears with only its first three and last four digits visible.
        assertEquals("137****0004", Flow.text(verify, R.id.et_phone));
        verify.findViewById(R.id.tv_submit).performClick();

        PhoneCheckActivity check = Flow.next(verify, PhoneCheckActivity.class);
        assertEquals("验证码将发送至尾号0004的手机", Flow.text(check, R.id.tv_name));
        ((EditText) check.findViewById(R.id.et_code)).setText(Backend.smsCode("13700000004"));
        check.findViewById(R.id.tv_submit).performClick();
        Flow.until("the check", check::isFinishing);
        Flow.back(check, verify);

        assertEquals("验证成功", Flow.toast());
        // Once the check's result arrives, verify sets BackSuccessResultCode and finishes.
        assertEquals(PhoneCheckActivity.BackSuccessResultCode, shadowOf(verify).getResultCode());
        assertTrue(verify.isFinishing());
    }

    /** The personal-details form as a host opens it (ElementVerifyActivity.launch): leaving asks first. */
    @Test
    public void personalDetailsFormAsksBeforeLeaving() {
        // A bare Activity acts as the host, so the startActivity call in launch is recorded where
        // Flow.next looks for it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ElementVerifyActivity.launch(host);
        ElementVerifyActivity form = Flow.next(host, ElementVerifyActivity.class);
        // Back press alone does not finish the form. It shows a confirm dialog, and only that
        // dialog's tv_confrim button finishes the form.
        form.onBackPressed();
        assertFalse(form.isFinishing());

        assertEquals("确定退出认证吗？", ((TextView) Flow.dialog().findViewById(R.id.tv_hint)).getText().toString());
        Flow.dialog().findViewById(R.id.tv_confrim).performClick();
        assertTrue(form.isFinishing());
    }
}
