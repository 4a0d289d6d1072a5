/*
 * Covers two separate paths. The first walks from the spare-key car list through the application
 * screen to the map search sheet, searches a keyword and closes the sheet. The second binds the
 * location service directly and collects what it reports to its callback. The first path depends
 * on Backend and the stored token. The second is steered only through the location.city system
 * property, which tearDown clears after every test so it cannot reach other tests.
 */
package com.zenlatra.caruser.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.service.LocationServer;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.current.MatchingKeyCarListActivity;
import com.zenlatra.caruser.ui.current.MatchingKeyDetailsActivity;
import com.zenlatra.caruser.ui.map.dialog.MapInputBaiduDialogFragment;
import com.zenlatra.caruser.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The place search sheet of the spare-key pickup (keyword search through the Baidu stand-in, which
 * finds nothing offline) and the AMap location service as a host binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchAndServiceTest {
    @After
    public void tearDown() {
        // Cleared even after the test that never sets it, which does no harm and keeps the
        // property from carrying over.
        System.clearProperty("location.city");
    }

    /** The spare-key application opens the sheet from its map button, as a new application does. */
    @Test
    public void keywordSearchFromTheSpareKeyApplicationFindsNothingOffline() {
        Backend.reset();
        SPUtils.putString("token", "seed-token-user1");
        // Location and storage permissions are granted up front, so the flow does not hinge on a
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MatchingKeyCarListActivity cars = Robolectric.buildActivity(MatchingKeyCarListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchingKeyCarListActivity.class).putExtra("isAdd", true)).setup().get();
        App.settle();
        RecyclerView carList = cars.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand because no layout pass has run. Without it,
        // getChildAt(0) would find no child row to click.
        carList.measure(1080, 4000);
        carList.layout(0, 0, 1080, 4000);
        carList.getChildAt(0).performClick();
        App.settle();
        MatchingKeyDetailsActivity apply = App.next();
        // The dialog the details screen shows is submitted first, in the order the flow requires
        // before button_next and btn_map.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        App.click(apply, R.id.button_next);
        App.click(apply, R.id.btn_map);
        // Fragment transactions are committed asynchronously. Flushing them here lets
        // findFragmentByTag("tag") find the sheet instead of returning null.
        apply.getSupportFragmentManager().executePendingTransactions();
        MapInputBaiduDialogFragment sheet = (MapInputBaiduDialogFragment) apply.getSupportFragmentManager().findFragmentByTag("tag");

        ((EditText) sheet.getView().findViewById(R.id.et_search)).setText("加油站");
        // Idling the main looper lets the text change run its search and post the toast and the
        // empty tip list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未找到结果", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) sheet.getView().findViewById(R.id.inputtip_list)).getAdapter().getItemCount());

        // Closing the sheet with nothing picked must leave et_near_brand on the application screen
        // empty.
        sheet.getView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        assertEquals("", ((EditText) apply.findViewById(R.id.et_near_brand)).getText().toString());
    }

    @Test
    public void boundServiceReportsTheFixToItsCallback() {
        // Set before the service is created so the fix it reports carries this city.
        System.setProperty("location.city", "杭州市");
        LocationServer server = Robolectric.buildService(LocationServer.class).create().get();
        List<AMapLocation> fixes = new ArrayList<>();
        LocationServer.ServerBinder binder = server.onBind(new Intent());
        // The callback is a method reference that appends to the list, so each reported fix is
        // kept in order. Idling afterwards delivers any fix that was posted.
        binder.getServer().setCityLocationCall(fixes::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fixes.size());
        assertEquals(0, fixes.get(0).getErrorCode());
        assertEquals("杭州市", fixes.get(0).getCity());
    }
}
