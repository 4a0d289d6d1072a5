/*
 * Covers three screens: the new message screen opened from the My tab, a push notification click,
 * and the older message list opened from the older My screen. Each test runs after Backend.reset
 * as user 1, using that user's token. Where a tap leads is checked through the Intent it started:
 * the component class and the extras the target screen reads.
 */
package com.zenlatra.caruser.favouritesandmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.service.MyUmengNotificationClickHandler;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.MessageActivity;
import com.zenlatra.caruser.ui.UmengInfoActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.message.activity.NewMessageActivity;
import com.zenlatra.caruser.ui.orderDetail.OrderDetailActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The message screen (system and activity messages, and where each leads), a push, and the older list. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void systemAndActivityMessagesLeadToOrderCarOrPage() {
        // The message icon on the My tab starts the new message screen.
        App.click(Mine.myTab(), R.id.iv_message);
        NewMessageActivity messages = App.next();
        List<String> shown = Mine.texts(messages);
        assertTrue(shown.containsAll(List.of("保证金待支付", "您关注的车辆降价了", "系统升级通知")));

        // Type above 3: the order; 1 to 3: the car (order_id holds its id); none: nothing opens.
        Mine.tap(messages, "保证金待支付");
        Intent order = App.started();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("4", order.getStringExtra("OrderId"));
        Mine.tap(messages, "您关注的车辆降价了");
        Intent car = App.started();
        assertEquals(CarDetailActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("1", car.getStringExtra("uv_id"));

        // Switching to the 活动消息 tab lists activity messages, which open a web page instead of an
        // order or a car.
        Mine.tap(messages, "活动消息");
        Mine.tap(messages, "年终购车节");
        Intent page = App.started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h5.carshop.example/pages/activity/year-end.html", page.getStringExtra("url"));
        assertEquals("7", page.getStringExtra("event_id"));
        assertTrue(page.getBooleanExtra("isBanner", false));
    }

    @Test
    public void openingAPushOpensTheMessages() throws Exception {
        // The token is stored first, as Mine.myTab does, so the push is handled for a logged-in
        // user 1.
        SPUtils.putString("token", "seed-token-user1");
        // The handler is read from the push agent's private notificationClickHandler field with
        // ReflectionHelpers, so the test exercises whichever handler the app registered when it
        // started.
        UmengNotificationClickHandler handler = ReflectionHelpers.getField(PushAgent.getInstance(RuntimeEnvironment.getApplication()), "notificationClickHandler");
        // A message whose custom value is order goes straight to dealWithCustomAction, as a tap on
        // that notification would send it.
        handler.dealWithCustomAction(RuntimeEnvironment.getApplication(), new UMessage(new JSONObject("{\"custom\":\"order\"}")));
        // The registered handler must be the app's own subclass.
        assertTrue(handler instanceof MyUmengNotificationClickHandler);
        NewMessageActivity messages = App.next();
        assertTrue(Mine.texts(messages).contains("保证金待支付"));
    }

    @Test
    public void olderMessageListOpensAMessage() {
        // The older list is the screen that the older My screen's iv_message entry opens.
        MessageActivity list = Mine.fromLegacyMy(R.id.iv_message);
        Mine.tap(list, "欢迎使用");
        Intent one = App.started();
        assertEquals(UmengInfoActivity.class.getName(), one.getComponent().getClassName());
        // The url extra carries the message's HTML body and not a link.
        assertEquals("<p>感谢您注册示例车，祝您购车愉快</p>", one.getStringExtra("url"));
    }
}
