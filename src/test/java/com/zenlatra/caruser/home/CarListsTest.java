/*
 * Opens the car list, brand showcase, hot car, recommendation and coupon screens directly with
 * Robolectric, as user 1 after Backend.reset and Lists.loggedIn, and checks what they list and
 * what they write to the backend. zone builds the car list from extras given as key-value pairs,
 * and titles reads car titles from its recycler_view rows. The other screens are read through the
 * same Lists.rows pattern. Filter choices are made in popup windows and checked both as chips in
 * flow_layout and as the resulting list. pullUp, cars, open and text are local helpers for paging,
 * the hot car pager and the coupon screen.
 */
package com.zenlatra.caruser.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.lookcar.activity.BrandCarActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZoneActivity;
import com.zenlatra.caruser.ui.lookcar.activity.HotCarActivity;
import com.zenlatra.caruser.ui.lookcar.bean.BrandCooperateBean;
import com.zenlatra.caruser.ui.lookcar.bean.HotCarListBean;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.ui.main.activity.CarRecommendActivity;
import com.zenlatra.caruser.ui.main.activity.MainCouponDetailActivity;
import com.zenlatra.caruser.ui.main.bean.RecommendListBean;
import com.zenlatra.caruser.ui.main.bean.SelectBean;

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
 * The car list with its filters, chips, sorting and paging; brand showcase, hot cars,
 * recommendations and a coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class CarListsTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    /** The car list as the home tab opens it, with the extras it passes. */
    static CarZoneActivity zone(String... extras) {
        // isBack true is put on every intent before the caller's extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarZoneActivity.class).putExtra("isBack", true);
        // Extras alternate key then value, so zone("keySearch", "大众") puts keySearch=大众; an odd
        // count reads past the end on the last key and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup takes the activity through create, start and resume, and settle then lets its
        // first list calls answer.
        CarZoneActivity zone = Robolectric.buildActivity(CarZoneActivity.class, intent).setup().get();
        App.settle();
        return zone;
    }

    @Test
    public void brandChipFiltersUntilRemovedThenListPagesOn() {
        CarZoneActivity zone = zone("keySearch", "大众");
        // The keySearch extra limits the list to five cars of that brand and shows it as one 品牌
        // chip.
        assertEquals(List.of("朗逸", "速腾", "ID.4 CROZZ", "宝来", "途观L"), titles(zone));
        assertEquals(List.of("品牌 大众"), App.texts(zone.findViewById(R.id.flow_layout)));

        ViewGroup chips = zone.findViewById(R.id.flow_layout);
        // Clicking the tv of the only chip removes it, after which the list reloads a full first
        // page of ten and layout_cancel is hidden.
        chips.getChildAt(0).findViewById(R.id.tv).performClick();
        App.settle();
        assertEquals(10, titles(zone).size());
        assertEquals(View.GONE, zone.findViewById(R.id.layout_cancel).getVisibility());

        pullUp(zone);
        // pullUp loads the next page, which adds one car for eleven in all, with 途观L last.
        assertEquals(11, titles(zone).size());
        assertEquals("途观L", titles(zone).get(10));
    }

    @Test
    public void pricePresetShowsItsChipAndSortOrdersTheList() {
        // keyPrice, typePrice and namePrice together preset the price band, and namePrice becomes
        // the chip text.
        CarZoneActivity zone = zone("keyPrice", "2", "typePrice", "1", "namePrice", "10-15万");
        assertEquals(List.of("车价 10-15万"), App.texts(zone.findViewById(R.id.flow_layout)));
        assertEquals(List.of("朗逸", "卡罗拉双擎", "宝来", "雷凌", "缤智"), titles(zone));

        App.click(zone, R.id.ll_paixu);
        // Sorting by 销售量 keeps the same five cars in a new order, and the sort label tv_moren
        // takes that name.
        Lists.tapInPopup("销售量");
        assertEquals("销售量", ((android.widget.TextView) zone.findViewById(R.id.tv_moren)).getText().toString());
        assertEquals(List.of("朗逸", "宝来", "卡罗拉双擎", "雷凌", "缤智"), titles(zone));
    }

    /** A price chosen in the price pop replaces the price the list was opened with. */
    @Test
    public void priceChosenInThePopReplacesThePresetPrice() {
        CarZoneActivity zone = zone("keyPrice", "2", "typePrice", "1", "namePrice", "10-15万");
        // ll_chejia opens the price popup, and a band picked there replaces the chip instead of
        // adding a second one.
        App.click(zone, R.id.ll_chejia);
        Lists.tapInPopup("15-20万");
        App.settle();
        assertEquals(List.of("车价 15-20万"), App.texts(zone.findViewById(R.id.flow_layout)));
        assertEquals(List.of("速腾", "凯美瑞", "雅阁", "ID.4 CROZZ"), titles(zone));
    }

    @Test
    public void moreFiltersNarrowTheListAndShowTheirChips() {
        CarZoneActivity zone = zone();
        // ll_shaixuan opens the more-filters popup, whose choices apply only after
        // tv_sure_reservation is clicked.
        App.click(zone, R.id.ll_shaixuan);
        App.settle();
        Lists.tapInPopup("新能源车");
        Lists.tapInPopup("2500-3500");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure_reservation).performClick();
        App.settle();
        assertEquals(List.of("卡罗拉双擎"), titles(zone));
        // The chips list the monthly pay first, then the energy type.
        assertEquals(List.of("月租 2500-3500", "新能源车"), App.texts(zone.findViewById(R.id.flow_layout)));
    }

    /** Opened again, the filters show the one monthly pay chosen (id 12), not also those of ids 1 and 2. */
    @SuppressWarnings("unchecked")
    @Test
    public void moreFiltersOpenedAgainShowOnlyTheMonthlyPayChosen() {
        CarZoneActivity zone = zone();
        App.click(zone, R.id.ll_shaixuan);
        App.settle();
        Lists.tapInPopup("5000以上");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure_reservation).performClick();
        App.settle();

        App.click(zone, R.id.ll_shaixuan);
        App.settle();
        // Reads recycler_month from the reopened popup and collects the names whose isSelect is
        // set; only the band picked the first time may appear.
        RecyclerView months = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_month);
        List<String> chosen = new ArrayList<>();
        // The adapter is cast to BaseQuickAdapter of the month bean to reach getData, hence the
        // unchecked warning.
        for (SelectBean.Data.textBean m : ((BaseQuickAdapter<SelectBean.Data.textBean, ?>) months.getAdapter()).getData()) {
            if (m.isSelect()) chosen.add(m.name);
        }
        assertEquals(List.of("5000以上"), chosen);
    }

    /**
     * Collects getCx_title from each recycler_view row in adapter order, through Lists.rows.
     */
    static List<String> titles(CarZoneActivity zone) {
        List<String> out = new ArrayList<>();
        for (NewCarListBean.Data.cars c : Lists.<NewCarListBean.Data.cars>rows(zone, R.id.recycler_view)) out.add(c.getCx_title());
        return out;
    }

    /** Scrolls to the end of the list and pulls it up past the footer, as a user loads more. */
    private static void pullUp(CarZoneActivity zone) {
        RecyclerView list = zone.findViewById(R.id.recycler_view);
        // Scrolling to the last item puts the list at its end before the drag on
        // smartRefreshLayout pulls past it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        App.settle();
        App.dragUp(zone.findViewById(R.id.smartRefreshLayout), 900, 300);
        App.settle();
    }

    @Test
    public void showcaseListsBrandCarsAndTakesConsultationForChosenCar() {
        // The id and brand_name extras choose the showcase, which lists three cars of that brand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandCarActivity.class).putExtra("id", 1).putExtra("brand_name", "大众");
        BrandCarActivity showcase = Robolectric.buildActivity(BrandCarActivity.class, intent).setup().get();
        App.settle();
        assertTrue(App.texts(showcase.getWindow().getDecorView()).contains("大众品牌专场"));
        List<String> cars = new ArrayList<>();
        for (BrandCooperateBean.Data.carlist c : Lists.<BrandCooperateBean.Data.carlist>rows(showcase, R.id.recycler_view)) cars.add(c.vehicle_title);
        assertEquals(3, cars.size());

        // btn_commit checks the cb consent box first and a chosen model second, and shows a toast
        // for the first one that is not met.
        App.click(showcase, R.id.btn_commit);
        assertEquals("请阅读并勾选《用户车辆咨询服务个人信息保护声明》", Lists.toast());
        ((CheckBox) showcase.findViewById(R.id.cb)).setChecked(true);
        App.click(showcase, R.id.btn_commit);
        assertEquals("请选择车型", Lists.toast());

        App.click(showcase, R.id.select_cx);
        // Closing the model picker with tv_finish, without moving it, keeps the first car, which
        // select_cx then shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals(cars.get(0), ((TextView) showcase.findViewById(R.id.select_cx)).getText().toString());
        // Only the surname is typed, yet the lead stores 张先生, and it also carries a mobile and
        // city_id that this form never typed.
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

    @Test
    public void tabsListHotCarsOfAllBrandsThenOfTheChosenBrand() {
        // Started with no extras, the pager holds a 全部 tab and then one tab per brand.
        HotCarActivity hot = Robolectric.buildActivity(HotCarActivity.class).setup().get();
        App.settle();
        ViewPager pager = hot.findViewById(R.id.viewPager);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) tabs.add(pager.getAdapter().getPageTitle(i).toString());
        assertEquals(List.of("全部", "大众", "丰田", "本田"), tabs);
        // Lists.layOut is run on the pager before a page's list is read, both at start and after
        // the page changes.
        Lists.layOut(pager);
        App.settle();
        // The 全部 tab lists six cars, while the tab at index 2 lists only that brand's two.
        assertEquals(6, cars(hot, pager, 0).size());

        pager.setCurrentItem(2);
        Lists.layOut(pager);
        App.settle();
        assertEquals(List.of("卡罗拉", "凯美瑞"), cars(hot, pager, 2));
    }

    /**
     * Reads vehicle_title from the recycler_view of the tab's fragment; if that page's fragment
     * was never created, page is null and getView throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private static List<String> cars(HotCarActivity hot, ViewPager pager, int tab) {
        // The page shown: the pager's fragment adapter tags each page's fragment with its position.
        Fragment page = hot.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        for (HotCarListBean.Data.list c : ((BaseQuickAdapter<HotCarListBean.Data.list, ?>) list.getAdapter()).getData()) out.add(c.vehicle_title);
        return out;
    }

    @Test
    public void chosenConditionsGiveTheCarsThatFitThem() {
        // The title extra 帮我选车 is the heading the screen is opened with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarRecommendActivity.class).putExtra("title", "帮我选车");
        CarRecommendActivity recommend = Robolectric.buildActivity(CarRecommendActivity.class, intent).setup().get();
        App.settle();

        // With nothing picked, the button only shows the toast 请至少选择一项.
        App.click(recommend, R.id.button);
        assertEquals("请至少选择一项", Lists.toast());
        Lists.tapText(recommend.findViewById(R.id.recycler_one), "10-15万");
        // The button is clicked after each choice, and the click after 燃油车 followed by settle
        // produces the result.
        App.click(recommend, R.id.button);
        Lists.tapText(recommend.findViewById(R.id.recycler_two), "燃油车");
        App.click(recommend, R.id.button);
        App.settle();

        // The count line and recycler_like agree on four cars that fit both the 10-15万 band and
        // 燃油车.
        assertEquals("为您挑选了4款车", ((TextView) recommend.findViewById(R.id.tv_car_count)).getText().toString());
        List<String> cars = new ArrayList<>();
        for (RecommendListBean.Data c : Lists.<RecommendListBean.Data>rows(recommend, R.id.recycler_like)) cars.add(c.cx_title);
        assertEquals(List.of("朗逸", "宝来", "雷凌", "缤智"), cars);
    }

    @Test
    public void couponIsClaimedOnceAndShowsClaimedAfterwards() {
        // open builds the coupon screen for productID P1001 and saleid S1001.
        MainCouponDetailActivity coupon = open();
        assertEquals("购车立减2000元", text(coupon, R.id.productName));
        assertEquals(3, Lists.rows(coupon, R.id.recycler_view).size());
        assertEquals("领取", text(coupon, R.id.tv_coupon_btn));

        // The first claim writes one coupon_claims row and switches the button to 已领取.
        App.click(coupon, R.id.tv_coupon_btn);
        App.settle();
        assertEquals("已领取", text(coupon, R.id.tv_coupon_btn));
        assertEquals(1, Backend.coll("coupon_claims").size());

        // A second tap only shows the toast 已领取 and writes no row, and a newly built screen also
        // starts as claimed.
        App.click(coupon, R.id.tv_coupon_btn);
        assertEquals("已领取", Lists.toast());
        assertEquals("已领取", text(open(), R.id.tv_coupon_btn));
        assertEquals(1, Backend.coll("coupon_claims").size());
    }

    /**
     * Builds and settles a new coupon screen on each call; the test calls it a second time to
     * check the claimed state on reopening.
     */
    private static MainCouponDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainCouponDetailActivity.class)
                .putExtra("productID", "P1001").putExtra("saleid", "S1001");
        MainCouponDetailActivity coupon = Robolectric.buildActivity(MainCouponDetailActivity.class, intent).setup().get();
        App.settle();
        return coupon;
    }

    /**
     * Returns the current text of the TextView with that id.
     */
    private static String text(MainCouponDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
