/*
 * Parses one HttpExchange into the fields the API handlers read, in a fixed order inside the
 * constructor. The host comes from an absolute-form URI, or else from the Host header. The raw
 * path is normalised and the whole body is read. The query string is read before the body, so
 * through putIfAbsent a query parameter wins over a body parameter of the same name, and apiName
 * is read last, from the merged map. Multipart parts are split by a byte search for the boundary:
 * a part with a filename goes to files and fileLists, and any other part goes to params.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One request as the handlers see it: host (without port), path (no trailing or double slash),
 * api_name, and the parameters of the query and the body (urlencoded, multipart or a JSON object)
 * in one map; uploaded files apart. user()/needUser() find the user of the "token" parameter.
 */
public final class Req {
    public final String method, host, path, apiName, contentType;
    public final byte[] body;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** Every file part of each name, in order (files keeps the last one of a name). */
    public final Map<String, List<Upload>> fileLists = new LinkedHashMap<>();
    private final Api api;

    /** A file part of a multipart body. */
    public static final class Upload {
        public final String filename, contentType;
        public final byte[] bytes;

        Upload(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    Req(Api api, HttpExchange ex) throws IOException {
        this.api = api;
        method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        String h = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
        host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        String p = uri.getRawPath() == null ? "/" : uri.getRawPath().replaceAll("/{2,}", "/");
        path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct;
        body = ex.getRequestBody().readAllBytes();
        form(uri.getRawQuery());
        String lct = contentType.toLowerCase(Locale.ROOT);
        if (lct.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8));
        } else if (lct.startsWith("multipart/")) {
            multipart(contentType.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (lct.startsWith("application/json") && body.length > 0) {
            JsonElement j = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (j.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.putIfAbsent(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        apiName = p("api_name", "");
    }

    public String p(String name) {
        return params.get(name);
    }

    public String p(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    public int i(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public Upload file(String name) {
        return files.get(name);
    }

    /** The user of the request's token, or null (no token, or one the stand-in does not know). */
    public JsonObject user() {
        return api.auth.userByToken(p("token"));
    }

    /** The user of the request's token; otherwise the call fails with code -3 (login needed). */
    public JsonObject needUser() {
        JsonObject u = user();
        if (u == null) throw new Api.Fail("-3", "登录已失效,请重新登录");
        return u;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(k, v);
        }
    }

    private void multipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = header(head, "name"), filename = header(head, "filename");
            if (name != null) {
                if (filename != null) {
                    String type = head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                    Upload up = new Upload(filename, type.equals(head) ? "" : type.trim(), content);
                    files.put(name, up);
                    fileLists.computeIfAbsent(name, k -> new ArrayList<>()).add(up);
                } else {
                    params.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String header(String head, String attr) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + attr + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
