/*
 * Renewal tests open the record list directly as CUSTOMER, whose seeded records include two
 * renewals, one unfinished and one finished. One test pays the unfinished renewal and fills in the
 * courier form: first an empty submit is refused, then the receiving fields are checked on the
 * stored record. The other opens the renewal instructions and checks that moving on starts the pay
 * screen.
 */
package com.zenlatra.caruser.aftersales;

import static com.zenlatra.caruser.aftersales.Flow.click;
import static com.zenlatra.caruser.aftersales.Flow.open;
import static com.zenlatra.caruser.aftersales.Flow.tapRow;
import static com.zenlatra.caruser.aftersales.Flow.toast;
import static com.zenlatra.caruser.testutil.App.next;
import static com.zenlatra.caruser.testutil.App.type;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.KuaidiInfoActivity;
import com.zenlatra.caruser.ui.ServerXubaojiaofeiActivity;
import com.zenlatra.caruser.ui.XubaofeiListActivity;
import com.zenlatra.caruser.ui.XubaojiaofeiActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Insurance renewal from its record list (XubaofeiListActivity, which nothing in the app starts:
 * opened as the host does, no extras): the records, paying one and giving the courier details,
 * and the renewal instructions.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalTest {

    @Test
    public void payARenewalAndGiveTheCourierDetails() {
        Flow.login(Flow.CUSTOMER);
        XubaofeiListActivity list = open(XubaofeiListActivity.class);
        // Each row shows its amount with two decimals and its status text; 4860.00 belongs to the
        // unfinished renewal.
        assertTrue(texts(list.findViewById(R.id.listview)).containsAll(List.of("示例财产保险", "4860.00", "未完成", "4620.00", "已完成")));

        // Tapping the unfinished renewal's amount opens its pay screen.
        tapRow(list.findViewById(R.id.listview), "4860.00");
        XubaojiaofeiActivity pay = next();
        click(pay, R.id.bt_fukuan);
        KuaidiInfoActivity courier = next();
        // The renewal's code reaches the courier screen as the service_id extra.
        assertEquals("RN202601", courier.getIntent().getStringExtra("service_id"));
        click(courier, R.id.btn_submit);
        // An empty submit is refused first on the recipient field.
        assertEquals("收件人不能为空", toast());

        type(courier, R.id.et_tenant, "张三");
        type(courier, R.id.et_adress, "浙江省金华市婺城区人民西路1号");
        type(courier, R.id.et_input, "13800000001");
        click(courier, R.id.btn_submit);
        assertEquals("提交成功", toast());
        assertTrue(courier.isFinishing());
        // get(0) is a seeded renewal, so the courier details update an existing record rather than
        // adding one.
        JsonObject record = Backend.coll("renewals").get(0).getAsJsonObject();
        assertEquals("张三", record.get("receiving_person").getAsString());
        assertEquals("浙江省金华市婺城区人民西路1号", record.get("receiving_address").getAsString());
    }

    @Test
    public void readTheRenewalInstructions() {
        Flow.login(Flow.CUSTOMER);
        XubaofeiListActivity list = open(XubaofeiListActivity.class);
        click(list, R.id.add_lipei);
        ServerXubaojiaofeiActivity explain = next();
        assertTrue(((TextView) explain.findViewById(R.id.tv_content)).getText().toString().startsWith("续保缴费说明"));
        click(explain, R.id.btn_next);
        // App.started reads the intent the explanation started without building
        // XubaojiaofeiActivity.
        assertEquals(XubaojiaofeiActivity.class.getName(), App.started().getComponent().getClassName());
    }
}
