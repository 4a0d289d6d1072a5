package com.zenlatra.caruser.p3;

import android.app.Activity;

import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.*;
import com.zenlatra.caruser.ui.cardetail.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Before
    public void setUp() {
        Backend.reset();
        Cars.login();
    }

    private static void dump(String tag, Activity a) {
        App.idleFor(1);
        App.settle();
        System.out.println("DUMP " + tag + " " + App.texts(a.getWindow().getDecorView()));
    }

    @Test public void carDetailNew() { dump("NEW", Cars.start(CarDetailNewActivity.class, "uv_id", "1", "cx_id", "101", "type", "2", "vehicle_id", "1001", "city_id", "93", "market_or_special_type", "0")); }
    @Test public void carDetailJd() { dump("JD", Cars.start(CarDetailJdActivity.class, "uv_id", "1", "cx_id", "101", "type", "2", "vehicle_id", "1001", "city_id", "93", "market_or_special_type", "0")); }
    @Test public void bank() { dump("BANK", Cars.start(BankCarDetailActivity.class, "id", "1", "list_type", 1)); }
    @Test public void newCarDetail() { dump("NCD", Cars.start(NewCarDetailActivity.class, "vehicle_id", "1", "cx_id", "101", "type", "2", "city_id", "93", "shop_id", "1", "shop_name", "金华婺城店")); }
    @Test public void newCarDetail2() { dump("NCD2", Cars.start(NewCarDetailActivity2.class, "id", "1", "vehicle_id", "1", "cx_id", "101", "type", "1", "city_id", "93", "shop_id", "1")); }
    @Test public void carType() { dump("CT", Cars.start(CarTypeActivity.class, "vehicle_id", "1", "city_id", "93", "type", "2")); }
    @Test public void mendian() { dump("MD", Cars.start(MendianxuanzeActivity.class, "vehicle_id", "1", "cx_id", "101", "city_id", "93", "type", "2", "vehicle_title", "朗逸")); }
    @Test public void sure() { dump("SURE", Cars.start(SureReservationActivity.class, "id", "1", "name", "朗逸", "shop_id", "1", "shop_name", "金华婺城店", "city_id", "93", "type", "2")); }
    @Test public void myRes() { dump("MYRES", Cars.start(MyReservationActivity.class)); }
    @Test public void resDetail() { dump("RESD", Cars.start(ReservationDetailActivity.class, "appointment_id", "1")); }
    @Test public void eval() { dump("EVAL", Cars.start(EvaluationListActivity.class, "uv_id", "1")); }
    @Test public void moreMendian() { dump("MM", Cars.start(MoreMendianActivity.class, "id", "1", "city_id", "93", "vehicle_title", "朗逸")); }
    @Test public void orderNow1() { dump("ON1", Cars.start(OrderNow1Activity.class, "id", "1", "car_name", "朗逸", "shop_id", "1", "shop_name", "金华婺城店", "c_buytype", "2", "c_buy_qishu", "36期", "type", "2", "tv_price", "10.58万")); }
    @Test public void detail1() { dump("CD1", Cars.start(CarDetailActivity1.class, "uv_id", "1", "city_id", "93")); }
    @Test public void lookCar() { dump("OLC", Cars.start(OrderLookCarActivity.class)); }
}
