/*
 * Drives the insurance-claim screens through Flow's helpers and checks both what the screens show
 * and what Backend's insurance_claims collection holds afterwards. A new user goes from the My tab
 * through the explanation into the claim form, picks a bank and photos, submits, and then follows
 * the claim list into its progress screen. A customer with a seeded claim reads the list and
 * progress directly. Two further tests check refusals: a progress screen for a record the user
 * lacks, and an incomplete form. No @Before is used, so each test logs in itself, and every login
 * path resets Backend first.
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

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.BaoxianJinduActivity;
import com.zenlatra.caruser.ui.BaoxianlipeiActivity;
import com.zenlatra.caruser.ui.ServerBaoxianlipeiActivity;
import com.zenlatra.caruser.ui.ServerBaoxianlipeiListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Insurance claims from the My tab's 保险理赔 (the app started logged in): the explanation for a user without
 * claims, the claim form with the bank picker and photos uploaded to the stand-in, the list of a
 * user's claims and a claim's progress.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceClaimTest {

    @Test
    public void readTheInstructionsFileAClaimWithPhotosAndBankAndTrackIt() throws Exception {
        // Flow.myTab logs in and switches to the My tab; Flow.service waits until the services
        // list shows more than one text before tapping 保险理赔. For this user the entry opens the
        // explanation screen, as the cast shows.
        ServerBaoxianlipeiActivity explain = Flow.service(Flow.myTab(Flow.NEW_USER), "保险理赔");
        // The explanation arrives as HTML data rather than a URL, so the check reads the payload
        // of the last loadDataWithBaseURL; passing html as the message prints the page if the
        // check fails.
        String html = shadowOf((WebView) explain.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("保险理赔说明"));

        click(explain, R.id.btn_next);
        BaoxianlipeiActivity form = next();
        type(form, R.id.et_tenant, "李四");
        type(form, R.id.et_shenfenzheng, "330702199202021111");
        type(form, R.id.et_contact_number, "13911112222");
        type(form, R.id.et_yinhangzhanghao, "6225880199998888");
        type(form, R.id.et_cp_number, "浙G88888");
        type(form, R.id.et_lp_number, "1500");
        // Flow.pickBank opens BankActivity with the very intent the form started, taps the named
        // row and hands result code 12 back. Typing the bank name alone does not count as a pick,
        // as aClaimNeedsItsFieldsAndAPickedBank shows.
        Flow.pickBank(form, "招商银行");
        assertEquals("招商银行", ((TextView) form.findViewById(R.id.et_kaihuhang)).getText().toString());
        // Each call taps the grid's last tile, writes small files into the cache dir and answers
        // the picker with their paths, echoing its TYPE extra back unchanged.
        pickPhotos(form, R.id.gridView_xingshizheng, "license-front.jpg", "license-back.jpg");
        pickPhotos(form, R.id.gridView_yinhangka, "card.jpg");
        click(form, R.id.btn_commit);

        assertEquals("提交成功", toast());
        // Index 1 because the new claim follows the single seeded claim that
        // aClaimNeedsItsFieldsAndAPickedBank counts.
        JsonObject claim = Backend.coll("insurance_claims").get(1).getAsJsonObject();
        assertEquals("李四", claim.get("tenant").getAsString());
        // The record holds an id from the bank picker's answer, not the bank name shown in
        // et_kaihuhang.
        assertEquals("3", claim.get("bank_id").getAsString());
        // apply_moeny is the key the record uses as it stands; the check must match it exactly.
        assertEquals("1500", claim.get("apply_moeny").getAsString());
        JsonArray license = claim.getAsJsonArray("driving_license");
        assertEquals(2, license.size());
        // Each stored path ends in the field name and then the file name, which ties each photo to
        // its grid; others stays empty because no photo was picked for it.
        assertTrue(license.get(0).getAsString().endsWith("/driving_license/license-front.jpg"));
        assertTrue(claim.getAsJsonArray("bank_img").get(0).getAsString().endsWith("/bank_img/card.jpg"));
        assertEquals(0, claim.getAsJsonArray("others").size());

        // After a successful submit the form starts the claim list, which next() takes.
        ServerBaoxianlipeiListActivity list = next();
        tapRow(list.findViewById(R.id.listview), "李四");
        BaoxianJinduActivity progress = next();
        // The progress fields are spread over the layout, so the texts are read from tv_people's
        // root view; the amount is shown as 1500元 although 1500 was typed.
        assertTrue(texts(progress.findViewById(R.id.tv_people).getRootView()).containsAll(List.of("李四", "招商银行", "浙G88888", "1500元")));
    }

    @Test
    public void listTheClaimsAndFollowOnesProgress() {
        Flow.login(Flow.CUSTOMER);
        ServerBaoxianlipeiListActivity list = open(ServerBaoxianlipeiListActivity.class);
        assertTrue(texts(list.findViewById(R.id.listview)).containsAll(List.of("张三", "13800000001", "完成")));

        tapRow(list.findViewById(R.id.listview), "张三");
        BaoxianJinduActivity progress = next();
        // The tapped row passes its record id as the string extra service_id, which
        // anUnknownClaimClosesItsProgress also relies on.
        assertEquals("1", progress.getIntent().getStringExtra("service_id"));
        assertTrue(texts(progress.findViewById(R.id.tv_people).getRootView())
                .containsAll(List.of("张三", "招商银行", "浙G12345", "3200元")));
        // One item in this grid matches the single driving-license photo of the seeded claim.
        assertEquals(1, ((GridView) progress.findViewById(R.id.gridView_xq_xinshenzheng)).getAdapter().getCount());
        assertTrue(((CheckBox) progress.findViewById(R.id.cv4)).isChecked());
    }

    /** A claim the stand-in does not hold for the user: the refusal is shown and the progress screen closes. */
    @Test
    public void anUnknownClaimClosesItsProgress() {
        Flow.login(Flow.NEW_USER);
        // Record 1 is the one CUSTOMER's list shows, so for NEW_USER it is refused; the toast and
        // the finish both happen during open's settle.
        BaoxianJinduActivity progress = open(BaoxianJinduActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BaoxianJinduActivity.class).putExtra("service_id", "1"));
        assertEquals("记录不存在", toast());
        assertTrue(progress.isFinishing());
    }

    /** The form checks its fields in screen order and wants a bank chosen in the picker; nothing is sent before. */
    @Test
    public void aClaimNeedsItsFieldsAndAPickedBank() {
        Flow.login(Flow.NEW_USER);
        BaoxianlipeiActivity form = open(BaoxianlipeiActivity.class);
        // With every field empty, the first refusal names the tenant field.
        click(form, R.id.btn_commit);
        assertEquals("承租人不能为空", toast());

        type(form, R.id.et_tenant, "李四");
        type(form, R.id.et_shenfenzheng, "330702199202021111");
        type(form, R.id.et_contact_number, "13911112222");
        // Text typed into et_kaihuhang fills the field but is not a picked bank, so the submit
        // below is still refused.
        type(form, R.id.et_kaihuhang, "招商银行");
        type(form, R.id.et_yinhangzhanghao, "6225880199998888");
        type(form, R.id.et_lp_number, "1500");
        type(form, R.id.et_cp_number, "浙G88888");
        click(form, R.id.btn_commit);
        assertEquals("请先选择银行", toast());
        // The collection holds only its seeded claim, so neither refused submit sent anything.
        assertEquals("only the seeded claim", 1, Backend.coll("insurance_claims").size());
    }
}
