/*
 * Covers the login and signup screens against a Backend that is reset before each test. Tests type
 * and click through the App helpers and read SMS codes from Backend.smsCode. They judge results by
 * SPUtils entries, toasts and the last started intent. The registration test hands
 * RegistActivity's result back to LoginActivity by hand, and the binding test passes the user_id
 * extra a payment-app login sends.
 */
package com.zenlatra.caruser.startandlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.LoginActivity;
import com.zenlatra.caruser.ui.RegistActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.login.activity.BindMobileActivity;
import com.zenlatra.caruser.ui.login.activity.CodeActivity;
import com.zenlatra.caruser.ui.main.activity.HelpMeChooseCarActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in (SMS code, password, Alipay + phone binding), registering, and the first car choice. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Backend is reset here; Robolectric gives each test a fresh application, so shared
        // preferences start empty too.
        Backend.reset();
    }

    @Test
    public void smsCodeLoginFromFirstLaunchReachesTabsAsNewUser() {
        // App.login drives the whole SMS login from first launch for App.MOBILE.
        App.login();
        JsonObject user = user("mobile", App.MOBILE);
        assertEquals(user.get("id").getAsString(), SPUtils.getString("userid"));
        // The nickname is the masked mobile: the first three digits, four stars, then the last
        // four.
        assertEquals("139****0000", SPUtils.getString(ACacheConstant.NICKNAME));
        // Scans every token with |=, so the flag ends true if any stored token equals the saved
        // one.
        boolean tokenKnown = false;
        for (JsonElement t : Backend.coll("tokens")) {
            tokenKnown |= t.getAsJsonObject().get("token").getAsString().equals(SPUtils.getString("token"));
        }
        assertTrue(tokenKnown);
    }

    @Test
    public void smsLoginChecksPhoneAndRefusesWrongCode() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        App.click(login, R.id.btn_countdown);
        App.settle();
        // Asking for a code with an empty phone field stops at a toast.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        App.type(login, R.id.et_phone, App.MOBILE);
        App.click(login, R.id.btn_countdown);
        App.settle();
        // Picks a code that differs from the issued one: if the issued code is 0000, 1111 is
        // typed, otherwise 0000.
        App.type(login, R.id.et_code, Backend.smsCode(App.MOBILE).equals("0000") ? "1111" : "0000");
        App.click(login, R.id.btn_login);
        App.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A refused login stores no token, so reading the missing key gives null here.
        assertNull(SPUtils.getString("token"));
    }

    /** The code request and the login, whose answer carries the session token, go over https. */
    @Test
    public void smsLoginGoesOverHttps() {
        // The userid check after the block shows that the login completed under the https-only
        // condition.
        App.httpsOnly(() -> {
            LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
            App.type(login, R.id.et_phone, App.MOBILE);
            App.click(login, R.id.btn_countdown);
            App.settle();
            App.type(login, R.id.et_code, String.valueOf(Backend.smsCode(App.MOBILE)));
            App.click(login, R.id.btn_login);
            App.settle();
        });
        assertEquals(user("mobile", App.MOBILE).get("id").getAsString(), SPUtils.getString("userid"));
    }

    @Test
    public void anEmptyPhoneLeavesTheCodeButtonReady() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        App.click(login, R.id.btn_countdown);
        App.settle();
        // Lets time pass. Had a countdown started, the button would still be disabled.
        App.idleFor(2);
        // no code was asked for, so no wait runs on the button
        assertTrue(login.findViewById(R.id.btn_countdown).isEnabled());
    }

    @Test
    public void registerThenLogInWithPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        App.click(login, R.id.tv_regist);
        // The tap only records the intent; RegistActivity is built from it so its extras match
        // what LoginActivity sent.
        Intent toRegist = App.started();
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, toRegist).setup().get();
        App.type(regist, R.id.et_phone, App.MOBILE);
        App.click(regist, R.id.btn_code);
        App.settle();
        App.type(regist, R.id.et_code, Backend.smsCode(App.MOBILE));
        App.type(regist, R.id.et_pwd, "pw123456");
        App.click(regist, R.id.btn_regist);
        App.settle();
        assertTrue(regist.isFinishing());
        // receiveResult passes the register screen's result code and intent back, and the phone
        // field is filled from them.
        shadowOf(login).receiveResult(toRegist, shadowOf(regist).getResultCode(), shadowOf(regist).getResultIntent());
        assertEquals(App.MOBILE, ((EditText) login.findViewById(R.id.et_phone)).getText().toString());

        App.type(login, R.id.et_pwd, "wrong");
        App.click(login, R.id.btn_login);
        App.settle();
        // A wrong password is refused with a toast, and no tabs screen starts.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        App.type(login, R.id.et_pwd, "pw123456");
        App.click(login, R.id.btn_login);
        App.settle();
        assertEquals(TabManagerActivity.class.getName(), App.started().getComponent().getClassName());
        // The registered password is stored as typed.
        assertEquals("pw123456", user("mobile", App.MOBILE).get("password").getAsString());
    }

    @Test
    public void alipayUserBindsPhoneBySmsCodeThenChoosesCar() {
        // AlipayLoginUtil opens the binding with the user id of an Alipay login that has no phone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class).putExtra("user_id", "11");
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, intent).setup().get();
        App.type(bind, R.id.et_mobile, App.MOBILE);
        App.click(bind, R.id.btn_code);
        App.settle();
        // Asking for a code moves to CodeActivity, which App.next builds.
        CodeActivity code = App.next();
        App.type(code, R.id.edit_text_view, Backend.smsCode(App.MOBILE));
        // No button is clicked: typing the full code into edit_text_view is enough for the binding
        // to complete.
        App.settle();

        // User 11 now has the mobile bound, is logged in as userid "11", and is sent to the car
        // choice screen.
        assertEquals(App.MOBILE, user("id", "11").get("mobile").getAsString());
        assertEquals("11", SPUtils.getString("userid"));
        assertEquals(HelpMeChooseCarActivity.class.getName(), App.started().getComponent().getClassName());
    }

    @Test
    public void firstLoginPicksBudgetAndPurposeForSuggestions() {
        // Only a token is set here; the choice screen's calls use it.
        SPUtils.putString("token", "seed-token-user1");
        HelpMeChooseCarActivity choose = Robolectric.buildActivity(HelpMeChooseCarActivity.class).setup().get();
        App.settle();
        RecyclerView budget = choose.findViewById(R.id.recyclerOne);
        RecyclerView purpose = choose.findViewById(R.id.recyclerTwo);
        // Manual layout creates the rows, so getChildAt returns views instead of null.
        layout(budget);
        layout(purpose);
        assertEquals(3, budget.getAdapter().getItemCount());
        assertEquals("[12万以下, 12-15万, 15万以上]", App.texts(budget).toString());

        // Taps the second budget row (index 1) and the first purpose row.
        budget.getChildAt(1).performClick();
        purpose.getChildAt(0).performClick();
        App.click(choose, R.id.btn_commit);
        App.settle();
        Intent tabs = App.started();
        assertEquals(TabManagerActivity.class.getName(), tabs.getComponent().getClassName());
        // Tapping the budget row at index 1 sends budget 2, so the extra is one above the row
        // index.
        assertEquals(2, tabs.getIntExtra("budget", 0));
        assertEquals("家用代步", tabs.getStringExtra("purpose"));
        // ISFirstLogin holds "s" once the first choice is committed.
        assertEquals("s", SPUtils.getString(ACacheConstant.ISFirstLogin));
    }

    private static void layout(RecyclerView list) {
        // Raw ints act as MeasureSpecs with mode UNSPECIFIED, so each list measures to fit its
        // content.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the first user whose field equals the value; throws AssertionError when none
     * matches.
     */
    private static JsonObject user(String field, String value) {
        for (JsonElement u : Backend.coll("users")) {
            if (u.getAsJsonObject().get(field).getAsString().equals(value)) return u.getAsJsonObject();
        }
        throw new AssertionError("no user with " + field + " " + value);
    }
}
