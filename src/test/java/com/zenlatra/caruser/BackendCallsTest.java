/*
 * Runs real OkGo posts under Robolectric against the Backend test helper, which is reset before
 * each test. The single test walks a sign-in: request a code, fail with a wrong code, log in with
 * the right one, then make an order call with the token and with an altered token. Each post waits
 * on Backend.settle before reading its answer.
 */
package com.zenlatra.caruser;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zenlatra.caruser.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's calls, made as ServicePro makes them (OkGo posts to the app's own URLs, http and
 * https), reach the backend stand-in: an SMS code login gives a token that a later call accepts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendCallsTest {
    private static final String MOBILE = "13811112222";

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void smsCodeLoginGivesTokenThatLaterCallsAccept() {
        assertEquals("1", post("http://app-backend.example/user/app/api", "api_name", "send_code", "mobile", MOBILE).get("code").getAsString());
        String code = Backend.smsCode(MOBILE);

        // Appending a digit gives a code that differs from the sent one, which must be refused
        // with code 0.
        JsonObject refused = post("https://api.carshop.example/user/app/api", "api_name", "login", "mobile", MOBILE, "code", code + "9");
        assertEquals("0", refused.get("code").getAsString());
        JsonObject login = post("https://api.carshop.example/user/app/api", "api_name", "login", "mobile", MOBILE, "code", code);
        assertEquals("1", login.get("code").getAsString());
        String token = login.getAsJsonObject("data").get("token").getAsString();

        assertEquals("1", post("http://app-backend.example/user/user_order/api", "api_name", "get_lately_order_msg", "token", token).get("code").getAsString());
        // An altered token makes the same call answer -3 instead of 1.
        assertEquals("-3", post("http://app-backend.example/user/user_order/api", "api_name", "get_lately_order_msg", "token", token + "x").get("code").getAsString());
    }

    /**
     * Params come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on the
     * last name.
     */
    private static JsonObject post(String url, String... params) {
        PostRequest<JsonObject> request = OkGo.post(url);
        for (int i = 0; i < params.length; i += 2) request.params(params[i], params[i + 1]);
        // A one-slot array lets the callback hand its result out; it stays null if no success
        // arrived before settle returned.
        JsonObject[] answer = new JsonObject[1];
        request.execute(new AbsCallback<JsonObject>() {
            @Override
            public JsonObject convertResponse(okhttp3.Response response) throws Throwable {
                return JsonParser.parseString(response.body().string()).getAsJsonObject();
            }

            @Override
            public void onSuccess(Response<JsonObject> response) {
                answer[0] = response.body();
            }

            @Override
            public void onError(Response<JsonObject> response) {
                // A failed call ends the test with the request's exception as cause.
                throw new AssertionError(response.getException());
            }
        });
        Backend.settle();
        return answer[0];
    }
}
