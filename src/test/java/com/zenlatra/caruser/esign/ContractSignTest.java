/*
 * Drives the module's contract signing under Robolectric: each test opens an order's entry through
 * Flow, reaches the signing screen, and then asserts dialog and toast texts and the rows that
 * Backend recorded. The helpers must run in this order: openSigning, then sendCode, then
 * submitWithCode. The screen has to list the contracts before any tap, the SMS code exists only
 * after tv_note_code is clicked, and submit reads both the code field and the agreement box. setUp
 * resets Backend before every test because signatures counts rows across the whole
 * esign_signatures collection.
 */
package com.zenlatra.caruser.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellezo.sign.R;
import com.ellezo.sign.activity.AuthenticationSignActivity;
import com.ellezo.sign.activity.ContractSignActivity;
import com.ellezo.sign.activity.EnterActivity;
import com.ellezo.sign.activity.LookPdfActivity;
import com.ellezo.sign.activity.MakeSignActivity;
import com.ellezo.sign.activity.SignRecordActivity;
import com.ellezo.sign.config.Config;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.testutil.Backend;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing the contracts: reading them, copying by hand, drawing the signature (also on the host-opened signing screen); the sign records. */
@RunWith(RobolectricTestRunner.class)
public class ContractSignTest {
    /**
     * The phone of the signer of order EO202602. sendCode polls Backend.smsCode for this number,
     * so it must be the phone held for that signer, or the wait fails after 15 s.
     */
    private static final String MOBILE = "13700000003";

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void signerCopiesByHandDrawsTheSignatureAndSignsBothContracts() {
        EnterActivity enter = Flow.enter("EO202602");
        AuthenticationSignActivity sign = openSigning(enter);
        // Because one contract needs hand copying, the module answers this submit with a dialog
        // and does not sign yet.
        submitWithCode(sign, sendCode(sign));

        assertEquals("当前有需要客户手写摘抄的合同，请先完成需要摘抄的内容", Flow.dialogMessage());
        Flow.confirmDialog();
        // Confirming that dialog starts the copy screen on the first contract.
        MakeSignActivity copy = Flow.next(sign, MakeSignActivity.class);
        assertEquals("汽车消费贷款合同", Flow.text(copy, R.id.tv_contract_name));
        copy.findViewById(R.id.tv_submit).performClick();
        // Two writing pads appear in turn, one after the copy is submitted and one after both
        // contracts are confirmed. Each needs its own Flow.draw before the next dialog can show.
        Flow.draw();
        assertEquals("请确认签署《汽车消费贷款合同》,《抵押合同》", Flow.dialogMessage());
        Flow.confirmDialog();
        Flow.draw();
        assertEquals("本次需签署2份合同，已签署2份", Flow.dialogMessage());
        Flow.confirmDialog();
        // Robolectric does not deliver results by itself, so each child's result is handed back,
        // innermost first, before the entry's result code is read.
        Flow.back(copy, sign);
        Flow.back(sign, enter);

        assertEquals(Config.SIGN_COMPLETE_RESULT, shadowOf(enter).getResultCode());
        // There is one signature row per contract, and one abstract row for the one contract that
        // was copied by hand.
        assertEquals(2, signatures("U2001"));
        assertEquals(1, Backend.coll("esign_abstracts").size());
        // Index 2 is this order's signer in the reset task data. Name and status are joined so
        // that a single assertion covers both.
        JsonObject task = Backend.coll("esign_tasks").get(2).getAsJsonObject();
        assertEquals("王五 已签约", task.get("name").getAsString() + " " + task.get("statusName").getAsString());
    }

