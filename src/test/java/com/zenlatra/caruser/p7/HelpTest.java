package com.zenlatra.caruser.p7;

import static com.zenlatra.caruser.p10.Screens.tap;
import static com.zenlatra.caruser.p10.Screens.texts;
import static com.zenlatra.caruser.p7.Flow.click;
import static com.zenlatra.caruser.p7.Flow.open;
import static com.zenlatra.caruser.p7.Flow.toast;
import static com.zenlatra.caruser.p7.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.AboutActivity;
import com.zenlatra.caruser.ui.HelpActivity;
import com.zenlatra.caruser.ui.OpinnionActivity;
import com.zenlatra.caruser.ui.main.activity.ProblemListActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The common problems (from the My tab, with its title), the help topics and the about page (from
 * the legacy My screens, no extras) and the feedback form (which nothing in the app starts).
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Before
    public void setUp() {
        Flow.login(Flow.NEW_USER);
    }

    @Test
    public void readTheCommonProblems() {
        ProblemListActivity problems = open(ProblemListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProblemListActivity.class).putExtra("title", "常见问题"));
        assertTrue(texts(problems.findViewById(R.id.tv_title)).contains("常见问题"));
        assertTrue(texts(problems.findViewById(R.id.listview))
                .containsAll(List.of("首付最低多少？", "客服小王", "首付最低一成，具体以方案为准。", "多久可以提车？")));
    }

    @Test
    public void readHelpTopicsByCategory() {
        HelpActivity help = open(HelpActivity.class);
        View topics = help.findViewById(R.id.listview);
        assertEquals(List.of("购车流程", "金融贷款", "售后服务"), texts(help.findViewById(R.id.gridview)));
        assertEquals(List.of("如何预约看车？", "定金可以退吗？"), texts(topics));

        tap(topics, "定金可以退吗？");
        Flow.settle();
        assertEquals(List.of("如何预约看车？", "定金可以退吗？", "订单审核通过前可申请退还定金。"), texts(topics));

        tap(help.findViewById(R.id.gridview), "售后服务");
        Flow.settle();
        assertEquals(List.of("如何申请保险理赔？"), texts(topics));
    }

    @Test
    public void readTheAboutPage() {
        AboutActivity about = open(AboutActivity.class);
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("关于我们"));
    }

    /** Empty feedback stays on the screen; sent feedback is stored and the screen closes. */
    @Test
    public void sendFeedback() {
        OpinnionActivity feedback = open(OpinnionActivity.class);
        click(feedback, R.id.button);
        assertEquals("意见不能为空!", toast());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.et_content, "希望增加夜间客服");
        click(feedback, R.id.button);
        assertEquals("感谢您的宝贵意见!", toast());
        assertTrue(feedback.isFinishing());
        JsonObject sent = Backend.coll("feedbacks").get(0).getAsJsonObject();
        assertEquals("希望增加夜间客服", sent.get("content").getAsString());
        assertEquals("1", sent.get("user_id").getAsString());
    }
}
