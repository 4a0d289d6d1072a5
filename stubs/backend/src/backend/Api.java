package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Routes each request by host, path and api_name to a part's handler and writes its answer in
 * the app's envelope {"code": "1", "msg": ..., "data": ...}. A handler returns the data (a
 * JsonElement, a row, a list, any object Gson can write; null is written as {}, JsonNull.INSTANCE
 * as null), or a Reply made
 * with reply()/json(); it throws refuse(msg) for a refused request (code "0") and Req.needUser()
 * throws code "-3" for a token the stand-in does not know. Unrouted image paths get a small PNG,
 * .html paths a small page, anything else 404 (logged as MISS).
 * Admin paths for tests (any host): /_admin/ping, /_admin/reset, /_admin/sms?mobile=, /_admin/coll?name=.
 */
public final class Api {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A part of the app's API: registers its endpoints (the classes in parts/, listed in Main). */
    public interface Part {
        void register(Api api);
    }

    /** An answer with another code than "1" ("0" refused, "-3" unknown token, ...). */
    public static final class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A complete answer: status, content type and body. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    public final Store store;
    public final Auth auth;
    private final Map<String, Handler> routes = new HashMap<>();
    private byte[] png;

    Api(Store store) {
        this.store = store;
        this.auth = new Auth(store);
    }

    /** An endpoint on every host: path as the app writes it, apiName null or "" for a path-only route. */
    public void on(String path, String apiName, Handler h) {
        on("*", path, apiName, h);
    }

    /** An endpoint on one host only (checked before the every-host routes). */
    public void on(String host, String path, String apiName, Handler h) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        String key = host + " " + p + " " + (apiName == null ? "" : apiName);
        if (routes.put(key, h) != null) throw new IllegalStateException("endpoint registered twice: " + key);
    }

    public static Fail refuse(String msg) {
        return new Fail("0", msg);
    }

    /** The envelope with any code and message. */
    public static Reply reply(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
        return json(o);
    }

    /** Success ("1") with a message the app may show. */
    public static Reply ok(String msg, Object data) {
        return reply("1", msg, data);
    }

    /** A body in another shape than the envelope. */
    public static Reply json(JsonElement whole) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(whole).getBytes(StandardCharsets.UTF_8));
    }

    /** A body that is not JSON (a file): its content type and bytes. */
    public static Reply file(String type, byte[] body) {
        return new Reply(200, type, body);
    }

    /** A JSON object from key/value pairs: obj("id", 1, "name", "x"). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** The page of a list the request asks for: page (from 1) and pagesize/page_size/size/limit (10). */
    public static <T> List<T> page(List<T> list, Req r) {
        int size = r.i("pagesize", r.i("page_size", r.i("size", r.i("limit", 10))));
        int page = Math.max(1, r.i("page", 1));
        int from = (int) Math.min(list.size(), (long) (page - 1) * Math.max(size, 1));
        return list.subList(from, (int) Math.min(list.size(), (long) from + Math.max(size, 1)));
    }

    void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String line = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            Req r = new Req(this, ex);
            line = r.method + " " + r.host + r.path + (r.apiName.isEmpty() ? "" : " " + r.apiName);
            reply = r.path.startsWith("/_admin/") ? admin(r) : route(r);
        } catch (Fail f) {
            reply = reply(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace(System.out);
            reply = new Reply(500, "application/json; charset=utf-8", GSON.toJson(
                    obj("code", "0", "msg", "stand-in error: " + e, "data", new JsonObject())).getBytes(StandardCharsets.UTF_8));
        }
        Main.log(line + " -> " + (reply.status == 404 ? "MISS 404" : reply.status + " " + summary(reply)));
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private Reply route(Req r) throws Exception {
        Handler h = null;
        for (String host : new String[]{r.host, "*"}) {
            if (h == null) h = routes.get(host + " " + r.path + " " + r.apiName);
        }
        for (String host : new String[]{r.host, "*"}) {
            if (h == null) h = routes.get(host + " " + r.path + " ");
        }
        if (h != null) {
            Object out = h.handle(r);
            return out instanceof Reply ? (Reply) out : ok("success", out);
        }
        String p = r.path.toLowerCase();
        if (p.matches(".*\\.(png|jpe?g|gif|webp|bmp)$")) return new Reply(200, "image/png", png());
        if (p.matches(".*\\.html?$")) {
            return new Reply(200, "text/html; charset=utf-8",
                    "<html><body><p>stand-in page</p></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(404, "application/json; charset=utf-8", GSON.toJson(
                obj("code", "0", "msg", "no such endpoint", "data", new JsonObject())).getBytes(StandardCharsets.UTF_8));
    }

    private Reply admin(Req r) {
        switch (r.path) {
            case "/_admin/ping":
                return ok("pong", null);
            case "/_admin/reset":
                store.reset();
                return ok("reset", null);
            case "/_admin/sms":
                return ok("sms", obj("mobile", r.p("mobile"), "code", auth.lastCode(r.p("mobile", ""))));
            case "/_admin/coll":
                JsonArray a = new JsonArray();
                store.coll(r.p("name", "")).all().forEach(a::add);
                return ok("coll", a);
            default:
                throw refuse("no such admin call");
        }
    }

    private static String summary(Reply reply) {
        String s = new String(reply.body, 0, Math.min(reply.body.length, 120), StandardCharsets.UTF_8);
        return reply.type.startsWith("application/json") ? s.replace('\n', ' ') : reply.type;
    }

    private byte[] png() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, 0x9E9E9E);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }
}
