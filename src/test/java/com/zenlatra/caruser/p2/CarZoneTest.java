package com.zenlatra.caruser.p2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.lookcar.activity.CarZoneActivity;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The car list: filters passed in or chosen, their removable chips, sorting and paging. */
@RunWith(RobolectricTestRunner.class)
public class CarZoneTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    /** The car list as the home tab opens it, with the extras it passes. */
    static CarZoneActivity zone(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarZoneActivity.class).putExtra("isBack", true);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        CarZoneActivity zone = Robolectric.buildActivity(CarZoneActivity.class, intent).setup().get();
        App.settle();
        return zone;
    }

    @Test
    public void brandChipFiltersUntilRemovedThenListPagesOn() {
        CarZoneActivity zone = zone("keySearch", "大众");
        assertEquals(List.of("朗逸", "速腾", "ID.4 CROZZ", "宝来", "途观L"), titles(zone));
        assertEquals(List.of("品牌 大众"), App.texts(zone.findViewById(R.id.flow_layout)));

        ViewGroup chips = zone.findViewById(R.id.flow_layout);
        chips.getChildAt(0).findViewById(R.id.tv).performClick();
        App.settle();
        assertEquals(10, titles(zone).size());
        assertEquals(View.GONE, zone.findViewById(R.id.layout_cancel).getVisibility());

        pullUp(zone);
        assertEquals(11, titles(zone).size());
        assertEquals("途观L", titles(zone).get(10));
    }

    @Test
    public void pricePresetShowsItsChipAndSortOrdersTheList() {
        CarZoneActivity zone = zone("keyPrice", "2", "typePrice", "1", "namePrice", "10-15万");
        assertEquals(List.of("车价 10-15万"), App.texts(zone.findViewById(R.id.flow_layout)));
        assertEquals(List.of("朗逸", "卡罗拉双擎", "宝来", "雷凌", "缤智"), titles(zone));

        App.click(zone, R.id.ll_paixu);
        Lists.tapInPopup("销售量");
        assertEquals("销售量", ((android.widget.TextView) zone.findViewById(R.id.tv_moren)).getText().toString());
        assertEquals(List.of("朗逸", "宝来", "卡罗拉双擎", "雷凌", "缤智"), titles(zone));
    }

    static List<String> titles(CarZoneActivity zone) {
        List<String> out = new ArrayList<>();
        for (NewCarListBean.Data.cars c : Lists.<NewCarListBean.Data.cars>rows(zone, R.id.recycler_view)) out.add(c.getCx_title());
        return out;
    }

    /** Scrolls to the end of the list and pulls it up past the footer, as a user loads more. */
    private static void pullUp(CarZoneActivity zone) {
        RecyclerView list = zone.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View refresh = zone.findViewById(R.id.smartRefreshLayout);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        for (int y = 880; y >= 300; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 300, 0));
        App.settle();
    }
}
