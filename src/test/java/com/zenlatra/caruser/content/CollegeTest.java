/*
 * Tests of the college pages: a car-review article with its comments and likes, and a video detail
 * with links to other videos. open finds a row of school_articles by id and puts it, converted to
 * a SchoolInfoBean, into the intent under "collegeBean", the way the list hands it on. comments
 * reads the comment adapter's data list directly. The tests check the shown texts and the
 * collections written by commenting, liking and viewing.
 */
package com.zenlatra.caruser.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.main.activity.CollegeArticleDetailActivity;
import com.zenlatra.caruser.ui.main.activity.CollegeVideoDetailActivity;
import com.zenlatra.caruser.ui.main.bean.FirstLevelBean;
import com.zenlatra.caruser.ui.main.bean.SchoolInfoBean;
import com.zenlatra.caruser.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The college: a car-review article with its comments (read, write, like), and a video with the other videos. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {

    @Before
    public void setUp() {
        Backend.reset();
        SPUtils.putString("token", "seed-token-user1");
    }

    /** The college row with this id, as the college list hands it on. */
    private static Intent open(Class<?> screen, int id) {
        // The whole collection is scanned and the last row with a matching id is kept.
        JsonObject row = null;
        for (int i = 0; i < Backend.coll("school_articles").size(); i++) {
            JsonObject o = Backend.coll("school_articles").get(i).getAsJsonObject();
            if (o.get("id").getAsInt() == id) row = o;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("collegeBean", new Gson().fromJson(row, SchoolInfoBean.class));
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<FirstLevelBean> comments(CollegeArticleDetailActivity article) {
        RecyclerView list = article.findViewById(R.id.recycler_comment);
        // The adapter's backing data is read instead of the views, so comments count even when the
        // list has not been laid out.
        return ((BaseQuickAdapter<FirstLevelBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void readerCommentsOnAnArticleAndLikesIt() {
        CollegeArticleDetailActivity article = Robolectric.buildActivity(CollegeArticleDetailActivity.class,
                open(CollegeArticleDetailActivity.class, 1)).setup().get();
        Backend.settle();
        assertEquals("车评：朗逸开一年的感受", ((TextView) article.findViewById(R.id.tv_video_name)).getText().toString());
        assertEquals(1, comments(article).size());
        assertEquals("说得很实在", comments(article).get(0).getContent());

        // The comment box opens an input dialog; sending adds a second entry to college_comments,
        // and the new comment shows first in the list.
        article.findViewById(R.id.commentText).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("油耗确实低");
        input.findViewById(R.id.sendIv).performClick();
        Backend.settle();
        assertEquals(2, Backend.coll("college_comments").size());
        assertEquals("油耗确实低", comments(article).get(0).getContent());

        article.findViewById(R.id.ll_all_like).performClick();
        Backend.settle();
        JsonArray likes = Backend.coll("content_likes");
        // The like is the last entry of content_likes, recorded with kind "school" and the article
        // id as a string.
        JsonObject like = likes.get(likes.size() - 1).getAsJsonObject();
        assertEquals("school", like.get("kind").getAsString());
        assertEquals("1", like.get("target_id").getAsString());
    }

    @Test
    public void scrollingToTheEndOfTheCommentsLoadsTheNextPage() {
        CollegeArticleDetailActivity first = Robolectric.buildActivity(CollegeArticleDetailActivity.class,
                open(CollegeArticleDetailActivity.class, 1)).setup().get();
        Backend.settle();
        // Ten more comments bring the article to 11, one more than a page holds.
        for (int i = 1; i <= 10; i++) {
            first.findViewById(R.id.commentText).performClick();
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.et_input_message)).setText("第" + i + "条");
            input.findViewById(R.id.sendIv).performClick();
            Backend.settle();
        }

        // 11 comments now: the stand-in answers 10 a page
        CollegeArticleDetailActivity article = Robolectric.buildActivity(CollegeArticleDetailActivity.class,
                open(CollegeArticleDetailActivity.class, 1)).setup().get();
        Backend.settle();
        assertEquals(10, comments(article).size());
        RecyclerView list = article.findViewById(R.id.recycler_comment);
        // Laying the list out 20000 pixels tall brings its end into view, so the next page loads;
        // the 11th comment is the seeded one, which is the oldest and comes last.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        Backend.settle();
        assertEquals(11, comments(article).size());
        assertEquals("说得很实在", comments(article).get(10).getContent());
    }

    @Test
    public void aVideoShowsItsAbstract() {
        CollegeVideoDetailActivity video = Robolectric.buildActivity(CollegeVideoDetailActivity.class,
                open(CollegeVideoDetailActivity.class, 2)).setup().get();
        // The abstract is read right after setup, before any Backend.settle(), so it has to come
        // from the bean in the intent.
        assertEquals("新能源SUV试驾", ((TextView) video.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void viewerMovesFromAVideoToAnotherOne() {
        CollegeVideoDetailActivity video = Robolectric.buildActivity(CollegeVideoDetailActivity.class,
                open(CollegeVideoDetailActivity.class, 2)).setup().get();
        Backend.settle();
        assertEquals("视频：试驾新能源SUV", ((TextView) video.findViewById(R.id.tv_video_name)).getText().toString());
        RecyclerView others = video.findViewById(R.id.recycler_video);
        others.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        others.layout(0, 0, 1080, 1920);
        // Two other videos are listed; tapping the second one opens the video with id 3.
        assertEquals(2, others.getAdapter().getItemCount());

        others.findViewHolderForAdapterPosition(1).itemView.performClick();
        Backend.settle();
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(CollegeVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, ((SchoolInfoBean) next.getSerializableExtra("collegeBean")).id);
        // The current screen finishes as the next video opens, and exactly one view is recorded in
        // school_views.
        assertTrue(video.isFinishing());
        assertEquals(1, Backend.coll("school_views").size());
    }
}
