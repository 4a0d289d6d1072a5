package com.zenlatra.caruser.startandlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.GuideActivity;
import com.zenlatra.caruser.ui.LaucherActivity;
import com.zenlatra.caruser.ui.MiPushActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opening the app: splash, location fix, advert, guide, and the way in from a push. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void setUp() {
        // Tests write rows such as advert_clicks and open_times, so without a reset a size of 1 or
        // a row at index 0 could come from an earlier test.
        Backend.reset();
    }

    @Test
    public void firstLaunchFixesLocationThenPagesThroughGuideToLogin() {
        // Nothing is seeded, so this is a fresh install; the city is read back from what the
        // location fix stored while the splash ran.
        GuideActivity guide = (GuideActivity) App.launch();
        assertEquals("金华市", SPUtils.getString(ACacheConstant.ADRESS_CITY));

        ViewPager pages = guide.findViewById(R.id.banner);
        assertEquals(3, pages.getAdapter().getCount());
        View enter = guide.findViewById(R.id.tv_enter);
        // Passing false switches page at once; the enter button stays hidden on page 1 and shows
        // only on the last page, index 2 of 3.
        pages.setCurrentItem(1, false);
        assertEquals(View.GONE, enter.getVisibility());
        pages.setCurrentItem(2, false);
        assertEquals(View.VISIBLE, enter.getVisibility());

        enter.performClick();
        // The other tests seed this same "s" under ISGUIDE to skip the guide.
        assertEquals("s", SPUtils.getString(ACacheConstant.ISGUIDE));
        assertEquals(LoginNewActivity.class.getName(), App.started().getComponent().getClassName());
    }

    @Test
    public void advertTapOpensItsPageAndCountsTheClickThenTabs() {
        // The guide flag, a token and a user id make the splash treat this as a returning,
        // logged-in user, so splash() waits for the advert's skip counter.
        SPUtils.putString(ACacheConstant.ISGUIDE, "s");
        SPUtils.putString("token", "seed-token-user1");
        SPUtils.putString("userid", "1");
        ActivityController<LaucherActivity> splash = App.splash();

        App.click(splash.get(), R.id.iv_advertising);
        Intent page = App.started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h5.carshop.example/pages/advert/1.html", page.getStringExtra("url"));
        // The click count goes out as an HTTP call, so the collection is read only after settling.
        App.settle();
        assertEquals(1, Backend.coll("advert_clicks").size());

        // Back from the page, the splash goes on: a logged-in user reaches the tabs.
        splash.pause().resume();
        assertEquals(TabManagerActivity.class.getName(), App.started().getComponent().getClassName());
        App.settle();
        // The open is recorded under the seeded user id "1".
        assertEquals("1", Backend.coll("open_times").get(0).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void advertSkipWithoutTokenGoesToLogin() {
        // No token is seeded, so skipping the advert must lead to login rather than the tabs.
        SPUtils.putString(ACacheConstant.ISGUIDE, "s");
        ActivityController<LaucherActivity> splash = App.splash();

        App.click(splash.get(), R.id.layout_skip);
        assertEquals(LoginNewActivity.class.getName(), App.started().getComponent().getClassName());
        // Only once: the advert's timer and the location fix start nothing more.
        App.idleFor(5);
        // started() already took the login intent from the list, so null here means five more
        // seconds of the advert's timer and the location fix started no second screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pushClickOpensTheTabs() throws Exception {
        MiPushActivity push = Robolectric.buildActivity(MiPushActivity.class).setup().get();
        // The message carries only a title and a text, with no extras naming a target.
        push.onMessage(new UMessage(new JSONObject("{\"title\":\"订单提醒\",\"text\":\"您的订单有新进度\"}")));

        // The activity finishes after it has started the tabs, so waiting for finishing ensures
        // the start is already in the list.
        App.until(push::isFinishing);
        Intent tabs = App.started();
        assertEquals(TabManagerActivity.class.getName(), tabs.getComponent().getClassName());
        assertTrue(tabs.getBooleanExtra("isPush", false));
    }
}
