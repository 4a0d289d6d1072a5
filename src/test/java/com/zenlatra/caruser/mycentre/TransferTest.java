/*
 * Robolectric tests for a 1+3 loan's settlement and title transfer. They cover filling the
 * transferee info and signing the transfer letter with an SMS code, refusing a wrong code,
 * requesting the settlement statement, confirming receipt and refilling a refused letter. The info
 * page starts the letter page for a result, and that result is handed back with receiveResult
 * before the info page submits. Results are checked in the settlement records and the page texts.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.my.activity.ContractLookActivity;
import com.zenlatra.caruser.ui.my.activity.SettleTransferOneAndThreeActivity;
import com.zenlatra.caruser.ui.my.activity.SettleTransferUploadOneAndThreeActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settling a 1+3 loan and transferring the title: the statement, the transfer letter, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @Before
    public void setUp() {
        Backend.reset();
        My.logIn();
    }

    @Test
    public void signTheTransferLetterWithAnSmsCode() {
        SettleTransferUploadOneAndThreeActivity info = open(SettleTransferUploadOneAndThreeActivity.class, new Intent()
                .putExtra("loan_id", 4).putExtra("order_id", "3").putExtra("license_name", "张三")
                .putExtra("kh_name", "张三").putExtra("no_card", "330702199001011234"));
        // The name field is filled from the license_name extra.
        assertEquals("张三", text(info, R.id.edit_name));
        ((TextView) info.findViewById(R.id.select_city)).setText("浙江省 金华市");
        ((EditText) info.findViewById(R.id.edit_address)).setText("金华市婺城区八一南街100号");
        // Signing validates the form and then starts the letter page for a result.
        click(info, R.id.sign_button);
        Backend.settle();

        // peek leaves the started intent in place rather than taking it. That intent is kept so
        // the letter's result can be delivered back to the info page later.
        Intent lookIntent = shadowOf(info).peekNextStartedActivityForResult().intent;
        ContractLookActivity letter = My.next(info);
        // The letter page shows the ID number passed in the no_card extra.
        assertEquals("融资租赁车辆过户确认函", My.title(letter));
        assertEquals("330702199001011234", text(letter, R.id.id_card));
        // btn_countdown requests an SMS code, and Backend.smsCode reads back the code the backend
        // issued for that number.
        click(letter, R.id.btn_countdown);
        Backend.settle();
        ((EditText) letter.findViewById(R.id.et_code)).setText(Backend.smsCode("13800000001"));
        ((CheckBox) letter.findViewById(R.id.check_is_agree)).setChecked(true);
        click(letter, R.id.button);
        My.until(letter::isFinishing);
        // A signed letter finishes with result code 1.
        assertEquals(1, shadowOf(letter).getResultCode());

        // The letter's result is delivered to the info page as the return from the letter would
        // deliver it. The submit click comes after this.
        shadowOf(info).receiveResult(lookIntent, 1, shadowOf(letter).getResultIntent());
        click(info, R.id.button);
        My.until(info::isFinishing);
        JsonObject signed = settle(4);
        assertEquals(0, signed.get("flow_state").getAsInt());
        assertEquals(1, signed.getAsJsonObject("sign_letter").get("status").getAsInt());
        assertEquals("金华市婺城区八一南街100号", signed.getAsJsonObject("settle_info").get("key_mail_address").getAsString());
        // After submitting, settlement 4 is at flow_state 0 with a signed letter (status 1), the
        // mail address typed in, and a check_pdf path ending in _signed.pdf.
        assertTrue(signed.getAsJsonObject("settle_info").get("check_pdf").getAsString().endsWith("_signed.pdf"));
    }

    @Test
    public void theLetterIsNotSignedWithAWrongCode() {
        SettleTransferUploadOneAndThreeActivity info = open(SettleTransferUploadOneAndThreeActivity.class, new Intent()
                .putExtra("loan_id", 4).putExtra("order_id", "3").putExtra("license_name", "张三")
                .putExtra("kh_name", "张三").putExtra("no_card", "330702199001011234"));
        ((TextView) info.findViewById(R.id.select_city)).setText("浙江省 金华市");
        // With the city set but no mail address, signing stops at a toast asking for the key
        // mailing address.
        click(info, R.id.sign_button);
        Backend.settle();
        assertEquals("请填写钥匙邮寄地址", ShadowToast.getTextOfLatestToast());

        ((EditText) info.findViewById(R.id.edit_address)).setText("金华市婺城区八一南街100号");
        click(info, R.id.sign_button);
        Backend.settle();
        ContractLookActivity letter = My.next(info);
        ((EditText) letter.findViewById(R.id.et_code)).setText("0000");
        ((CheckBox) letter.findViewById(R.id.check_is_agree)).setChecked(true);
        // The code 0000 is rejected: the test waits for the wrong-code toast and the letter page
        // stays open.
        click(letter, R.id.button);
        My.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(letter.isFinishing());
    }

    @Test
    public void askForTheSettlementStatementAfterTheEstimate() {
        SettleTransferOneAndThreeActivity settle = open(SettleTransferOneAndThreeActivity.class, new Intent()
                .putExtra("order_id", "8").putExtra("loan_id", 2).putExtra("vehicle_img", "http://img.carshop.example/car/4.png"));
        // Loan 2 (order 8) shows a total of 36500.00元, and the first breakdown line gives the 24
        // periods settled early.
        assertEquals("36500.00元", text(settle, R.id.all_price));
        assertEquals("提前结清期数 24期", My.rows(settle, R.id.recycler_price).get(0));
        assertEquals("获取结清确认表", text(settle, R.id.button));
        ((CheckBox) settle.findViewById(R.id.check_is_agree)).setChecked(true);
        click(settle, R.id.button);
        // The agreement box must be ticked and the dialog confirmed. The request then sets
        // settlement 2 to flow_state 0 and the title to the statement-being-issued state.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Backend.settle();

        assertEquals(0, settle(2).get("flow_state").getAsInt());
        assertEquals("结清账单正在出单", text(settle, R.id.status_title));
    }

    @Test
    public void confirmReceiptOfTheTransferMaterials() {
        SettleTransferOneAndThreeActivity settle = open(SettleTransferOneAndThreeActivity.class, new Intent()
                .putExtra("order_id", "4").putExtra("loan_id", 5));
        // Loan 5 is already transferred, so the page offers only the receipt confirmation.
        assertEquals("恭喜您过户完成", text(settle, R.id.status_title));
        assertEquals("确认收货", text(settle, R.id.button));
        ((CheckBox) settle.findViewById(R.id.check_is_agree)).setChecked(true);
        click(settle, R.id.button);
        Backend.settle();

        // Confirming stores confirm_receipt 1 and hides the button bar.
        assertEquals(1, settle(5).getAsJsonObject("settle_info").get("confirm_receipt").getAsInt());
        assertEquals(View.GONE, settle.findViewById(R.id.ll_button).getVisibility());
    }

    @Test
    public void aRefusedLetterIsFilledAgainWithItsTransferee() {
        SettleTransferUploadOneAndThreeActivity info = open(SettleTransferUploadOneAndThreeActivity.class, new Intent()
                .putExtra("loan_id", 4).putExtra("order_id", "3").putExtra("license_name", "张三").putExtra("kh_name", "张三")
                .putExtra("no_card", "330702199001011234").putExtra("shenhe", true).putExtra("next_user_type", "1")
                .putExtra("next_user_province", "浙江省 金华市").putExtra("key_mail_address", "金华市婺城区八一南街100号"));
        // With shenhe true the page refills from the extras: next_user_type "1" checks rb_myself
        // rather than rb_third, and the address comes from key_mail_address.
        assertTrue(((RadioButton) info.findViewById(R.id.rb_myself)).isChecked());
        assertFalse(((RadioButton) info.findViewById(R.id.rb_third)).isChecked());
        assertEquals("金华市婺城区八一南街100号", text(info, R.id.edit_address));
    }
}
