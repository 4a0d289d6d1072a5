/*
 * Exercises the final-payment screens against the loans seeded in Backend. It covers signing a
 * renewal confirmation letter with an SMS code, choosing between renewing and settling at once,
 * and the checks that refuse a step. Each test opens a screen with an intent built the way its
 * starter builds one, clicks through buttons and confirmation dialogs, and calls Backend.settle()
 * so pending requests answer. It then checks both the started intent and the loan records Backend
 * now holds. setUp resets Backend and logs in seeded user 1 first, so no test sees another test's
 * writes.
 */
package com.zenlatra.caruser.mycentre;

import static com.zenlatra.caruser.mycentre.My.open;
import static com.zenlatra.caruser.mycentre.My.text;
import static com.zenlatra.caruser.testutil.App.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.HetongListBean;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.my.activity.FinalContractSureActivity;
import com.zenlatra.caruser.ui.my.activity.FinalFinancePayUplaodActivity;
import com.zenlatra.caruser.ui.current.PayCashierDeskActivity;
import com.zenlatra.caruser.ui.my.activity.FinalPaymentChooseActivity;
import com.zenlatra.caruser.ui.my.activity.FinalPaymentNoChooseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The final payment: signing the renewal confirmation letter, the settle-at-once payment voucher. */
@RunWith(RobolectricTestRunner.class)
public class FinalPaymentTest {

    @Before
    public void setUp() {
        Backend.reset();
        My.logIn();
    }

    /**
     * Loan id n is read as element n - 1, so loan 2 is index 1; this relies on the loans
     * collection staying in id order. name selects a sub-object such as renewal or balance.
     */
    private static JsonObject flow(int loan, String name) {
        return Backend.coll("loans").get(loan - 1).getAsJsonObject().getAsJsonObject(name);
    }

    /** The letter screen as FinalPaymentChooseActivity opens it after the face check gave its flag. */
    private static FinalContractSureActivity letter(String faceFlag) {
        // A single letter entry is passed in the parcelable list, so the screen has one document
        // to sign. The faceFlag argument decides whether the face check counts as passed: the
        // tests expect face-flag-loan2 to be accepted for loan 2 and any other value to be
        // refused.
        ArrayList<HetongListBean> letters = new ArrayList<>(Arrays.asList(
                new HetongListBean("示例车1+3模式续租确认函", "/contract/renewal/2/confirm_letter.pdf", "", 1, 1)));
        return open(FinalContractSureActivity.class, new Intent().putExtra("loan_id", 2).putExtra("userName", "张三")
                .putExtra("userIdCard", "330702199001011234").putExtra("userMobile", "13800000001")
                .putExtra("bank_no", "6222020000000000001").putExtra("verify_face_flag", faceFlag)
                .putExtra("flow_status", "STATUS_HETONG_RENEWAL").putParcelableArrayListExtra("hetongListBeans", letters));
    }

    private static void signWith(FinalContractSureActivity letter, String code) {
        ((EditText) letter.findViewById(R.id.et_code)).setText(code);
        ((CheckBox) letter.findViewById(R.id.check_is_agree)).setChecked(true);
        // The code and the agreement box are set before the click, because the button handler
        // reads both when it runs.
        click(letter, R.id.button);
    }

    @Test
    public void signTheRenewalConfirmationLetter() {
        FinalContractSureActivity letter = letter("face-flag-loan2");
        assertEquals("确认函签署", My.title(letter));
        assertEquals("330702199001011234", text(letter, R.id.id_card));
        // The countdown button requests an SMS code. After settle(), the code Backend issued for
        // the mobile in the intent can be read back and typed in.
        click(letter, R.id.btn_countdown);
        Backend.settle();
        signWith(letter, Backend.smsCode("13800000001"));
        // Waited for because the sign request answers asynchronously and the screen finishes once
        // it succeeds.
        My.until(letter::isFinishing);

        // A successful signature leaves the loan 2 renewal contract with status 1 and moves its
        // flow from STATUS_HETONG_RENEWAL to STATUS_PAY_AUTH_RENEWAL.
        JsonObject renewal = flow(2, "renewal");
        assertEquals(1, renewal.getAsJsonObject("contract").get("status").getAsInt());
        assertEquals("STATUS_PAY_AUTH_RENEWAL", renewal.get("flow_status").getAsString());
    }

    @Test
    public void theLetterNeedsTheFaceCheckAndTheCode() {
        // A non-matching flag is refused with the face-check toast even though the SMS code is
        // right. until() is used because the toast can come after a round trip.
        FinalContractSureActivity letter = letter("another-flag");
        click(letter, R.id.btn_countdown);
        Backend.settle();
        signWith(letter, Backend.smsCode("13800000001"));
        My.until(() -> "请先完成人脸识别".equals(ShadowToast.getTextOfLatestToast()));

        letter = letter("face-flag-loan2");
        // An empty code is refused with its own toast. The screen stays open, and the renewal flow
        // status is unchanged from the previous check.
        signWith(letter, "");
        Backend.settle();
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(letter.isFinishing());
        assertEquals("STATUS_HETONG_RENEWAL", flow(2, "renewal").get("flow_status").getAsString());
    }

