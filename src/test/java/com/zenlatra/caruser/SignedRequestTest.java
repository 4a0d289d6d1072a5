/*
 * Runs the app's request path against a local HttpServer, which decodes each form body into a
 * sorted map and answers with the JSON that the test set beforehand. Each test posts one fixed
 * request through MyOkGo with a JsonCallback and records what the callback received. The success
 * test then rebuilds the expected sign from the received fields and compares it with the sent one.
 * The login-error test registers a live activity first and checks that it is finishing afterwards.
 */
package com.zenlatra.caruser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;
import com.zenlatra.caruser.base.MyOkGo;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.util.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The path of every ServicePro call: MyOkGo posts a MyPostRequest, which adds the timestamp and
 * the sign, and JsonCallback reads the answer: a success code gives the bean, a login error (-3)
 * closes the open screens (MyApplication.extiApp) and reports the login message.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {
    private HttpServer server;
    /**
     * A TreeMap keeps keys sorted, which is the order the sign check concatenates them in.
     */
    private final Map<String, String> received = new TreeMap<>();
    /**
     * Set by each test before it posts, and read by the handler when it replies.
     */
    private String answer;

    @Before
    public void setUp() throws Exception {
        // Loopback only; port 0 lets the system pick a free port, which post reads back through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                // A limit of 2 keeps any '=' inside a value as part of that value.
                String[] kv = pair.split("=", 2);
                received.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // The content length is set to the exact byte count of the UTF-8 answer.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, so each test starts with a new server.
        server.stop(0);
    }

    @Test
    public void postIsSignedAndSuccessGivesBean() throws Exception {
        answer = "{\"code\":\"1\",\"msg\":\"ok\",\"data\":\"\"}";
        // A one-element array lets the anonymous callback store a result the test can read.
        String[] result = new String[1];
        post(new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                result[0] = bean.msg;
            }

            @Override
            public void onError(String msg) {
                result[0] = "error " + msg;
            }
        });

        assertEquals("ok", result[0]);
        assertEquals("get_city", received.get("api_name"));
        // Expected sign: the salt string, then every received key=value except sign in key order,
        // joined by '&' with the trailing '&' dropped, then the MD5 digest. For just api_name,
        // province_id and timestamp T, the input is the salt followed by
        // api_name=get_city&province_id=12&timestamp=T.
        StringBuilder signed = new StringBuilder("YOUR_SIGN_SALT");
        for (Map.Entry<String, String> e : received.entrySet()) {
            if (!e.getKey().equals("sign")) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        // A positive BigInteger printed with %032x keeps leading zeros, which gives the full 32
        // hex digits.
        String expected = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(signed.substring(0, signed.length() - 1).getBytes(StandardCharsets.UTF_8))));
        assertTrue(received.containsKey("timestamp"));
        assertEquals(expected, received.get("sign"));
    }

    @Test
    public void loginErrorClosesOpenScreens() {
        answer = "{\"code\":\"-3\",\"msg\":\"token\"}";
        // Registered with MyApplication so that the login error path has an open screen to finish.
        Activity screen = Robolectric.buildActivity(Activity.class).create().get();
        MyApplication.getInstance().addActivity(screen);
        String[] result = new String[1];
        post(new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                result[0] = "success";
            }

            @Override
            public void onError(String msg) {
                result[0] = msg;
            }
        });

        // The callback reports its own login message and not the server's "token" msg.
        assertEquals("登录异常,请重新登录.", result[0]);
        assertTrue(screen.isFinishing());
    }

    private void post(JsonCallback<SimpleBean> callback) {
        MyOkGo.<SimpleBean>post("http://127.0.0.1:" + server.getAddress().getPort() + "/app/vehicle/api")
                .params("api_name", "get_city")
                .params("province_id", "12")
                .execute(callback);
        // The asserts read the results as soon as this returns.
        Backend.settle();
    }
}