    @Test
    public void contractsAreReadOneAfterAnother() {
        AuthenticationSignActivity sign = openSigning(Flow.enter("EO202602"));
        TextView contracts = sign.findViewById(R.id.tv_read_contract);
        Spanned text = (Spanned) contracts.getText();
        // The contract names in the agreement text are ClickableSpans. Calling the first span's
        // onClick does what a tap on the link would do, which opens the reader at the first
        // contract.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(contracts);

        LookPdfActivity pdf = Flow.next(sign, LookPdfActivity.class);
        assertEquals("汽车消费贷款合同", pdf.getSupportActionBar().getTitle());
        // While a contract is still unread, the button offers the next one. Clicking it swaps the
        // title within the same activity, so no new screen is started.
        assertEquals("阅读下一份", Flow.text(pdf, R.id.tv_submit));
        pdf.findViewById(R.id.tv_submit).performClick();
        assertEquals("抵押合同", pdf.getSupportActionBar().getTitle());
        // The label changes to its final text only when the last contract has loaded, which can
        // happen later, hence the wait. Clicking it then finishes the reader.
        Flow.until("the last contract", () -> "已阅读完".equals(Flow.text(pdf, R.id.tv_submit)));
        pdf.findViewById(R.id.tv_submit).performClick();
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void submitNeedsTheAgreementAndTheRightSmsCode() {
        AuthenticationSignActivity sign = openSigning(Flow.enter("EO202602"));
        String code = sendCode(sign);
        ((EditText) sign.findViewById(R.id.et_code)).setText(code);
        // The code is entered but the box is unticked, and that alone triggers the agreement
        // toast.
        sign.findViewById(R.id.tv_submit).performClick();
        assertEquals("请阅读并同意签署以下合同：", Flow.toast());

        // Uses 1111 only when the real code happens to be 0000, so the code sent never equals the
        // code sent back.
        submitWithCode(sign, code.equals("0000") ? "1111" : "0000");
        Flow.until("the refusal", () -> "验证码错误".equals(Flow.toast()));
        // Neither refusal may leave a signature row.
        assertEquals(0, signatures("U2001"));
    }

    @Test
    public void signRecordsListTheOrdersSigningAndSignAgain() {
        EnterActivity enter = Flow.enter("EO202604");
        // The one signer of EO202604 is already signed in the reset data.
        assertEquals(Arrays.asList("周八 已签约"), Flow.rows(enter));
        // In this toolbar, the menu item with id action_delete is the one that opens the sign
        // records.
        enter.mToolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);

        SignRecordActivity records = Flow.next(enter, SignRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        Flow.until("the records", () -> list.getAdapter() != null);
        // Measuring and laying out by hand makes the RecyclerView create its child rows. Without
        // this, getChildAt(0) finds nothing.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals("汽车消费贷款合同", ((TextView) list.getChildAt(0).findViewById(R.id.ellezo_record_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.ellezo_record_again).performClick();
        // Signing again asks for confirmation first, and the records screen finishes only after
        // that.
        Flow.confirmDialog();
        Flow.until("signing again", records::isFinishing);
        Flow.back(records, enter);

        // The entry reloads, and the row goes back to unsigned with no signature rows left for
        // U4001.
        Flow.until("the list again", () -> Flow.rows(enter).equals(Arrays.asList("周八 待签约")));
        assertEquals(0, signatures("U4001"));
    }

    /** The contract signing screen as a host opens it (ContractSignActivity.launch): the unsigned contract, signed. */
    @Test
    public void hostOpensContractSigningAndTheSignerSigns() {
        // Builds the same intent that launch builds, with an empty authType, for signer U3001.
        ContractSignActivity screen = Flow.start(ContractSignActivity.class, "");
        // The button shows its read-contract text only once the unsigned contract has loaded.
        // Clicking it leads to the writing pad.
        Flow.until("the contract", () -> "阅读合同".equals(Flow.text(screen, R.id.tv_submit)));
        assertEquals("汽车消费贷款合同", Flow.text(screen, R.id.tv_contract_name));
        screen.findViewById(R.id.tv_submit).performClick();
        Flow.draw();

        // The button's next-step text marks the end of signing. By then exactly one signature row
        // exists, and task 3 reads as signed.
        Flow.until("the signing", () -> "下一步，签署".equals(Flow.text(screen, R.id.tv_submit)));
        assertEquals(1, signatures("U3001"));
        assertEquals("已签约", Backend.coll("esign_tasks").get(3).getAsJsonObject().get("statusName").getAsString());
    }

    /**
     * Counts the esign_signatures rows whose userId equals the given id, giving 0 when the
     * collection is empty. A row without userId would make get return null and the call throw.
     */
    private static int signatures(String userId) {
        int n = 0;
        for (JsonElement row : Backend.coll("esign_signatures")) {
            n += userId.equals(row.getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** The signer (the order's only one, with no checks to pass) opens the signing screen. */
    private static AuthenticationSignActivity openSigning(EnterActivity enter) {
        // Row 0 goes straight to signing because this signer has no checks. A signer with checks
        // opens another screen, and next then fails its class assertion.
        Flow.clickRow(enter, 0);
        AuthenticationSignActivity sign = Flow.next(enter, AuthenticationSignActivity.class);
        // Waits for the second contract's name, since submit reads the listed contracts.
        Flow.until("the contracts", () -> Flow.text(sign, R.id.tv_read_contract).contains("抵押合同"));
        return sign;
    }

    private static String sendCode(AuthenticationSignActivity sign) {
        sign.findViewById(R.id.tv_note_code).performClick();
        // The code is read only after the send call has reached Backend.
        Flow.until("the SMS code", () -> Backend.smsCode(MOBILE) != null);
        return Backend.smsCode(MOBILE);
    }

    private static void submitWithCode(AuthenticationSignActivity sign, String code) {
        ((EditText) sign.findViewById(R.id.et_code)).setText(code);
        ((CheckBox) sign.findViewById(R.id.cb_contract)).setChecked(true);
        sign.findViewById(R.id.tv_submit).performClick();
    }
}