    @Test
    public void chooseToRenewTheLeaseAndPayItsDeposit() {
        FinalPaymentNoChooseActivity plans = open(FinalPaymentNoChooseActivity.class, new Intent()
                .putExtra("order_id", "1").putExtra("loan_id", 1).putExtra("vehicle_img", "http://img.carshop.example/car/1.png"));
        assertEquals("尾款一次性结清", text(plans, R.id.button));
        assertEquals("尾款续租", text(plans, R.id.button_one));
        assertEquals(2, My.rows(plans, R.id.recycler_program).size());
        // button_one chooses renewal, which Backend stores as plan type 1 on loan 1. The
        // settle-at-once button stores type 2 in the next test.
        click(plans, R.id.button_one);
        Backend.settle();
        assertEquals(1, Backend.coll("loans").get(0).getAsJsonObject().getAsJsonObject("plan").get("type").getAsInt());

        FinalPaymentChooseActivity renewal = My.next(plans);
        assertEquals("尾款续租", My.title(renewal));
        assertEquals("支付续租保证金", text(renewal, R.id.button));
        ((CheckBox) renewal.findViewById(R.id.check_is_agree)).setChecked(true);
        click(renewal, R.id.button);
        // Clicking btn_two on the confirmation dialog is what lets the step go ahead before
        // settle() answers the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();
        Backend.settle();

        assertEquals(1, flow(1, "renewal").get("type").getAsInt());
        // The cashier desk is started for a result, so it is read with
        // getNextStartedActivityForResult; getNextStartedActivity would not return it. Its order
        // id, price and sub_status come from Backend's answer.
        Intent pay = shadowOf(renewal).getNextStartedActivityForResult().intent;
        assertEquals(PayCashierDeskActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(901, pay.getIntExtra("order_id", 0));
        assertEquals("3000.00", pay.getStringExtra("pay_price"));
        assertEquals(200, pay.getIntExtra("sub_status", 0));
    }

    @Test
    public void chooseToSettleAtOnceAndGoOnToThePaymentVoucher() {
        FinalPaymentNoChooseActivity plans = open(FinalPaymentNoChooseActivity.class, new Intent()
                .putExtra("order_id", "1").putExtra("loan_id", 1).putExtra("vehicle_img", "http://img.carshop.example/car/1.png"));
        click(plans, R.id.button);
        Backend.settle();
        assertEquals(2, Backend.coll("loans").get(0).getAsJsonObject().getAsJsonObject("plan").get("type").getAsInt());

        FinalPaymentChooseActivity once = My.next(plans);
        assertEquals("尾款一次性结清", My.title(once));
        ((CheckBox) once.findViewById(R.id.check_is_agree)).setChecked(true);
        click(once, R.id.button);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();
        Backend.settle();

        assertEquals(1, flow(1, "balance").get("type").getAsInt());
        // Settling at once instead opens the voucher upload screen with a plain start, passing
        // loan 1 on.
        Intent upload = shadowOf(once).getNextStartedActivity();
        assertEquals(FinalFinancePayUplaodActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(1, upload.getIntExtra("loan_id", 0));
    }

    @Test
    public void theVoucherStepOpensWhenTheDetailHasNoFee() {
        // Opened directly with type 2 for loan 7, whose detail carries no fee. The button already
        // offers the voucher upload, the bank account is shown and the price stays empty.
        FinalPaymentChooseActivity once = open(FinalPaymentChooseActivity.class, new Intent()
                .putExtra("order_id", "5").putExtra("loan_id", 7).putExtra("type", 2));
        assertEquals("上传打款凭证", text(once, R.id.button));
        assertEquals("1208000000000000001", text(once, R.id.bank_account));
        assertEquals("", text(once, R.id.all_price));
    }

    @Test
    public void aStepIsTakenOnlyWithTheNoticeAgreedTo() {
        // The agreement box is left unchecked, so the click only produces the notice toast.
        FinalPaymentChooseActivity renewal = open(FinalPaymentChooseActivity.class, new Intent()
                .putExtra("order_id", "8").putExtra("loan_id", 2).putExtra("type", 1));
        assertEquals("确认函签署", text(renewal, R.id.button));
        click(renewal, R.id.button);
        Backend.settle();
        assertEquals("请先阅读并同意告知书", ShadowToast.getTextOfLatestToast());
    }
}
