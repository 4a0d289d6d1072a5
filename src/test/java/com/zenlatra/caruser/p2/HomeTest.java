package com.zenlatra.caruser.p2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.XBanner;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.CitySelectActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZoneActivity;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.ui.main.activity.HomeActivity;
import com.zenlatra.caruser.ui.main.bean.NewHomePageList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab: what it shows for the stored city, and changing the city it and the car list use. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    /** The home tab as the tab host starts it, with the budget and purpose it passes on. */
    static HomeActivity home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("budget", "1");
        intent.putExtra("purpose", "2");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        App.settle();
        return home;
    }

    @Test
    public void homeShowsBannersChipsAndCarsOfTheCity() {
        HomeActivity home = home();
        assertEquals(2, pages(home, R.id.banner));
        assertEquals(1, pages(home, R.id.bannerCenter));
        List<String> brands = new ArrayList<>();
        for (NewHomePageList.Data.conditionLists.brand b : Lists.<NewHomePageList.Data.conditionLists.brand>rows(home, R.id.recycler_brand)) brands.add(b.brand_name);
        assertEquals(List.of("大众", "丰田", "本田"), brands);
        List<String> chips = new ArrayList<>();
        for (StringBean s : Lists.<StringBean>rows(home, R.id.recycler_price)) chips.add(s.getString());
        assertEquals(List.of("10万以下", "10-15万", "15-20万", "20万以上", "新能源", "筛选"), chips);
        assertEquals(List.of("朗逸", "雅阁", "宝来"), titles(Lists.<NewHomePageList.Data.special_car>rows(home, R.id.recyclerSpecial)));
        assertEquals(2, Lists.rows(home, R.id.recyclerEnergy).size());

        Lists.tap(home, R.id.recycler_brand, 0);
        Intent zone = App.started();
        assertEquals(CarZoneActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals("大众", zone.getStringExtra("keySearch"));
    }

    @Test
    public void changedCityIsStoredAndUsedByHomeAndCarList() {
        HomeActivity home = home();
        App.click(home, R.id.tv_select);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CitySelectActivity.class.getName(), pick.getComponent().getClassName());

        // The city picker answers with result code 10, the city and its id.
        Intent chosen = new Intent().putExtra("city", "杭州市").putExtra("city_id", "90");
        shadowOf(home).receiveResult(pick, 10, chosen);
        App.settle();
        assertEquals("杭州市", ((TextView) home.findViewById(R.id.tv_select)).getText().toString());
        assertEquals(List.of("卡罗拉", "凯美瑞双擎"), titles(Lists.<NewHomePageList.Data.special_car>rows(home, R.id.recyclerSpecial)));

        App.click(home, R.id.more_special_car);
        CarZoneActivity zone = App.next();
        List<String> cars = new ArrayList<>();
        for (NewCarListBean.Data.cars c : Lists.<NewCarListBean.Data.cars>rows(zone, R.id.recycler_view)) cars.add(c.getCx_title());
        assertEquals(List.of("卡罗拉", "凯美瑞双擎"), cars);
    }

    private static int pages(Activity screen, int id) {
        XBanner banner = screen.findViewById(id);
        return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }

    private static List<String> titles(List<NewHomePageList.Data.special_car> cars) {
        List<String> out = new ArrayList<>();
        for (NewHomePageList.Data.special_car c : cars) out.add(c.cx_title);
        return out;
    }
}
