package com.zenlatra.caruser.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.CarRequireActivity;
import com.zenlatra.caruser.ui.LookCarNewActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZone3Activity;
import com.zenlatra.caruser.ui.main.bean.NewHomeList;
import com.zenlatra.caruser.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy car lists: a purchase requirement from the old list, the newer home's zone list. */
@RunWith(RobolectricTestRunner.class)
public class LegacyListsTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    @Test
    public void purchaseRequirementFromTheOldListIsKept() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookCarNewActivity.class).putExtra("key", "");
        LookCarNewActivity list = Robolectric.buildActivity(LookCarNewActivity.class, intent).setup().get();
        App.settle();
        App.click(list, R.id.ll_require);
        CarRequireActivity require = App.next();
        App.type(require, R.id.et_name, "张三");
        App.type(require, R.id.et_phone, "13800000001");
        App.type(require, R.id.et_pinpai, "大众");
        App.click(require, R.id.btn_submit);
        assertEquals("请输入车型", Lists.toast());
        App.type(require, R.id.et_chexing, "朗逸");
        App.click(require, R.id.btn_submit);
        assertEquals("提交成功", Lists.toast());
        assertTrue(require.isFinishing());
        JsonObject demand = Backend.coll("car_demands").get(0).getAsJsonObject();
        assertEquals("1", demand.get("user_id").getAsString());
        assertEquals("朗逸", demand.get("vehicle_model").getAsString());
    }

    @Test
    public void withoutLoginTheRequirementNeedsThePhonesCode() {
        SPUtils.putString("token", "");
        CarRequireActivity require = Robolectric.buildActivity(CarRequireActivity.class).setup().get();
        App.type(require, R.id.et_name, "李四");
        App.type(require, R.id.et_phone, "13900002222");
        App.type(require, R.id.et_pinpai, "丰田");
        App.type(require, R.id.et_chexing, "卡罗拉");
        App.click(require, R.id.btn_submit);
        assertEquals("请输入验证码", Lists.toast());
        App.click(require, R.id.tv_code);
        App.settle();
        String code = Backend.smsCode("13900002222");
        App.type(require, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        App.click(require, R.id.btn_submit);
        assertEquals("验证码错误", Lists.toast());
        assertEquals(0, Backend.coll("car_demands").size());
        App.type(require, R.id.et_code, code);
        App.click(require, R.id.btn_submit);
        assertEquals("提交成功", Lists.toast());
        assertEquals(1, Backend.coll("car_demands").size());
    }

    @Test
    public void newerHomeZoneListsTheChosenBrandsCars() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarZone3Activity.class)
                .putExtra("typeTab", 1).putExtra("pingpaiId", "3").putExtra("pingpaiMsg", "本田");
        CarZone3Activity zone = Robolectric.buildActivity(CarZone3Activity.class, intent).setup().get();
        App.settle();
        List<String> cars = new ArrayList<>();
        for (NewHomeList.Data c : Lists.<NewHomeList.Data>rows(zone, R.id.recycler_view)) cars.add(c.vehicle_title);
        assertEquals(List.of("思域", "雅阁", "飞度", "缤智"), cars);
    }
}
