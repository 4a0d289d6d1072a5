/*
 * Opens further car detail screens, each with the extras its starter passes, and checks the texts
 * they show and what a tap sends. The checks read coupon claims and leads written to Backend,
 * intents started toward MoreTypeActivity and OrderNow1Activity, a follow saved for user 2, a used
 * car reached from the old list, and a photo viewer that survives the screen being recreated.
 * Every test starts from Backend.reset and user 1's login; the local texts helper gathers every
 * text under a screen's decor view.
 */
package com.zenlatra.caruser.cardetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.youth.banner.Banner;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.LookCarNewActivity;
import com.zenlatra.caruser.ui.NewCarDetailActivity;
import com.zenlatra.caruser.ui.NewCarDetailActivity2;
import com.zenlatra.caruser.ui.OrderNow1Activity;
import com.zenlatra.caruser.ui.cardetail.activity.BankCarDetailActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailJdActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailNewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.EvaluationListActivity;
import com.zenlatra.caruser.ui.cardetail.activity.MoreTypeActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The other car detail screens, each started with the extras its starter passes. */
@RunWith(RobolectricTestRunner.class)
public class OtherDetailsTest {

    @Before
    public void setUp() {
        Backend.reset();
        Cars.login();
    }

    private static List<String> texts(android.app.Activity screen) {
        return App.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void carDetailNewClaimsCouponAndOpensAllPlans() {
        // The screen must show the car name, the guide price 11.99万 and the 2000元 discount.
        CarDetailNewActivity detail = Cars.start(CarDetailNewActivity.class, "uv_id", "1", "cx_id", "101",
                "market_or_special_type", "0", "city_id", "93");
        assertTrue(texts(detail).containsAll(List.of("大众朗逸 2021款 1.5L 自动舒适版", "厂商指导价：11.99万", "购车立减2000元")));

        Cars.click(detail.findViewById(R.id.ll_coupon));
        PopupWindow coupon = Cars.popup();
        Cars.click(coupon.getContentView().findViewById(R.id.tv_coupon_btn));
        // Claiming in the popup writes one claim, and its saleid must be S1001.
        assertEquals("S1001", Backend.coll("coupon_claims").get(0).getAsJsonObject().get("saleid").getAsString());

        Cars.click(detail.findViewById(R.id.more_type));
        // App.started gives the intent without opening MoreTypeActivity; only its class and uv_id
        // are checked.
        Intent plans = App.started();
        assertEquals(MoreTypeActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("1", plans.getStringExtra("uv_id"));
    }

    @Test
    public void bankCarDetailAsksForPrice() {
        // list_type goes in as an int, so Cars.start puts it as an int extra, not a String.
        BankCarDetailActivity detail = Cars.start(BankCarDetailActivity.class, "id", "1", "list_type", 1);
        assertTrue(texts(detail).containsAll(List.of("大众朗逸 2021款 1.5L 自动舒适版", "指导价11.99万", "月供仅需")));

        Cars.click(detail.findViewById(R.id.btn_commit));
        PopupWindow ask = Cars.popup();
        ((CheckBox) ask.getContentView().findViewById(R.id.cb)).setChecked(true);
        Cars.click(ask.getContentView().findViewById(R.id.btn_commit));

        assertEquals("13800000001", Backend.coll("leads").get(0).getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void carDetailJdOrdersNow() {
        CarDetailJdActivity detail = Cars.start(CarDetailJdActivity.class, "cx_id", "101", "vehicle_id", "1001",
                "market_or_special_type", "0", "city_id", "93");
        assertTrue(texts(detail).contains("大众朗逸 2021款 1.5L 自动舒适版"));

        Cars.click(detail.findViewById(R.id.tv_order_now));
        // tv_sure confirms the order sheet without changing it; the intent carries id 1, the term
        // 60 and colour 极地白 from the sheet's defaults.
        Cars.click(Cars.popup().getContentView().findViewById(R.id.tv_sure));

        Intent order = App.started();
        assertEquals(OrderNow1Activity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("id"));
        assertEquals("60", order.getStringExtra("c_buy_qishu"));
        assertEquals("极地白", order.getStringExtra("wg_coloe"));
    }

    /** Tapping the body colour already chosen unchecks its tag; the order still goes with that colour. */
    @Test
    public void carDetailJdOrdersAfterTheChosenColourIsTappedAgain() {
        CarDetailJdActivity detail = Cars.start(CarDetailJdActivity.class, "cx_id", "101", "vehicle_id", "1001",
                "market_or_special_type", "0", "city_id", "93");
        Cars.click(detail.findViewById(R.id.tv_order_now));
        View sheet = Cars.popup().getContentView();
        TagFlowLayout colours = sheet.findViewById(R.id.gv_attribute_color);
        // getSelectedList holds the positions of the checked tags; its first is the chosen colour,
        // whose child view is tapped again to uncheck it.
        Cars.click(colours.getChildAt(colours.getSelectedList().iterator().next()));
        Cars.click(sheet.findViewById(R.id.tv_sure));

        Intent order = App.started();
        assertEquals(OrderNow1Activity.class.getName(), order.getComponent().getClassName());
        assertEquals("极地白", order.getStringExtra("wg_coloe"));
    }

    @Test
    public void legacyNewCarDetailShowsPriceAndFollows() {
        // User 2 is logged in for this test, so tapping tv_guanzhu adds a follow that
        // CarDetailTest.follows finds for user 2 and vehicle 1.
        Cars.login(2);
        NewCarDetailActivity detail = Cars.start(NewCarDetailActivity.class, "vehicle_id", "1", "cx_id", "101", "type", "2",
                "city_id", "93", "shop_id", "1", "shop_name", "金华婺城店", "vehicle_title", "大众朗逸 2021款 1.5L 自动舒适版");
        assertTrue(texts(detail).containsAll(List.of("10.58万", "已售126台", "12期", "9532元")));

        Cars.click(detail.findViewById(R.id.tv_guanzhu));

        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(CarDetailTest.follows(2, "1"));
    }

    /** The safety section of the legacy detail's parameters shows the head airbags' own value. */
    @Test
    public void legacyNewCarDetailSafetySectionShowsHeadAirbags() {
        NewCarDetailActivity detail = Cars.start(NewCarDetailActivity.class, "vehicle_id", "1", "cx_id", "101", "type", "2",
                "city_id", "93", "shop_id", "1", "shop_name", "金华婺城店", "vehicle_title", "大众朗逸 2021款 1.5L 自动舒适版");
        ListView sections = detail.findViewById(R.id.listview);
        // Position 6 is the safety section; its name is tapped to open it, and getView is called
        // again so the view read below is built after the tap.
        Cars.click(sections.getAdapter().getView(6, null, sections).findViewById(R.id.tv_name));

        ListView safety = sections.getAdapter().getView(6, null, sections).findViewById(R.id.listview);
        // Row 2 of the inner list shows the airbag name in tv_content and its value for front and
        // rear in tv_hint.
        View row = safety.getAdapter().getView(2, null, safety);
        assertEquals("前/后排头部气囊(气帘)", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("前● / 后●", ((TextView) row.findViewById(R.id.tv_hint)).getText().toString());
    }

    @Test
    public void usedCarOfTheOldListShowsItsDetailAndRecord() {
        SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市"); // the launcher's location fix
        LookCarNewActivity list = Cars.start(LookCarNewActivity.class, "key", "");
        Cars.click(list.findViewById(R.id.tv_old));
        // The old list's row is built by the adapter and its view clicked directly; the detail it
        // opens is taken with App.next().
        ListView rows = ReservationTest.listIn(list.findViewById(R.id.listview));
        rows.getAdapter().getView(0, null, rows).performClick();

        NewCarDetailActivity2 detail = App.next();
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("大众朗逸 2018款 1.5L 自动舒适版", "7.20万", "金华婺城店",
                "2018-06-01上牌", "4.2万公里", "国五")));
    }

    /** The used car's photo viewer, open when the phone turns, still shows the car's photo. */
    @Test
    public void usedCarPhotoViewerKeepsItsPhotoWhenThePhoneTurns() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCarDetailActivity2.class)
                .putExtra("id", "1").putExtra("vehicle_id", "201").putExtra("cx_id", "101").putExtra("type", "2");
        // The screen is built with a controller rather than Cars.start so it can be recreated
        // below, as a turn of the phone does.
        ActivityController<NewCarDetailActivity2> screen = Robolectric.buildActivity(NewCarDetailActivity2.class, intent).setup();
        App.settle();
        Banner banner = screen.get().findViewById(R.id.banner);
        // Laying the screen out makes the banner bind its current view holder before its itemView
        // is tapped.
        Cars.layout(screen.get());
        Cars.click(banner.getAdapter().getViewHolder().itemView);

        // recreate destroys and rebuilds the activity; the viewer is then looked up by its tag in
        // the new screen's fragment manager and must still show 1/1.
        screen.recreate();
        App.settle();

        DialogFragment viewer = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("tag");
        List<String> shown = App.texts(viewer.requireDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("1/1"));
    }

    @Test
    public void readBuyersEvaluations() {
        EvaluationListActivity evaluations = Cars.start(EvaluationListActivity.class, "uv_id", "1");

        // The list must show the buyer's text, the car with its colour after " | ", and 月供压力小.
        assertTrue(texts(evaluations).containsAll(List.of("提车很快，顾问很专业", "大众朗逸 2021款 1.5L 自动舒适版 | 极地白", "月供压力小")));
    }
}
