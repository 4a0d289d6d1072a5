package com.zenlatra.caruser.aftersales;

import static com.zenlatra.caruser.aftersales.Flow.click;
import static com.zenlatra.caruser.aftersales.Flow.open;
import static com.zenlatra.caruser.aftersales.Flow.toast;
import static com.zenlatra.caruser.testutil.App.type;
import static com.zenlatra.caruser.tools.Screens.tap;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.AboutActivity;
import com.zenlatra.caruser.ui.HelpActivity;
import com.zenlatra.caruser.ui.MyActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.OpinnionActivity;
import com.zenlatra.caruser.ui.main.activity.ProblemListActivity;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;
import com.zenlatra.caruser.util.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The common problems (from the My tab of a new user, without orders), the help topics and the about page (from
 * the legacy My screen, which the host starts) and the feedback form (opened directly; the settings screen starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Before
    public void setUp() {
        Flow.login(Flow.NEW_USER);
    }

    @Test
    public void readTheCommonProblems() {
        // a new user (logged in from the start), without orders: the My tab's 购车问答 row
        SPUtils.putString("token", "");
        TabManagerActivity tabs = App.login();
        tabs.getTabWidget().getChildTabViewAt(3).performClick();
        App.settle();
        click((NewMyActivity) tabs.getCurrentActivity(), R.id.ll_mobile);
        ProblemListActivity problems = App.next();
        assertTrue(texts(problems.findViewById(R.id.tv_title)).contains("常见问题"));
        assertTrue(texts(problems.findViewById(R.id.listview))
                .containsAll(List.of("首付最低多少？", "客服小王", "首付最低一成，具体以方案为准。", "多久可以提车？")));
    }

    @Test
    public void readHelpTopicsByCategory() {
        HelpActivity help = fromLegacyMy(R.id.ll_help);
        View topics = help.findViewById(R.id.listview);
        assertEquals(List.of("购车流程", "金融贷款", "售后服务"), texts(help.findViewById(R.id.gridview)));
        assertEquals(List.of("如何预约看车？", "定金可以退吗？"), texts(topics));

        tap(topics, "定金可以退吗？");
        App.settle();
        assertEquals(List.of("如何预约看车？", "定金可以退吗？", "订单审核通过前可申请退还定金。"), texts(topics));

        tap(help.findViewById(R.id.gridview), "售后服务");
        App.settle();
        assertEquals(List.of("如何申请保险理赔？"), texts(topics));
    }

    /** Another category tapped while a topic's answer is on its way: the new category's topics show. */
    @Test
    public void anotherCategoryWhileATopicLoads() {
        HelpActivity help = fromLegacyMy(R.id.ll_help);
        View topics = help.findViewById(R.id.listview);
        tap(topics, "定金可以退吗？");
        tap(help.findViewById(R.id.gridview), "售后服务");
        App.settle();
        assertEquals(List.of("如何申请保险理赔？"), texts(topics));
    }

    @Test
    public void readTheAboutPage() {
        AboutActivity about = fromLegacyMy(R.id.ll_about);
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("关于我们"));
    }

    /** The screen an entry of the legacy My screen (which the host starts) opens. */
    private static <T extends Activity> T fromLegacyMy(int entry) {
        click(open(MyActivity.class), entry);
        return App.next();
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
