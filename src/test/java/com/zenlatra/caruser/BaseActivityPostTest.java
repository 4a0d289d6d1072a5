/*
 * Exercises a screen's post end to end under Robolectric with a local HTTPS server. setUp starts
 * the server and a plain socket that acts as the HTTPS proxy, points the JVM proxy properties at
 * it, stores a token and empties the shared client's connection pool; tearDown restores the
 * properties and closes both. Each test sets answer, opens ReservationDetailActivity with
 * appointment_id 7, and waits, idling the main looper, until the server has seen the form and the
 * screen has reacted. The server records the request URL and every form field, so the test can
 * check them and recompute the sign.
 */
package com.zenlatra.caruser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.ReservationDetailActivity;
import com.zenlatra.caruser.util.SPUtils;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A screen's request through BaseActivity.doUserPost (the reservation detail): it posts api_name,
 * the screen's values, the stored token, a timestamp and a sign to the user API address, and the
 * answer's data comes to the screen's onNetJSONObject; a failing answer shows the server's
 * message and leaves the screen as it is. The test's server stands in as the HTTPS proxy: it
 * answers CONNECT and serves the tunnel with the backend stand-in's key, which the test JVM trusts.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityPostTest {
    private HttpsServer server;
    private ServerSocket proxy;
    /**
     * Written by the server's handler thread and read by the test thread, hence the concurrent
     * map.
     */
    private final Map<String, String> received = new ConcurrentHashMap<>();
    private String path;
    /**
     * Set by each test before the screen opens; the handler reads it for every request.
     */
    private String answer;
    private String proxyHost;
    private String proxyPort;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(backendTls()));
        server.createContext("/", exchange -> {
            // The request reaches this server through the tunnel, so the URL the app asked for is
            // rebuilt from its Host header.
            path = "https://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                // Each form pair must hold an '=', or kv[1] throws; the split limit of 2 keeps any
                // '=' inside a value.
                String[] kv = pair.split("=", 2);
                received.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        proxy = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptConnects, "test-connect");
        acceptor.setDaemon(true);
        acceptor.start();
        // Earlier values are kept so tearDown can put them back, or clear them when they were
        // unset.
        proxyHost = System.getProperty("https.proxyHost");
        proxyPort = System.getProperty("https.proxyPort");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
        // The stored token the post is expected to send.
        SPUtils.putString("token", "tk-1");
        // The screens' shared client may still hold a connection to the backend stand-in from an
        // earlier test; this test's server stands in as the proxy only for new connections.
        Field client = BaseActivity.class.getDeclaredField("client");
        client.setAccessible(true);
        ((OkHttpClient) client.get(null)).connectionPool().evictAll();
    }

    @After
    public void tearDown() throws Exception {
        restore("https.proxyHost", proxyHost);
        restore("https.proxyPort", proxyPort);
        proxy.close();
        server.stop(0);
    }

    @Test
    public void answerDataFillsTheScreen() throws Exception {
        answer = "{\"code\":\"1\",\"msg\":\"\",\"data\":{\"vehicle_name\":\"Model 7\",\"appointment_name\":\"张三\","
                + "\"appointment_date\":\"1600000000\"}}";
        ReservationDetailActivity screen = open();
        TextView vehicle = screen.findViewById(R.id.tv_vehicle);
        // Waiting on both the sign and the filled field makes sure the request arrived and the
        // answer was shown before anything is checked.
        waitFor(() -> received.containsKey("sign") && vehicle.getText().length() > 0);

        assertEquals("https://api.carshop.example/app/user/api/", path);
        assertEquals("myAppointmentInfo", received.get("api_name"));
        assertEquals("7", received.get("appointment_id"));
        assertEquals("tk-1", received.get("token"));
        assertTrue(received.containsKey("timestamp"));
        // Rebuilds the sign: the salt, then each field but sign as key=value in sorted key order
        // joined by '&', hashed with MD5 into 32 lowercase hex digits; %032x keeps leading zeros
        // that BigInteger drops.
        StringBuilder signed = new StringBuilder("YOUR_SIGN_SALT");
        for (Map.Entry<String, String> e : new TreeMap<>(received).entrySet()) {
            if (!e.getKey().equals("sign")) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        assertEquals(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(signed.substring(0, signed.length() - 1).getBytes(StandardCharsets.UTF_8)))), received.get("sign"));
        assertEquals("Model 7", vehicle.getText().toString());
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void failingAnswerShowsServerMessage() {
        answer = "{\"code\":\"0\",\"msg\":\"预约不存在\"}";
        ReservationDetailActivity screen = open();
        waitFor(() -> "预约不存在".equals(ShadowToast.getTextOfLatestToast()));

        // A failing answer must leave the vehicle field empty.
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_vehicle)).getText().toString());
    }

    private static ReservationDetailActivity open() {
        Intent intent = new Intent().putExtra("appointment_id", "7");
        return Robolectric.buildActivity(ReservationDetailActivity.class, intent).setup().get();
    }

    /**
     * Idling the main looper runs the posted callbacks that deliver the answer to the screen;
     * polling every 5 ms, it fails after 15 seconds.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer in 15 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The backend stand-in's TLS key (a SAN for each of its https hosts), beside the trust store. */
    private static SSLContext backendTls() throws Exception {
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        char[] pass = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        // server.p12 must sit in the same folder as the trust store named by
        // javax.net.ssl.trustStore; without that property the path cannot be built.
        try (InputStream in = new FileInputStream(new java.io.File(new java.io.File(trustStore).getParentFile(), "server.p12"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // No trust managers are passed, since the server only presents its key and does not check
        // clients.
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    /** Answers each CONNECT and relays the tunnel's bytes to the test's TLS server. */
    private void acceptConnects() {
        // Runs until accept throws, which happens once tearDown closes the proxy socket.
        while (true) {
            try {
                Socket client = proxy.accept();
                new Thread(() -> tunnel(client), "test-tunnel").start();
            } catch (Exception e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client; Socket tls = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            // Reads the CONNECT request a byte at a time up to its blank line, so no TLS byte
            // after it is consumed; the requested host is ignored and every tunnel goes to this
            // server.
            while ((b = in.read()) >= 0) {
                head.write(b);
                if (head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) break;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            c.getOutputStream().flush();
            // The server-to-client direction runs on its own thread while this one copies client
            // to server; join waits for both before the sockets close.
            Thread back = new Thread(() -> pump(tls, c), "test-tunnel-back");
            back.start();
            pump(c, tls);
            back.join();
        } catch (Exception e) {
            // the client or the server closed the connection
        }
    }

    private static void pump(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            // Passes the end of stream on as a half-close, so the other side sees it while the
            // reverse direction keeps running.
            to.shutdownOutput();
        } catch (Exception e) {
            // closed
        }
    }

    private static void restore(String key, String value) {
        // A null value means the property was unset before the test.
        if (value == null) System.clearProperty(key);
        else System.setProperty(key, value);
    }
}
