package com.zenlatra.caruser.p2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.main.activity.CarRecommendActivity;
import com.zenlatra.caruser.ui.main.bean.RecommendListBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Good-car recommendations: a budget, then a liking, then the cars of the city that fit both. */
@RunWith(RobolectricTestRunner.class)
public class CarRecommendTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    @Test
    public void chosenConditionsGiveTheCarsThatFitThem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarRecommendActivity.class).putExtra("title", "帮我选车");
        CarRecommendActivity recommend = Robolectric.buildActivity(CarRecommendActivity.class, intent).setup().get();
        App.settle();

        App.click(recommend, R.id.button);
        assertEquals("请至少选择一项", Lists.toast());
        Lists.tapText(recommend.findViewById(R.id.recycler_one), "10-15万");
        App.click(recommend, R.id.button);
        Lists.tapText(recommend.findViewById(R.id.recycler_two), "燃油车");
        App.click(recommend, R.id.button);
        App.settle();

        assertEquals("为您挑选了4款车", ((TextView) recommend.findViewById(R.id.tv_car_count)).getText().toString());
        List<String> cars = new ArrayList<>();
        for (RecommendListBean.Data c : Lists.<RecommendListBean.Data>rows(recommend, R.id.recycler_like)) cars.add(c.cx_title);
        assertEquals(List.of("朗逸", "宝来", "雷凌", "缤智"), cars);
    }
}
