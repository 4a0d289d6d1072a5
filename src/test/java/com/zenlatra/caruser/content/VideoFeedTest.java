/*
 * Covers the Video tab from a logged-in start: feed() logs in through App, clicks tab 1 and
 * returns the current HomeVideoActivity. player() taps the third feed row and lays out the
 * VideoViewPageActivity that the tap starts. setUp resets the Backend and registers 30-second
 * media info with ShadowMediaPlayer for three post videos. Rows are bound by laying views out at
 * 1080 by 1920 before each lookup, and list dialogs are driven by index through their adapter's
 * item click listener. The checks read Backend collections, the latest toast, GSYVideoManager's
 * play position and the clipboard.
 */
package com.zenlatra.caruser.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.main.activity.HomeVideoActivity;
import com.zenlatra.caruser.ui.main.activity.VideoViewPageActivity;
import com.zenlatra.caruser.ui.main.fragment.CommentDialogFragment;
import com.zenlatra.caruser.util.SPUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The Video tab: the feed of official posts and videos with likes, then the full-page player that
 * swipes through them, with comments, reports, sharing and the service advisor.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

    @Before
    public void setUp() {
        Backend.reset();
        // the posts' videos, as the player would find them
        for (int id = 1; id <= 3; id++) {
            // Each post video gets a 30000 ms duration with no preparation delay, so the player
            // can start on it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.carshop.example/video/post-" + id + ".mp4"),
                    new ShadowMediaPlayer.MediaInfo(30000, 0));
        }
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View row(RecyclerView list, int position) {
        // The list is laid out on every call before the lookup, since a holder is only found for a
        // bound row.
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a list dialog (the report reasons, the share options). */
    private static void tap(Dialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The index picks an option by its order in the dialog's recycler list.
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** The Video tab, after logging in from the app's start. */
    private static HomeVideoActivity feed() {
        // App.login returns the tab host; its child tab 1 opens the feed, and App.settle runs
        // before getCurrentActivity is read.
        TabManagerActivity tabs = App.login();
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        App.settle();
        return (HomeVideoActivity) tabs.getCurrentActivity();
    }

    @Test
    public void viewerLikesAPostInTheFeedAndOpensItsVideo() {
        HomeVideoActivity feed = feed();
        RecyclerView list = feed.findViewById(R.id.recyclerView);
        // The feed holds 3 posts, and row 2, the third, is post 1 in the Backend.
        assertEquals(3, list.getAdapter().getItemCount());
        View third = row(list, 2);
        assertEquals("朗逸到店实拍", ((TextView) third.findViewById(R.id.name_tv)).getText().toString());

        third.findViewById(R.id.ll_like).performClick();
        Backend.settle();
        // The row's like count goes to 8, matching the likes field of post 1 in the Backend.
        assertEquals("8", ((TextView) third.findViewById(R.id.like_count_tv)).getText().toString());
        assertEquals(8, post(1).get("likes").getAsInt());

        third.performClick();
        Backend.settle();
        // Opening the row also counts a view: post 1's view field reaches 102.
        assertEquals(102, post(1).get("view").getAsInt());
        Intent open = App.started();
        assertEquals(VideoViewPageActivity.class.getName(), open.getComponent().getClassName());
        // playPosition is the tapped row's index, 2, and lastPage is checked as 1.
        assertEquals(2, open.getIntExtra("playPosition", -1));
        assertEquals(1, open.getIntExtra("lastPage", -1));
    }

    /**
     * Looks a post up by its id field in the posts collection and fails the test when none
     * matches.
     */
    private static JsonObject post(int id) {
        JsonArray posts = Backend.coll("posts");
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getAsJsonObject().get("id").getAsInt() == id) return posts.get(i).getAsJsonObject();
        }
        throw new AssertionError("no post " + id);
    }

    /** The player, opened from the Video tab on the third post. */
    private static VideoViewPageActivity player() {
        row(feed().findViewById(R.id.recyclerView), 2).performClick();
        App.settle();
        // App.next gives the activity built from the intent the tap started; its ViewPager2 is
        // laid out so the pages get bound.
        VideoViewPageActivity player = App.next();
        layOut(player.findViewById(R.id.view_pager2));
        Backend.settle();
        return player;
    }

    private static View page(VideoViewPageActivity player, int position) {
        // Child 0 of a ViewPager2 is its inner RecyclerView, through which pages are found by
        // adapter position.
        RecyclerView pages = (RecyclerView) ((ViewPager2) player.findViewById(R.id.view_pager2)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void viewerSwipesToTheNextVideoCommentsOnItAndAnswersTheComment() {
        VideoViewPageActivity player = player();
        // The player starts on the tapped post, at play position 2.
        assertEquals(2, GSYVideoManager.instance().getPlayPosition());

        // a swipe down over most of a page, back to the second post (the pager's height is what it
        // has now: a late layout, after images load, may have changed it)
        ViewPager2 pager = player.findViewById(R.id.view_pager2);
        pager.beginFakeDrag();
        // Dragging down by 0.6 of the height goes past half a page, so once the looper has run for
        // a second the pager rests on the previous item, 1.
        pager.fakeDragBy(pager.getHeight() * 0.6f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, GSYVideoManager.instance().getPlayPosition());

        page(player, 1).findViewById(R.id.tv_comment).performClick();
        Backend.settle();
        // The comment sheet is a CommentDialogFragment added under the tag "tag".
        Fragment sheet = player.getSupportFragmentManager().findFragmentByTag("tag");
        assertTrue(sheet instanceof CommentDialogFragment);
        sheet.getView().findViewById(R.id.commentText).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("续航能有多少？");
        input.findViewById(R.id.sendIv).performClick();
        Backend.settle();
        JsonArray comments = Backend.coll("comments");
        JsonObject mine = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals("续航能有多少？", mine.get("content").getAsString());
        // comment_type is checked as 7, and rel_id 2 ties the comment to the post shown at page 1.
        assertEquals("7", mine.get("comment_type").getAsString());
        assertEquals("2", mine.get("rel_id").getAsString());

        // the comment in the sheet: a like, then an answer to it
        RecyclerView list = sheet.getView().findViewById(R.id.recycler_comment);
        layOut(list);
        // The new comment is row 0 of the sheet's list; liking it must add a comment_likes entry
        // that carries its id.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_like).performClick();
        Backend.settle();
        JsonArray likes = Backend.coll("comment_likes");
        assertEquals(mine.get("id"), likes.get(likes.size() - 1).getAsJsonObject().get("comment_id"));
        // The list is laid out again before the next lookup, since the like may have rebound row
        // 0.
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commentBtn).performClick();
        Dialog answer = ShadowDialog.getLatestDialog();
        ((EditText) answer.findViewById(R.id.et_input_message)).setText("官方续航五百公里");
        answer.findViewById(R.id.sendIv).performClick();
        Backend.settle();
        comments = Backend.coll("comments");
        JsonObject reply = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals("官方续航五百公里", reply.get("content").getAsString());
        // The answer is stored as a new comment whose parent_id is the first comment's id.
        assertEquals(mine.get("id"), reply.get("parent_id"));
    }

    @Test
    public void viewerReportsAVideoAndSharingALinkOrAPosterFailsWithTheShareServiceMessage() {
        VideoViewPageActivity player = player();
        page(player, 2).findViewById(R.id.tv_share).performClick();
        // the last option reports the video, for the first reason
        tap(ShadowDialog.getLatestDialog(), 6);
        tap(ShadowDialog.getLatestDialog(), 0);
        Backend.settle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        JsonObject report = Backend.coll("reports").get(0).getAsJsonObject();
        assertEquals("非法内容", report.get("reason").getAsString());
        // The report's type_id is checked as 1.
        assertEquals("1", report.get("type_id").getAsString());

        page(player, 2).findViewById(R.id.tv_share).performClick();
        // Option 0 shares the link, and the toast must begin with the share failure prefix.
        tap(ShadowDialog.getLatestDialog(), 0);
        Backend.settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("分享失败"));

        // a poster of the post, shared to WeChat: the same failure
        ShadowToast.reset();
        page(player, 2).findViewById(R.id.tv_share).performClick();
        // Option 4 makes the poster; after a settle, option 0 of the poster's own dialog shares it
        // to WeChat.
        tap(ShadowDialog.getLatestDialog(), 4);
        Backend.settle();
        tap(ShadowDialog.getLatestDialog(), 0);
        Backend.settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
    }

    @Test
    public void aCopiedVideoLinkCarriesNoSessionToken() {
        VideoViewPageActivity player = player();
        page(player, 2).findViewById(R.id.tv_share).performClick();
        // the copy option
        tap(ShadowDialog.getLatestDialog(), 5);
        // Option 5 copies the link; the link must not contain the token that SPUtils holds at this
        // point.
        ClipboardManager clipboard = (ClipboardManager) player.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("http://h5.carshop.example/pages/post/1.html?userapp", link);
        assertFalse(link, link.contains(SPUtils.getString("token")));
    }
}
