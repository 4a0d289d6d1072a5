/*
 * Robolectric tests for spare-key applications. They cover making an application with a car and a
 * place picked from the map dialog, the check that a use is chosen, paying the deposit and asking
 * for it back, revoking an application and reading a refusal. Pages are driven by clicks and form
 * input. Results are checked in the backend's key_applies records, found by id, and in the texts
 * the pages show. details opens an existing application the way the list does, with its status in
 * the intent.
 */
package com.zenlatra.caruser.mycentre;

import static com.zenlatra.caruser.mycentre.My.open;
import static com.zenlatra.caruser.mycentre.My.row;
import static com.zenlatra.caruser.mycentre.My.rows;
import static com.zenlatra.caruser.mycentre.My.text;
import static com.zenlatra.caruser.testutil.App.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.current.MatchingKeyCarListActivity;
import com.zenlatra.caruser.ui.current.MatchingKeyDetailsActivity;
import com.zenlatra.caruser.ui.current.MatchingKeyListActivity;
import com.zenlatra.caruser.ui.current.PayCashierDeskActivity;
import com.zenlatra.caruser.ui.map.dialog.MapInputBaiduDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The spare car key: applying for it (car, place on the map), paying the deposit, the refund, revoking. */
@RunWith(RobolectricTestRunner.class)
public class SpareKeyTest {

    @Before
    public void setUp() {
        Backend.reset();
        My.logIn();
    }

