package com.zenlatra.caruser.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.ui.main.activity.HomeActivity;
import com.zenlatra.caruser.ui.main.activity.InquiryActivity;
import com.zenlatra.caruser.ui.tool.activity.SelectBrandActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A 1-to-1 price request for a chosen model, from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class InquiryTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    @Test
    public void chosenModelPriceRequestIsTaken() {
        HomeActivity home = HomeTest.home();
        App.click(home, R.id.more_hot_car);
        InquiryActivity inquiry = App.next();
        List<String> cars = new ArrayList<>();
        for (NewCarListBean.Data.cars c : Lists.<NewCarListBean.Data.cars>rows(inquiry, R.id.recycler)) cars.add(c.getCx_title());
        assertEquals(List.of("朗逸", "雅阁", "宝来"), cars);

        App.click(inquiry, R.id.btn_commit);
        assertEquals("请选择车型", Lists.toast());

        App.click(inquiry, R.id.ll_add_car);
        Intent pick = shadowOf(inquiry).getNextStartedActivityForResult().intent;
        assertEquals(SelectBrandActivity.class.getName(), pick.getComponent().getClassName());
        Intent chosen = new Intent().putExtra("brandId", "1").putExtra("vehicleId", "101").putExtra("cx_id", "101")
                .putExtra("tvPinpai", "大众").putExtra("tvChexing", "朗逸 2021款 1.5L").putExtra("guide_price", "11.99");
        shadowOf(inquiry).receiveResult(pick, 1, chosen);
        assertEquals("朗逸 2021款 1.5L", ((TextView) inquiry.findViewById(R.id.cx_name)).getText().toString());

        ((CheckBox) inquiry.findViewById(R.id.cb)).setChecked(true);
        App.click(inquiry, R.id.btn_commit);
        App.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JsonArray asked = Backend.coll("ask_prices");
        assertEquals(1, asked.size());
        JsonObject row = asked.get(0).getAsJsonObject();
        assertEquals("101", row.get("cx_id").getAsString());
        assertEquals("13800000001", row.get("mobile").getAsString());
        assertEquals("15", row.get("way").getAsString());
    }
}
