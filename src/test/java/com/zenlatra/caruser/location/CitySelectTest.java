/*
 * Tests the region picker opened with the flag and isSupport extras: locating after the permission
 * is granted, the provinces and cities loaded from the backend, a province's cities, and the city
 * handed back with result code 10. setUp resets the backend and sets the location.province and
 * location.city properties that the screen's location then reports, and tearDown clears them so no
 * later test sees them. Each test opens the screen, idles the main looper and settles the
 * OkHttpUtils client before reading its lists.
 */
package com.zenlatra.caruser.location;

import static com.zenlatra.caruser.testutil.App.until;
import static com.zenlatra.caruser.tools.Screens.tap;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.http.OkHttpUtils;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.CitySelectActivity;
import com.zenlatra.caruser.util.SPUtils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The region picker as Home opens it (request 10, extras flag and isSupport): the location fix
 * after the permission is granted, the entered cities and the provinces from the backend stand-in,
 * a province's cities, and the chosen city handed back with result code 10.
 */
@RunWith(RobolectricTestRunner.class)
public class CitySelectTest {
    /**
     * Both permissions are granted and reported together; the screen's callback receives them in
     * this order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Before
    public void setUp() {
        Backend.reset();
        System.setProperty("location.province", "浙江省");
        // The current city the first test expects to be shown, 宁波市, comes from this property.
        System.setProperty("location.city", "宁波市");
    }

    @After
    public void tearDown() {
        // Clears the properties, since system properties outlive the test and would leak into
        // other test classes.
        System.clearProperty("location.province");
        System.clearProperty("location.city");
    }

    @Test
    public void locateThenPickACityOfAnotherProvince() {
        CitySelectActivity screen = open(true);
        // First time: the app explains why it asks, the user agrees, the system grants.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Robolectric does not deliver a permission result by itself, so the callback is called
        // directly with both grants.
        screen.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Provinces and cities arrive through the OkHttpUtils client, so it is settled before the
        // lists are read.
        Backend.settle(OkHttpUtils.getInstance().getOkHttpClient());
        RecyclerView provinces = screen.findViewById(R.id.recycler_enter_city);
        RecyclerView cities = screen.findViewById(R.id.recycler_city);

        assertEquals("宁波市", text(screen, R.id.tv_current_city));
        assertEquals("浙江区域", text(screen, R.id.tv_name));
        // The order of the provinces is compared exactly, as the backend returns them.
        assertEquals(List.of("浙江省", "江苏省"), texts(provinces));
        assertEquals(List.of("金华市"), texts(cities));

        tap(provinces, "江苏省");
        // Polls because the chosen province's cities arrive by a request that finishes after the
        // tap returns.
        until(() -> texts(cities).equals(List.of("南京市", "苏州市")));
        // Choosing a province stores it at once, before any city is picked.
        assertEquals("江苏省", SPUtils.getString(ACacheConstant.ADRESS_PROVINCE));

        tap(cities, "南京市");
        assertTrue(screen.isFinishing());
        assertEquals(10, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("南京市", result.getStringExtra("city"));
        // The city id is passed back with the name, so the caller need not look it up.
        assertEquals("100", result.getStringExtra("city_id"));
    }

    /** Opened where the city is not served (isSupport false): leaving without a pick takes 金华. */
    @Test
    public void leavingWithoutAPickFallsBackToJinhua() {
        // Permissions are granted before the screen opens, unlike the first test, so no permission
        // callback is driven by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        CitySelectActivity screen = open(false);
        Backend.settle(OkHttpUtils.getInstance().getOkHttpClient());

        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("将为您切换热门城市金华", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button accepts the switch; it closes the picker with 金华市 as the result.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The finish and result are posted to the main thread, so the looper is idled before
        // reading them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(10, shadowOf(screen).getResultCode());
        assertEquals("金华市", shadowOf(screen).getResultIntent().getStringExtra("city"));
        // "93" is the same city id that Lists.loggedIn stores for 金华市.
        assertEquals("93", shadowOf(screen).getResultIntent().getStringExtra("city_id"));
    }

    private static CitySelectActivity open(boolean isSupport) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class)
                .putExtra("flag", true).putExtra("isSupport", isSupport);
        CitySelectActivity screen = Robolectric.buildActivity(CitySelectActivity.class, intent).setup().get();
        // Runs work the screen posted while being created, such as the location request, before
        // the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(CitySelectActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
