/*
 * Drives the city picker screen under Robolectric. It first saves a current city in SPUtils and
 * opens the screen with no extras. It then waits for the list adapter, checks the city order,
 * types a pinyin query and taps the single match. The last assertions read, through the activity's
 * shadow, the result code and extras that the tap left set.
 */
package com.zenlatra.caruser.location;

import static com.zenlatra.caruser.testutil.App.until;
import static com.zenlatra.caruser.tools.Screens.tap;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.CurrentLocationActivity;
import com.zenlatra.caruser.util.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pinyin-indexed city list as the store picker opens it (no extras): every city of the
 * backend stand-in by pinyin, a pinyin search narrowing it, and the tapped city handed back with
 * result code 100.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentLocationTest {
    @Before
    public void setUp() {
        // Resetting Backend before each test gives the city list the same seeded contents every
        // time.
        Backend.reset();
    }

    @Test
    public void searchByPinyinAndPickACity() {
        // Saved before the activity is built, so the screen can show it in now_choose_city when it
        // is created.
        SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市");
        CurrentLocationActivity screen = Robolectric.buildActivity(CurrentLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CurrentLocationActivity.class)).setup().get();
        ListView list = screen.findViewById(R.id.listview);
        // The adapter may be attached only after the city data arrives, so rows are not read until
        // it exists.
        until(() -> list.getAdapter() != null);

        assertEquals("金华市", ((TextView) screen.findViewById(R.id.now_choose_city)).getText().toString());
        assertEquals(List.of("杭州市", "金华市", "宁波市", "南京市", "苏州市"), texts(list));

        ((EditText) screen.findViewById(R.id.input_search_query)).setText("nan");
        // The filter is waited for rather than asserted at once, since the text change may apply
        // on a later main-loop pass. "nan" leaves one of the five cities.
        until(() -> texts(list).equals(List.of("南京市")));
        tap(list, "南京市");

        assertEquals(100, shadowOf(screen).getResultCode());
        assertEquals("南京市", shadowOf(screen).getResultIntent().getStringExtra("city"));
        assertEquals("12", shadowOf(screen).getResultIntent().getStringExtra("province_id"));
    }

}