    /**
     * Scans key_applies in order and returns the first record with the given id. If there is none
     * it throws an AssertionError that names the id, so the test fails with that message instead
     * of a NullPointerException.
     */
    private static JsonObject apply(int id) {
        for (com.google.gson.JsonElement e : Backend.coll("key_applies")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no application " + id);
    }

    /** An application as the list opens it. */
    private static MatchingKeyDetailsActivity details(int applyId, int loanId, int status) {
        // isAdd false marks an existing application. The status extra picks the page state: 1 is
        // an approved one waiting for payment, 6 one in use and 2 a refused one.
        return open(MatchingKeyDetailsActivity.class, new Intent().putExtra("apply_id", applyId)
                .putExtra("info_id", loanId).putExtra("isAdd", false).putExtra("status", status));
    }

    @Test
    public void applyWithTheCarAndAPlacePickedOnTheMap() {
        MatchingKeyListActivity list = open(MatchingKeyListActivity.class, new Intent());
        // Before any new application the list shows 3 applications, and the car list shows 5 cars.
        assertEquals(3, rows(list, R.id.recyclerView).size());
        click(list, R.id.button);
        MatchingKeyCarListActivity cars = My.next(list);
        assertEquals(5, rows(cars, R.id.recyclerView).size());
        row(cars, R.id.recyclerView, 0).performClick();
        // Picking a car is answered by the backend first; only then does My.next take the details
        // page.
        Backend.settle();

        MatchingKeyDetailsActivity apply = My.next(cars);
        // A dialog shown as the details page opens has to be confirmed before the form can be
        // used.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals("浙G7A003", text(apply, R.id.tv_number_plate));
        // The first button_next moves on from the car to the form, so the same button now reads
        // 提交申请 (submit application).
        click(apply, R.id.button_next);
        assertEquals("提交申请", text(apply, R.id.button_next));
        ((RadioButton) apply.findViewById(R.id.rb_borrow)).setChecked(true);
        ((EditText) apply.findViewById(R.id.et_address)).setText("金华市婺城区八一南街100号");
        ((EditText) apply.findViewById(R.id.et_lose_reason)).setText("钥匙丢失");
        click(apply, R.id.btn_map);
        // Running pending transactions makes the dialog fragment added by btn_map findable by its
        // tag right away.
        apply.getSupportFragmentManager().executePendingTransactions();
        MapInputBaiduDialogFragment map = (MapInputBaiduDialogFragment) apply.getSupportFragmentManager().findFragmentByTag("tag");
        // The user picks a place from the map's search results.
        ReflectionHelpers.<MapInputBaiduDialogFragment.Listener>getField(map, "listener").clickSure("金华婺城门店", "金华市婺城区八一南街88号");
        // The place picked on the map fills the near-store field.
        assertEquals("金华婺城门店", text(apply, R.id.et_near_brand));
        click(apply, R.id.button_next);
        Backend.settle();

        // The new application is record 24 with status 0 and type 1. Its accept_address comes from
        // the map pick, not from the address typed into et_address.
        JsonObject sent = apply(24);
        assertEquals(0, sent.get("status").getAsInt());
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("金华市婺城区八一南街88号", sent.get("accept_address").getAsString());
        assertTrue(cars.isFinishing());
    }

    @Test
    public void anApplicationNeedsItsUse() {
        MatchingKeyCarListActivity cars = open(MatchingKeyCarListActivity.class, new Intent().putExtra("isAdd", true));
        row(cars, R.id.recyclerView, 0).performClick();
        Backend.settle();
        MatchingKeyDetailsActivity apply = My.next(cars);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The first click moves to the form and the second submits it with no use chosen, so the
        // toast asks for one and record 24 keeps status -1.
        click(apply, R.id.button_next);
        click(apply, R.id.button_next);
        Backend.settle();
        assertEquals("请选择用途", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, apply(24).get("status").getAsInt());
    }

    @Test
    public void payTheDepositThenAskForItBack() {
        MatchingKeyDetailsActivity approved = details(21, 1, 1);
        assertEquals("立即支付", text(approved, R.id.button_next));
        // The notice dialog is opened and confirmed before the payment button is clicked.
        click(approved, R.id.notice);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        click(approved, R.id.button_next);
        // The cashier page is started for a result. Its extras carry the application id 21 as
        // order_id, the deposit 2200.00 and sub_status 100.
        Intent pay = shadowOf(approved).getNextStartedActivityForResult().intent;
        assertEquals(PayCashierDeskActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(21, pay.getIntExtra("order_id", 0));
        assertEquals("2200.00", pay.getStringExtra("pay_price"));
        assertEquals(100, pay.getIntExtra("sub_status", 0));

        MatchingKeyDetailsActivity inUse = details(22, 2, 6);
        // For an application in use the button first reads 使用完成 (use finished); clicking it turns
        // the page into the refund form.
        assertEquals("使用完成", text(inUse, R.id.button_next));
        click(inUse, R.id.button_next);
        assertEquals("申请退押金", text(inUse, R.id.button_next));
        ((RadioButton) inUse.findViewById(R.id.rb_pleased)).setChecked(true);
        ((RadioButton) inUse.findViewById(R.id.rb_un_fee)).setChecked(true);
        ((RadioButton) inUse.findViewById(R.id.rb_efficiency_general)).setChecked(true);
        click(inUse, R.id.button_next);
        Backend.settle();

        JsonObject refund = apply(22);
        // After the refund request record 22 has status 7, the radio choices are stored as the
        // codes attitude 2 and ext_free -1, and the page shows the review title.
        assertEquals(7, refund.get("status").getAsInt());
        assertEquals(2, refund.getAsJsonObject("refund").get("attitude").getAsInt());
        assertEquals(-1, refund.getAsJsonObject("refund").get("ext_free").getAsInt());
        assertEquals("审核中···", text(inUse, R.id.status_title));
    }

    @Test
    public void revokeAnApplicationOrReadWhyItWasRefused() {
        MatchingKeyDetailsActivity approved = details(21, 1, 1);
        // Revoking needs the dialog's confirmation. It sets record 21's status to -2 and closes
        // the page.
        click(approved, R.id.button_cancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Backend.settle();
        assertEquals(-2, apply(21).get("status").getAsInt());
        assertTrue(approved.isFinishing());

        MatchingKeyDetailsActivity refused = details(23, 3, 2);
        // A refused application shows its reason and its abnormal flag as text.
        assertEquals("车辆存在未处理违章", text(refused, R.id.tv_reject_reason));
        assertEquals("是", text(refused, R.id.tv_rcc_abnormal));
    }
}
