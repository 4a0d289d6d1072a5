/*
 * Covers the rim content screens under Robolectric, with a Backend reset and a stored token before
 * each test. Tabs of a ViewPager are found through shownList, which picks the child page lined up
 * with the pager's scroll. Rows are tapped either through the adapter's item click listener or,
 * after laidOut gives the RecyclerView a 1080 by 1920 layout, through bound row views. Started
 * screens are read from the shadow's next started intent and, where checked further, built as
 * activities of their own. The checks cover item counts, intent extras, a posted comment, an
 * essay's like count after a rebind, and the toast shown when a video's share data did not load.
 */
package com.zenlatra.caruser.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.WebViewCarActivity;
import com.zenlatra.caruser.ui.main.activity.EssayListActivity;
import com.zenlatra.caruser.ui.main.activity.OwnerStoryListActivity;
import com.zenlatra.caruser.ui.rim.activity.MainRimActivity;
import com.zenlatra.caruser.ui.rim.activity.NewVideoDetailActivity;
import com.zenlatra.caruser.ui.rim.activity.RimActivity;
import com.zenlatra.caruser.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rim columns: knowledge videos, essays and car news in tabs; the video tabs, a video's detail with comments and recommendations. */
@RunWith(RobolectricTestRunner.class)
public class RimTest {

    @Before
    public void setUp() {
        Backend.reset();
        SPUtils.putString("token", "seed-token-user1");
    }

