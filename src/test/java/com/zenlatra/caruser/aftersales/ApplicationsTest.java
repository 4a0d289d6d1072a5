/*
 * Runs after-sales application flows end to end in Robolectric, using the Flow and App helpers to
 * tap, type and pick photos, and Backend to read stored records. Each submit test fills a form,
 * checks the toast and the stored fields, then follows the app onward to the list and opens the
 * new row's detail screen. The delete test logs in as CUSTOMER, whose lists each hold one row for
 * 张三, and removes it. The validation tests submit incomplete settlement forms and check the toast;
 * the collection still holds only its one seeded record.
 */
package com.zenlatra.caruser.aftersales;

import static com.zenlatra.caruser.aftersales.Flow.click;
import static com.zenlatra.caruser.aftersales.Flow.open;
import static com.zenlatra.caruser.aftersales.Flow.pickPhotos;
import static com.zenlatra.caruser.aftersales.Flow.tapRow;
import static com.zenlatra.caruser.aftersales.Flow.toast;
import static com.zenlatra.caruser.testutil.App.next;
import static com.zenlatra.caruser.testutil.App.type;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.ChedaijieqingguohuActivity;
import com.zenlatra.caruser.ui.ChedaijieqingguohuDetailActivity;
import com.zenlatra.caruser.ui.ChedaijieqingguohuListActivity;
import com.zenlatra.caruser.ui.ServerChedaijieqingguohuActivity;
import com.zenlatra.caruser.ui.ServerTongyongshenqingActivity;
import com.zenlatra.caruser.ui.TongyongListActivity;
import com.zenlatra.caruser.ui.TongyongshenqingActivity;
import com.zenlatra.caruser.ui.TongyongshenqingDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * General applications (from the My tab's 通用申请) and loan-settlement transfers (from the service
 * hub's 车贷结清过户): submit one with a photo, find it in the list, open it; delete from the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationsTest {

    @Test
    public void submitAndViewAGeneralApplication() throws Exception {
        // Reaches the 通用申请 service screen from the My tab of a freshly logged-in NEW_USER.
        ServerTongyongshenqingActivity start = Flow.service(Flow.myTab(Flow.NEW_USER), "通用申请");
        click(start, R.id.common_apply);
        TongyongshenqingActivity form = next();
        type(form, R.id.tv_tenant, "李四");
        type(form, R.id.et_contact_number, "13911112222");
        type(form, R.id.et_reasons, "申请车辆使用证明");
        // The picked file name is checked in the stored record, and the detail grid must show
        // exactly one photo.
        pickPhotos(form, R.id.gridView_tongyong, "proof.jpg");
        click(form, R.id.btn_commit);
        assertEquals("通用申请添加成功", toast());
        // Index 1 because the collection already holds one seeded record at index 0.
        JsonObject apply = Backend.coll("common_applies").get(1).getAsJsonObject();
        assertEquals("申请车辆使用证明", apply.get("reasons").getAsString());
        // The stored photo path ends with the field name others followed by the picked file name.
        assertTrue(apply.getAsJsonArray("others").get(0).getAsString().endsWith("/others/proof.jpg"));

        // After a successful commit, the next screen opened is the list.
        TongyongListActivity list = next();
        // The row shows the tenant, the phone and the status 进行中.
        assertTrue(texts(list.findViewById(R.id.listview)).containsAll(List.of("李四", "13911112222", "进行中")));
        tapRow(list.findViewById(R.id.listview), "李四");
        TongyongshenqingDetailActivity detail = next();
        // Searches the whole detail screen, from its root view, for the reasons text.
        assertTrue(texts(detail.findViewById(R.id.et_reasons).getRootView()).contains("申请车辆使用证明"));
        assertEquals(1, ((GridView) detail.findViewById(R.id.gridView_tongyong)).getAdapter().getCount());
    }

    @Test
    public void requestASettlementTransferAndViewIt() throws Exception {
        Flow.login(Flow.NEW_USER);
        // Opens the loan-settlement transfer tile of the service hub.
        ServerChedaijieqingguohuActivity explain = ServiceHubTest.entry(R.id.ll_chedaijieqingguohu);
        // The explanation page is loaded as HTML data, so the test checks the data given to
        // loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) explain.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("车贷结清过户说明"));
        click(explain, R.id.btn_next);

        ChedaijieqingguohuActivity form = next();
        // Choosing this radio is what leads to settle_type "1" in the stored request.
        form.findViewById(R.id.rb_tiqianjeiqing).performClick();
        type(form, R.id.et_tenant, "李四");
        fillAllButTheTenant(form);
        click(form, R.id.btn_submit);
        assertEquals("提交成功", toast());
        JsonObject apply = Backend.coll("settle_transfer_applies").get(1).getAsJsonObject();
        assertEquals("1", apply.get("settle_type").getAsString());
        // The bank picked by name as 中国建设银行 is stored as bank_id "2".
        assertEquals("2", apply.get("bank_id").getAsString());
        assertTrue(apply.getAsJsonArray("bank_img").get(0).getAsString().endsWith("/bank_img/loan-proof.jpg"));

        ChedaijieqingguohuListActivity list = next();
        tapRow(list.findViewById(R.id.listview), "李四");
        ChedaijieqingguohuDetailActivity detail = next();
        assertTrue(texts(detail.findViewById(R.id.et_tenant).getRootView()).containsAll(List.of("浙G88888", "中国建设银行", "6227000012345678")));
        // The detail screen shows the saved settlement type as the checked radio.
        assertTrue(((RadioButton) detail.findViewById(R.id.rb_tiqianjeiqing)).isChecked());
    }

    @Test
    public void deleteFromTheRecordLists() {
        Flow.login(Flow.CUSTOMER);
        // Both lists start with one 张三 row for this user, and each deletion must empty its
        // collection.
        deleteTheOnlyRow(open(TongyongListActivity.class), "通用申请删除成功");
        assertEquals(0, Backend.coll("common_applies").size());
        deleteTheOnlyRow(open(ChedaijieqingguohuListActivity.class), "车贷结清过户申请删除成功");
        assertEquals(0, Backend.coll("settle_transfer_applies").size());
    }

    /** A settlement type is chosen first, then a bank in the picker; nothing is sent before. */
    @Test
    public void aSettlementTransferWantsATypeAndABank() {
        Flow.login(Flow.NEW_USER);
        ChedaijieqingguohuActivity form = open(ChedaijieqingguohuActivity.class);
        // With no type chosen, the type message comes first.
        click(form, R.id.btn_submit);
        assertEquals("请选择结清类型", toast());
        // With a type but no bank, the bank message follows.
        form.findViewById(R.id.rb_qimanjiesuan).performClick();
        click(form, R.id.btn_submit);
        assertEquals("请先选择银行", toast());
        // Neither failed submit added a record.
        assertEquals("only the seeded request", 1, Backend.coll("settle_transfer_applies").size());
    }

    /** With type, bank, account and photo given, an empty tenant stops the request. */
    @Test
    public void aSettlementTransferWantsTheTenant() throws Exception {
        Flow.login(Flow.NEW_USER);
        ChedaijieqingguohuActivity form = open(ChedaijieqingguohuActivity.class);
        form.findViewById(R.id.rb_tiqianjeiqing).performClick();
        fillAllButTheTenant(form);
        click(form, R.id.btn_submit);
        // Every other required field is filled, so only the tenant can trigger this message.
        assertEquals("承租人不能为空", toast());
        assertEquals("only the seeded request", 1, Backend.coll("settle_transfer_applies").size());
    }

    /** The settlement form's ID card, phone, plate, bank, account and loan photo. */
    private static void fillAllButTheTenant(ChedaijieqingguohuActivity form) throws Exception {
        type(form, R.id.et_shenfenzheng, "330702199202021111");
        type(form, R.id.et_contact_number, "13911112222");
        type(form, R.id.et_plate_number, "浙G88888");
        // The bank is chosen through the picker by its displayed name.
        Flow.pickBank(form, "中国建设银行");
        type(form, R.id.et_yinhangzhanghao, "6227000012345678");
        pickPhotos(form, R.id.gridView_chedai, "loan-proof.jpg");
    }

    private static void deleteTheOnlyRow(Activity list, String done) {
        View rows = list.findViewById(R.id.listview);
        assertTrue(texts(rows).contains("张三"));
        // The title bar's right area is tapped before the row's check box and the delete button.
        click(list, R.id.fl_right);
        texts(rows);
        rows.findViewById(R.id.cb).performClick();
        click(list, R.id.tv_delete);
        assertEquals(done, toast());
        // The list has no text left once its only row is deleted.
        assertEquals(List.of(), texts(rows));
    }
}
