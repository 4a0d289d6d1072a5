/*
 * Exercises the co-lessee step of an order, starting each test from a list screen opened for order
 * 4. Tests go from that list, or from an order detail, to the form that creates or edits a
 * co-lessee and fill it in through Screens helpers. They then read the lessees and orders
 * collections from Backend to confirm what was stored. Every screen that finishes here is expected
 * to return result code 3000, whether a co-lessee was chosen, added or edited, or the form was
 * left.
 */
package com.zenlatra.caruser.orders;

import static com.zenlatra.caruser.orders.Screens.click;
import static com.zenlatra.caruser.orders.Screens.extras;
import static com.zenlatra.caruser.orders.Screens.next;
import static com.zenlatra.caruser.orders.Screens.open;
import static com.zenlatra.caruser.testutil.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The co-lessee of an order at its deposit step (order 4), asked for before the financing lease form. */
@RunWith(RobolectricTestRunner.class)
public class CoLesseeTest {
    /**
     * The list screen opened in setUp for order 4. The refused-co-lessee test does not use it.
     */
    private Activity choose;

    /** The order detail opens the reviewed co-lessees of the user when asked to add one. */
    @Before
    public void setUp() {
        // The login comes before the open, so the list loads as a signed-in user.
        Screens.loggedIn();
        choose = open("ui.current.CommonOrderListActivity", extras("order_id", "4"));
    }

    @Test
    public void choosingAReviewedCoLesseeAddsItToTheOrder() {
        assertTrue(texts(choose).contains("金华市示例汽车服务有限公司"));
        RecyclerView companies = choose.findViewById(R.id.recyclerView);
        // Tapping the first row chooses it before the confirm button. orders.get(3) is the fourth
        // stored order, whose info must then hold order_lessss 1 and lessee_id 1.
        companies.getChildAt(0).performClick();
        click(choose, R.id.button);
        assertEquals(3000, shadowOf(choose).getResultCode());
        JsonObject info = Backend.coll("orders").get(3).getAsJsonObject().getAsJsonObject("info");
        assertEquals(1, info.get("order_lessss").getAsInt());
        assertEquals(1, info.get("lessee_id").getAsInt());
    }

    /** A new co-lessee needs every detail and its licence photo, which is uploaded with it for review. */
    @Test
    public void aNewCoLesseeIsAddedWithItsLicence() throws Exception {
        click(choose, R.id.fl_right);
        Activity add = next(choose, "ui.current.CommonTenantActivity");
        // Submitting the empty form is refused at the first field it names, the company name.
        click(add, R.id.button);
        assertEquals("公司名称不能为空", Screens.toast());
        int[] fields = {R.id.et_company, R.id.et_taxpayer_number, R.id.et_company_address, R.id.et_company_iphone, R.id.et_bank,
                R.id.et_bank_account, R.id.et_legal_name, R.id.et_legal_account, R.id.et_invoice_name, R.id.et_invoice_iphone,
                R.id.et_invoice_address};
        String[] values = {"义乌市示例贸易有限公司", "91330782MA2000000Y", "义乌市稠城街道1号", "0579-85000000", "农业银行义乌分行",
                "6228480000000000001", "赵七", "6228480000000000002", "赵七", "13700000005", "义乌市稠城街道1号"};
        // fields and values are parallel arrays of eleven entries, and values[i] is typed into
        // fields[i], so the two arrays must change together.
        for (int i = 0; i < fields.length; i++) Screens.type(add, fields[i], values[i]);
        click(add, R.id.button);
        // With every text field filled, the only refusal left is the missing licence photo.
        assertEquals("营业执照照片需上传", Screens.toast());
        // The licence photo, chosen in the picture selector the photo view opens.
        RecyclerView photos = add.findViewById(R.id.business_license).findViewById(R.id.recy);
        // The photo list is measured and laid out by hand so that getChildAt(0) has a child to
        // click.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 400);
        photos.getChildAt(0).findViewById(R.id.imageView).performClick();
        File licence = new File(add.getCacheDir(), "licence.jpg");
        // A three-byte file in the cache directory gives the picker result a real path to point
        // at.
        Files.write(licence.toPath(), new byte[]{1, 2, 3});
        List<LocalMedia> chosen = new ArrayList<>();
        chosen.add(LocalMedia.parseLocalMedia(licence.getPath(), 0, PictureMimeType.ofImage()));
        // putIntentResult builds the intent the picker would return. It is delivered with
        // RESULT_OK to the request that the photo click started.
        Intent picked = PictureSelector.putIntentResult(chosen);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        click(add, R.id.button);
        // The form is polled until it finishes, and only then are its result and the stored lessee
        // read.
        Screens.until(add::isFinishing);
        assertEquals(3000, shadowOf(add).getResultCode());
        // The new lessee is the third stored one, at index 2. It must have status 0, a licence
        // path under /app/img/, and an id that became the order's lessee_id.
        JsonObject lessee = Backend.coll("lessees").get(2).getAsJsonObject();
        assertEquals("义乌市示例贸易有限公司", lessee.get("company_name").getAsString());
        assertEquals(0, lessee.get("status").getAsInt());
        assertTrue(lessee.getAsJsonArray("license_photo").get(0).getAsString().startsWith("/app/img/"));
        assertEquals(lessee.get("id").getAsInt(), Backend.coll("orders").get(3).getAsJsonObject().getAsJsonObject("info").get("lessee_id").getAsInt());
    }

