package com.zenlatra.caruser.p2;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.lookcar.activity.HotCarActivity;
import com.zenlatra.caruser.ui.lookcar.bean.HotCarListBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Hot cars: a tab for all brands and one per brand, each listing its hot cars. */
@RunWith(RobolectricTestRunner.class)
public class HotCarTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    @Test
    public void tabsListHotCarsOfAllBrandsThenOfTheChosenBrand() {
        HotCarActivity hot = Robolectric.buildActivity(HotCarActivity.class).setup().get();
        App.settle();
        ViewPager pager = hot.findViewById(R.id.viewPager);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) tabs.add(pager.getAdapter().getPageTitle(i).toString());
        assertEquals(List.of("全部", "大众", "丰田", "本田"), tabs);
        Lists.layOut(pager);
        App.settle();
        assertEquals(6, cars(hot, pager, 0).size());

        pager.setCurrentItem(2);
        Lists.layOut(pager);
        App.settle();
        assertEquals(List.of("卡罗拉", "凯美瑞"), cars(hot, pager, 2));
    }

    @SuppressWarnings("unchecked")
    private static List<String> cars(HotCarActivity hot, ViewPager pager, int tab) {
        // The page shown: the pager's fragment adapter tags each page's fragment with its position.
        Fragment page = hot.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        for (HotCarListBean.Data.list c : ((BaseQuickAdapter<HotCarListBean.Data.list, ?>) list.getAdapter()).getData()) out.add(c.vehicle_title);
        return out;
    }
}
