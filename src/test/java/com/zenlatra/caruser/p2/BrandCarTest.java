package com.zenlatra.caruser.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.lookcar.activity.BrandCarActivity;
import com.zenlatra.caruser.ui.lookcar.bean.BrandCooperateBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A brand showcase: its cars, and a consultation request for one of them. */
@RunWith(RobolectricTestRunner.class)
public class BrandCarTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    @Test
    public void showcaseListsBrandCarsAndTakesConsultationForChosenCar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandCarActivity.class).putExtra("id", 1).putExtra("brand_name", "大众");
        BrandCarActivity showcase = Robolectric.buildActivity(BrandCarActivity.class, intent).setup().get();
        App.settle();
        assertTrue(App.texts(showcase.getWindow().getDecorView()).contains("大众品牌专场"));
        List<String> cars = new ArrayList<>();
        for (BrandCooperateBean.Data.carlist c : Lists.<BrandCooperateBean.Data.carlist>rows(showcase, R.id.recycler_view)) cars.add(c.vehicle_title);
        assertEquals(3, cars.size());

        App.click(showcase, R.id.btn_commit);
        assertEquals("请阅读并勾选《用户车辆咨询服务个人信息保护声明》", Lists.toast());
        ((CheckBox) showcase.findViewById(R.id.cb)).setChecked(true);
        App.click(showcase, R.id.btn_commit);
        assertEquals("请选择车型", Lists.toast());

        App.click(showcase, R.id.select_cx);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals(cars.get(0), ((TextView) showcase.findViewById(R.id.select_cx)).getText().toString());
        App.type(showcase, R.id.et_name, "张");
        App.click(showcase, R.id.btn_commit);
        App.settle();
        assertEquals("提交成功", Lists.toast());
        JsonArray leads = Backend.coll("leads");
        assertEquals(1, leads.size());
        JsonObject lead = leads.get(0).getAsJsonObject();
        assertEquals("张先生", lead.get("name").getAsString());
        assertEquals("13800000001", lead.get("mobile").getAsString());
        assertEquals("1", lead.get("uv_id").getAsString());
        assertEquals("93", lead.get("city_id").getAsString());
    }
}
