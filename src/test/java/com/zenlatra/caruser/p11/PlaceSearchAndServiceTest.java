package com.zenlatra.caruser.p11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.service.LocationServer;
import com.zenlatra.caruser.ui.map.dialog.MapInputBaiduDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The place search sheet of the spare-key pickup (keyword search through the Baidu stand-in, which
 * finds nothing offline) and the AMap location service as a host binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchAndServiceTest {
    @After
    public void tearDown() {
        System.clearProperty("location.city");
    }

    @Test
    public void keywordSearchWithoutResultsSaysSoAndCloseReportsIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        MapInputBaiduDialogFragment sheet = new MapInputBaiduDialogFragment();
        sheet.setListener(new MapInputBaiduDialogFragment.Listener() {
            @Override
            public void onDismiss() {
                calls.add("dismiss");
            }

            @Override
            public void clickSure(String address, String detailAddress) {
                calls.add(address);
            }
        });
        sheet.show(host.getSupportFragmentManager(), "tag");
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) sheet.getView().findViewById(R.id.et_search)).setText("加油站");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未找到结果", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) sheet.getView().findViewById(R.id.inputtip_list)).getAdapter().getItemCount());

        sheet.getView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("dismiss"), calls);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void boundServiceReportsTheFixToItsCallback() {
        System.setProperty("location.city", "杭州市");
        LocationServer server = Robolectric.buildService(LocationServer.class).create().get();
        List<AMapLocation> fixes = new ArrayList<>();
        LocationServer.ServerBinder binder = server.onBind(new Intent());
        binder.getServer().setCityLocationCall(fixes::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fixes.size());
        assertEquals(0, fixes.get(0).getErrorCode());
        assertEquals("杭州市", fixes.get(0).getCity());
    }
}
