package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Users, SMS codes and tokens, kept in the store's collections "users" (id, mobile, nickname,
 * password, user_pic...), "sms_codes" (mobile, code, type: the last code sent per phone) and
 * "tokens" (token, user_id), so a reset drops them with everything else. A sent code is written
 * to the log ("SMS <mobile> <code>") and read by tests through /_admin/sms?mobile=.
 */
public final class Auth {
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    Auth(Store store) {
        this.store = store;
    }

    /** Makes a new 4-digit code for the phone (replacing the one before) and "sends" it. */
    public String sendCode(String mobile, String type) {
        String code = String.format("%04d", random.nextInt(10000));
        store.coll("sms_codes").removeIf(o -> Store.str(o, "mobile").equals(mobile));
        JsonObject row = new JsonObject();
        row.addProperty("mobile", mobile);
        row.addProperty("code", code);
        row.addProperty("type", type == null ? "" : type);
        row.addProperty("time", System.currentTimeMillis() / 1000);
        store.coll("sms_codes").insert(row);
        Main.log("SMS " + mobile + " " + code);
        return code;
    }

    /** The last code sent to the phone, or null. */
    public String lastCode(String mobile) {
        JsonObject row = store.coll("sms_codes").first("mobile", mobile);
        return row == null ? null : Store.str(row, "code");
    }

    /** True when the code is the last one sent to the phone; a matching code is used up. */
    public boolean checkCode(String mobile, String code) {
        String sent = mobile == null ? null : lastCode(mobile);
        if (sent == null || !sent.equals(code == null ? "" : code.trim())) return false;
        store.coll("sms_codes").removeIf(o -> Store.str(o, "mobile").equals(mobile));
        return true;
    }

    public JsonObject userByMobile(String mobile) {
        return mobile == null || mobile.isEmpty() ? null : store.coll("users").first("mobile", mobile);
    }

    public JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        JsonObject t = store.coll("tokens").first("token", token);
        return t == null ? null : store.coll("users").get(Store.str(t, "user_id"));
    }

    /** A new user for the phone; the nickname is the phone with its middle hidden. */
    public JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile == null ? "" : mobile);
        u.addProperty("nickname", mobile != null && mobile.length() == 11
                ? mobile.substring(0, 3) + "****" + mobile.substring(7) : "用户");
        u.addProperty("user_pic", "");
        u.addProperty("password", "");
        u.addProperty("ctime", System.currentTimeMillis() / 1000);
        return store.coll("users").insert(u);
    }

    /** Starts a session: a new token for the user. */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        t.addProperty("user_id", Store.str(user, "id"));
        store.coll("tokens").insert(t);
        return token;
    }

    /** Ends every session of the user. */
    public void dropTokens(JsonObject user) {
        String id = Store.str(user, "id");
        store.coll("tokens").removeIf(o -> Store.str(o, "user_id").equals(id));
    }
}
