/*
 * Drives the car detail screens into the two comparison flows and checks what each screen shows.
 * One test taps bt_pk on car 1's CarDetailActivity to reach CarBuyPkActivity, whose rows list
 * price and down-payment options. The others open car details one after another, tap iv_pk to
 * reach CarComparedActivity, select rows, and open CarCompareDetailActivity with the carIds the
 * selection produced, then read its plan and parameter pages. The shared state is Backend, reset
 * before each test, the SPUtils login of user 1, and the history of opened cars, so the order in
 * which details are opened decides which rows the selection list shows.
 */
package com.zenlatra.caruser.cardetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.suke.widget.SwitchButton;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.cardetail.activity.CarBuyPkActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarCompareDetailActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarComparedActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


/** Comparing the plans of one car (CarBuyPkActivity) and two cars side by side (CarComparedActivity). */
@RunWith(RobolectricTestRunner.class)
public class CompareTest {

    @Before
    public void setUp() {
        // Every test starts from a reset backend and then user 1's login, so the token, user id
        // and city 93 are in SPUtils before any screen starts.
        Backend.reset();
        Cars.login();
    }

    @Test
    public void comparePurchasePlansOfOneCar() {
        // Car 1's detail is started with city 93 and its bt_pk is tapped in one expression; the
        // screen that tap opened is then taken with App.next().
        Cars.click(Cars.start(CarDetailActivity.class, "uv_id", "1", "city_id", "93").findViewById(R.id.bt_pk));
        CarBuyPkActivity pk = App.next();

        assertEquals("朗逸", ((TextView) pk.findViewById(R.id.tv_car)).getText().toString());
        // The header price matches row 0's bare price in 万: 119900 / 10000 = 11.99.
        assertEquals("11.99万", ((TextView) pk.findViewById(R.id.tv_price)).getText().toString());
        RecyclerView rows = pk.findViewById(R.id.recycler);
        // Cars.row lays the screen out at 1080×1920 first, so even position 5 is bound; row 0
        // holds the bare price and row 5 the down-payment ratios.
        List<String> price = App.texts(Cars.row(pk, rows, 0, 0));
        assertTrue(price.containsAll(List.of("裸车售价", "119900")));
        List<String> rate = App.texts(Cars.row(pk, rows, 5, 0));
        assertTrue(rate.containsAll(List.of("首付比例", "10%", "30%", "100%")));
    }

