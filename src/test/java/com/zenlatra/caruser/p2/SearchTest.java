package com.zenlatra.caruser.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.VehicleBean;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.LookCarNewActivity;
import com.zenlatra.caruser.ui.SearchActivity;
import com.zenlatra.caruser.ui.main.activity.HomeActivity;
import com.zenlatra.caruser.view.flow.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching cars by keyword from the home tab, with the user's keyword history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    @Test
    public void keywordSearchListsMatchingCarsAndJoinsHistory() {
        HomeActivity home = HomeTest.home();
        App.click(home, R.id.tv_search);
        SearchActivity search = App.next();
        assertEquals(List.of("卡罗拉", "朗逸"), App.texts(search.findViewById(R.id.flow_layout)));

        EditText box = search.findViewById(R.id.et_search);
        box.setText("雅阁");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LookCarNewActivity result = App.next();
        ListView list = listIn(result);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((VehicleBean) list.getAdapter().getItem(i)).getVehicle_name());
        assertEquals(List.of("本田雅阁 2021款 260TURBO 精英版"), names);

        boolean kept = false;
        for (JsonElement row : Backend.coll("search_history")) {
            kept |= row.getAsJsonObject().get("user_id").getAsString().equals("1") && row.getAsJsonObject().get("keyword").getAsString().equals("雅阁");
        }
        assertTrue(kept);
        App.click(home, R.id.tv_search);
        assertEquals(List.of("雅阁", "卡罗拉", "朗逸"), App.texts(App.<SearchActivity>next().<FlowLayout>findViewById(R.id.flow_layout)));
    }

    private static ListView listIn(LookCarNewActivity screen) {
        android.view.ViewGroup pull = screen.findViewById(R.id.listview);
        for (int i = 0; i < pull.getChildCount(); i++) {
            if (pull.getChildAt(i) instanceof ListView) return (ListView) pull.getChildAt(i);
        }
        throw new AssertionError("no list");
    }
}
