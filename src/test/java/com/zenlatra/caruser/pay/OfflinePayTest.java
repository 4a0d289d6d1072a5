/*
 * Drives the offline payment screens under Robolectric, from a tapped button through to the record
 * the Backend collection "offline_payments" holds. Each test opens a screen with the extras its
 * starter passes and fills fields through the App and Pay helpers. It then uses pickProof to
 * return a picked image to the screen as an activity result, and finally reads the first stored
 * record and checks its fields. The permissions granted before each test are in place before any
 * picker tap.
 */
package com.zenlatra.caruser.pay;

import static com.zenlatra.caruser.testutil.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.ui.pay.OfflinePayActivity;
import com.zenlatra.caruser.ui.pay.OfflinePromptActivity;
import com.zenlatra.caruser.ui.pay.TmallOfflinePayActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Offline payment: the receiving account (OfflinePromptActivity), the transfer proof upload (OfflinePayActivity, TmallOfflinePayActivity). */
@RunWith(RobolectricTestRunner.class)
public class OfflinePayTest {

    @Before
    public void grant() {
        // Grants storage and camera permissions on the shadow application, so the screens'
        // permission checks pass without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The user picks a photo of the transfer slip in the picker the proof view opens. */
    public static void pickProof(Activity screen) throws Exception {
        // The proof grid sits inside the pay_certificate view. Tapping its first child's imageView
        // opens the picker.
        RecyclerView photos = screen.findViewById(R.id.pay_certificate).findViewById(R.id.recy);
        // Robolectric runs no layout pass on its own. Measuring with unspecified specs and laying
        // the list out at 1080x400 creates its child views; without this, getChildAt(0) returns
        // null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 400);
        // The picker ignores a tap within 800 ms of its last one; the clock starts anew each test, its memory does not.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // The tap starts the picker for a result. That started intent is taken back below to route
        // the answer.
        photos.getChildAt(0).findViewById(R.id.imageView).performClick();
        // A real three-byte file in the cache directory gives the picked media a path that exists.
        // Only its path and image type are passed on.
        File slip = new File(screen.getCacheDir(), "slip.jpg");
        Files.write(slip.toPath(), new byte[]{1, 2, 3});
        // PictureSelector.putIntentResult wraps the one-item media list in the result intent the
        // picker would return.
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(LocalMedia.parseLocalMedia(slip.getPath(), 0, PictureMimeType.ofImage()))));
        // receiveResult needs the intent the screen actually started, so
        // getNextStartedActivityForResult pops it. If the tap started nothing, this is null and
        // the line throws.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    @Test
    public void seeTheReceivingAccountAndUploadTheTransferProof() throws Exception {
        // Leaves the order cashier open, so the end of the test can check that a successful proof
        // also finishes it.
        CashierDeskActivity cashier = CashierTest.orderCashier("51");
        // the extras the cashier passes when the offline choice is paid
        OfflinePromptActivity prompt = Pay.open(OfflinePromptActivity.class, new Intent().putExtra("orderId", "51")
                .putExtra("sub_status", 501).putExtra("ticket_no", (String) null));
        // The prompt shows a notice dialog when it opens. Its submit button must close it before
        // the account texts are read.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(App.texts(notice.getWindow().getDecorView()).contains("线下支付由我方提供银行信息，打款后上传相关凭证"));
        notice.findViewById(R.id.submit).performClick();
        assertFalse(notice.isShowing());
        // All three receiving-account texts (bank branch, account number, payee) must be on screen
        // once the notice is gone.
        assertTrue(texts(prompt).containsAll(Arrays.asList("中国工商银行金华分行", "1208 0000 0000 0000 888", "金华示例汽车租赁有限公司")));

        Pay.tap(prompt, R.id.button);
        // App.next builds the OfflinePayActivity that the prompt's button just started.
        OfflinePayActivity pay = App.next();
        App.type(pay, R.id.pay_bank, "中国农业银行");
        App.type(pay, R.id.pay_account, "6228480000000000002");
        pickProof(pay);
        Pay.tap(pay, R.id.button);
        // Submission completes asynchronously. App.until waits for the screen to finish itself,
        // which is the success signal, before the record is read.
        App.until(pay::isFinishing);

        // Only the first record is read; this flow stores just one.
        JsonObject sent = Backend.coll("offline_payments").get(0).getAsJsonObject();
        assertEquals("bond", sent.get("flow").getAsString());
        assertEquals("51", sent.get("order_id").getAsString());
        // The numeric type and flow_type are checked exactly as sent for the bond flow.
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals(1, sent.get("flow_type").getAsInt());
        assertEquals("中国农业银行", sent.get("pay_bank").getAsString());
        assertEquals("6228480000000000002", sent.get("pay_account").getAsString());
        // The certificate path has an eight-digit folder and a numbered file ending in three
        // digits and .jpg, for example /app/img/12345678/987-123.jpg.
        assertTrue(sent.get("pay_certificate").getAsString().matches("/app/img/\\d{8}/\\d+-\\d{3}\\.jpg"));
        assertEquals("reviewing", sent.get("status").getAsString());
        // A successful proof closes the whole chain: the prompt and the cashier under it finish
        // too.
        assertTrue(prompt.isFinishing());
        assertTrue(cashier.isFinishing());
    }