    /** The list of the rim tab shown now. */
    private static RecyclerView shownList(android.app.Activity rim) {
        // Reads the view_pager of any activity passed in, so it serves both RimActivity and
        // MainRimActivity.
        ViewPager pager = rim.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A ViewPager also keeps neighbouring pages as children, so the shown page is the
            // child whose left edge equals the scroll offset, for example a page at left 2160
            // while scrollX is 2160; that page must also hold recycler_view.
            if (page.getLeft() - pager.getScrollX() == 0 && page.findViewById(R.id.recycler_view) != null) {
                return page.findViewById(R.id.recycler_view);
            }
        }
        // Fails the test instead of returning null, so callers can use the result directly.
        throw new AssertionError("no list shown");
    }

    @Test
    public void readerBrowsesTheColumnsAndOpensAnEssay() {
        // as the home's 更多 over the hot videos opens it
        RimActivity rim = Robolectric.buildActivity(RimActivity.class, new Intent().putExtra("isShowKnow", true)).setup().get();
        Backend.settle();
        ViewPager pager = rim.findViewById(R.id.view_pager);
        // With isShowKnow set, the tab shown first lists 2 items.
        assertEquals(2, shownList(rim).getAdapter().getItemCount());

        // Jumping to tab 3 without smooth scrolling puts its page in view at once for shownList,
        // and the settle gives the Backend time to answer that tab before its count is read.
        pager.setCurrentItem(3, false);
        Backend.settle();
        RecyclerView essays = shownList(rim);
        assertEquals(2, essays.getAdapter().getItemCount());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) essays.getAdapter();
        // The item click listener is called directly with position 0 instead of clicking a row, so
        // the essay list needs no layout here.
        adapter.getOnItemClickListener().onItemClick(adapter, essays, 0);
        Intent essay = shadowOf(rim).getNextStartedActivity();
        assertEquals(WebViewCarActivity.class.getName(), essay.getComponent().getClassName());
        assertEquals("http://h5.carshop.example/pages/essay/201.html", essay.getStringExtra("url"));
        // The started intent is fed into a new WebViewCarActivity to check that the url extra is
        // the address its WebView actually loads.
        WebViewCarActivity page = Robolectric.buildActivity(WebViewCarActivity.class, essay).setup().get();
        assertEquals("http://h5.carshop.example/pages/essay/201.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        pager.setCurrentItem(4, false);
        Backend.settle();
        // Tab 4, the last one checked, lists 1 item.
        assertEquals(1, shownList(rim).getAdapter().getItemCount());
    }

    /** Taps the first row of a screen's list and returns the page it opens. */
    private static Intent openFirst(android.app.Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, rows, 0);
        // getNextStartedActivity hands back the screen's queued started intent and removes it from
        // the queue, so each call sees the next one; the adapter must be a BaseQuickAdapter with
        // an item click listener set.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void readerOpensAnEssayAndAnOwnerStoryFromTheirLists() {
        EssayListActivity essays = Robolectric.buildActivity(EssayListActivity.class, new Intent()).setup().get();
        Backend.settle();
        Intent essay = openFirst(essays, R.id.listview);
        assertEquals("http://h5.carshop.example/pages/essay/201.html", essay.getStringExtra("url"));
        // The essay list also passes a typeName extra along with the url.
        assertEquals("爆点资讯", essay.getStringExtra("typeName"));

        OwnerStoryListActivity stories = Robolectric.buildActivity(OwnerStoryListActivity.class, new Intent()).setup().get();
        Backend.settle();
        Intent story = openFirst(stories, R.id.listview);
        // Owner stories open in the same WebViewCarActivity that essays use.
        assertEquals(WebViewCarActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("http://h5.carshop.example/pages/story/301.html", story.getStringExtra("url"));
    }

    @Test
    public void viewerOpensAVideoFromItsTabAndCommentsBesideItsRecommendations() {
        // the video tabs as the home menu's 懂车一刻 opens them: on the second tab
        MainRimActivity tabs = Robolectric.buildActivity(MainRimActivity.class, new Intent().putExtra("pos", 1)).setup().get();
        Backend.settle();
        // laidOut is needed because the tap below goes through the bound row view and not through
        // the adapter's listener.
        RecyclerView videos = laidOut(shownList(tabs));
        assertEquals(2, videos.getAdapter().getItemCount());
        // The row's own click starts the detail, and its intent is then built into a
        // NewVideoDetailActivity.
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        NewVideoDetailActivity detail = Robolectric.buildActivity(NewVideoDetailActivity.class, intent).setup().get();
        Backend.settle();
        assertEquals("懂车一刻：发动机保养", ((TextView) detail.findViewById(R.id.tv_video_name)).getText().toString());
        // the other video of the column is recommended
        RecyclerView recommended = detail.findViewById(R.id.recycler_view);
        // The detail's recycler_view holds the recommendations: 1 item, out of the column's 2
        // videos.
        assertEquals(1, recommended.getAdapter().getItemCount());

        // Tapping commentText opens an input dialog, and sendIv sends what was typed into
        // et_input_message.
        detail.findViewById(R.id.commentText).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("讲得清楚");
        input.findViewById(R.id.sendIv).performClick();
        Backend.settle();
        JsonArray comments = Backend.coll("comments");
        JsonObject mine = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals("讲得清楚", mine.get("content").getAsString());
        // comment_type is checked as 2, and rel_id 111 ties the comment to the opened video.
        assertEquals("2", mine.get("comment_type").getAsString());
        assertEquals("111", mine.get("rel_id").getAsString());
    }

    /** Lays a list out on a phone-sized screen so its rows are bound. */
    private static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs force the list to 1080 by 1920, and laying it out at that size binds the
        // rows that fit, so findViewHolderForAdapterPosition returns them instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aLikedEssayKeepsItsLikeWhenItsRowIsBoundAgain() {
        RimActivity rim = Robolectric.buildActivity(RimActivity.class, new Intent().putExtra("isShowKnow", true)).setup().get();
        Backend.settle();
        ((ViewPager) rim.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        Backend.settle();
        RecyclerView essays = laidOut(shownList(rim));
        // tv_collection in the essay row shows the like count, 3 before the click.
        TextView likes = essays.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_collection);
        assertEquals("3", likes.getText().toString());
        likes.performClick();
        Backend.settle();
        assertEquals("4", likes.getText().toString());
        // the row is bound again, as when it scrolls back into view
        essays.getAdapter().notifyItemChanged(0);
        laidOut(essays);
        assertEquals("4", ((TextView) essays.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_collection)).getText().toString());
    }

    @Test
    public void sharingAVideoWhoseDetailDidNotLoadAsksToTryAgain() {
        // a video taken down after the list that links it was loaded
        Intent intent = new Intent().putExtra("rel_id", 999).putExtra("title", "懂车一刻：发动机保养")
                .putExtra("url", "http://media.carshop.example/video/rim-111.mp4").putExtra("views", "10");
        // rel_id 999 names a video the detail cannot load, while the extras still give the screen
        // a title, a url and a view count.
        NewVideoDetailActivity detail = Robolectric.buildActivity(NewVideoDetailActivity.class, intent).setup().get();
        Backend.settle();
        detail.findViewById(R.id.tv_share).performClick();
        // The share panel is the latest dialog; tapping its weixin option with no share data
        // loaded should bring up the retry toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.weixin).performClick();
        Backend.settle();
        assertEquals("分享信息加载中，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
