/*
 * Robolectric tests for settling a loan. They cover the early-settlement popup and refund account,
 * the required-field checks, re-uploading payment and transfer vouchers, the renewal-deposit
 * refund account, the settle-at-once voucher, and a type-5 loan's own settlement page. Each test
 * drives the pages through clicks and text entry, lets the backend answer with Backend.settle or
 * My.until, and then checks both the records stored under the loan or settlement id (loan, settle)
 * and the page state. Steps that start another page are followed with My.next on the page that
 * started it.
 */
package com.zenlatra.caruser.mycentre;

import static com.zenlatra.caruser.mycentre.My.loan;
import static com.zenlatra.caruser.mycentre.My.open;
import static com.zenlatra.caruser.mycentre.My.settle;
import static com.zenlatra.caruser.mycentre.My.text;
import static com.zenlatra.caruser.testutil.App.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.pay.OfflinePayTest;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.my.activity.CarLoanActivity;
import com.zenlatra.caruser.ui.my.activity.FinalFinancePayUplaodActivity;
import com.zenlatra.caruser.ui.my.activity.RefundInfoActivity;
import com.zenlatra.caruser.ui.my.activity.SettleBankAddActivity;
import com.zenlatra.caruser.ui.my.activity.SettleOneAndThreePayUplaodActivity;
import com.zenlatra.caruser.ui.my.activity.SettleTransferActivity;
import com.zenlatra.caruser.ui.my.activity.SettleTransferSelfActivity;
import com.zenlatra.caruser.ui.my.activity.SettleTransferUploadActivity;
import com.zenlatra.caruser.ui.my.activity.TransferCertificateUploadActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settling a loan: the early-settlement breakdown, the refund accounts, the payment and transfer vouchers. */
@RunWith(RobolectricTestRunner.class)
public class SettleTest {

    @Before
    public void setUp() {
        Backend.reset();
        My.logIn();
    }

    @Test
    public void settleEarlyWithTheBreakdownAndARefundAccount() {
        // Order 7 belongs to loan 3, whose record the assertions below read.
        SettleTransferActivity settle = open(SettleTransferActivity.class, new Intent().putExtra("order_id", "7"));
        assertEquals("提前结清", text(settle, R.id.button));
        click(settle, R.id.button);
        // The button opens a popup window rather than an activity, so the popup is taken from the
        // application shadow as the latest one shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("26期", ((TextView) pop.getContentView().findViewById(R.id.count)).getText().toString());
        assertEquals("12000.00元", ((TextView) pop.getContentView().findViewById(R.id.back_deposit)).getText().toString());
        // Confirming the popup starts RefundInfoActivity, which My.next takes from the settle
        // page.
        pop.getContentView().findViewById(R.id.tv_sure).performClick();

        RefundInfoActivity refund = My.next(settle);
        ((EditText) refund.findViewById(R.id.kh_name)).setText("张三");
        ((EditText) refund.findViewById(R.id.bank)).setText("中国银行");
        ((EditText) refund.findViewById(R.id.bank_account)).setText("6217000000000000001");
        click(refund, R.id.button);
        // The refund request is answered only after Backend.settle, so the loan record is read
        // after it. The answer marks loan 3 settled, sets clean_payment_status to 2 and stores the
        // account typed in.
        Backend.settle();

        JsonObject loan = loan(3);
        assertEquals(1, loan.get("is_settle").getAsInt());
        assertEquals(2, loan.get("clean_payment_status").getAsInt());
        assertEquals("6217000000000000001", loan.get("account").getAsString());
        assertTrue(refund.isFinishing());
        // A fresh page for the same order is opened to check that the stored refund account is now
        // shown in the ll_refund section.
        settle = open(SettleTransferActivity.class, new Intent().putExtra("order_id", "7"));
        assertEquals(View.VISIBLE, settle.findViewById(R.id.ll_refund).getVisibility());
        assertEquals("中国银行", text(settle, R.id.bank));
    }

