/*
 * Runs the short video screens under Robolectric. setUp resets the Backend, stores a token and
 * registers 30-second media info with ShadowMediaPlayer for five video URLs. layOut gives views a
 * 1080 by 1920 size so rows and pager pages get bound, and playerIn finds the VideoView in the
 * swipe pager's page at a given position. The tests open a video from the waterfall list and swipe
 * to the next one, play a knowledge video inside its row, read the texts of the talks column's
 * rows, and open a car's detail from the look-car video.
 */
package com.zenlatra.caruser.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.activity.CarVideoActivity;
import com.zenlatra.caruser.ui.main.activity.KnowCarActivity;
import com.zenlatra.caruser.ui.main.activity.SayCarActivity;
import com.zenlatra.caruser.ui.main.activity.VideoListActivity;
import com.zenlatra.caruser.ui.main.activity.VideoTikToActivity;
import com.zenlatra.caruser.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Short videos: the waterfall list, the swipe-through player, and the car-knowledge list that plays in its rows. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    @Before
    public void setUp() {
        Backend.reset();
        SPUtils.putString("token", "seed-token-user1");
        for (int id : new int[]{101, 102, 103, 111, 112}) {
            // ShadowMediaPlayer needs media info registered for a source before a player can use
            // it; MediaInfo(30000, 0) means a 30000 ms duration and a 0 ms preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.carshop.example/video/rim-" + id + ".mp4"),
                    new ShadowMediaPlayer.MediaInfo(30000, 0));
        }
    }

    private static void layOut(View view) {
        // The same fixed phone size is used for lists and for the pager, whose pages and rows are
        // bound only once laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The player in the page at this position of the swipe-through pager, or null. */
    private static VideoView<?> playerIn(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup container = pager.getChildAt(i).findViewById(R.id.container);
            // A page is matched by its left edge, position times the pager width, for example left
            // 1080 for position 1 in a 1080-wide pager; child 0 of the page's container must
            // already be a VideoView.
            if (container.getChildAt(0) instanceof VideoView && pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return (VideoView<?>) container.getChildAt(0);
            }
        }
        // Null when no page at that position holds a player yet.
        return null;
    }

    @Test
    public void viewerOpensAShortVideoFromTheListAndSwipesToTheNext() {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, new Intent()).setup().get();
        Backend.settle();
        RecyclerView cards = list.findViewById(R.id.recycler_view);
        layOut(cards);
        assertEquals(3, cards.getAdapter().getItemCount());
        // The click goes to root_view inside the card, not to the card's itemView.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_view).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoTikToActivity.class.getName(), open.getComponent().getClassName());

        VideoTikToActivity player = Robolectric.buildActivity(VideoTikToActivity.class, open).setup().get();
        Backend.settle();
        ViewPager pager = player.findViewById(R.id.vvp);
        // The pager is laid out before the first playerIn lookup, since that lookup matches pages
        // by their laid-out left edges.
        layOut(pager);
        Backend.settle();
        assertTrue(playerIn(pager, 0).isPlaying());

        // After the page change the pager is laid out again so the new page sits at its own left
        // edge and playerIn can find it.
        pager.setCurrentItem(1, false);
        layOut(pager);
        Backend.settle();
        assertTrue(playerIn(pager, 1).isPlaying());

        // sharing goes to the share service, which reports its failure
        pager.getChildAt(1).findViewById(R.id.tv_share).performClick();
        // Here the share panel is a PopupWindow, read from the application's shadow instead of
        // from ShadowDialog.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        panel.getContentView().findViewById(R.id.weixin).performClick();
        Backend.settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        // Besides the failure toast, the shares collection must hold exactly 1 entry, so the share
        // request did reach the Backend.
        assertEquals(1, Backend.coll("shares").size());
    }

    @Test
    public void aKnowledgeVideoPlaysInItsRow() {
        KnowCarActivity know = Robolectric.buildActivity(KnowCarActivity.class, new Intent()).setup().get();
        Backend.settle();
        RecyclerView rows = know.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // the list lies below the banner: the user scrolls to the second video
        rows.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.player_container);
        container.performClick();
        Backend.settle();
        // The click on player_container is expected to have put a playing VideoView in as the
        // container's first child.
        assertTrue(((VideoView<?>) container.getChildAt(0)).isPlaying());
    }

    @Test
    public void theTalksListOpensWithItsOwnColumn() {
        SayCarActivity say = Robolectric.buildActivity(SayCarActivity.class, new Intent()).setup().get();
        Backend.settle();
        RecyclerView rows = say.findViewById(R.id.recycler_view);
        layOut(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        // the talks column (type 7): its two videos have 1 and 0 likes
        assertEquals(java.util.List.of("开始播放", "看车", "大众朗逸 2021款", "2.98万", "2680", "车辆详情", "1", "浏览 10 次", "开始播放", "看车", "0", "浏览 10 次"), App.texts(rows));
    }

    @Test
    public void theLookCarVideoShowsItsIntroAndCarsThatOpenTheirDetail() {
        // started by the car detail's video button with this extra
        CarVideoActivity look = Robolectric.buildActivity(CarVideoActivity.class,
                new Intent().putExtra("name", "视频看车")).setup().get();
        Backend.settle();
        RecyclerView cars = look.findViewById(R.id.recycler_like);
        layOut(cars);
        // The check runs over the whole decor view, since the name extra and the car name can sit
        // outside the recycler_like list.
        assertTrue(App.texts(look.getWindow().getDecorView()).containsAll(java.util.List.of("视频看车", "大众朗逸 2021款 1.5L 自动舒适版")));
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(look).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped car's uv_id is passed on to the detail as a string extra.
        assertEquals("1", detail.getStringExtra("uv_id"));
    }
}
