/*
 * Checks the province and city picker against a fixed location and the Backend. Before the
 * activity is built, setUp sets location.city to "杭州市" and grants both location permissions. Each
 * test then either searches for a province and taps one of its cities, or taps the located city.
 * chosen() reads the SelectCityBean from the screen's result.
 */
package com.zenlatra.caruser.tools;

import static com.zenlatra.caruser.tools.Screens.tap;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.tool.activity.SelectProvinceActivity;
import com.zenlatra.caruser.ui.tool.bean.SelectCityBean;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The province/city picker as the brand showcase opens it (no extras, request 100): provinces from
 * the app's address data, a search narrowing them, a province's cities in the drawer, or the
 * located city with its ids from the backend stand-in; the choice comes back as "cityBean" with
 * result code 100.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectProvinceTest {
    private SelectProvinceActivity screen;
    private View root;

    @Before
    public void setUp() {
        Backend.reset();
        // AMapLocationClient reads location.city from the system properties, and without this the
        // default "金华市" would be reported. tearDown clears the property so later tests get the
        // default again.
        System.setProperty("location.city", "杭州市");
        // The permissions are granted before the activity is built, so they are already in place
        // when the screen sets up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        screen = Robolectric.buildActivity(SelectProvinceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectProvinceActivity.class)).setup().get();
        root = screen.getWindow().getDecorView();
        Backend.settle();
        // AMapLocationClient posts its fix to the main looper, so the looper is idled after the
        // Backend settles to deliver it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @After
    public void tearDown() {
        System.clearProperty("location.city");
    }

    @Test
    public void searchAProvinceThenPickOneOfItsCities() {
        assertTrue(texts(root).containsAll(List.of("杭州市", "江苏省", "浙江省")));

        ((EditText) screen.findViewById(R.id.et_search)).setText("浙");
        // The single search character must hide "江苏省" while "浙江省" stays shown for the tap.
        assertFalse(texts(root).contains("江苏省"));
        tap(root, "浙江省");
        assertTrue(texts(screen.findViewById(R.id.recycler)).containsAll(List.of("金华市", "杭州市", "宁波市")));
        tap(screen.findViewById(R.id.recycler), "宁波市");

        SelectCityBean city = chosen();
        assertEquals("浙江省", city.getProvince_name());
        assertEquals("宁波市", city.getCity_name());
        // The city ids differ, "91" here and "90" for the located "杭州市", so a wrong row is caught.
        assertEquals("91", city.getCity_id());
    }

    @Test
    public void pickTheLocatedCity() {
        // location.province is never set, so the fix reports the default "浙江省", which is the
        // province this test expects.
        tap(root, "杭州市");

        SelectCityBean city = chosen();
        assertEquals("浙江省", city.getProvince_name());
        assertEquals("杭州市", city.getCity_name());
        assertEquals("90", city.getCity_id());
    }

    private SelectCityBean chosen() {
        // The screen must be finishing before its result is read, so a tap that did not complete
        // the pick fails here rather than on a null result.
        assertTrue(screen.isFinishing());
        assertEquals(100, shadowOf(screen).getResultCode());
        return (SelectCityBean) shadowOf(screen).getResultIntent().getSerializableExtra("cityBean");
    }
}