    @Test
    public void refundAccountIsRequired() {
        // The page is opened directly with clean_payment_status 1. The bank is filled but the
        // account is left empty, so the submit is refused with a toast and loan 3 stays unsettled
        // (is_settle 0).
        RefundInfoActivity refund = open(RefundInfoActivity.class, new Intent().putExtra("order_id", "7").putExtra("clean_payment_status", 1));
        ((EditText) refund.findViewById(R.id.bank)).setText("中国银行");
        click(refund, R.id.button);
        Backend.settle();
        assertEquals("请输入银行账号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, loan(3).get("is_settle").getAsInt());
    }

    @Test
    public void uploadTheSettlementAndTransferVouchersAgain() {
        // With shenhe true and an image list already in the intent, the button resubmits that
        // image without a new pick. The settlement goes back to flow_state 0 and keeps the same
        // image path.
        SettleOneAndThreePayUplaodActivity voucher = open(SettleOneAndThreePayUplaodActivity.class, new Intent()
                .putExtra("loan_id", 1).putExtra("order_id", "1").putExtra("shenhe", true)
                .putStringArrayListExtra("finance_pay_img", new ArrayList<>(Arrays.asList("/app/img/20211201/1-pay.jpg"))));
        click(voucher, R.id.button);
        // The checks that follow run only once the page is finishing, which happens after the
        // upload has been answered.
        My.until(voucher::isFinishing);
        assertEquals(0, settle(1).get("flow_state").getAsInt());
        assertEquals("/app/img/20211201/1-pay.jpg", settle(1).getAsJsonObject("settle_info").getAsJsonArray("finance_pay_img").get(0).getAsString());

        // The transfer voucher is resubmitted the same way, with its two existing image paths in
        // the intent. This moves settlement 7 back to flow_state 0 and its transfer to status 1.
        TransferCertificateUploadActivity certificate = open(TransferCertificateUploadActivity.class, new Intent()
                .putExtra("loan_id", 7).putExtra("order_id", "5").putExtra("final_type", 3).putExtra("shenhe", true)
                .putExtra("next_user_first_img", "/app/img/20211201/7-1.jpg").putExtra("next_user_second_img", "/app/img/20211201/7-2.jpg"));
        assertEquals("过户凭证上传", My.title(certificate));
        click(certificate, R.id.button);
        My.until(certificate::isFinishing);
        assertEquals(0, settle(7).get("flow_state").getAsInt());
        assertEquals(1, settle(7).getAsJsonObject("transfer").get("status").getAsInt());
    }

    /** The transfer voucher's upload, which carries the session token, goes over https. */
    @Test
    public void theTransferVoucherGoesOverHttps() {
        // The whole page flow runs inside App.httpsOnly. The stored status is checked after the
        // block returns, so it shows that the upload went through under that restriction.
        App.httpsOnly(() -> {
            TransferCertificateUploadActivity certificate = open(TransferCertificateUploadActivity.class, new Intent()
                    .putExtra("loan_id", 7).putExtra("order_id", "5").putExtra("final_type", 3).putExtra("shenhe", true)
                    .putExtra("next_user_first_img", "/app/img/20211201/7-1.jpg").putExtra("next_user_second_img", "/app/img/20211201/7-2.jpg"));
            click(certificate, R.id.button);
            My.until(certificate::isFinishing);
        });
        assertEquals(1, settle(7).getAsJsonObject("transfer").get("status").getAsInt());
    }

    @Test
    public void refundAccountForTheRenewalDeposit() {
        SettleBankAddActivity bank = open(SettleBankAddActivity.class, new Intent().putExtra("loan_id", 6).putExtra("order_id", "6"));
        View button = bank.findViewById(R.id.button);
        ((EditText) bank.findViewById(R.id.edit_account_name)).setText("张三");
        ((EditText) bank.findViewById(R.id.edit_bank_name)).setText("中国银行");
        // With only the name and bank filled the button stays disabled; filling the account as the
        // third field enables it.
        assertFalse(button.isEnabled());
        ((EditText) bank.findViewById(R.id.edit_bank_account)).setText("6217000000000000001");
        assertTrue(button.isEnabled());
        button.performClick();
        // After the click and Backend.settle, settlement 6 stores the account and its money_refund
        // status becomes 1, and the page finishes.
        Backend.settle();

        assertEquals(1, settle(6).getAsJsonObject("money_refund").get("status").getAsInt());
        assertEquals("6217000000000000001", settle(6).getAsJsonObject("settle_info").get("account").getAsString());
        assertTrue(bank.isFinishing());
    }

    @Test
    public void uploadTheSettleAtOncePaymentVoucher() throws Exception {
        FinalFinancePayUplaodActivity upload = open(FinalFinancePayUplaodActivity.class,
                new Intent().putExtra("loan_id", 4).putExtra("order_id", "3"));
        // Clicking before any photo is picked only gives the toast that the settlement voucher
        // must be uploaded.
        click(upload, R.id.button);
        Backend.settle();
        assertEquals("结清打款凭证需上传", ShadowToast.getTextOfLatestToast());

        // The user picks a photo of the payment slip in the picker the voucher view opens.
        OfflinePayTest.pickProof(upload);
        click(upload, R.id.button);
        My.until(upload::isFinishing);
        JsonObject balance = loan(4).getAsJsonObject("balance");
        assertEquals("STATUS_SETTLE_ACCOUNT_AUDIT", balance.get("flow_status").getAsString());
        // the photo went to the OSS bucket; its key is stored
        assertTrue(balance.getAsJsonArray("finance_pay_img").get(0).getAsString().matches("/app/img/\\d{8}/\\d+-\\d{3}\\.jpg"));
    }

    /** The settlement page of the loan of type 5 (order 6), opened by the loan's 结清过户. */
    private static SettleTransferSelfActivity selfSettle() {
        CarLoanActivity loan = open(CarLoanActivity.class, new Intent().putExtra("order_id", "6").putExtra("loan_id", 6)
                .putExtra("vehicle_img", "http://img.carshop.example/car/2.png"));
        // The service list is read only once it holds the 结清过户 entry. Its index is then looked up,
        // so the entry's place in the list does not matter.
        My.until(() -> My.rows(loan, R.id.recycle_server).contains("结清过户"));
        My.row(loan, R.id.recycle_server, My.rows(loan, R.id.recycle_server).indexOf("结清过户")).performClick();
        return My.next(loan);
    }

    /** A loan of type 5 (order 6): the loan's 结清过户 opens its own settlement at the voucher step, whose photo is uploaded. */
    @Test
    public void settleALoanOfAnotherTypeUpToItsVoucher() throws Exception {
        SettleTransferSelfActivity self = selfSettle();
        // The settlement page of loan 6 shows a total of 294.27元, and among its lines the overdue
        // late fee of 27.60元.
        assertEquals("294.27元", text(self, R.id.all_price));
        assertTrue(My.rows(self, R.id.recycler_price).contains("系统计算逾期滞纳金 27.60元"));
        assertEquals("上传结清凭证", text(self, R.id.button));
        click(self, R.id.button);
        // The upload page opened by the voucher step shows the pay_certificate view, where the
        // photo is picked.
        SettleTransferUploadActivity upload = My.next(self);
        assertEquals(View.VISIBLE, upload.findViewById(R.id.pay_certificate).getVisibility());
        OfflinePayTest.pickProof(upload);
        click(upload, R.id.button);
        My.until(upload::isFinishing);
        // The picked photo's key is stored as loan 6's clean_img, in the same key form as above.
        assertTrue(loan(6).getAsJsonObject("clean_info").get("clean_img").getAsString().matches("/app/img/\\d{8}/\\d+-\\d{3}\\.jpg"));

        // back on the settlement page, which reloads: the voucher is in the finance review (step 4), nothing left to tap
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(self);
        // Pausing and then resuming the page makes it reload, and Backend.settle lets that reload
        // finish before the status is read.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(self);
        Backend.settle();
        assertEquals("财务审核中", text(self, R.id.status_sub_title));
        // Neither button may be shown. The failure message starts with the button's own text so it
        // is clear which one was still visible.
        for (int id : new int[]{R.id.button, R.id.button_one}) {
            assertFalse(text(self, id) + " is shown", self.findViewById(id).isShown());
        }
    }

    /** The type-5 loan's settlement given up at the voucher step (下次再结清), then applied for again. */
    @Test
    public void giveUpALoanOfAnotherTypeAndApplyAgain() {
        SettleTransferSelfActivity self = selfSettle();
        // button_one gives up the settlement at the voucher step. The page then offers a new
        // application (正常结清申请) and hides the process section.
        click(self, R.id.button_one);
        Backend.settle();
        assertEquals("正常结清申请", text(self, R.id.button));
        assertEquals(View.GONE, self.findViewById(R.id.ll_process).getVisibility());
        click(self, R.id.button);
        // Applying again asks for confirmation in a dialog, and its submit sends the application.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Backend.settle();
        assertEquals(View.GONE, self.findViewById(R.id.ll_button).getVisibility());
        assertEquals(View.VISIBLE, self.findViewById(R.id.ll_process).getVisibility());
        // The first process row holds the event name, two space-free tokens, two spaces and then
        // the review status; the two tokens are not checked.
        assertTrue(My.rows(self, R.id.recycle_process).get(0).matches("发起结清申请 \\S+ \\S+  结清申请审核中"));
    }
}
