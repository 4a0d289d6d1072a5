/*
 * Drives the app's older screens under Robolectric with the Backend reset and user 1 stored as
 * logged in before each test: the two homes and their car lists, the price and zone filters, the
 * purchase-requirement form, and the franchise application flow. Each test builds an activity,
 * settles pending requests and main-thread work, then acts on views and reads adapter rows,
 * toasts, started intents or backend collections. The order of steps matters: rows and toasts only
 * exist after a settle, and a screen started for a result must be built and its result handed back
 * by hand.
 */
package com.zenlatra.caruser.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.VehicleBean;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.CarRequireActivity;
import com.zenlatra.caruser.ui.JoinActivity;
import com.zenlatra.caruser.ui.JoinAgreementActivity;
import com.zenlatra.caruser.ui.JoinListActivity;
import com.zenlatra.caruser.ui.LookCarActivity;
import com.zenlatra.caruser.ui.LookCarNewActivity;
import com.zenlatra.caruser.ui.MainActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZone2Activity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZone3Activity;
import com.zenlatra.caruser.ui.lookcar.activity.HotCarActivity;
import com.zenlatra.caruser.ui.lookcar.activity.SelectActivity;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.ui.main.activity.Home1Activity;
import com.zenlatra.caruser.ui.main.activity.HomeRimActivity;
import com.zenlatra.caruser.ui.main.activity.NewBannerActivity;
import com.zenlatra.caruser.ui.main.activity.ZoneFunctionActivity;
import com.zenlatra.caruser.ui.main.bean.HotVideoList;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;
import com.zenlatra.caruser.ui.main.bean.NewHomeList;
import com.zenlatra.caruser.ui.main.bean.SpecialBean;
import com.zenlatra.caruser.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The legacy homes, car lists, purchase requirement and franchise application. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTest {

    @Before
    public void setUp() {
        // Clears whatever earlier tests stored, so counts and indexes into backend collections
        // start from the seeded data only.
        Backend.reset();
        // Writes the token and city the screens read when they are created, so it has to run
        // before any buildActivity.
        Lists.loggedIn();
    }

    @Test
    public void legacyHomesListCarsAndOpenZones() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settles both BaseActivity's static client and the OkHttpUtils client; the home's
        // fragments send through the latter, which App.settle alone would leave pending.
        Lists.settleWithFragments();
        List<String> shown = App.texts(main.getWindow().getDecorView());
        // containsAll checks presence only, so the texts may appear in any order or beside other
        // texts.
        assertTrue(shown.containsAll(List.of("热卖车型", "新车上架", "10-15万", "大众", "本田雅阁 2021款 260TURBO 精英版")));

        Home1Activity home1 = Robolectric.buildActivity(Home1Activity.class).setup().get();
        Lists.settleWithFragments();
        assertTrue(App.texts(home1.getWindow().getDecorView()).containsAll(List.of("银行分期", "金华市")));

        NewBannerActivity banner = Robolectric.buildActivity(NewBannerActivity.class).setup().get();
        App.settle();
        // Reads the adapter's data instead of views, so the check does not depend on the
        // RecyclerView having laid out rows.
        assertEquals("一分钟看懂朗逸", Lists.<HotVideoList.Data>rows(banner, R.id.recycler_video).get(0).title);
        App.click(banner, R.id.ll_zone_one);
        ZoneFunctionActivity zone = App.next();
        List<String> cars = new ArrayList<>();
        // The order of titles is compared exactly, so any change in the order the zone rows arrive
        // fails this test.
        for (SpecialBean s : Lists.<SpecialBean>rows(zone, R.id.recycler_zone)) cars.add(s.getCars().getCx_title());
        assertEquals(List.of("朗逸", "飞度", "宝来"), cars);
        assertTrue(App.texts(zone.getWindow().getDecorView()).containsAll(List.of("低首付专区", "首付1万起开回家")));
    }

    /** The banner home's page, whose script reaches the app's screens through the _51car bridge, loads over https. */
    @Test
    public void bannerHomesBridgedPageLoadsOverHttps() {
        NewBannerActivity banner = Robolectric.buildActivity(NewBannerActivity.class).setup().get();
        App.settle();
        // The WebView is a private field read by name, so renaming it breaks this test without a
        // compile error.
        WebView page = ReflectionHelpers.getField(banner, "webView");
        // The shadow keeps only the most recent loadUrl, so a later load on this WebView would
        // replace what is checked here.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://car.autolease.example/h5/activity/new_form?"));
    }

    /** The legacy home opens on its featured tab; the user switches to the newest tab before the featured cars arrive. */
    @Test
    public void featuredCarsArrivingAfterASwitchToNewestStayInFeatured() {
        Home1Activity home1 = Robolectric.buildActivity(Home1Activity.class).setup().get();
        // The tab switch happens before any settle, so the featured request is still pending when
        // the newest tab becomes current; that is the race under test.
        App.click(home1, R.id.cb_2);
        Lists.settleWithFragments();
        List<NewHomeList.Data> featured = Lists.rows(home1, R.id.recycler_jingbao);
        assertFalse(featured.isEmpty());
        // Each newest-tab row is checked against the featured rows with contains, which relies on
        // the beans' equals.
        for (NewHomeList.Data car : Lists.<NewHomeList.Data>rows(home1, R.id.recycler_new_car)) assertFalse(featured.contains(car));
    }

    @Test
    public void rimHomeListsHotCarsAndItsLastTileOpensAllHotCars() {
        HomeRimActivity rim = Robolectric.buildActivity(HomeRimActivity.class).setup().get();
        Lists.settleWithFragments();
        List<String> cars = new ArrayList<>();
        for (NewHomeCarList.Data.hot_car c : Lists.<NewHomeCarList.Data.hot_car>rows(rim, R.id.recycler_car)) cars.add(c.cx_title);
        // the hot cars of 金华市, then the "more" tile
        assertEquals(Arrays.asList("朗逸", "速腾", "凯美瑞", "雅阁", "途观L", null), cars);

        // The last position is the "more" tile, whose title is the null at the end of the list
        // above.
        Lists.tap(rim, R.id.recycler_car, cars.size() - 1);
        // Only the started intent's target is checked; Robolectric does not launch the next
        // activity.
        assertEquals(HotCarActivity.class.getName(), App.started().getComponent().getClassName());
    }

    @Test
    public void oldestHomeListsNewCarsThenUsedCars() {
        // Qualified by package because a different MainActivity is imported above.
        com.zenlatra.caruser.unUse.MainActivity main = Robolectric.buildActivity(com.zenlatra.caruser.unUse.MainActivity.class).setup().get();
        App.settle();
        assertTrue(App.texts(main.findViewById(R.id.gridview)).containsAll(List.of("大众朗逸 2021款 1.5L 自动舒适版", "1.20万", "2680")));

        App.click(main, R.id.tv_old);
        App.settle();
        // Forces layout so the GridView builds child views for the used-car data; without it the
        // texts could still come from the new-car rows.
        Lists.layOut(main.getWindow().getDecorView());
        List<String> used = App.texts(main.findViewById(R.id.gridview));
        assertTrue(used.toString(), used.containsAll(List.of("大众朗逸 2018款 1.5L 自动舒适版", "1.2万", "1680", "4.2万公里", "2018-06-01")));
        // Guards that the used-car rows replace the new-car rows instead of being added to them.
        assertFalse(used.contains("大众朗逸 2021款 1.5L 自动舒适版"));
    }

    @Test
    public void oldListNarrowsToThePriceRange() {
        LookCarActivity list = Robolectric.buildActivity(LookCarActivity.class).setup().get();
        App.settle();
        App.click(list, R.id.ll_chejia);
        // The price popup opened by the click above must be the latest popup for tapInPopup to
        // find the range.
        Lists.tapInPopup("10-15万");
        List<String> names = new ArrayList<>();
        ListView rows = listIn(list);
        // Every adapter item is cast to VehicleBean, so any other row type, such as a header,
        // would fail here.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) names.add(((VehicleBean) rows.getAdapter().getItem(i)).getVehicle_name());
        assertEquals(List.of("大众朗逸 2021款 1.5L 自动舒适版", "丰田卡罗拉双擎 2021款 1.8L 先锋版", "大众宝来 2021款 1.5L 自动舒适智联版",
                "丰田雷凌 2021款 1.5L CVT 运动版", "本田缤智 2021款 1.5L CVT 先锋版"), names);
    }

    /**
     * R.id.listview is a wrapping ViewGroup, so its first direct child that is a ListView is
     * returned, and an AssertionError is thrown when there is none.
     */
    private static ListView listIn(Activity screen) {
        ViewGroup pull = screen.findViewById(R.id.listview);
        for (int i = 0; i < pull.getChildCount(); i++) {
            if (pull.getChildAt(i) instanceof ListView) return (ListView) pull.getChildAt(i);
        }
        throw new AssertionError("no list");
    }

    /** The used-car list (the home's used-car entry), switched to new cars and pulled up before they arrive. */
    @Test
    public void newCarsPulledUpBeforeTheyArriveAreListed() {
        // The "old" tag opens the list on its used cars, so the switch below to new cars has
        // something to change.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookCarNewActivity.class).putExtra("tag", "old");
        LookCarNewActivity list = Robolectric.buildActivity(LookCarNewActivity.class, intent).setup().get();
        App.settle();
        App.click(list, R.id.tv_new);
        View pull = list.findViewById(R.id.listview);
        // Sized exactly 1080 by 4000 so both drag coordinates below fall inside the view.
        pull.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 1080, 4000);
        // Drags 600 pixels upward, from y 3900 to 3300, before any settle, so the pull-up fires
        // while the new-car request is still pending.
        App.dragUp(pull, 3900, 3300);
        App.settle();
        assertTrue(listIn(list).getAdapter().getItem(0) instanceof VehicleBean);
    }

    @Test
    public void zoneFiltersChosenOnTheirOwnScreenNarrowTheList() {
        CarZone2Activity zone = Robolectric.buildActivity(CarZone2Activity.class).setup().get();
        App.settle();
        App.click(zone, R.id.ll_shaixuan);
        // The activity started for a result is not launched by Robolectric, so its intent is taken
        // here and SelectActivity is built from it by hand.
        Intent pick = shadowOf(zone).getNextStartedActivityForResult().intent;
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, pick).setup().get();
        App.settle();
        Lists.tapText(select.getWindow().getDecorView(), "2500以下");
        App.click(select, R.id.tv_sure_reservation);
        assertTrue(select.isFinishing());

        // Hands SelectActivity's result code and data back to the zone screen, matched to the pick
        // intent it started.
        shadowOf(zone).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        App.settle();
        List<String> cars = new ArrayList<>();
        for (NewCarListBean.Data.cars c : Lists.<NewCarListBean.Data.cars>rows(zone, R.id.recycler_view)) cars.add(c.getCx_title());
        assertEquals(List.of("飞度", "宝来", "雷凌"), cars);
    }

    @Test
    public void zoneCarTypeChosenNarrowsTheListToSpecialPriceCars() {
        CarZone2Activity zone = Robolectric.buildActivity(CarZone2Activity.class).setup().get();
        App.settle();
        App.click(zone, R.id.ll_car);
        // Picks from the car-type popup opened by the click above; the narrowed list is read
        // without a further settle.
        Lists.tapInPopup("特价车");
        List<String> cars = new ArrayList<>();
        for (NewCarListBean.Data.cars c : Lists.<NewCarListBean.Data.cars>rows(zone, R.id.recycler_view)) cars.add(c.getCx_title());
        assertEquals(List.of("朗逸", "雅阁", "宝来"), cars);
    }

    @Test
    public void purchaseRequirementFromTheOldListIsKept() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookCarNewActivity.class).putExtra("key", "");
        LookCarNewActivity list = Robolectric.buildActivity(LookCarNewActivity.class, intent).setup().get();
        App.settle();
        // Opening the form from the list screen is part of the flow; the form itself is read
        // through App.next.
        App.click(list, R.id.ll_require);
        CarRequireActivity require = App.next();
        App.type(require, R.id.et_name, "张三");
        App.type(require, R.id.et_phone, "13800000001");
        App.type(require, R.id.et_pinpai, "大众");
        App.click(require, R.id.btn_submit);
        // Name, phone and brand are filled but the model is not, so submit stops at the model and
        // stores nothing.
        assertEquals("请输入车型", Lists.toast());
        App.type(require, R.id.et_chexing, "朗逸");
        App.click(require, R.id.btn_submit);
        assertEquals("提交成功", Lists.toast());
        assertTrue(require.isFinishing());
        // The first demand stored; its user_id is 1 because the token from setUp belongs to user
        // 1.
        JsonObject demand = Backend.coll("car_demands").get(0).getAsJsonObject();
        assertEquals("1", demand.get("user_id").getAsString());
        assertEquals("朗逸", demand.get("vehicle_model").getAsString());
    }

    @Test
    public void withoutLoginTheRequirementNeedsThePhonesCode() {
        // An empty token makes the form treat the user as logged out, which adds the SMS code to
        // the required fields.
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
        // Chooses a code sure to differ from the one sent: "0000" unless the sent code is "0000",
        // then "1111".
        App.type(require, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        App.click(require, R.id.btn_submit);
        assertEquals("验证码错误", Lists.toast());
        // A wrong code must leave the collection empty, so the check cannot pass by counting an
        // earlier submit.
        assertEquals(0, Backend.coll("car_demands").size());
        App.type(require, R.id.et_code, code);
        App.click(require, R.id.btn_submit);
        assertEquals("提交成功", Lists.toast());
        assertEquals(1, Backend.coll("car_demands").size());
    }

    @Test
    public void newerHomeZoneListsTheChosenBrandsCars() {
        // typeTab, the brand id "3" and its name are the extras the zone screen reads to pick
        // which brand's cars to request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarZone3Activity.class)
                .putExtra("typeTab", 1).putExtra("pingpaiId", "3").putExtra("pingpaiMsg", "本田");
        CarZone3Activity zone = Robolectric.buildActivity(CarZone3Activity.class, intent).setup().get();
        App.settle();
        List<String> cars = new ArrayList<>();
        for (NewHomeList.Data c : Lists.<NewHomeList.Data>rows(zone, R.id.recycler_view)) cars.add(c.vehicle_title);
        assertEquals(List.of("思域", "雅阁", "飞度", "缤智"), cars);
    }

    @Test
    public void applicationWithPhotosIsSubmittedAndListed() throws IOException {
        JoinListActivity list = Robolectric.buildActivity(JoinListActivity.class).setup().get();
        App.settle();
        // The empty-state view is shown because user 1 has no applications yet.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_none).getVisibility());
        App.click(list, R.id.fl_right);
        JoinAgreementActivity agreement = App.next();
        App.click(agreement, R.id.btn_join);
        JoinActivity join = App.next();

        App.click(join, R.id.ll_type);
        Lists.tapInPopup("合作专营店");
        App.click(join, R.id.ll_business_type);
        Lists.tapInPopup("新车销售");
        // Waits by reflection until the address popup has loaded its provinces; opening the area
        // picker earlier would leave nothing to confirm.
        App.until(() -> !((List<?>) ReflectionHelpers.getField(ReflectionHelpers.getField(join, "addressShowPop"), "provinces")).isEmpty());
        App.click(join, R.id.ll_area);
        // Confirms the area dialog's default choice, so no province or city is tapped.
        Lists.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        App.type(join, R.id.et_address, "婺城区八一南街1号");
        App.type(join, R.id.et_company, "金华示例汽车服务有限公司");
        App.type(join, R.id.et_contact, "张三");
        App.type(join, R.id.et_phone, "13800000001");
        App.click(join, R.id.btn_submit);
        // All text fields and both pickers are set, so the first missing item reported is the
        // business licence photo.
        assertEquals("请您选择营业执照", Lists.toast());

        // Each grid gets a different photo count, one, two and three, sent with the TYPE its
        // result is routed by.
        pickPhotos(join, R.id.gridView_yingye, "yingye", 1);
        pickPhotos(join, R.id.gridView_shantoumen, "shantou", 2);
        pickPhotos(join, R.id.gridView_shinei, "shinei", 3);
        App.click(join, R.id.btn_submit);
        App.settle();
        Intent started = App.started();
        // Skips over the intents the three photo pickers started, until the screen opened after a
        // successful submit.
        while (!started.getComponent().getClassName().equals(NewBannerActivity.class.getName())) {
            // the photo pickers opened before
            started = App.started();
        }
        // Index 4 is the fifth record: user 2's four applications take indexes 0 to 3.
        JsonObject application = Backend.coll("franchise_applications").get(4).getAsJsonObject(); // after user 2's four
        assertEquals("金华示例汽车服务有限公司", application.get("compay_name").getAsString());
        // Type 2 is what the first option chosen in the type popup above is stored as.
        assertEquals(2, application.get("type").getAsInt());

        JoinListActivity again = Robolectric.buildActivity(JoinListActivity.class).setup().get();
        App.settle();
        // A fresh list screen is built so the new application is read from the backend, not from
        // the first list's state.
        assertEquals(View.GONE, again.findViewById(R.id.ll_none).getVisibility());
        assertEquals(1, ((android.widget.ListView) again.findViewById(R.id.listview)).getAdapter().getCount());
        assertTrue(App.texts(again.findViewById(R.id.listview)).contains("合作专营店"));
    }

    /** A user who has applied four times (seed user 2) is stopped at submit, before anything is uploaded. */
    @Test
    public void aFifthApplicationIsStoppedAtSubmit() {
        // User 2 already has four applications, which is the limit this test checks.
        SPUtils.putString("token", "seed-token-user2");
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        App.settle();
        App.click(join, R.id.ll_type);
        Lists.tapInPopup("合作专营店");
        App.click(join, R.id.ll_business_type);
        Lists.tapInPopup("新车销售");
        App.type(join, R.id.et_company, "金华示例汽车服务有限公司");
        App.click(join, R.id.btn_submit);
        // The first submit only warns; the second submit below refuses with a different toast.
        assertEquals("申请操作四次", Lists.toast());
        App.click(join, R.id.btn_submit);
        assertEquals("申请已操作四次,不能提交", Lists.toast());
        // Still four records, so neither submit stored an application.
        assertEquals(4, Backend.coll("franchise_applications").size());
    }

    /** Taps the grid's add tile and answers the photo picker with new photos. */
    private static void pickPhotos(Activity form, int grid, String type, int count) throws IOException {
        GridView photos = form.findViewById(grid);
        // The add tile is the last item of the grid's adapter.
        photos.performItemClick(null, photos.getAdapter().getCount() - 1, 0);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Real files in the app's cache directory, so code that reads or uploads the paths
            // finds them.
            File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A small but valid JPEG, so decoding the photo does not fail.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            paths.add(file.getAbsolutePath());
        }
        // The result carries the grid's TYPE and the paths under "select_result"; the form routes
        // them to a grid by TYPE.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("TYPE", type).putStringArrayListExtra("select_result", paths));
    }
}
