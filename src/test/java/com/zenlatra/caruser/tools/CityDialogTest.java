package com.zenlatra.caruser.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenlatra.caruser.bean.CityBean;
import com.zenlatra.caruser.bean.ProvinceBean;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.view.dialog.CityDialog;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The province/city/area dialog, which nothing in the app opens (a screen can): built, it asks the
 * backend stand-in for the provinces, then for the first province's cities, then for the first
 * city's areas, each answer starting the next call.
 */
@RunWith(RobolectricTestRunner.class)
public class CityDialogTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void loadsTheProvincesThenTheFirstProvincesCities() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CityDialog dialog = new CityDialog(host, null);
        dialog.show();
        Backend.settle(ReflectionHelpers.<OkHttpClient>getField(dialog, "client"));

        assertTrue(dialog.isShowing());
        List<ProvinceBean> provinces = ReflectionHelpers.getField(dialog, "pList");
        List<CityBean> cities = ReflectionHelpers.getField(dialog, "cList");
        assertEquals(List.of("浙江省", "江苏省"), provinces.stream().map(ProvinceBean::getName).collect(Collectors.toList()));
        assertEquals(List.of("杭州市", "宁波市", "金华市"), cities.stream().map(CityBean::getName).collect(Collectors.toList()));
    }
}