    @Test
    public void compareTwoCarsSideBySide() {
        // Car 1 is opened only so it enters the history; car 2 is opened after it and kept,
        // because its iv_pk leads to the selection list.
        Cars.start(CarDetailActivity.class, "uv_id", "1", "city_id", "93");
        CarDetailActivity second = Cars.start(CarDetailActivity.class, "uv_id", "2", "city_id", "93");
        RecyclerView detailPlans = second.findViewById(R.id.recycler_type);
        // Car 2's first two plan rows are gathered now, before the screen is left, so their
        // monthly figures can be matched against the comparison later.
        List<String> detailPlan = App.texts(Cars.row(second, detailPlans, 0, 0));
        detailPlan.addAll(App.texts(Cars.row(second, detailPlans, 1, 0)));
        Cars.click(second.findViewById(R.id.iv_pk));
        CarComparedActivity choose = App.next();
        RecyclerView cars = choose.findViewById(R.id.recycler_compare);
        assertEquals(2, cars.getAdapter().getItemCount());

        // With a single car selected, start_compare must refuse: it shows the toast, and
        // peekNextStartedActivity being null proves no screen was queued.
        Cars.click(Cars.row(choose, cars, 0, R.id.iv_select));
        Cars.click(choose.findViewById(R.id.start_compare));
        assertEquals("请选择两个车辆进行对比", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Selecting row 1 as well makes two; carIds then lists row 0's car 2 before row 1's car 1.
        Cars.click(Cars.row(choose, cars, 1, R.id.iv_select));
        Cars.click(choose.findViewById(R.id.start_compare));
        Intent intent = App.started();
        assertEquals(List.of("2", "1"), intent.getStringArrayListExtra("carIds"));
        CarCompareDetailActivity compare = App.open(intent);
        // The intent is opened by hand; idling the main looper runs posted work, and App.settle
        // then lets the comparison's requests answer before its texts are read.
        ShadowLooper.idleMainLooper();
        App.settle();
        List<String> texts = App.texts(compare.getWindow().getDecorView());
        assertTrue(texts.contains("大众速腾 2021款 280TSI 舒适版"));
        assertTrue(texts.contains("大众朗逸 2021款 1.5L 自动舒适版"));
        assertTrue(texts.contains("紧凑型车"));

        // the plans under 方案对比 as the detail gives them, in 万 (速腾 13.98万: 10% down, 8.60万 final), the parameters under 基本参数 down to 空调配置
        ViewPager pages = compare.findViewById(R.id.view_pager);
        TabLayout tabs = compare.findViewById(R.id.tab_title);
        assertEquals(List.of("方案对比", "基本参数"), List.of(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString()));
        // Both pages are reached through the pager adapter's getItem, 0 for the plans and 1 for
        // the parameters, instead of by swiping the pager.
        View plans = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView(), params = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        List<String> flexible = App.texts(Cars.row(compare, plans.findViewById(R.id.recyclerView), 0, 0));
        // The first car's figures follow from its price: 13.98万 × 10% = 1.398, shown as (1.40万元);
        // the failure message prints the whole row.
        assertTrue(flexible.toString(), flexible.containsAll(List.of("弹性方案", "(1.40万元)", "(8.60万元)", "(1.06万元)", "(6.94万元)")));
        List<String> equal = App.texts(Cars.row(compare, plans.findViewById(R.id.recyclerView), 1, 0));
        // The monthly payments 2880.00 and 3350.00 must appear in car 2's own detail plans and in
        // the comparison, 2880.00 in the flexible row and 3350.00 in row 1.
        assertTrue(detailPlan.toString(), detailPlan.containsAll(List.of("2880.00", "3350.00")) && flexible.contains("2880.00") && equal.contains("3350.00"));
        // each quantity is one line, car one's figure left of car two's, under the plan's name
        View row = Cars.row(compare, plans.findViewById(R.id.recyclerView), 0, 0);
        int[] type = new int[2], one = new int[2], two = new int[2];
        row.findViewById(R.id.tv_type).getLocationOnScreen(type);
        row.findViewById(R.id.first_year_month_rent_one).getLocationOnScreen(one);
        row.findViewById(R.id.first_year_month_rent_two).getLocationOnScreen(two);
        // getLocationOnScreen fills [x, y]: a smaller x puts car one left of car two, equal y
        // keeps both on one line, and a smaller y for tv_type puts the plan name above them.
        assertTrue(one[0] < two[0] && one[1] == two[1] && type[1] < one[1]);
        ExpandableListView groups = params.findViewById(R.id.expandable_canshu);
        // Selecting the group moves the list to it, and laying the screen out again makes the list
        // create the rows around it before their texts are read.
        groups.setSelectedGroup(14); // 空调配置, the last group
        Cars.layout(compare);
        List<String> rows = App.texts(groups);
        assertTrue(rows.toString(), rows.containsAll(List.of("空调配置", "空调控制方式", "自动", "手动")));
    }

    /** The switch to hide equal parameters, flipped before the comparison has arrived, holds once it does. */
    @Test
    public void hideEqualParametersBeforeTheComparisonArrives() {
        // Here the comparison is built with setup() and not settled, so the parameters have not
        // arrived when the switch is flipped.
        Cars.start(CarDetailActivity.class, "uv_id", "1", "city_id", "93");
        CarDetailActivity second = Cars.start(CarDetailActivity.class, "uv_id", "2", "city_id", "93");
        Cars.click(second.findViewById(R.id.iv_pk));
        CarComparedActivity choose = App.next();
        RecyclerView cars = choose.findViewById(R.id.recycler_compare);
        Cars.click(Cars.row(choose, cars, 0, R.id.iv_select));
        Cars.click(Cars.row(choose, cars, 1, R.id.iv_select));
        Cars.click(choose.findViewById(R.id.start_compare));
        CarCompareDetailActivity compare = Robolectric.buildActivity(CarCompareDetailActivity.class, App.started()).setup().get();
        ViewPager pages = compare.findViewById(R.id.view_pager);
        View params = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();

        SwitchButton hideEqual = params.findViewById(R.id.switchBtn);
        // The switch is flipped before App.settle; once the comparison arrives it must still be
        // checked, and the parameter page must still show the car names.
        hideEqual.toggle(false);
        App.settle();

        assertTrue(hideEqual.isChecked());
        assertTrue(App.texts(params).contains("大众朗逸 2021款 1.5L 自动舒适版"));
    }

    @Test
    public void carsWhoseIdsOverlapBothStayInTheHistory() {
        Cars.start(CarDetailActivity.class, "uv_id", "1", "city_id", "93");
        // The ids 1 and 12 start with the same character, yet the selection list must count them
        // as two separate cars.
        CarDetailActivity second = Cars.start(CarDetailActivity.class, "uv_id", "12", "city_id", "93");
        Cars.click(second.findViewById(R.id.iv_pk));
        CarComparedActivity choose = App.next();

        assertEquals(2, ((RecyclerView) choose.findViewById(R.id.recycler_compare)).getAdapter().getItemCount());
    }

    @Test
    public void aRefreshedCarStaysInTheHistory() {
        CarDetailActivity detail = Cars.start(CarDetailActivity.class, "uv_id", "1", "city_id", "93");
        SwipeRefreshLayout pull = detail.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        App.settle();
        Cars.click(detail.findViewById(R.id.iv_pk));
        CarComparedActivity choose = App.next();

        assertEquals(1, ((RecyclerView) choose.findViewById(R.id.recycler_compare)).getAdapter().getItemCount());
    }
}
