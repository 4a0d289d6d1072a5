/*
 * Drives settings, profile editing and the invoice form from the real login path rather than
 * opening screens directly. Each test logs in and reaches the My tab through TabManagerActivity.
 * Three private helpers handle the pickers and dialogs: shown reads text views by id, choose turns
 * the latest dialog's first wheel and confirms, and firstWheel finds that wheel by a depth-first
 * search. Results are checked both on screen and in Backend's users and invoices collections.
 */
package com.zenlatra.caruser.mycentre;

import static com.zenlatra.caruser.tools.Screens.tap;
import static com.zenlatra.caruser.tools.Screens.texts;
import static com.zenlatra.caruser.testutil.App.click;
import static com.zenlatra.caruser.testutil.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.AboutActivity;
import com.zenlatra.caruser.ui.ApplyInvoiceActivity;
import com.zenlatra.caruser.ui.LogoutActivity;
import com.zenlatra.caruser.ui.OpinnionActivity;
import com.zenlatra.caruser.ui.SettingActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.UserActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the start, seed user 1 logged in: the My tab's settings, personal info (name, sex) and invoice form. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsInvoiceTest {

    @Before
    public void setUp() {
        // Only Backend is reset here, because each test logs in itself through myTab.
        Backend.reset();
    }

    /** LaucherActivity, the guide, the login as seed user 1, then the My tab. */
    private static NewMyActivity myTab() {
        TabManagerActivity tabs = App.login("13800000001");
        // Tab index 3 is the My tab. Settling after the click lets getCurrentActivity return the
        // activity that tab started.
        tabs.getTabWidget().getChildTabViewAt(3).performClick();
        App.settle();
        return (NewMyActivity) tabs.getCurrentActivity();
    }

    @Test
    public void settingsRowsOpenTheirScreensCheckTheVersionAndClearTheCache() throws Exception {
        // A 4096-byte file in the cache dir gives the cache size a non-zero value to show and the
        // clear step a file to delete.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        Files.write(cached.toPath(), new byte[4096]);
        click(myTab(), R.id.iv_setting);
        SettingActivity settings = App.next();
        assertEquals("发现新版本V3.3.0", shown(settings, R.id.ll_update_version).get(0));

        // Each pair is a settings row id and the activity class it must start. App.started() is
        // read straight after each click, so every row's intent is checked on its own.
        Object[][] rows = {{R.id.ll_about_51, AboutActivity.class}, {R.id.ll_oppinion, OpinnionActivity.class},
                {R.id.ll_login_out, LogoutActivity.class}, {R.id.ll_privacy, WebViewActivity.class}, {R.id.ll_user_privacy, WebViewActivity.class}};
        List<String> urls = new ArrayList<>();
        for (Object[] row : rows) {
            click(settings, (int) row[0]);
            Intent started = App.started();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            // Only the web rows carry a url extra, so the list ends up holding just the two
            // agreement entries, in row order.
            if (started.hasExtra("url")) urls.add(started.getStringExtra("title") + " " + started.getStringExtra("url"));
        }
        assertEquals(List.of("隐私协议 http://portal.example/privacyprotocol.html", "用户协议 http://portal.example/userprotocol.html"), urls);

        click(settings, R.id.ll_update);
        // The update prompt is taken as the latest dialog. Confirming it starts an intent whose
        // data is the download address of the new version.
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(prompt).containsAll(List.of("更新提示", "新增帮我选车，修复已知问题")));
        tap(prompt, "确定");
        assertEquals("http://files.example/app/caruser-3.3.0.apk", App.started().getDataString());

        // Checked before clearing, so the 0 B afterwards shows that clearing changed the size.
        assertNotEquals("0 B", shown(settings, R.id.tv_cache).get(0));
        click(settings, R.id.ll_clear_cache);
        App.settle();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0 B", shown(settings, R.id.tv_cache).get(0));
        assertFalse(cached.exists());
    }

    @Test
    public void editTheNicknameAndTheSex() {
        click(myTab(), R.id.tv_name);
        UserActivity profile = App.next();
        assertEquals(List.of("138****0001", "13800000001", "男"), shown(profile, R.id.tv_name, R.id.tv_phone, R.id.tv_sex));

        click(profile, R.id.ll_name);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).containsAll(List.of("修改昵称", "138****0001")));
        ((TextView) dialog.findViewById(R.id.et_nickname)).setText("小王");
        tap(dialog, "确定");
        App.settle();
        click(profile, R.id.ll_sex);
        // Wheel item 1 is the second sex option, which Backend stores as sex 2.
        choose(1, "女");
        App.settle();

        assertEquals(List.of("小王", "13800000001", "女"), shown(profile, R.id.tv_name, R.id.tv_phone, R.id.tv_sex));
        JsonObject user = Backend.coll("users").get(0).getAsJsonObject();
        assertEquals("小王", user.get("nickname").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
    }

    @Test
    public void applyForAnInvoiceAfterAnEmptySubmit() throws Exception {
        NewMyActivity my = myTab();
        // The services list fills after a request, so the test waits for the invoice entry before
        // tapping it by its text.
        App.until(() -> texts(my.findViewById(R.id.recycle_server)).contains("我的发票"));
        tap(my.findViewById(R.id.recycle_server), "我的发票");
        ApplyInvoiceActivity form = App.next();
        // An empty form is refused with the title toast, and nothing is written to invoices.
        click(form, R.id.btn_submit);
        App.settle();
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.coll("invoices").size());

        type(form, R.id.et_kaitou, "王小明");
        type(form, R.id.et_jine, "2760.00");
        type(form, R.id.et_content, "租赁服务费");
        click(form, R.id.ll_receipt_type);
        choose(0, "增值税普通发票");
        type(form, R.id.et_name, "王小明");
        type(form, R.id.et_phone, "13800000001");
        // The region wheel can have no values until region data loads. The click is therefore
        // repeated until the latest dialog's first wheel shows values, and each try opens the
        // picker again.
        App.until(() -> {
            click(form, R.id.ll_city);
            return firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getDisplayedValues() != null;
        });
        choose(0, "浙江省");
        type(form, R.id.et_address, "八一北街9号");
        AdapterView<?> grid = form.findViewById(R.id.gridView_shenqingfapiao);
        // Clicking grid item 0 starts the image picker for a result. The result is then delivered
        // by hand with the path of a small file written to the cache.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
        // After one photo is added, the grid adapter reports two items.
        assertEquals(2, grid.getAdapter().getCount());
        click(form, R.id.btn_submit);
        App.settle();

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JsonObject invoice = Backend.coll("invoices").get(0).getAsJsonObject();
        assertEquals("1", invoice.get("user_id").getAsString());
        // receipt_type is stored as "1" for wheel item 0. receive_add holds the comma-joined
        // string the region picker produced for the chosen province, not the name shown.
        assertEquals(List.of("王小明", "2760.00", "租赁服务费", "1", "11,93,930", "八一北街9号"), List.of(invoice.get("invoice_title").getAsString(),
                invoice.get("invoice_money").getAsString(), invoice.get("invoice_content").getAsString(), invoice.get("receipt_type").getAsString(),
                invoice.get("receive_add").getAsString(), invoice.get("receive_info_add").getAsString()));
        // Only the ending is checked, because the stored path begins with a prefix that Backend
        // adds.
        assertTrue(invoice.getAsJsonArray("others").get(0).getAsString().endsWith("/others/receipt.jpg"));
    }

    /** The texts of the given text views. */
    private static List<String> shown(Activity screen, int... ids) {
        List<String> out = new ArrayList<>();
        // Each id is cast to TextView, so an id naming any other kind of view throws
        // ClassCastException.
        for (int id : ids) out.add(((TextView) screen.findViewById(id)).getText().toString());
        return out;
    }

    /** Turns the open picker's first wheel to the item, checks its label and taps 确定. */
    private static void choose(int item, String label) {
        // Assumes the picker is the latest dialog and that its first wheel in view order is the
        // one to turn. The label check fails early if the index points at the wrong entry.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView wheel = firstWheel(picker);
        wheel.setCurrentItem(item);
        assertEquals(label, wheel.getDisplayedValues()[item]);
        tap(picker, "确定");
    }

    /**
     * Depth-first search that returns the first WheelView met in child order, or null if the tree
     * has none. The loop condition ends at once for a view that is not a ViewGroup.
     */
    private static WheelView firstWheel(View view) {
        if (view instanceof WheelView) return (WheelView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView wheel = firstWheel(((ViewGroup) view).getChildAt(i));
            if (wheel != null) return wheel;
        }
        return null;
    }
}
