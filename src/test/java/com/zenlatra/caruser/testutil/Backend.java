package com.zenlatra.caruser.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backend stand-in (stubs/backend) as the tests see it. `mvn test` starts it before the tests
 * on the ports in backend.httpPort / backend.httpsPort, and surefire's proxy settings send the
 * app's calls to it. Call reset() in @Before, let the app make its calls, then settle().
 */
public final class Backend {
    private Backend() {
    }

    /** Puts the stand-in's state back to its seed (seed/*.json): users, codes, tokens, data. */
    public static void reset() {
        admin("reset");
    }

    /** The last SMS code the stand-in sent to the phone, or null. */
    public static String smsCode(String mobile) {
        JsonObject data = admin("sms?mobile=" + URLEncoder.encode(mobile, StandardCharsets.UTF_8)).getAsJsonObject("data");
        return data.get("code").isJsonNull() ? null : data.get("code").getAsString();
    }

    /** The rows of one of the stand-in's collections, to check what the app's calls changed. */
    public static JsonArray coll(String name) {
        return admin("coll?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8)).getAsJsonArray("data");
    }

    /**
     * Runs the main looper until the app's calls (OkGo's client and any other clients given) have
     * all answered and their callbacks have run; fails after 15 s.
     */
    public static void settle(OkHttpClient... others) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            main.idle();
            if (inFlight(others) == 0) {
                main.idle();
                if (inFlight(others) == 0 && main.isIdle()) return;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("app calls still running after 15 s");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int inFlight(OkHttpClient... others) {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        int n = d.runningCallsCount() + d.queuedCallsCount();
        for (OkHttpClient c : others) n += c.dispatcher().runningCallsCount() + c.dispatcher().queuedCallsCount();
        return n;
    }

    private static JsonObject admin(String call) {
        String url = "http://127.0.0.1:" + Integer.getInteger("backend.httpPort", 18080) + "/_admin/" + call;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new AssertionError("backend stand-in not reachable at " + url
                    + " (mvn test starts it; by hand: stubs/backend/backend.sh run)", e);
        }
    }
}
