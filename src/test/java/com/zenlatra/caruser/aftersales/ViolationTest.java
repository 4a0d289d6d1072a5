/*
 * Drives the violation-handling screens. A new user goes from the My tab through the explanation
 * into the form, fills it in, including a three-wheel region picker and a photo, and then finds
 * the record in the list and in its detail. A customer with one seeded record enters the list's
 * edit mode and deletes it. A last test shows the form refusing a missing plate number. Backend's
 * peccancies collection is read to check what was sent, and wheels collects the picker dialog's
 * NumberPickers for the region choice.
 */
package com.zenlatra.caruser.aftersales;

import static com.zenlatra.caruser.aftersales.Flow.click;
import static com.zenlatra.caruser.aftersales.Flow.open;
import static com.zenlatra.caruser.aftersales.Flow.pickPhotos;
import static com.zenlatra.caruser.aftersales.Flow.tapRow;
import static com.zenlatra.caruser.aftersales.Flow.toast;
import static com.zenlatra.caruser.testutil.App.next;
import static com.zenlatra.caruser.testutil.App.type;
import static com.zenlatra.caruser.testutil.App.until;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.ServerWeizhangchuliActivity;
import com.zenlatra.caruser.ui.WeizhanbchuliActivity;
import com.zenlatra.caruser.ui.WeizhangDetailActivity;
import com.zenlatra.caruser.ui.WeizhangchuliActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Violation handling from the My tab's 车辆违章 (the app started logged in): the explanation and the form for a
 * user without records, the records list with its edit mode for one with records.
 */
@RunWith(RobolectricTestRunner.class)
public class ViolationTest {

    @Test
    public void reportAViolationWithAddressAndPhoto() throws Exception {
        // Flow.service waits for the services list to fill before tapping 车辆违章, which for this
        // user opens the explanation.
        ServerWeizhangchuliActivity explain = Flow.service(Flow.myTab(Flow.NEW_USER), "车辆违章");
        assertTrue(shadowOf((WebView) explain.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("违章处理说明"));
        click(explain, R.id.btn_next);

        WeizhangchuliActivity form = next();
        type(form, R.id.et_tenant, "李四");
        type(form, R.id.et_plate_number, "浙G88888");
        type(form, R.id.et_contact_number, "13911112222");
        type(form, R.id.et_shenfenzheng, "330702199202021111");
        type(form, R.id.rt_recipients, "李四");
        type(form, R.id.et_receive_info_add, "八一北街9号");
        // The region picker, once the regions are read: 江苏省 turned to as a finger does (the city and district
        // wheels follow it), its first city 南京市 and that city's second district.
        Dialog[] picker = new Dialog[1];
        // until repeats the block: each try taps the address row again, takes the newest dialog
        // and succeeds only once the first wheel has displayed values starting with 浙江省; before
        // the regions are read the wheel's displayed values are null.
        until(() -> {
            form.findViewById(R.id.ll_select_address).performClick();
            picker[0] = ShadowDialog.getLatestDialog();
            String[] provinces = wheels(picker[0].getWindow().getDecorView(), new ArrayList<>()).get(0).getDisplayedValues();
            return provinces != null && provinces[0].equals("浙江省");
        });
        List<NumberPicker> wheels = wheels(picker[0].getWindow().getDecorView(), new ArrayList<>());
        // NumberPicker.setValue does not notify its listener, so the private setValueInternal is
        // called with notify true, as a finger scroll would; the city and district wheels then
        // refill for index 1, 江苏省.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheels.get(0), "setValueInternal",
                ClassParameter.from(int.class, 1), ClassParameter.from(boolean.class, true));
        // The district wheel moves to index 1, its second entry; the city wheel stays on index 0,
        // 南京市.
        wheels.get(2).setValue(1);
        // tapRow climbs from the 确定 text to the nearest clickable view and taps it.
        Flow.tapRow(picker[0].getWindow().getDecorView(), "确定");
        // The province, city and district names are joined with no separator.
        assertEquals("江苏省南京市鼓楼区", ((TextView) form.findViewById(R.id.tv_receive_add)).getText().toString());
        pickPhotos(form, R.id.gridView_cailiao, "notice.jpg");
        click(form, R.id.btn_commit);

        assertEquals("提交成功", toast());
        WeizhanbchuliActivity list = next();
        assertTrue(texts(list.findViewById(R.id.listview)).containsAll(List.of("李四", "13911112222")));
        // Index 1 because the new record follows the single seeded one.
        JsonObject record = Backend.coll("peccancies").get(1).getAsJsonObject();
        assertEquals("1", record.get("user_id").getAsString());
        assertEquals("浙G88888", record.get("plate_number").getAsString());
        // The record stores receive_add as this comma-separated value, while the detail screen
        // below shows the region names again.
        assertEquals("12,100,1001", record.get("receive_add").getAsString());
        assertTrue(record.getAsJsonArray("others").get(0).getAsString().endsWith("/others/notice.jpg"));
        tapRow(list.findViewById(R.id.listview), "李四");
        WeizhangDetailActivity detail = next();
        assertEquals("江苏省南京市鼓楼区", ((TextView) detail.findViewById(R.id.tv_receive_add)).getText().toString());
    }

    /** The picker's wheels in layout order. */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> out) {
        // Depth-first, parent before children, so the wheels come out in layout order; the test
        // relies on index 0 being the province and index 2 the district.
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        // The ViewGroup test sits in the loop condition, so leaf views end the loop before any
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    @Test
    public void listTheRecordsAndDeleteOne() {
        Flow.login(Flow.CUSTOMER);
        WeizhanbchuliActivity list = open(WeizhanbchuliActivity.class);
        View rows = list.findViewById(R.id.listview);
        assertTrue(texts(rows).containsAll(List.of("张三", "13800000001", "完成")));

        // fl_right enters edit mode; a delete with nothing checked is refused with a toast.
        click(list, R.id.fl_right);
        click(list, R.id.tv_delete);
        assertEquals("请选择要删除的条目", toast());

        texts(rows);
        // With a single row, findViewById reaches that row's only check box.
        rows.findViewById(R.id.cb).performClick();
        click(list, R.id.tv_delete);
        assertEquals("违章处理删除成功", toast());
        // After the delete the collection, the list and the delete button are all empty or hidden.
        assertEquals(0, Backend.coll("peccancies").size());
        assertEquals(List.of(), texts(rows));
        assertEquals(View.GONE, list.findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void theFormWantsAPlateNumber() {
        Flow.login(Flow.NEW_USER);
        WeizhangchuliActivity form = open(WeizhangchuliActivity.class);
        type(form, R.id.et_tenant, "李四");
        click(form, R.id.btn_commit);
        assertEquals("车牌号不能为空", toast());
        // Only the seeded record remains, so the refused submit sent nothing.
        assertEquals("only the seeded record", 1, Backend.coll("peccancies").size());
    }
}