    /** The back key on the new co-lessee form asks first; confirming leaves it with nothing added. */
    @Test
    public void backKeyOnTheFormAsksBeforeLeaving() {
        click(choose, R.id.fl_right);
        Activity add = next(choose, "ui.current.CommonTenantActivity");
        // Both down and up are dispatched so the key arrives as a full press. The form must stay
        // open until the dialog is confirmed.
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(add.isFinishing());
        // Confirming finishes the form. Because getBooleanExtra defaults to true here, reading
        // false shows that isSuccess was sent as false.
        Screens.dialog(R.id.submit);
        assertTrue(add.isFinishing());
        assertEquals(3000, shadowOf(add).getResultCode());
        assertFalse(shadowOf(add).getResultIntent().getBooleanExtra("isSuccess", true));
    }

    /** A co-lessee the review refused (order 10) is opened from the order's button, corrected and sent again for review. */
    @Test
    public void aRefusedCoLesseeIsCorrectedAndSentAgain() {
        // Order 10's detail shows a dialog straight away. It is confirmed before the detail's
        // button offers to resubmit the co-lessee.
        Activity detail = open("ui.orderDetail.TmallOrderDetailActivity", extras("OrderId", "10"));
        Screens.dialog(R.id.submit);
        assertTrue(texts(detail).contains("重新提交共同承租人"));
        click(detail, R.id.button);
        Activity edit = next(detail, "ui.current.CommonTenantActivity");
        assertTrue(texts(edit).contains("共同承租人修改"));
        // The edit form opens already holding the refused lessee's company name, and only the
        // address is changed.
        assertEquals("兰溪市示例物流有限公司", ((android.widget.TextView) edit.findViewById(R.id.et_company)).getText().toString());
        Screens.type(edit, R.id.et_company_address, "兰溪市兰江街道8号");
        click(edit, R.id.button);
        Screens.until(edit::isFinishing);
        assertEquals(3000, shadowOf(edit).getResultCode());
        // Index 1 holds the refused lessee. After resubmission it has the typed address and status
        // 0 again.
        JsonObject lessee = Backend.coll("lessees").get(1).getAsJsonObject();
        assertEquals("兰溪市兰江街道8号", lessee.get("company_address").getAsString());
        assertEquals(0, lessee.get("status").getAsInt());
    }
}
