/*
 * Runs the loan quota test as user 1. fillDetails enters the name, ID card number and consent;
 * button_two moves from the details page to the questions and then through each answer, and the
 * result screen shows the quota and the cars within it. The first test goes in from the home tab
 * and checks that a finished test, stored in test_infos with is_finish 1, makes the same entry
 * open the result straight away. The second starts the test screen alone and checks each refusal
 * of button_two, including the SMS code asked for when another mobile is typed.
 */
package com.zenlatra.caruser.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.lookcar.bean.LookCarListBean;
import com.zenlatra.caruser.ui.main.activity.CreditResultActivity;
import com.zenlatra.caruser.ui.main.activity.CreditTestActivity;
import com.zenlatra.caruser.ui.main.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The loan-quota test from the home tab: details, answers, then the quota and cars within it. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {
    /**
     * Identity number that fillDetails types into et_card_no.
     */
    private static final String ID_CARD = "330702199001011237";

    @Before
    public void setUp() {
        Backend.reset();
        Lists.loggedIn();
    }

    @Test
    public void answeredTestGivesQuotaAndCarsAndHomeThenShowsTheResult() {
        HomeActivity home = HomeTabTest.home();
        // iv_test on the home tab starts the quota test screen.
        App.click(home, R.id.iv_test);
        App.settle();
        CreditTestActivity test = App.next();
        fillDetails(test);
        App.click(test, R.id.button_two);
        App.settle();
        // ll_info is hidden once the details are accepted, which leaves the questions.
        assertEquals(View.GONE, test.findViewById(R.id.ll_info).getVisibility());
        // Each remaining question gets one pick, followed by button_two; the last click starts the
        // result screen.
        for (int answer : new int[]{R.id.RadioB, R.id.RadioC, R.id.RadioD}) {
            App.click(test, answer);
            App.click(test, R.id.button_two);
        }

        CreditResultActivity result = App.next();
        // The result screen is idled five seconds before ll_success is checked as visible.
        App.idleFor(5);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_success).getVisibility());
        assertEquals("4.5万", text(result, R.id.tv_money));
        assertEquals("15%", text(result, R.id.scales));
        List<String> cars = new ArrayList<>();
        for (LookCarListBean.Data c : Lists.<LookCarListBean.Data>rows(result, R.id.recycler)) cars.add(c.getCx_title());
        assertEquals(List.of("飞度", "宝来", "雷凌", "朗逸"), cars);
        // Only the first test_infos row is read, and is_finish 1 marks the test as done.
        JsonObject info = Backend.coll("test_infos").get(0).getAsJsonObject();
        assertEquals(1, info.get("is_finish").getAsInt());

        // The same home entry now opens the result screen directly, with ll_process hidden.
        App.click(home, R.id.iv_test);
        App.settle();
        CreditResultActivity shown = App.next();
        assertEquals("4.5万", text(shown, R.id.tv_money));
        assertEquals(View.GONE, shown.findViewById(R.id.ll_process).getVisibility());
    }

    @Test
    public void anotherPhoneNeedsItsSmsCode() {
        CreditTestActivity test = org.robolectric.Robolectric.buildActivity(CreditTestActivity.class).setup().get();
        App.settle();
        // On an empty form the first check is the real name.
        App.click(test, R.id.button_two);
        assertEquals("请输入真实姓名", Lists.toast());

        fillDetails(test);
        // Typing a mobile other than user 1's 13800000001 shows ll_button_code.
        App.type(test, R.id.et_mobile, "13900001111");
        assertEquals(View.VISIBLE, test.findViewById(R.id.ll_button_code).getVisibility());
        App.click(test, R.id.button_two);
        assertEquals("请输入验证码", Lists.toast());

        App.click(test, R.id.btn_countdown);
        App.settle();
        String code = Backend.smsCode("13900001111");
        // The wrong code is built from the one that was sent: 1111 if it was 0000, otherwise 0000,
        // so it never matches.
        App.type(test, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        App.click(test, R.id.button_two);
        assertEquals("验证码错误", Lists.toast());
        // After a wrong code the details page stays on screen.
        assertEquals(View.VISIBLE, test.findViewById(R.id.ll_info).getVisibility());

        // A new code is requested and typed exactly as Backend.smsCode gives it for that mobile.
        App.click(test, R.id.btn_countdown);
        App.settle();
        App.type(test, R.id.et_code, Backend.smsCode("13900001111"));
        App.click(test, R.id.button_two);
        App.settle();
        assertEquals(View.GONE, test.findViewById(R.id.ll_info).getVisibility());
        // The saved details carry the newly verified mobile.
        assertTrue(Backend.coll("test_infos").get(0).getAsJsonObject().get("mobile").getAsString().equals("13900001111"));
    }

    /**
     * Fills only the name, card number and consent; the mobile field is left as the screen filled
     * it.
     */
    private static void fillDetails(CreditTestActivity test) {
        App.type(test, R.id.et_name, "张三");
        App.type(test, R.id.et_card_no, ID_CARD);
        ((CheckBox) test.findViewById(R.id.check_is_agree)).setChecked(true);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
