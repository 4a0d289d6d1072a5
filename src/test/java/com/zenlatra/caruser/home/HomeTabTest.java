/*
 * Builds the home tab with the budget and purpose extras and checks, as user 1 after Backend.reset
 * and Lists.loggedIn, its banners, chips and car rows, the city change, keyword search and the
 * price request. Results from picker screens are delivered with Robolectric's receiveResult
 * instead of running the pickers. pages counts banner pages through the XBanner's first child,
 * titles maps special car rows to their titles, and listIn finds the ListView inside the search
 * result's list container. The search_history and ask_prices collections confirm what was written.
 */
package com.zenlatra.caruser.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.stx.xhb.androidx.XBanner;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.bean.VehicleBean;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.CitySelectActivity;
import com.zenlatra.caruser.ui.LookCarNewActivity;
import com.zenlatra.caruser.ui.SearchActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZoneActivity;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.ui.main.activity.HomeActivity;
import com.zenlatra.caruser.ui.main.activity.InquiryActivity;
import com.zenlatra.caruser.ui.main.bean.NewHomePageList;
import com.zenlatra.caruser.ui.tool.activity.SelectBrandActivity;
import com.zenlatra.caruser.view.flow.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab: what it shows, the city it and the car list use, search, and the 1-to-1 price
 * request.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    /** The home tab as the tab host starts it, with the budget and purpose it passes on. */
    static HomeActivity home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // budget 1 and purpose 2 are passed as strings, and CreditTest also builds its home screen
        // through this method.
        intent.putExtra("budget", "1");
        intent.putExtra("purpose", "2");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        App.settle();
        return home;
    }

    @Test
    public void homeShowsBannersChipsAndCarsOfTheCity() {
        HomeActivity home = home();
        // banner shows two pages and bannerCenter one.
        assertEquals(2, pages(home, R.id.banner));
        assertEquals(1, pages(home, R.id.bannerCenter));
        List<String> brands = new ArrayList<>();
        for (NewHomePageList.Data.conditionLists.brand b : Lists.<NewHomePageList.Data.conditionLists.brand>rows(home, R.id.recycler_brand)) brands.add(b.brand_name);
        assertEquals(List.of("大众", "丰田", "本田"), brands);
        List<String> chips = new ArrayList<>();
        for (StringBean s : Lists.<StringBean>rows(home, R.id.recycler_price)) chips.add(s.getString());
        // The price chips end with 新能源 and 筛选, six in all.
        assertEquals(List.of("10万以下", "10-15万", "15-20万", "20万以上", "新能源", "筛选"), chips);
        assertEquals(List.of("朗逸", "雅阁", "宝来"), titles(Lists.<NewHomePageList.Data.special_car>rows(home, R.id.recyclerSpecial)));
        assertEquals(2, Lists.rows(home, R.id.recyclerEnergy).size());

        // Tapping the first brand row opens the car list with that brand as keySearch.
        Lists.tap(home, R.id.recycler_brand, 0);
        Intent zone = App.started();
        assertEquals(CarZoneActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals("大众", zone.getStringExtra("keySearch"));
    }

    @Test
    public void changedCityIsStoredAndUsedByHomeAndCarList() {
        HomeActivity home = home();
        App.click(home, R.id.tv_select);
        // tv_select starts the city picker for a result, which the test answers itself.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CitySelectActivity.class.getName(), pick.getComponent().getClassName());

        // The city picker answers with result code 10, the city and its id.
        Intent chosen = new Intent().putExtra("city", "杭州市").putExtra("city_id", "90");
        // After the result, the label shows the new city and the special cars are those of city id
        // 90.
        shadowOf(home).receiveResult(pick, 10, chosen);
        App.settle();
        assertEquals("杭州市", ((TextView) home.findViewById(R.id.tv_select)).getText().toString());
        assertEquals(List.of("卡罗拉", "凯美瑞双擎"), titles(Lists.<NewHomePageList.Data.special_car>rows(home, R.id.recyclerSpecial)));

        // more_special_car opens the car list, which lists the same two cars, so the changed city
        // carries over to it.
        App.click(home, R.id.more_special_car);
        CarZoneActivity zone = App.next();
        List<String> cars = new ArrayList<>();
        for (NewCarListBean.Data.cars c : Lists.<NewCarListBean.Data.cars>rows(zone, R.id.recycler_view)) cars.add(c.getCx_title());
        assertEquals(List.of("卡罗拉", "凯美瑞双擎"), cars);
    }

    private static int pages(Activity screen, int id) {
        XBanner banner = screen.findViewById(id);
        // XBanner holds its pages in a ViewPager as child 0, and the count comes from that pager's
        // adapter.
        return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }

    /**
     * Maps each special car row to its cx_title, keeping order.
     */
    private static List<String> titles(List<NewHomePageList.Data.special_car> cars) {
        List<String> out = new ArrayList<>();
        for (NewHomePageList.Data.special_car c : cars) out.add(c.cx_title);
        return out;
    }

    @Test
    public void keywordSearchListsMatchingCarsAndJoinsHistory() {
        HomeActivity home = home();
        App.click(home, R.id.tv_search);
        SearchActivity search = App.next();
        // Before any search, the history chips are 卡罗拉 and 朗逸.
        assertEquals(List.of("卡罗拉", "朗逸"), App.texts(search.findViewById(R.id.flow_layout)));

        EditText box = search.findViewById(R.id.et_search);
        box.setText("雅阁");
        // The search fires on the IME search action, and the result screen lists vehicles by their
        // full name.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LookCarNewActivity result = App.next();
        ListView list = listIn(result);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((VehicleBean) list.getAdapter().getItem(i)).getVehicle_name());
        assertEquals(List.of("本田雅阁 2021款 260TURBO 精英版"), names);

        // kept turns true if any search_history row belongs to user 1 with the keyword 雅阁, and |=
        // keeps it true across the later rows.
        boolean kept = false;
        for (JsonElement row : Backend.coll("search_history")) {
            kept |= row.getAsJsonObject().get("user_id").getAsString().equals("1") && row.getAsJsonObject().get("keyword").getAsString().equals("雅阁");
        }
        assertTrue(kept);
        App.click(home, R.id.tv_search);
        // When search is reopened, the new keyword comes first among the history chips.
        assertEquals(List.of("雅阁", "卡罗拉", "朗逸"), App.texts(App.<SearchActivity>next().<FlowLayout>findViewById(R.id.flow_layout)));
    }

    /**
     * Returns the first direct child of listview that is a ListView, and fails the test if there
     * is none.
     */
    private static ListView listIn(LookCarNewActivity screen) {
        android.view.ViewGroup pull = screen.findViewById(R.id.listview);
        for (int i = 0; i < pull.getChildCount(); i++) {
            if (pull.getChildAt(i) instanceof ListView) return (ListView) pull.getChildAt(i);
        }
        throw new AssertionError("no list");
    }

    @Test
    public void chosenModelPriceRequestIsTaken() {
        HomeActivity home = home();
        // more_hot_car opens the price request screen, which lists the hot cars.
        App.click(home, R.id.more_hot_car);
        InquiryActivity inquiry = App.next();
        List<String> cars = new ArrayList<>();
        for (NewCarListBean.Data.cars c : Lists.<NewCarListBean.Data.cars>rows(inquiry, R.id.recycler)) cars.add(c.getCx_title());
        assertEquals(List.of("朗逸", "雅阁", "宝来"), cars);

        App.click(inquiry, R.id.btn_commit);
        // Submitting with no model chosen only shows a toast.
        assertEquals("请选择车型", Lists.toast());

        App.click(inquiry, R.id.ll_add_car);
        Intent pick = shadowOf(inquiry).getNextStartedActivityForResult().intent;
        assertEquals(SelectBrandActivity.class.getName(), pick.getComponent().getClassName());
        // The brand picker's answer is built from these extras, and cx_name then shows the
        // tvChexing value.
        Intent chosen = new Intent().putExtra("brandId", "1").putExtra("vehicleId", "101").putExtra("cx_id", "101")
                .putExtra("tvPinpai", "大众").putExtra("tvChexing", "朗逸 2021款 1.5L").putExtra("guide_price", "11.99");
        shadowOf(inquiry).receiveResult(pick, 1, chosen);
        assertEquals("朗逸 2021款 1.5L", ((TextView) inquiry.findViewById(R.id.cx_name)).getText().toString());

        ((CheckBox) inquiry.findViewById(R.id.cb)).setChecked(true);
        // With consent checked, the request is stored and a dialog shows.
        App.click(inquiry, R.id.btn_commit);
        App.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JsonArray asked = Backend.coll("ask_prices");
        assertEquals(1, asked.size());
        JsonObject row = asked.get(0).getAsJsonObject();
        assertEquals("101", row.get("cx_id").getAsString());
        assertEquals("13800000001", row.get("mobile").getAsString());
        // The stored row carries the chosen cx_id, user 1's mobile and a way value of 15.
        assertEquals("15", row.get("way").getAsString());
    }
}
