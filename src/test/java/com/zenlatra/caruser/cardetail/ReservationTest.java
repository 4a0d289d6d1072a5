/*
 * Tests of the older model-then-store picking flow and of the store visit reservation form, with
 * the backend reset and a user logged in before each test. The picking test follows each screen
 * started by the previous one, from the model list to the store list to the new car detail. The
 * reservation tests start the confirm screen through openReservation, fill or leave out fields,
 * and check the appointments collection and which screens open. The map test starts the success
 * screen directly and checks which package the map chooser opens. listIn finds the ListView inside
 * a refresh container.
 */
package com.zenlatra.caruser.cardetail;

import static com.zenlatra.caruser.testutil.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.CarTypeActivity;
import com.zenlatra.caruser.ui.MendianxuanzeActivity;
import com.zenlatra.caruser.ui.MyReservationActivity;
import com.zenlatra.caruser.ui.NewCarDetailActivity;
import com.zenlatra.caruser.ui.ReservationDetailActivity;
import com.zenlatra.caruser.ui.ReservationSuccessActivity;
import com.zenlatra.caruser.ui.SureReservationActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Picking a model and a store (the legacy flow), and reserving a store visit. */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest {

    @Before
    public void setUp() {
        Backend.reset();
        Cars.login();
    }

    @Test
    public void pickModelThenStoreThenSeeTheCar() {
        CarTypeActivity models = Cars.start(CarTypeActivity.class, "vehicle_id", "1", "city_id", "93", "type", "2");
        ListView modelList = models.findViewById(R.id.listview);
        // The seeded vehicle has five models; tapping position 1 opens the store list for that
        // model.
        assertEquals(5, modelList.getAdapter().getCount());
        shadowOf(modelList).performItemClick(1);

        MendianxuanzeActivity stores = App.next();
        ListView storeList = stores.findViewById(R.id.listview);
        assertTrue(texts(stores).containsAll(List.of("金华婺城店", "金华金东店")));
        shadowOf(storeList).performItemClick(1);

        // Tapping the second store starts the car detail with that store's id, "2", which is then
        // opened from that intent.
        Intent detail = App.started();
        assertEquals("2", detail.getStringExtra("shop_id"));
        NewCarDetailActivity car = App.open(detail);
        assertTrue(texts(car).containsAll(List.of("大众速腾 2021款 280TSI 舒适版", "13.98万", "已售88台")));
    }

    /**
     * Each call builds a new confirm screen with the same extras, including an empty over_bzj.
     */
    private static SureReservationActivity openReservation() {
        // the extras NewCarDetailActivity passes
        return Cars.start(SureReservationActivity.class, "id", "1", "name", "大众朗逸 2021款 1.5L 自动舒适版", "shop_id", "1",
                "shop_name", "金华婺城店", "city_id", "93", "type", "2", "c_buytype", "1", "c_buy_qishu", "12期",
                "ns_color", "黑色", "wg_coloe", "极地白", "yuegong", "9532元", "bzj", "1.2万", "over_bzj", "",
                "list_img", "http://img.carshop.example/car/1.png", "cx_id", "101");
    }

    @Test
    public void reserveStoreVisitThenSeeIt() {
        SureReservationActivity reserve = openReservation();
        App.type(reserve, R.id.et_phone, "13900000009");
        Cars.click(reserve.findViewById(R.id.tv_getCode));
        // The code the backend stored for the phone is read twice: once to check that it has four
        // characters, and once to type it in.
        assertEquals(4, Backend.smsCode("13900000009").length());
        App.type(reserve, R.id.et_code, Backend.smsCode("13900000009"));
        // Opening the time picker and pressing OK accepts the time it first shows.
        Cars.click(reserve.findViewById(R.id.ll_yuyueshijian));
        Cars.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        App.type(reserve, R.id.yuyue_name, "张三");
        ((RadioButton) reserve.findViewById(R.id.rb_tiqianjeiqing)).setChecked(true);
        Cars.click(reserve.findViewById(R.id.btn_commit));

        // Index 1 is used because the seeded collection already holds one appointment, so the new
        // one comes second.
        JsonObject visit = Backend.coll("appointments").get(1).getAsJsonObject();
        assertEquals("张三", visit.get("appointment_name").getAsString());
        assertEquals("1", visit.get("appointment_sex").getAsString());
        assertEquals("13900000009", visit.get("appointment_mobile").getAsString());
        assertEquals("1", visit.get("vehicle_id").getAsString());
        ReservationSuccessActivity done = App.next();
        Cars.click(done.findViewById(R.id.btn_myorder));

        MyReservationActivity mine = App.next();
        ListView list = listIn(mine.findViewById(R.id.listview));
        // The list holds the seeded appointment and the new one; the row view for position 0 is
        // built straight from the adapter and clicked, and it leads to the new reservation's
        // detail.
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();
        ReservationDetailActivity detail = App.next();
        assertTrue(texts(detail).containsAll(List.of("张三", "金华婺城店", "大众朗逸 2021款 1.5L 自动舒适版")));
    }

    /** On a phone with only the Amap app, the map chooser of the reserved store opens Amap. */
    @Test
    public void theStoresMapOpensTheMapAppTapped() {
        // the one map app the phone has, as the package manager reports it (with its icon)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon("com.autonavi.minimap", new ColorDrawable(0xff2e7dfa));
        // the extras SureReservationActivity passes
        ReservationSuccessActivity done = Cars.start(ReservationSuccessActivity.class, "mobile", "13800000001", "shop_id", "1",
                "shop_name", "金华婺城店", "shopAddress", "金华市婺城区八一南街88号", "lat", 29.085, "lng", 119.647);
        // The map row opens a chooser dialog whose entries are tagged with package names; the
        // tagged entry is clicked, and the started intent must target that package.
        Cars.click(done.findViewById(R.id.ll_map));
        Cars.click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("com.autonavi.minimap"));
        assertEquals("com.autonavi.minimap", App.started().getPackage());
    }

    /** The list inside a pull-to-refresh box. */
    static ListView listIn(android.view.View box) {
        // Searches depth first: returns the view itself if it is a ListView, otherwise the first
        // ListView found among its children in order, or null if there is none.
        if (box instanceof ListView) return (ListView) box;
        if (box instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) box).getChildCount(); i++) {
                ListView list = listIn(((android.view.ViewGroup) box).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    @Test
    public void reservationNeedsNameAndSex() {
        SureReservationActivity reserve = openReservation();
        Cars.click(reserve.findViewById(R.id.ll_yuyueshijian));
        Cars.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));

        // Committing without a name stops at the name toast, and adding a name stops at the sex
        // toast.
        Cars.click(reserve.findViewById(R.id.btn_commit));
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        App.type(reserve, R.id.yuyue_name, "张三");
        Cars.click(reserve.findViewById(R.id.btn_commit));
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());

        // The appointments collection still holds only its seeded entry, and no screen was
        // started.
        assertEquals(1, Backend.coll("appointments").size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
