/*
 * Drives the favourites screen, reached from the My tab as user 1, and then checks the backend
 * collections to see what each tap changed. Each test calls Backend.reset first. openFavorites
 * fills the favorites and root fields that the row taps use. Mine.tapInRow finds a row by its
 * shown text, climbs to that row and clicks a view by id inside it, so rows are picked by title
 * and not by position. liked, follows and video read the content_likes, car_follows and rim_videos
 * collections.
 */
package com.zenlatra.caruser.favouritesandmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.MyAttentionActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.my.activity.FavoriteActivity;
import com.zenlatra.caruser.ui.my.activity.FullScreenActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My favourites: the liked videos by column and the followed cars; unfollowing, playing and sharing. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * Full title of the first followed car, used both to find its row and to check that the row is
     * gone.
     */
    private static final String LAVIDA = "大众朗逸 2021款 1.5L 自动舒适版";

    /**
     * Set only by openFavorites, so a test must call it before using favorites or root.
     */
    private FavoriteActivity favorites;
    /**
     * Decor view of the favourites window, which Mine.tapInRow searches for row texts.
     */
    private View root;

    @Before
    public void setUp() {
        Backend.reset();
    }

    private void openFavorites() {
        // Opens the My tab, taps the shown text 收藏 and takes the screen that the tap started.
        favorites = Mine.open(Mine.myTab(), "收藏");
        root = favorites.getWindow().getDecorView();
    }

    @Test
    public void showsVideosAndCarsAndUnfollowsThem() {
        openFavorites();
        // Both column videos and both followed cars must be listed before anything is removed.
        assertTrue(Mine.texts(favorites).containsAll(List.of("养车技巧", "一分钟看懂朗逸", "懂车一刻：发动机保养",
                "说车：家用车怎么选", LAVIDA, "大众速腾 2021款 280TSI 舒适版")));

        // The row's tv_collection view unlikes the video at once, with no menu in between.
        Mine.tapInRow(root, "懂车一刻：发动机保养", R.id.tv_collection);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Mine.texts(favorites).contains("懂车一刻：发动机保养"));
        // A column video goes through its menu.
        Mine.tapInRow(root, "一分钟看懂朗逸", R.id.tv_menu);
        // The column video's menu shows as a popup window; its delete view removes the video, and
        // settle lets the call answer.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        App.settle();
        assertFalse(Mine.texts(favorites).contains("一分钟看懂朗逸"));
        // After the two removals, only id 121 is left among user 1's video likes.
        assertEquals(List.of("121"), liked("video"));

        Mine.tapInRow(root, LAVIDA, R.id.linear_list);
        // The car row starts the car detail screen with uv_id 1 for this car.
        Intent car = App.started();
        assertEquals(CarDetailActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("1", car.getStringExtra("uv_id"));
        // ll_delete in the same row unfollows the car, after which one car_follows row of user 1
        // remains.
        Mine.tapInRow(root, LAVIDA, R.id.ll_delete);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Mine.texts(favorites).contains(LAVIDA));
        assertEquals(1, follows().size());
    }

    @Test
    public void playsAndSharesAVideo() {
        openFavorites();
        // Tapping the row body opens the full-screen player with the title and video_id 111.
        Mine.tapInRow(root, "懂车一刻：发动机保养", R.id.list_item_container);
        Intent play = App.started();
        assertEquals(FullScreenActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("懂车一刻：发动机保养", play.getStringExtra("title"));
        assertEquals(111, play.getIntExtra("video_id", 0));
        // The view is reported three seconds after the video opens.
        App.idleFor(3);
        App.settle();
        // The views field of video 111 is read back as the string 11 once the delayed report has
        // answered.
        assertEquals("11", video("111").get("views").getAsString());

        Mine.tapInRow(root, "懂车一刻：发动机保养", R.id.share);
        Dialog pop = ShadowDialog.getLatestDialog();
        pop.findViewById(R.id.weixin).performClick();
        App.settle();
        // No share app here: the share service reports a failure.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        // The share pop is closed even though sharing failed.
        assertFalse(pop.isShowing());
    }

    @Test
    public void olderFollowListDeletesTheCheckedCars() {
        // Reached from the older My screen's ll_attention entry, which shows a price beside each
        // title.
        MyAttentionActivity older = Mine.fromLegacyMy(R.id.ll_attention);
        assertTrue(Mine.texts(older).containsAll(List.of(LAVIDA, "1.20万", "大众速腾 2021款 280TSI 舒适版", "1.54万")));
        Mine.tap(older, "编辑");
        Mine.tap(older, "删除");
        // Tapping 删除 with nothing checked only shows this toast and deletes nothing.
        assertEquals("请选择要删除的条目", ShadowToast.getTextOfLatestToast());
        // Checking one row's cb box and deleting removes one follow, so user 1 keeps one.
        Mine.tapInRow(older.getWindow().getDecorView(), LAVIDA, R.id.cb);
        Mine.tap(older, "删除");
        App.settle();
        assertEquals(1, follows().size());
        // Page 1 is fetched again after the task's two-second wait.
        App.until(() -> !Mine.texts(older).contains(LAVIDA) && Mine.texts(older).contains("大众速腾 2021款 280TSI 舒适版"));
    }

    /**
     * Returns target_id from each content_likes row of the given kind that belongs to user 1, in
     * collection order; the list is empty if none match.
     */
    private static List<String> liked(String kind) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : Backend.coll("content_likes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("kind").getAsString().equals(kind) && l.get("user_id").getAsString().equals("1")) ids.add(l.get("target_id").getAsString());
        }
        return ids;
    }

    /**
     * Rows of car_follows whose user_id is 1; the tests compare its size after unfollowing.
     */
    private static List<JsonObject> follows() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Backend.coll("car_follows")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals("1")) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /**
     * Finds a rim_videos row by its id compared as a string, and fails the test with an
     * AssertionError instead of returning null when no row matches.
     */
    private static JsonObject video(String id) {
        for (JsonElement e : Backend.coll("rim_videos")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError("no video " + id);
    }
}