    /** "我已支付" on the bond cashier: a bank transfer needs the payer's bank and account, every kind a proof. */
    @Test
    public void aTransferNeedsItsBankAccountAndProof() {
        CashierDeskActivity cashier = CashierTest.orderCashier("51");
        // fl_right on the bond cashier starts OfflinePayActivity directly, with no prompt screen
        // in between.
        cashier.findViewById(R.id.fl_right).performClick();
        OfflinePayActivity pay = App.next();
        // The default pay kind hides the payer-bank row, so the only requirement is the proof.
        assertEquals(View.GONE, pay.findViewById(R.id.re_pay_bank).getVisibility());
        Pay.tap(pay, R.id.button);
        // Without a proof, submission stops at once with a toast and sends nothing.
        assertEquals("请选择支付凭证", ShadowToast.getTextOfLatestToast());

        Pay.tap(pay, R.id.re_pay_type);
        // re_pay_type opens a popup window; its list is reached through the latest popup on the
        // shadow application.
        RecyclerView kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        // Manual layout again, so findViewHolderForAdapterPosition(1) returns a holder rather than
        // null.
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1080, 400);
        // Position 1 is the kind labelled 线下支付, as asserted next. Choosing it reveals the
        // payer-bank row.
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(texts(pay).contains("线下支付"));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.re_pay_bank).getVisibility());
        Pay.tap(pay, R.id.button);
        // With the transfer kind chosen and no proof picked, the toast names the bank, not the
        // proof. The bank check runs first, then the account check, each reporting the first empty
        // field.
        assertEquals("请填写付款银行", ShadowToast.getTextOfLatestToast());
        App.type(pay, R.id.pay_bank, "中国农业银行");
        Pay.tap(pay, R.id.button);
        assertEquals("请填写付款账号", ShadowToast.getTextOfLatestToast());
        // None of the refused taps reached Backend.
        assertEquals(0, Backend.coll("offline_payments").size());
    }

    /** The Tmall order's proof (TmallOrderDetailActivity passes the order id): needed, then recorded. */
    @Test
    public void aTmallOrderProofIsNeededThenRecorded() throws Exception {
        // Resets Backend and stores a seeded session token before the screen opens and calls out.
        Pay.loggedIn("seed-token-user1", "13800000001");
        // orderId "6" is the extra TmallOrderDetailActivity passes.
        TmallOfflinePayActivity pay = Pay.open(TmallOfflinePayActivity.class, new Intent().putExtra("orderId", "6"));
        Pay.tap(pay, R.id.button);
        assertEquals("请选择支付凭证", ShadowToast.getTextOfLatestToast());
        pickProof(pay);
        Pay.tap(pay, R.id.button);
        App.until(pay::isFinishing);
        JsonObject sent = Backend.coll("offline_payments").get(0).getAsJsonObject();
        // flow "tmall" tells these records apart from bond ones in the same collection.
        assertEquals("tmall", sent.get("flow").getAsString());
        assertEquals("6", sent.get("order_id").getAsString());
        assertTrue(sent.get("pay_certificate").getAsString().startsWith("/app/img/"));
    }
}
