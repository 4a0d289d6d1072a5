package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Start chain, login and account. Splash advert, guide pages, SMS-code / password / Alipay
 * login, account cancellation, and the calls the tab host makes on start. Seed: seed/startandlogin.json.
 */
public final class StartAndLogin implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        // splash and guide (LaucherActivity, GuideActivity, WebViewActivity)
        api.on("/user/home/api", "advert_list", this::advertList);
        api.on("/user/home/api", "advert_click", this::advertClick);
        api.on("/app/home/api", "startingAdvertising", this::startingAdvertising);
        // login (LoginNewActivity, BindPhoneActivity, login/BindMobile + Code, ui/LoginActivity, RegistActivity)
        api.on("/user/app/api", "send_code", r -> sendCode(r, "login"));
        api.on("/user/app/api", "login", this::codeLogin);
        api.on("/user/app/api", "bind_mobile", this::codeLogin);
        api.on("/user/app/api", "logout", this::cancelAccount);
        api.on("/app/api/api", "sendCode", r -> sendCode(r, r.p("type", "")));
        api.on("/app/api/api", "login", this::passwordLogin);
        api.on("/app/api/api", "register", this::register);
        api.on("/app/api/api", "forgetPass", this::forgetPass);
        api.on("/user/alipay_auth/api", "getAuthLoginSign", r -> Api.obj("sign_str", "target_id=" + UUID.randomUUID()));
        api.on("/user/alipay_auth/api", "sendAuthInfo", this::alipayAuth);
        api.on("/user/alipay_auth/api", "bindMobile", this::alipayBindMobile);
        // first-login car choice (HelpMeChooseCarActivity)
        api.on("/mini/home/api", "home_tag", r -> api.store.doc("home_tags"));
        api.on("/mini/home/api", "hot_vehicle", this::hotVehicle);
        // account (ChangePwdActivity, ChangePhoneActivity)
        api.on("/app/user/api", "anewsetPass", this::changePassword);
        api.on("/app/user/api", "sendCode", r -> sendCode(r, "change_mobile"));
        api.on("/app/user/api", "updateUserMobile", this::changeMobile);
        // tab host start calls (TabManagerActivity)
        api.on("/api/guest/config", null, this::guestConfig);
        api.on("/app/system/api", "versionsUpd", this::versionsUpd);
        api.on("/user/index/api", "app_open_time", r -> record("open_times", r, "user_id", r.p("user_id", "")));
        api.on("/api/dh/loan/renewal/balance_remind", null, this::balanceRemind);
        api.on("/api/dh/loan/renewal/is_remind", null, this::isRemind);
        api.on("/user/home/api", "get_screen", r -> orNull(first(api.store.coll("screens").where("show", 1))));
        api.on("/user/home/api", "get_screen_hit", this::screenHit);
        api.on("/user/user_order/api", "get_lately_order_msg", this::latelyOrderMsg);
        api.on("/api/notify_app_bug", null, r -> record("app_bugs", r, "mobile_info", r.p("mobile-info", ""), "crash_msg", r.p("crashMsg", "")));
    }

    /** The advert shown on the splash: the first one switched on, or {} when there is none. */
    private Object advertList(Req r) {
        JsonObject ad = first(api.store.coll("adverts").where("show", 1));
        return ad == null ? new JsonObject() : ad;
    }

    /** A click on an advert (type 2) or a shared event page (type 1). */
    private Object advertClick(Req r) {
        if (r.i("type", 0) == 2 && api.store.coll("adverts").get(r.p("id")) == null) throw Api.refuse("广告不存在");
        return record("advert_clicks", r, "type", r.i("type", 0), "target_id", r.p("id", ""));
    }

    private Object startingAdvertising(Req r) {
        List<JsonObject> pages = api.store.coll("guide_pages").all();
        pages.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        return Api.obj("carousel", pages);
    }

    private Object sendCode(Req r, String type) {
        String mobile = r.p("mobile", "").trim();
        if (mobile.isEmpty()) throw Api.refuse("手机号不能为空");
        api.auth.sendCode(mobile, type);
        return Api.ok("验证码发送成功", null);
    }

    /** Login by phone + SMS code; a phone the stand-in does not know becomes a new user. */
    private Object codeLogin(Req r) {
        String mobile = r.p("mobile", "").trim();
        if (!api.auth.checkCode(mobile, r.p("code"))) throw Api.refuse("验证码错误");
        JsonObject user = api.auth.userByMobile(mobile);
        if (user == null) user = api.auth.newUser(mobile);
        if (r.has("device")) user.addProperty("device", r.p("device"));
        return Api.ok("登录成功", session(user));
    }

    /** Account cancellation after an SMS check: the user and its sessions are gone. */
    private Object cancelAccount(Req r) {
        String mobile = r.p("mobile", "").trim();
        JsonObject user = api.auth.userByMobile(mobile);
        if (user == null) throw Api.refuse("用户不存在");
        if (!api.auth.checkCode(mobile, r.p("code"))) throw Api.refuse("验证码错误");
        api.auth.dropTokens(user);
        api.store.coll("users").delete(Store.str(user, "id"));
        return Api.ok("注销成功", null);
    }

    private Object passwordLogin(Req r) {
        JsonObject user = api.auth.userByMobile(r.p("mobile", "").trim());
        if (user == null || Store.str(user, "password").isEmpty() || !Store.str(user, "password").equals(r.p("password"))) {
            throw Api.refuse("账号或密码错误");
        }
        return Api.ok("登录成功", session(user));
    }

    private Object register(Req r) {
        String mobile = r.p("mobile", "").trim();
        if (api.auth.userByMobile(mobile) != null) throw Api.refuse("该手机号已注册");
        if (!api.auth.checkCode(mobile, r.p("code"))) throw Api.refuse("验证码错误");
        JsonObject user = api.auth.newUser(mobile);
        user.addProperty("password", r.p("password", ""));
        return Api.ok("注册成功", Api.obj("user_id", user.get("id")));
    }

    /** A forgotten password: the SMS code sent to the phone allows a new one. */
    private Object forgetPass(Req r) {
        String mobile = r.p("mobile", "").trim();
        JsonObject user = api.auth.userByMobile(mobile);
        if (user == null) throw Api.refuse("该手机号未注册");
        if (!api.auth.checkCode(mobile, r.p("code"))) throw Api.refuse("验证码错误");
        user.addProperty("password", r.p("password", ""));
        return null;
    }

    /**
     * Cars for a budget tag (by id: its price range in 万) and a purpose tag (by name: its car ids),
     * either one optional, paged.
     */
    private Object hotVehicle(Req r) {
        JsonObject tags = api.store.doc("home_tags");
        JsonObject budget = find(tags.getAsJsonArray("budget"), "id", r.p("budget", ""));
        JsonObject purpose = find(tags.getAsJsonArray("purpose"), "name", r.p("purpose", ""));
        List<JsonObject> cars = api.store.coll("cars").find(c -> {
            double price = Double.parseDouble(Store.str(c, "guide_price"));
            return (budget == null || price >= budget.get("min").getAsDouble() && price < budget.get("max").getAsDouble())
                    && (purpose == null || purpose.getAsJsonArray("car_ids").contains(c.get("id")));
        });
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Api.page(cars, r)) {
            rows.add(Api.obj("id", c.get("id"), "vehicle_title", c.get("series"), "vehicle_name", c.get("vehicle_name"),
                    "list_img", c.get("image"), "self_pay", c.get("cash_deposit"), "is_hot", 1, "is_ten_day", 0, "event_image", ""));
        }
        return rows;
    }

    /** A new password for the user of the token; the old one must match and the new one be typed twice. */
    private Object changePassword(Req r) {
        JsonObject user = r.needUser();
        if (!Store.str(user, "password").equals(r.p("former_pass", ""))) throw Api.refuse("原密码错误");
        if (r.p("new_pass", "").isEmpty() || !r.p("new_pass").equals(r.p("affirm_pass"))) throw Api.refuse("两次密码不一致");
        user.addProperty("password", r.p("new_pass"));
        return new JsonArray();
    }

    /** Moves the user of the token to a new phone, checked by the code sent to that phone. */
    private Object changeMobile(Req r) {
        JsonObject user = r.needUser();
        String mobile = r.p("mobile", "").trim();
        if (!api.auth.checkCode(mobile, r.p("sms"))) throw Api.refuse("验证码错误");
        if (api.auth.userByMobile(mobile) != null) throw Api.refuse("该手机号已绑定其他账号");
        user.addProperty("mobile", mobile);
        return null;
    }

    /** Alipay login: a known Alipay account with a phone logs in (type 1); else it must bind a phone (type 2). */
    private Object alipayAuth(Req r) {
        String alipayId = r.p("user_id", "");
        if (alipayId.isEmpty()) throw Api.refuse("授权失败");
        JsonObject user = api.store.coll("users").first("alipay_user_id", alipayId);
        if (user == null) {
            user = api.auth.newUser(null);
            user.addProperty("alipay_user_id", alipayId);
        }
        if (Store.str(user, "mobile").isEmpty()) {
            return Api.obj("type", 2, "msg", "请绑定手机号", "user_id", Store.str(user, "id"));
        }
        JsonObject data = session(user);
        data.addProperty("type", 1);
        data.addProperty("msg", "登录成功");
        data.addProperty("user_id", Store.str(user, "id"));
        return data;
    }

    /** Binds a phone to the user an Alipay login made; a phone that has a user already takes the Alipay account over. */
    private Object alipayBindMobile(Req r) {
        String mobile = r.p("mobile", "").trim();
        JsonObject alipayUser = api.store.coll("users").get(r.p("user_id"));
        if (alipayUser == null) throw Api.refuse("用户不存在");
        if (!api.auth.checkCode(mobile, r.p("code"))) throw Api.refuse("验证码错误");
        JsonObject user = api.auth.userByMobile(mobile);
        if (user == null) {
            user = alipayUser;
            user.addProperty("mobile", mobile);
            user.addProperty("nickname", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        } else if (user != alipayUser) {
            user.add("alipay_user_id", alipayUser.get("alipay_user_id"));
            api.store.coll("users").delete(Store.str(alipayUser, "id"));
        }
        return Api.ok("登录成功", session(user));
    }

    private Object guestConfig(Req r) {
        JsonObject config = api.store.doc("guest_config");
        String key = r.p("key", "");
        if (!config.has(key)) throw Api.refuse("配置不存在");
        return Api.obj("key", key, "value", config.get(key));
    }

    /** The newest version for the platform and terminal above the app's version_code, or {} when it is current. */
    private Object versionsUpd(Req r) {
        int current = r.i("version_code", 0);
        return api.store.coll("app_versions").find(v -> Store.str(v, "platform").equals(r.p("platform", ""))
                        && Store.str(v, "terminal").equals(r.p("terminal", "")) && v.get("version_code").getAsInt() > current)
                .stream().max(Comparator.comparingInt(v -> v.get("version_code").getAsInt()))
                .orElse(new JsonObject());
    }

    /** The final-payment reminder of the user's loan: status 2 reminds, 1 once the user put it off for today. */
    private Object balanceRemind(Req r) {
        JsonObject user = r.needUser();
        JsonObject remind = api.store.coll("balance_reminds").first("user_id", Store.str(user, "id"));
        if (remind == null) return JsonNull.INSTANCE;
        JsonObject data = remind.deepCopy();
        if (Store.str(remind, "remind_off_day").equals(LocalDate.now().toString())) data.addProperty("status", 1);
        return data;
    }

    private Object isRemind(Req r) {
        JsonObject user = r.needUser();
        JsonObject remind = api.store.coll("balance_reminds").find(o -> Store.str(o, "user_id").equals(Store.str(user, "id"))
                && Store.str(o, "loan_id").equals(r.p("loan_id", ""))).stream().findFirst().orElse(null);
        if (remind == null) throw Api.refuse("贷款不存在");
        remind.addProperty("remind_off_day", LocalDate.now().toString());
        return null;
    }

    private Object screenHit(Req r) {
        if (api.store.coll("screens").get(r.p("screen_id")) == null) throw Api.refuse("弹窗不存在");
        return record("screen_hits", r, "screen_id", r.p("screen_id"));
    }

    /**
     * The user's latest order with its agent, for the popup on the tabs. Reads "orders" (the Orders part's,
     * seed/orders.json: user_id, agent_id, vehicle_title, vehicle_img, current_operate_status,
     * current_node_name, current_msg, sh_msg, is_downpay_order) and "agents" (common.json).
     */
    private Object latelyOrderMsg(Req r) {
        JsonObject user = r.needUser();
        JsonObject order = api.store.coll("orders").where("user_id", Store.str(user, "id")).stream()
                .max(Comparator.comparingLong(o -> o.get("id").getAsLong())).orElse(null);
        if (order == null) return JsonNull.INSTANCE;
        JsonObject agent = api.store.coll("agents").get(Store.str(order, "agent_id"));
        return Api.obj("order_id", Store.str(order, "id"), "vehicle_img", order.get("vehicle_img"),
                "vehicle_title", order.get("vehicle_title"), "current_operate_status", order.get("current_operate_status"),
                "current_node_name", order.get("current_node_name"), "current_msg", order.get("current_msg"),
                "sh_msg", order.get("sh_msg"), "is_downpay_order", order.get("is_downpay_order"),
                "agent_info", agent == null ? null : Api.obj("name", agent.get("name"), "mobile", agent.get("mobile")));
    }

    /** A new session for the user, in the shape of the login beans. */
    private JsonObject session(JsonObject user) {
        return Api.obj("user_id", user.get("id"), "token", api.auth.newToken(user),
                "mobile", Store.str(user, "mobile"), "nickname", Store.str(user, "nickname"));
    }

    /** Appends a row (the given fields, the user of the token if any, the time) to a collection. */
    private Object record(String coll, Req r, Object... fields) {
        JsonObject row = Api.obj(fields);
        JsonObject user = r.user();
        if (user != null) row.add("by_user", user.get("id"));
        row.addProperty("time", System.currentTimeMillis() / 1000);
        api.store.coll(coll).insert(row);
        return null;
    }

    private static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement e : rows) {
            if (Store.str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** "data": null, which the app reads as "nothing to show". */
    private static Object orNull(JsonObject o) {
        return o == null ? JsonNull.INSTANCE : o;
    }
}
