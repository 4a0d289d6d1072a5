package com.zenlatra.caruser.p2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.main.activity.MainCouponDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A coupon's detail and claiming it, once. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    @Test
    public void couponIsClaimedOnceAndShowsClaimedAfterwards() {
        MainCouponDetailActivity coupon = open();
        assertEquals("购车立减2000元", text(coupon, R.id.productName));
        assertEquals(3, Lists.rows(coupon, R.id.recycler_view).size());
        assertEquals("领取", text(coupon, R.id.tv_coupon_btn));

        App.click(coupon, R.id.tv_coupon_btn);
        App.settle();
        assertEquals("已领取", text(coupon, R.id.tv_coupon_btn));
        assertEquals(1, Backend.coll("ticket_claims").size());

        App.click(coupon, R.id.tv_coupon_btn);
        assertEquals("已领取", Lists.toast());
        assertEquals("已领取", text(open(), R.id.tv_coupon_btn));
        assertEquals(1, Backend.coll("ticket_claims").size());
    }

    private static MainCouponDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainCouponDetailActivity.class)
                .putExtra("productID", "P1001").putExtra("saleid", "S1001");
        MainCouponDetailActivity coupon = Robolectric.buildActivity(MainCouponDetailActivity.class, intent).setup().get();
        App.settle();
        return coupon;
    }

    private static String text(MainCouponDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
