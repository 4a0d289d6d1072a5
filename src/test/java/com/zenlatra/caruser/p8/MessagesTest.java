package com.zenlatra.caruser.p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.p10.Screens;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.message.activity.NewMessageActivity;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;
import com.zenlatra.caruser.util.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void explore() {
        SPUtils.putString(ACacheConstant.ISGUIDE, "s");
        SPUtils.putString("token", "seed-token-user1");
        SPUtils.putString("userid", "1");
        TabManagerActivity tabs = (TabManagerActivity) App.launch();
        tabs.getTabWidget().getChildTabViewAt(3).performClick();
        App.settle();
        NewMyActivity my = (NewMyActivity) tabs.getCurrentActivity();
        System.out.println("MY " + Screens.texts(my.getWindow().getDecorView()));
        App.click(my, R.id.iv_message);
        NewMessageActivity messages = App.next();
        App.settle();
        System.out.println("MSG " + Screens.texts(messages.getWindow().getDecorView()));
        ViewPager pager = messages.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        App.settle();
        System.out.println("MSG2 " + Screens.texts(messages.getWindow().getDecorView()));
    }
}
