package com.zenlatra.caruser.p4;

import static com.zenlatra.caruser.p4.Screens.click;
import static com.zenlatra.caruser.p4.Screens.extras;
import static com.zenlatra.caruser.p4.Screens.next;
import static com.zenlatra.caruser.p4.Screens.open;
import static com.zenlatra.caruser.p4.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The co-lessee of an order at its deposit step (order 4), asked for before the financing lease form. */
@RunWith(RobolectricTestRunner.class)
public class CoLesseeTest {
    private Activity choose;

    /** The order detail opens the reviewed co-lessees of the user when asked to add one. */
    @Before
    public void setUp() {
        Screens.loggedIn();
        choose = open("ui.current.CommonOrderListActivity", extras("order_id", "4"));
    }

    @Test
    public void choosingAReviewedCoLesseeAddsItToTheOrder() {
        assertTrue(texts(choose).contains("金华市示例汽车服务有限公司"));
        RecyclerView companies = choose.findViewById(R.id.recyclerView);
        companies.getChildAt(0).performClick();
        click(choose, R.id.button);
        assertEquals(3000, shadowOf(choose).getResultCode());
        JsonObject info = Backend.coll("orders").get(3).getAsJsonObject().getAsJsonObject("info");
        assertEquals(1, info.get("order_lessss").getAsInt());
        assertEquals(1, info.get("lessee_id").getAsInt());
    }

    @Test
    public void aNewCoLesseeNeedsEveryDetail() {
        click(choose, R.id.fl_right);
        Activity add = next(choose, "ui.current.CommonTenantActivity");
        click(add, R.id.button);
        assertEquals("公司名称不能为空", Screens.toast());
        Screens.type(add, R.id.et_company, "义乌市示例贸易有限公司");
        click(add, R.id.button);
        assertEquals("纳税人识别号不能为空", Screens.toast());
        assertEquals(1, Backend.coll("lessees").size());
    }
}
