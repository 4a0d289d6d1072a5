/*
 * Checks account changes for seed user 1 against Backend's users collection. Each test starts from
 * a reset Backend, with SPUtils holding user 1's token, id and mobile, and builds the screen
 * directly. After every click it calls App.settle, so server answers arrive before anything is
 * asserted. Both the password change and the cancellation end by emptying the token and starting
 * LoginNewActivity.
 */
package com.zenlatra.caruser.startandlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.ChangePhoneActivity;
import com.zenlatra.caruser.ui.ChangePwdActivity;
import com.zenlatra.caruser.ui.LogoutActivity;
import com.zenlatra.caruser.ui.LogoutApplyActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account of a logged-in user (seed user 1): password, bound phone, cancellation. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The mobile stored for user 1 at the start. The phone-change test moves it to App.MOBILE.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        // Reset runs first, so records changed by an earlier test do not carry over.
        Backend.reset();
        SPUtils.putString("token", "seed-token-user1");
        SPUtils.putString("userid", "1");
        SPUtils.putString(ACacheConstant.MOBILE, PHONE);
    }

    @Test
    public void changePasswordThenLoginAgain() {
        ChangePwdActivity screen = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        App.type(screen, R.id.et_old_pwd, "pass1234");
        App.type(screen, R.id.et_new_pwd, "new12345");
        // A confirmation that differs from the new password is refused with a toast before the
        // matching retry.
        App.type(screen, R.id.et_new_pwd_sure, "new54321");
        App.click(screen, R.id.button);
        App.settle();
        assertEquals("新密码和确认密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());

        App.type(screen, R.id.et_new_pwd_sure, "new12345");
        App.click(screen, R.id.button);
        App.settle();
        // After success, the password is stored as typed, the token is emptied to "" and the login
        // screen is started.
        assertEquals("new12345", user1().get("password").getAsString());
        assertEquals("", SPUtils.getString("token"));
        assertEquals(LoginNewActivity.class.getName(), App.started().getComponent().getClassName());
    }

    @Test
    public void changeBoundPhoneBySmsCode() {
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        App.type(screen, R.id.et_phone, App.MOBILE);
        App.click(screen, R.id.tv_code);
        App.settle();
        // Code "0" is refused, and the bound mobile stays PHONE.
        App.type(screen, R.id.et_code, "0");
        App.click(screen, R.id.btn_sure);
        App.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, user1().get("mobile").getAsString());

        // A fresh code is requested before the right one is typed; Backend.smsCode returns the
        // code issued for that number.
        App.click(screen, R.id.tv_code);
        App.settle();
        App.type(screen, R.id.et_code, Backend.smsCode(App.MOBILE));
        App.click(screen, R.id.btn_sure);
        App.settle();
        assertEquals(App.MOBILE, user1().get("mobile").getAsString());
    }

    @Test
    public void cancelAccountAfterSmsCheck() {
        LogoutActivity info = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        App.click(info, R.id.btn_commit);
        // btn_commit on the info screen starts LogoutApplyActivity.
        LogoutApplyActivity apply = App.next();
        App.click(apply, R.id.btn_code);
        App.settle();
        // Committing with no code typed stops at a toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // btn_countdown sends the SMS code to PHONE, the bound number.
        App.click(apply, R.id.btn_countdown);
        App.settle();
        App.type(apply, R.id.et_code, Backend.smsCode(PHONE));
        App.click(apply, R.id.btn_code);
        App.settle();
        // Cancellation removes user 1 from the collection entirely, so no remaining record has id
        // "1".
        for (JsonElement u : Backend.coll("users")) {
            assertNotEquals("1", u.getAsJsonObject().get("id").getAsString());
        }
        assertEquals("", SPUtils.getString("token"));
        assertEquals(LoginNewActivity.class.getName(), App.started().getComponent().getClassName());
    }

    /**
     * Looks user 1 up by id on each call so it sees the current record; throws AssertionError when
     * the record is gone.
     */
    private static JsonObject user1() {
        for (JsonElement u : Backend.coll("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals("1")) return u.getAsJsonObject();
        }
        throw new AssertionError("user 1 is gone");
    }
}
