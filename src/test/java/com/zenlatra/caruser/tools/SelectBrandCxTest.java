/*
 * Opens SelectBrandCxActivity in the two ways its intent allows, once without extras and once with
 * an order_id, and checks the outcome of each. The brand test narrows the list through the search
 * box, taps a brand, then taps a series in R.id.recycler and reads the BrandCxPostBean from the
 * result. The order test only reads the toast.
 */
package com.zenlatra.caruser.tools;

import static com.zenlatra.caruser.tools.Screens.tap;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.tool.activity.SelectBrandCxActivity;
import com.zenlatra.caruser.ui.tool.bean.BrandCxPostBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The brand list with a series drawer: as the consultant page opens it (no order), every brand of
 * the backend stand-in, a brand's series in the drawer, the chosen series back as "brandBean" with
 * result code 200; as an order's car change opens it (order_id), an order the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectBrandCxTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void pickABrandThenOneOfItsSeries() {
        // An empty Intent carries no order_id, so this is the path without an order.
        SelectBrandCxActivity screen = open(new Intent());
        View root = screen.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(List.of("本田", "大众", "丰田")));

        ((EditText) screen.findViewById(R.id.et_search)).setText("丰");
        // One search character is enough to drop "大众", while "丰田" must still be shown for the tap
        // that follows.
        assertFalse(texts(root).contains("大众"));
        tap(root, "丰田");
        // Only the R.id.recycler subtree is read, so "卡罗拉" cannot be matched from the brand list
        // behind the drawer.
        assertTrue(texts(screen.findViewById(R.id.recycler)).contains("卡罗拉"));
        tap(screen.findViewById(R.id.recycler), "卡罗拉");

        assertTrue(screen.isFinishing());
        assertEquals(200, shadowOf(screen).getResultCode());
        BrandCxPostBean chosen = (BrandCxPostBean) shadowOf(screen).getResultIntent().getSerializableExtra("brandBean");
        assertEquals("丰田", chosen.getBrand_name());
        assertEquals("卡罗拉", chosen.getVehicle_name());
        // Vehicle id 3 for "卡罗拉" is the same id that SelectBrandSeriesModelTest expects as the
        // string "3" in vehicleId.
        assertEquals(3, chosen.getVehicle_id());
    }

    @Test
    public void anOrderTheServerDoesNotKnowIsReported() {
        // The Backend does not know order 999; no screen state is checked afterwards, only the
        // toast.
        open(new Intent().putExtra("order_id", 999));

        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    private static SelectBrandCxActivity open(Intent extras) {
        // setClass keeps the caller's extras on the intent. The Backend is settled after setup,
        // before the screen is returned to be read.
        Intent intent = extras.setClass(RuntimeEnvironment.getApplication(), SelectBrandCxActivity.class);
        SelectBrandCxActivity screen = Robolectric.buildActivity(SelectBrandCxActivity.class, intent).setup().get();
        Backend.settle();
        return screen;
    }
}
