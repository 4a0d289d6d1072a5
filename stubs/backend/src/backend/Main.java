// Backend stand-in for the app's server (not to be had here): a small HTTP(S) server that answers
// the app's API calls from in-memory state seeded from stubs/backend/seed/*.json. The app's URLs
// stay as written; the JVM's proxy settings send every request here: plain HTTP arrives on
// backend.httpPort in absolute form, HTTPS as CONNECT on backend.httpsPort, answered with TLS
// under the key made at build time (backend.sh). See README.md, "Backend stand-in".
package backend;

import backend.parts.StartAndLogin;
import backend.parts.Tools;
import backend.parts.Location;
import backend.parts.ESign;
import backend.parts.Home;
import backend.parts.CarDetail;
import backend.parts.Orders;
import backend.parts.Pay;
import backend.parts.MyCentre;
import backend.parts.AfterSales;
import backend.parts.FavouritesAndMessages;
import backend.parts.Content;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Main {
    /** The parts of the app's API, one file each (backend/parts). */
    static final Api.Part[] PARTS = {
            new StartAndLogin(), new Home(), new CarDetail(), new Orders(), new Pay(), new MyCentre(),
            new AfterSales(), new FavouritesAndMessages(), new Content(), new Tools(), new Location(), new ESign(),
    };

    public static void main(String[] args) throws Exception {
        String bind = System.getProperty("backend.host", "127.0.0.1");
        int httpPort = Integer.getInteger("backend.httpPort", 18080);
        int httpsPort = Integer.getInteger("backend.httpsPort", 18443);
        String keystore = System.getProperty("backend.keystore", "target/backend/server.p12");
        char[] pass = System.getProperty("backend.keystorePassword", "changeit").toCharArray();

        Api api = new Api(new Store(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed"))));
        for (Api.Part part : PARTS) part.register(api);

        // One request thread for both servers: handlers need no locking.
        ExecutorService one = Executors.newSingleThreadExecutor();
        HttpServer http = HttpServer.create(new InetSocketAddress(bind, httpPort), 64);
        http.createContext("/", api::serve);
        http.setExecutor(one);
        http.start();

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", api::serve);
        https.setExecutor(one);
        https.start();

        ServerSocket connect = new ServerSocket(httpsPort, 64, InetAddress.getByName(bind));
        Thread acceptor = new Thread(() -> acceptConnects(connect, https.getAddress().getPort()), "connect");
        acceptor.start();

        Long parent = Long.getLong("backend.parentPid");
        if (parent != null) {
            ProcessHandle.of(parent).ifPresentOrElse(p -> p.onExit().thenRun(() -> System.exit(0)), () -> System.exit(0));
        }
        log("listening http " + bind + ":" + httpPort + ", https (CONNECT) " + bind + ":" + httpsPort);
    }

    /** HTTPS proxy side: answers each CONNECT and relays the bytes to the local TLS server. */
    private static void acceptConnects(ServerSocket server, int tlsPort) {
        while (true) {
            try {
                Socket client = server.accept();
                new Thread(() -> tunnel(client, tlsPort), "tunnel").start();
            } catch (IOException e) {
                log("connect acceptor: " + e);
                return;
            }
        }
    }

    private static void tunnel(Socket client, int tlsPort) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            // The head is read byte by byte: a buffered reader would swallow the TLS hello after it.
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) >= 0) {
                head.write(b);
                String h = head.toString(StandardCharsets.ISO_8859_1);
                if (h.endsWith("\r\n\r\n")) break;
            }
            String first = head.toString(StandardCharsets.ISO_8859_1).split("\r\n", 2)[0];
            if (!first.startsWith("CONNECT ")) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            try (Socket tls = new Socket(InetAddress.getLoopbackAddress(), tlsPort)) {
                Thread back = new Thread(() -> pump(tls, c), "tunnel-back");
                back.start();
                pump(c, tls);
                back.join();
            }
        } catch (IOException | InterruptedException e) {
            // the client or the TLS server closed the connection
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
            to.shutdownOutput();
        } catch (IOException e) {
            // closed
        }
    }

    static synchronized void log(String s) {
        System.out.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + s);
        System.out.flush();
    }
}
