/*
 * Tests of the club points pages with the seeded user logged in through a stored token and mobile
 * number. open builds a screen from an empty intent and waits for its requests. The sign-in test
 * checks the score before and after signing in, the saved member score, and the URLs that the
 * detail and mall buttons pass to the web view screen, including the mall token. The rank test
 * checks the member's own placing and the number of rows.
 */
package com.zenlatra.caruser.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.main.activity.ScoreExchangeActivity;
import com.zenlatra.caruser.ui.main.activity.ScoreHomeActivity;
import com.zenlatra.caruser.ui.main.activity.ScoreRankActivity;
import com.zenlatra.caruser.ui.main.activity.WebViewScoreActivity;
import com.zenlatra.caruser.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Club points: the member signs in for the day, opens the points detail and mall pages, and sees the rank. */
@RunWith(RobolectricTestRunner.class)
public class ClubPointsTest {

    @Before
    public void setUp() {
        Backend.reset();
        // the seeded user, logged in
        SPUtils.putString("token", "seed-token-user1");
        // The mobile is stored because the mall token expected in the detail URL is derived from
        // it.
        SPUtils.putString(ACacheConstant.MOBILE, "13800000001");
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Each screen starts from an empty intent, and the backend settles so its first data is
        // shown.
        T activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
        Backend.settle();
        return activity;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void memberSignsInForTheDayAndOpensThePointsPages() {
        ScoreExchangeActivity points = open(ScoreExchangeActivity.class);
        assertEquals("30", text(points, R.id.tv_score));
        assertEquals("签到", text(points, R.id.btn_sign));

        // Signing in raises the score from 30 to 35, renames the button and disables it, so the
        // day's sign-in cannot be repeated.
        points.findViewById(R.id.btn_sign).performClick();
        Backend.settle();
        assertEquals("35", text(points, R.id.tv_score));
        assertEquals("已签到", text(points, R.id.btn_sign));
        assertFalse(points.findViewById(R.id.btn_sign).isEnabled());
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // Element 2 of the seeded club_members collection is this member's record, whose saved
        // score must match the shown 35.
        JsonElement me = Backend.coll("club_members").get(2);
        assertEquals(35, me.getAsJsonObject().get("score").getAsInt());

        // the points detail page of the mall, with the mall token the server gave
        points.findViewById(R.id.btn_detail).performClick();
        Intent detail = shadowOf(points).getNextStartedActivity();
        assertEquals(WebViewScoreActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("积分明细", detail.getStringExtra("title"));
        // The expected token is "mall-1-" followed by the hexadecimal form of the mobile number's
        // Java hashCode.
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").endsWith("orderDetail?token=mall-1-" + Integer.toHexString("13800000001".hashCode())));

        // the points mall: a tile opens its page with the token and the tile's item
        points.findViewById(R.id.btn_score).performClick();
        Intent mall = shadowOf(points).getNextStartedActivity();
        ScoreHomeActivity home = Robolectric.buildActivity(ScoreHomeActivity.class, mall).setup().get();
        Backend.settle();
        RecyclerView tiles = home.findViewById(R.id.recycler_board);
        // measure(0, 0) passes UNSPECIFIED specs; the layout that follows still creates the tile
        // holders, so position 1 can be clicked.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent tile = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewScoreActivity.class.getName(), tile.getComponent().getClassName());
        assertTrue(tile.getStringExtra("url"), tile.getStringExtra("url").contains("selectPage?token=mall-1-"));
        // The second tile's URL carries the mall token and an item parameter whose value is 2.
        assertTrue(tile.getStringExtra("url"), tile.getStringExtra("url").contains("&item={\"item\":2"));
    }

    @Test
    public void rankShowsTheMemberAmongTheOthers() {
        ScoreRankActivity rank = open(ScoreRankActivity.class);
        // the member's own row: third, among the top three
        assertEquals("3", text(rank, R.id.tv_ranking));
        assertEquals("榜上有名", text(rank, R.id.value_des));
        RecyclerView list = rank.findViewById(R.id.recyclerView);
        // The rank list holds three rows, the top three.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
