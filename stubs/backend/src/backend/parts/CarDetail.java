package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Car detail, compare, plans and reservation. A car is a row of "cars" (seed/common.json,
 * its id is the uv_id the lists hand on) with its detail in "car_details" (same id) and its
 * parameters in "car_configs" (by cx_id). Prices are in 万元 (guide_price, pt_price) and money
 * amounts in 元. Seed: seed/cardetail.json.
 */
public final class CarDetail implements Api.Part {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        // car detail (CarDetailActivity, CarDetailActivity1) and its comments
        api.on("/user/home/api", "car_detail_info", this::carDetailInfo);
        api.on("/user/comment/api", "comment_list", this::commentList);
        api.on("/user/comment/api", "add_comment", this::addComment);
        api.on("/user/comment/api", "reply_comment", this::replyComment);
        api.on("/user/comment/api", "likes_comment", this::likeComment);
        api.on("/user/comment/api", "block_report_comment", this::blockReportComment);
        // follow a car (all detail screens) and the followed cars (CarComparedActivity)
        api.on("/app/vehicle/api", "attentionVehicle", this::attentionVehicle);
        api.on("/app/user/api", "myFollowList", this::myFollowList);
        // parameters (MoreCanshuActivity) and comparing (CarBuyPkActivity, CarCompareDetailActivity)
        api.on("/app/Wduser/api", "vehicleAttention", this::vehicleAttention);
        api.on("/user/home/api", "buy_car_compare", this::buyCarCompare);
        api.on("/user/Vehicle/api", "compare_vehicle_info", this::compareVehicleInfo);
        // purchase plans (BuyCarTypeActivity: BuyCarTypeFragment, BuyBankCarTypeFragment)
        api.on("/user/home/api", "buyCarPersonality", r -> finance(r, true));
        api.on("/user/home/api", "buy_car_finance_two", r -> finance(r, false));
        api.on("/user/home/api", "calcu_low_month_money", this::lowMonthMoney);
        // the other detail screens: CarDetailNewActivity, CarDetailJdActivity (user/Vehicle detail),
        // BankCarDetailActivity (new_home direct_car_detail), NewCarDetailActivity(2) (app/vehicle vehicleInfo ...)
        api.on("/user/Vehicle/api", "detail", this::vehicleDetail);
        api.on("/user/new_home/api", "direct_car_detail", this::directCarDetail);
        api.on("/user/home/api", "recommend_lists", this::recommendLists);
        api.on("/app/user/api", "isAttention", this::isAttention);
        api.on("/app/vehicle/api", "vehicleColor", r -> colors(r.p("id", r.p("vehicle_id", ""))));
        api.on("/app/vehicle/api", "vehicleModelIntroduce", r -> Api.obj("content", introduce(r.p("vehicle_id", r.p("id", "")))));
        api.on("/app/vehicle/api", "vehiclePurchaselExplain", r -> Api.obj("gm_content", api.store.doc("purchase_notes").get("gm_content")));
        api.on("/app/vehicle/api", "showAllBuyProject", this::allBuyProjects);
        api.on("/app/vehicle/api", "purchaseVehicleWay", r -> api.store.coll("buy_ways").all());
        api.on("/app/vehicle/api", "buy_type", this::buyType);
        api.on("/app/vehicle/api", "vehicleInfo", this::vehicleInfo);
        api.on("/app/vehicle/api", "usedVehicleRecord", r -> api.store.coll("used_records").first("used_id", r.p("used_id", "")));
        // legacy: models of a car and the stores that sell it (CarTypeActivity, MendianxuanzeActivity, MoreMendianActivity)
        api.on("/app/vehicle/api", "vehicleModel", this::vehicleModel);
        api.on("/app/vehicle/api", "vehicleShop", r -> shopsOf(r.p("city_id", "")));
        api.on("/user/Vehicle/api", "shops", r -> shopsOf(r.p("city_id", "")));
        // reservations (SureReservationActivity, MyReservationActivity, ReservationDetailActivity)
        api.on("/app/vehicle/api", "confirmSendCode", this::reservationCode);
        api.on("/app/vehicle/api", "vehicleConfirm", this::vehicleConfirm);
        api.on("/app/user/api", "myAppointment", this::myAppointments);
        api.on("/app/user/api", "myAppointmentInfo", this::appointmentInfo);
        // ordering (SetOrderActivity, OrderNow1Activity)
        api.on("/user/Order/api", "get_shop_list", this::shopList);
        api.on("/user/Order/api", "new_set_order", this::newSetOrder);
        api.on("/user/Order/api", "getFinanceInfo", this::financeInfo);
        api.on("/autos/cars/useticket", null, this::useTicket);
        // buyers' evaluations (EvaluationListActivity)
        api.on("/user/comment/api", "order_comment", r -> Api.page(api.store.coll("evaluations").where("uv_id", r.p("uv_id", "")), r));
        // more plans of an order (MoreTypeActivity)
        api.on("/user/v3.new_order/api", "getAmountPlan", this::amountPlan);
        api.on("/user/v3.new_order/api", "confirmAmountPlan", this::confirmAmountPlan);
    }

    // ---- cars ----

    private JsonObject car(String uvId) {
        JsonObject car = api.store.coll("cars").get(uvId);
        JsonObject detail = api.store.coll("car_details").get(uvId);
        if (car == null || detail == null) throw Api.refuse("车辆不存在");
        return car;
    }

    private JsonObject detail(String uvId) {
        car(uvId);
        return api.store.coll("car_details").get(uvId);
    }

    static BigDecimal num(JsonObject o, String field) {
        String s = Store.str(o, field);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** A price in 万元 as 元. */
    private static BigDecimal yuan(JsonObject o, String field) {
        return num(o, field).multiply(BigDecimal.valueOf(10000));
    }

    static String wan(BigDecimal yuan) {
        return yuan.divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private boolean follows(JsonObject user, String uvId) {
        return user != null && !api.store.coll("car_follows").find(f -> Store.str(f, "user_id").equals(Store.str(user, "id"))
                && Store.str(f, "vehicle_id").equals(uvId)).isEmpty();
    }

    /** The vehicle block of a car's detail: the car row joined with its detail row. */
    private JsonObject vehicle(String uvId) {
        JsonObject car = car(uvId), d = detail(uvId);
        JsonObject v = d.getAsJsonObject("vehicle").deepCopy();
        v.addProperty("id", car.get("id").getAsInt());
        v.addProperty("vehicle_title", Store.str(car, "vehicle_name"));
        v.addProperty("guide_price", Store.str(car, "guide_price"));
        v.addProperty("brand_id", car.get("brand_id").getAsInt());
        v.addProperty("city_id", Store.str(car, "city_id"));
        v.addProperty("bzj", Store.str(car, "cash_deposit"));
        v.addProperty("yuegong", Store.str(car, "yuegong"));
        if (!v.has("list_img")) v.addProperty("list_img", Store.str(car, "image"));
        return v;
    }

    private Object carDetailInfo(Req r) {
        String uvId = r.p("uv_id", "");
        JsonObject d = detail(uvId);
        JsonObject data = new JsonObject();
        data.add("vehicle", vehicle(uvId));
        String city = r.p("city_id", "");
        List<JsonObject> shops = api.store.coll("shops").where("city_id", city);
        if (shops.isEmpty()) shops = api.store.coll("shops").all();
        data.add("shop_data", Api.GSON.toJsonTree(shops.stream().map(this::shopData).collect(Collectors.toList())));
        data.add("plan", plans(api, uvId));
        data.addProperty("is_hot", 0);
        data.addProperty("is_follow", follows(r.user(), uvId) ? 1 : 0);
        data.add("label", d.has("label") ? d.get("label") : new JsonArray());
        data.add("service_advisor", api.store.doc("service_advisor"));
        data.add("pk", d.has("pk") ? d.get("pk") : new JsonArray());
        return data;
    }

    private JsonObject shopData(JsonObject s) {
        return Api.obj("shop_id", s.get("id"), "shop_name", s.get("shop_name"), "shop_address", s.get("shop_address"),
                "city_name", s.get("city_name"), "province_name", s.get("province_name"), "area_name", s.get("area_name"),
                "lat", s.get("lat"), "lng", s.get("lng"), "shop_mobile", s.get("shop_mobile"));
    }

    // ---- comments ----

    private String nickname(Object userId) {
        JsonObject u = api.store.coll("users").get(userId);
        return u == null ? "" : Store.str(u, "nickname");
    }

    private int commentId(Req r, String field) {
        try {
            return new BigDecimal(r.p(field, "0").trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Top-level comments on one thing (comment_type, rel_id), newest first, without those the user shielded. */
    private Object commentList(Req r) {
        JsonObject user = r.user();
        String userId = user == null ? "" : Store.str(user, "id");
        List<JsonObject> shielded = api.store.coll("comment_reports").find(o -> Store.str(o, "user_id").equals(userId)
                && Store.str(o, "handle_type").equals("1"));
        List<JsonObject> top = api.store.coll("comments").find(c -> Store.str(c, "comment_type").equals(r.p("comment_type", ""))
                && Store.str(c, "rel_id").equals(r.p("rel_id", "")) && Store.str(c, "parent_id").equals("0")
                && shielded.stream().noneMatch(s -> Store.str(s, "comment_id").equals(Store.str(c, "id"))));
        top.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Api.page(top, r)) {
            String id = Store.str(c, "id");
            List<JsonObject> likes = api.store.coll("comment_likes").where("comment_id", id);
            List<JsonObject> children = api.store.coll("comments").where("parent_id", id);
            list.add(Api.obj("id", c.get("id"), "user_id", c.get("user_id"), "content", c.get("content"),
                    "comment_time", c.get("comment_time"), "nickname", nickname(c.get("user_id").getAsString()),
                    "header_msg", "", "user_pic", "", "child_comment_count", children.size(),
                    "is_likes", likes.stream().anyMatch(l -> Store.str(l, "user_id").equals(userId)) ? 1 : 0,
                    "user_likes", likes.size(),
                    "child_comment", children.stream().map(ch -> Api.obj("child_id", ch.get("id"), "from_user_id", ch.get("user_id"),
                            "to_user_id", ch.get("reply_user_id"), "type", ch.get("type"), "content", ch.get("content"),
                            "from_user_name", nickname(ch.get("user_id").getAsString()),
                            "to_user_name", nickname(ch.get("reply_user_id").getAsString()))).collect(Collectors.toList())));
        }
        return Api.obj("total", top.size(), "good_num", 0, "is_follow", 0, "list", list);
    }

    private String content(Req r) {
        String content = r.p("content", "").trim();
        if (content.isEmpty()) throw Api.refuse("请输入评论内容");
        return content;
    }

    private Object addComment(Req r) {
        JsonObject user = r.needUser();
        JsonObject row = api.store.coll("comments").insert(Api.obj("comment_type", r.p("comment_type", ""), "rel_id", r.p("rel_id", ""),
                "parent_id", 0, "user_id", user.get("id"), "content", content(r), "type", 0, "reply_user_id", 0,
                "comment_time", LocalDateTime.now().format(TIME)));
        return Api.ok("评论成功", Store.str(row, "id"));
    }

    /** A reply to a comment (replay_type 1) or to one of its replies (replay_type 2, reply_id). */
    private Object replyComment(Req r) {
        JsonObject user = r.needUser();
        JsonObject parent = api.store.coll("comments").get(commentId(r, "comment_id"));
        if (parent == null || !Store.str(parent, "parent_id").equals("0")) throw Api.refuse("评论不存在");
        int type = r.i("replay_type", 1);
        JsonObject to = type == 2 ? api.store.coll("comments").get(commentId(r, "reply_id")) : parent;
        if (to == null) throw Api.refuse("回复的评论不存在");
        JsonObject row = api.store.coll("comments").insert(Api.obj("comment_type", parent.get("comment_type"), "rel_id", parent.get("rel_id"),
                "parent_id", parent.get("id"), "user_id", user.get("id"), "content", content(r), "type", type,
                "reply_user_id", to.get("user_id"), "comment_time", LocalDateTime.now().format(TIME)));
        return Api.ok("回复成功", Store.str(row, "id"));
    }

    /** status 1 likes the comment, 0 takes the like back. */
    private Object likeComment(Req r) {
        JsonObject user = r.needUser();
        int id = commentId(r, "comment_id");
        if (api.store.coll("comments").get(id) == null) throw Api.refuse("评论不存在");
        String userId = Store.str(user, "id");
        api.store.coll("comment_likes").removeIf(l -> Store.str(l, "comment_id").equals(String.valueOf(id)) && Store.str(l, "user_id").equals(userId));
        if (r.i("status", 1) == 1) api.store.coll("comment_likes").insert(Api.obj("comment_id", id, "user_id", user.get("id")));
        return Api.ok(r.i("status", 1) == 1 ? "点赞成功" : "取消点赞", null);
    }

    /** handle_type 1 shields the comment for this user, 2 reports it. */
    private Object blockReportComment(Req r) {
        JsonObject user = r.needUser();
        int id = commentId(r, "comment_id");
        if (api.store.coll("comments").get(id) == null) throw Api.refuse("评论不存在");
        int type = r.i("handle_type", 0);
        if (type != 1 && type != 2) throw Api.refuse("操作类型错误");
        api.store.coll("comment_reports").insert(Api.obj("comment_id", id, "user_id", user.get("id"), "handle_type", type));
        return Api.ok(type == 1 ? "屏蔽成功" : "举报成功", null);
    }

    // ---- following ----

    /**
     * Follows the car (vehicle_id is its uv_id); type 0 stops following it (the car detail sends 1
     * or 0, the older detail screens send the car's type, 1 or 2, and only follow).
     */
    private Object attentionVehicle(Req r) {
        JsonObject user = r.needUser();
        String uvId = r.p("vehicle_id", "");
        car(uvId);
        String userId = Store.str(user, "id");
        boolean follow = r.i("type", 1) != 0;
        api.store.coll("car_follows").removeIf(f -> Store.str(f, "user_id").equals(userId) && Store.str(f, "vehicle_id").equals(uvId));
        if (follow) api.store.coll("car_follows").insert(Api.obj("user_id", user.get("id"), "vehicle_id", uvId));
        return Api.ok(follow ? "关注成功" : "取消关注成功", new JsonArray());
    }

    private Object myFollowList(Req r) {
        JsonObject user = r.needUser();
        List<JsonObject> follows = api.store.coll("car_follows").where("user_id", Store.str(user, "id"));
        follows.sort(Comparator.comparing((JsonObject f) -> f.get("id").getAsInt()).reversed());
        return Api.page(follows, r).stream().map(f -> {
            JsonObject car = api.store.coll("cars").get(Store.str(f, "vehicle_id"));
            // the older list (adapter/MyAttentationAdapter) shows cash_deposit in 万, the down payment as Home's older lists give it
            return Api.obj("follow_id", f.get("id"), "to_vehicle_id", Store.str(f, "vehicle_id"), "vehicle_name", car.get("vehicle_name"),
                    "list_img", car.get("image"), "labels", new JsonArray(), "self_pay", car.get("cash_deposit"),
                    "cash_deposit", car.get("self_pay"), "yuegong", car.get("yuegong"), "market_price", car.get("guide_price"), "type", "0");
        }).collect(Collectors.toList());
    }

    // ---- parameters and comparing ----

    private JsonObject config(String cxId) {
        JsonObject c = api.store.coll("car_configs").get(cxId);
        if (c == null) throw Api.refuse("暂无该车型参数");
        JsonObject out = c.deepCopy();
        out.remove("id");
        return out;
    }

    private Object vehicleAttention(Req r) {
        return config(r.p("cx_id", ""));
    }

    /** A car's flexible (low_initial_pay) and equal (low_initial_pay_equal) plans as its detail gives them (plans()), amounts in 万 as the screen shows them. */
    private Object compareVehicleInfo(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String uvId : r.p("uv_ids", "").split(",")) {
            if (uvId.trim().isEmpty()) continue;
            JsonObject car = car(uvId.trim()), d = detail(uvId.trim());
            JsonObject plans = plans(api, uvId.trim()), one = plans.getAsJsonObject("one"), two = plans.getAsJsonObject("two");
            JsonObject config = config(Store.str(d.getAsJsonObject("vehicle"), "cx_id"));
            out.add(Api.obj("vehicle_title", car.get("vehicle_name"), "list_img", car.get("image"), "guide_price", car.get("guide_price"),
                    "value", 0, "labels", d.has("labels") ? d.get("labels") : new JsonArray(),
                    "low_initial_pay", Api.obj("initial_pay_money", wan(num(one, "initial_pay_money")), "initial_pay_rate", one.get("initial_pay_rate"),
                            "year_month_rent", one.get("first_year_month_rent"), "balance_payment", wan(num(one, "next_year_tail_money")),
                            "balance_rate", one.get("balance_rate"), "stage_month", one.get("stage_month")),
                    "low_initial_pay_equal", Api.obj("initial_pay_money", wan(num(two, "initial_pay_money")), "rate", two.get("initial_pay_rate"),
                            "year_month_rent", two.get("year_month_rent"), "stage_month", two.get("stage_month")),
                    "vehicle_attr", config, "vehicle_attr_no_repeat", config));
        }
        if (out.size() < 2) throw Api.refuse("请选择两个车辆进行对比");
        return out;
    }

    /**
     * Full payment, a bank loan (30% down, 4.5% a year, 36 months) and the lease (10% down, tax and
     * insurance included) of one car side by side, in 元.
     */
    private Object buyCarCompare(Req r) {
        JsonObject car = car(r.p("uv_id", ""));
        BigDecimal price = yuan(car, "guide_price");
        int p = price.intValue();
        int tax = price.divide(BigDecimal.valueOf(1.13), 0, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(0.1)).intValue();
        int insurance = price.multiply(BigDecimal.valueOf(0.04)).intValue();
        int plate = 500;
        int fullPickup = p + tax + insurance + plate;
        JsonObject full = Api.obj("finance_name", "全款购车", "car_money", String.valueOf(p), "purchase_money", tax, "insurance_money", insurance,
                "jp_price", 0, "sp_price", plate, "initial_pay_rate", "100%", "initial_pay_money", String.valueOf(p),
                "init_financing_money", "0", "handle_money", "0", "year_rate", "0", "interest", "0", "by_stages_financing_money", "0",
                "stage_month", "0", "year_month_rent", "0", "pickup_car_money", fullPickup, "total_money", fullPickup);
        int down = p * 30 / 100, loan = p - down, handle = 3000;
        int interest = BigDecimal.valueOf(loan).multiply(BigDecimal.valueOf(0.045 * 3)).intValue();
        int bankMonthly = (loan + interest) / 36;
        int bankPickup = down + tax + insurance + plate + handle;
        JsonObject mortgage = Api.obj("finance_name", "银行分期", "car_money", String.valueOf(p), "purchase_money", tax, "insurance_money", insurance,
                "jp_price", 0, "sp_price", plate, "initial_pay_rate", "30%", "initial_pay_money", down, "init_financing_money", loan,
                "handle_money", handle, "year_rate", "4.5%", "interest", interest, "by_stages_financing_money", loan + interest,
                "stage_month", 36, "year_month_rent", bankMonthly, "pickup_car_money", bankPickup, "total_money", bankPickup + loan + interest);
        JsonObject l = flexible(car, BigDecimal.valueOf(0.1), 36);
        BigDecimal leaseDown = l.get("initial_pay_money").getAsBigDecimal(), monthly = l.get("year_month_rent").getAsBigDecimal();
        BigDecimal leaseTotal = leaseDown.add(monthly.multiply(BigDecimal.valueOf(36))).add(l.get("balance_payment").getAsBigDecimal());
        JsonObject lease = Api.obj("finance_name", "融资租赁", "car_money", String.valueOf(p), "purchase_money", "0", "insurance_money", "0",
                "jp_price", "0", "sp_price", "0", "initial_pay_rate", "10%", "initial_pay_money", money(leaseDown),
                "init_financing_money", l.get("financing_money"), "handle_money", "0", "year_rate", "6%",
                "interest", money(leaseTotal.subtract(price)), "by_stages_financing_money", money(monthly.multiply(BigDecimal.valueOf(36))),
                "stage_month", "36", "year_month_rent", money(monthly), "pickup_car_money", money(leaseDown), "total_money", money(leaseTotal));
        return Api.obj("cx_name", car.get("series"), "guide_price", car.get("guide_price"),
                "pk_summary", List.of("提车只需首付" + money(leaseDown) + "元，比银行分期少" + money(BigDecimal.valueOf(bankPickup).subtract(leaseDown)) + "元",
                        "购置税、保险和上牌费已含在月供中", "月供" + money(monthly) + "元，期满可付尾款" + l.get("balance_payment").getAsString() + "元留购",
                        "全款购车需一次付清" + fullPickup + "元"),
                "finance_lists", Api.obj("mortgage_data", mortgage, "full_payment_data", full, "finance_lease", lease));
    }

    // ---- plans ----

    /** The months of a car's seeded plans. */
    private static final int TERM = 36;

    /**
     * A car's plans as the car detail, the compare and an order (Orders) give them: the seeded plan
     * (car_details "plan", amounts in 元) with what follows from it, or null for a car without a
     * detail. A down payment is its rate of the selling price (pt_price). The flexible plan ("one")
     * costs what the equal plan ("two") costs over the term: a lower rent the first year, the rest
     * due after it at once (the tail, next_year_tail_money, its balance_rate of the price) or as
     * the later months' rent (next_year_month_rent).
     */
    static JsonObject plans(Api api, String uvId) {
        JsonObject d = api.store.coll("car_details").get(uvId);
        if (d == null) return null;
        JsonObject plan = d.getAsJsonObject("plan").deepCopy();
        BigDecimal price = yuan(d.getAsJsonObject("vehicle"), "pt_price");
        JsonObject one = plan.getAsJsonObject("one"), two = plan.getAsJsonObject("two");
        BigDecimal tail = num(two, "year_month_rent").multiply(BigDecimal.valueOf(TERM))
                .subtract(num(one, "first_year_month_rent").multiply(BigDecimal.valueOf(12)));
        for (JsonObject p : new JsonObject[]{one, two}) {
            p.addProperty("initial_pay_rate", percent(num(p, "initial_pay_money"), price));
            p.addProperty("stage_month", String.valueOf(TERM));
        }
        one.addProperty("next_year_month_rent", money(tail.divide(BigDecimal.valueOf(TERM - 12), 2, RoundingMode.HALF_UP)));
        one.addProperty("next_year_tail_money", money(tail));
        one.addProperty("balance_rate", percent(tail, price));
        return plan;
    }

    /** part as a whole percent of whole, as "10%". */
    private static String percent(BigDecimal part, BigDecimal whole) {
        return part.multiply(BigDecimal.valueOf(100)).divide(whole, 0, RoundingMode.HALF_UP) + "%";
    }

    /**
     * A lease of the car's selling price: the down payment (rate of the price), then the rest
     * over the months at 6% a year; the flexible plan leaves 20% of the price as final payment.
     */
    private JsonObject lease(JsonObject car, BigDecimal rate, int months, boolean flexible) {
        BigDecimal price = yuan(car, "guide_price");
        BigDecimal down = price.multiply(rate);
        BigDecimal balance = flexible ? price.multiply(BigDecimal.valueOf(0.2)) : BigDecimal.ZERO;
        BigDecimal financed = price.subtract(down);
        BigDecimal interest = financed.multiply(BigDecimal.valueOf(0.06)).multiply(BigDecimal.valueOf(months)).divide(BigDecimal.valueOf(12), 2, RoundingMode.HALF_UP);
        BigDecimal monthly = financed.subtract(balance).add(interest).divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP);
        BigDecimal insurance = price.multiply(BigDecimal.valueOf(0.04));
        return Api.obj("initial_pay_money", money(down), "year_month_rent", money(monthly), "balance_payment", money(balance),
                "balance_rate", flexible ? "20%" : "0%", "financing_money", money(financed), "year_rate", "6%",
                "insurance_money", money(insurance), "month_insurance", money(insurance.divide(BigDecimal.valueOf(12), 2, RoundingMode.HALF_UP)),
                "init_financing_money", money(down.add(monthly)));
    }

    private JsonObject flexible(JsonObject car, BigDecimal rate, int months) {
        return lease(car, rate, months, true);
    }

    private JsonObject equal(JsonObject car, BigDecimal rate, int months) {
        return lease(car, rate, months, false);
    }

    /**
     * A plan of the car for the down-payment rate (initial_pay_rate, 0.1) and months (month, 60),
     * with the monthly payment over 36, 48, 60, 72 and 84 months (month_rent_diff) and the tax.
     */
    private Object finance(Req r, boolean flexible) {
        String uvId = r.p("uv_id", "");
        JsonObject car = car(uvId), d = detail(uvId);
        BigDecimal rate = new BigDecimal(r.p("initial_pay_rate", "0.1").trim());
        int months = r.i("month", 60);
        if (rate.signum() <= 0 || rate.compareTo(BigDecimal.ONE) >= 0) throw Api.refuse("首付比例错误");
        if (months <= 0 || months % 12 != 0) throw Api.refuse("期数错误");
        JsonObject plan = lease(car, rate, months, flexible);
        BigDecimal price = yuan(car, "guide_price");
        List<String> diff = new ArrayList<>();
        for (int m = 36; m <= 84; m += 12) {
            diff.add(money(lease(car, rate, m, flexible).get("year_month_rent").getAsBigDecimal()));
        }
        List<String> insuranceYears = new ArrayList<>();
        for (int y = 0; y < months / 12; y++) insuranceYears.add(plan.get("insurance_money").getAsString());
        plan.addProperty("car_type", 1);
        plan.addProperty("sp_type", 0);
        plan.addProperty("vehicle_title", Store.str(car, "vehicle_name"));
        plan.addProperty("pt_price", Store.str(d.getAsJsonObject("vehicle"), "pt_price"));
        plan.addProperty("guide_price", Store.str(car, "guide_price"));
        plan.addProperty("naked_car_finance_money", plan.get("financing_money").getAsString());
        plan.addProperty("purchase_money", money(price.divide(BigDecimal.valueOf(1.13), 2, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(0.1))));
        plan.add("month_rent_diff", Api.GSON.toJsonTree(diff));
        plan.add("insurance_money_year", Api.GSON.toJsonTree(insuranceYears));
        plan.addProperty("insurance_money_stage", plan.get("insurance_money").getAsString());
        plan.addProperty("manage_service_money", money(price.multiply(BigDecimal.valueOf(0.02))));
        plan.addProperty("manage_handle_money", money(price.multiply(BigDecimal.valueOf(0.04))));
        plan.addProperty("rebate_money", "0.00");
        plan.addProperty("by_stages_financing_money", plan.get("financing_money").getAsString());
        plan.addProperty("next_year_tail_money", plan.get("balance_payment").getAsString());
        plan.addProperty("bank_money", plan.get("financing_money").getAsString());
        return plan;
    }

    /**
     * Bank loans of the car: for each down payment (万元, with its rate of the price) the terms,
     * and for each term the monthly payment (元) at each yearly interest rate (a fraction). The
     * banks are those of the car's city: asked for another city (city_id), there are none.
     */
    private Object lowMonthMoney(Req r) {
        JsonObject car = car(r.p("uv_id", ""));
        BigDecimal price = yuan(car, "guide_price");
        List<JsonObject> out = new ArrayList<>();
        String city = r.p("city_id", "");
        if (!city.isEmpty() && !city.equals(Store.str(car, "city_id"))) return out;
        for (int pct : new int[]{15, 20, 30}) {
            BigDecimal selfPay = price.multiply(BigDecimal.valueOf(pct)).divide(BigDecimal.valueOf(100));
            String wan = selfPay.divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).toPlainString();
            List<JsonObject> terms = new ArrayList<>();
            // the 30% down payment is offered for 12 and 24 months only
            for (int months : pct == 30 ? new int[]{12, 24} : new int[]{12, 24, 36}) {
                List<JsonObject> plans = new ArrayList<>();
                // 36 months is also offered at 5.5%
                for (String rate : months == 36 ? new String[]{"0.035", "0.045", "0.055"} : new String[]{"0.035", "0.045"}) {
                    BigDecimal loan = price.subtract(selfPay);
                    BigDecimal monthly = loan.add(loan.multiply(new BigDecimal(rate)).multiply(BigDecimal.valueOf(months)).divide(BigDecimal.valueOf(12)))
                            .divide(BigDecimal.valueOf(months), 0, RoundingMode.HALF_UP);
                    plans.add(Api.obj("self_pay", wan, "self_pay_rate", pct + "%", "rebate_money", "0", "month_money", monthly.toPlainString(),
                            "rate", rate, "qishu", String.valueOf(months)));
                }
                terms.add(Api.obj("term", String.valueOf(months), "plan_list", plans));
            }
            out.add(Api.obj("self_pay", wan, "self_pay_rate", pct + "%", "term_list", terms));
        }
        return out;
    }

    // ---- more plans of an order ----

    private JsonObject order(Req r) {
        String orderId = r.p("order_id", "");
        JsonObject o = api.store.coll("order_plans").first("order_id", orderId);
        if (o == null) throw Api.refuse("订单不存在");
        return o;
    }

    /** For each down-payment rate the terms of the flexible (one) and equal (two) plans of the order's car (down payment in 万元). */
    private Object amountPlan(Req r) {
        JsonObject o = order(r);
        JsonObject car = car(Store.str(o, "uv_id"));
        List<String> rates = new ArrayList<>();
        JsonArray one = new JsonArray(), two = new JsonArray();
        for (int pct : new int[]{10, 20, 30}) {
            rates.add(pct + "%");
            JsonArray infoOne = new JsonArray(), infoTwo = new JsonArray();
            for (int months : new int[]{24, 36, 48}) {
                BigDecimal rate = BigDecimal.valueOf(pct).divide(BigDecimal.valueOf(100));
                JsonObject f = flexible(car, rate, months), e = equal(car, rate, months);
                infoOne.add(Api.obj("qishu", String.valueOf(months), "initial_pay_money", wan(f.get("initial_pay_money").getAsBigDecimal()),
                        "month_pay", f.get("year_month_rent"), "balance_payment", f.get("balance_payment"), "balance_rate", f.get("balance_rate")));
                infoTwo.add(Api.obj("qishu", String.valueOf(months), "initial_pay_money", wan(e.get("initial_pay_money").getAsBigDecimal()),
                        "month_pay", e.get("year_month_rent"), "balance_payment", e.get("balance_payment"), "balance_rate", e.get("balance_rate")));
            }
            one.add(Api.obj("info", infoOne));
            two.add(Api.obj("info", infoTwo));
        }
        return Api.obj("rates", rates, "one", one, "two", two);
    }

    /** Stores the chosen plan on the order: initial_pay_rate (a fraction), stage_month, product_type (3 flexible, 2 equal). */
    private Object confirmAmountPlan(Req r) {
        r.needUser();
        JsonObject o = order(r);
        BigDecimal rate = new BigDecimal(r.p("initial_pay_rate", "0").trim());
        if (rate.signum() <= 0) throw Api.refuse("请选择首付比例");
        if (r.i("stage_month", 0) <= 0) throw Api.refuse("请选择期数");
        int type = r.i("product_type", 0);
        if (type != 2 && type != 3) throw Api.refuse("方案类型错误");
        api.store.coll("order_plans").update(o.get("id").getAsString(), Api.obj("initial_pay_rate", rate.toPlainString(),
                "stage_month", r.i("stage_month", 0), "product_type", type));
        return Api.ok("方案已更换", null);
    }

    // ---- the other detail screens ----

    private String introduce(String uvId) {
        JsonObject d = api.store.coll("car_details").get(uvId);
        return d == null ? "" : Store.str(d, "content");
    }

    private Object colors(String uvId) {
        JsonObject v = detail(uvId).getAsJsonObject("vehicle");
        return Api.obj("a_wg_color", v.get("a_wg_color"), "a_ns_color", v.get("a_ns_color"),
                "a_fa_color", List.of("12期", "24期", "36期"), "a_type_color", List.of("超低供", "超省心"));
    }

    /**
     * A car for CarDetailNewActivity (by uv_id) and CarDetailJdActivity (by cx_id): its lowest
     * plan and the coupon it takes.
     */
    private Object vehicleDetail(Req r) {
        String uvId = r.p("uv_id", r.p("id", ""));
        if (uvId.isEmpty()) {
            uvId = api.store.coll("car_details").find(d -> Store.str(d.getAsJsonObject("vehicle"), "cx_id").equals(r.p("cx_id", "")))
                    .stream().map(d -> Store.str(d, "id")).findFirst().orElseThrow(() -> Api.refuse("车辆不存在"));
        }
        String uv = uvId;
        JsonObject car = car(uvId), d = detail(uvId), v = d.getAsJsonObject("vehicle");
        JsonObject one = flexible(car, BigDecimal.valueOf(0.1), 36);
        JsonObject shop = api.store.coll("shops").all().get(0);
        JsonObject data = Api.obj("id", uvId, "vehicle_id", Store.str(v, "vehicle_id"), "cx_id", Store.str(v, "cx_id"),
                "vehicle_title", car.get("vehicle_name"), "guide_price", car.get("guide_price").getAsFloat(), "pt_price", v.get("pt_price"),
                "bzj", wan(num(car, "cash_deposit")), "yuegong", car.get("yuegong"), "sales", Store.str(v, "sales"),
                "market_or_special_type", Store.str(v, "market_or_special_type"), "list_img", car.get("image"),
                "vehicle_img", v.get("vehicle_image"), "labels", d.has("labels") ? d.get("labels") : new JsonArray(),
                "video_url", v.get("video_url"), "content", introduce(uvId),
                "shop_id", Store.str(shop, "id"), "shop_name", shop.get("shop_name"), "shop_mobile", shop.get("shop_mobile"),
                "shop_address", shop.get("shop_address"), "lat", shop.get("lat").getAsDouble(), "lng", shop.get("lng").getAsDouble(),
                "low_initial_pay", Api.obj("initial_pay_money", wan(one.get("initial_pay_money").getAsBigDecimal()),
                        "first_year_month_rent", one.get("year_month_rent"), "next_year_month_rent", one.get("year_month_rent"),
                        "next_year_tail_money", one.get("balance_payment")));
        JsonObject ticket = api.store.coll("coupons").find(t -> List.of(Store.str(t, "car_ids").split(",")).contains(uv))
                .stream().findFirst().orElse(null);
        if (ticket != null) {
            JsonObject user = r.user();
            boolean claimed = user != null && !api.store.coll("coupon_claims").find(c -> Store.str(c, "user_id").equals(Store.str(user, "id"))
                    && Store.str(c, "saleid").equals(Store.str(ticket, "saleid"))).isEmpty();
            data.add("coupon", Api.obj("is_receive", claimed ? 1 : 0, "saleid", ticket.get("saleid"), "productName", ticket.get("productName"),
                    "makingPrice", ticket.get("makingPrice"), "productExpire", ticket.get("use_end")));
        }
        return data;
    }

    /** A car of the new home lists (BankCarDetailActivity) by its id. */
    private Object directCarDetail(Req r) {
        String uvId = r.p("id", "");
        JsonObject car = car(uvId), v = detail(uvId).getAsJsonObject("vehicle");
        BigDecimal price = yuan(car, "guide_price");
        List<JsonObject> plans = new ArrayList<>();
        for (int pct : new int[]{20, 30}) {
            BigDecimal selfPay = price.multiply(BigDecimal.valueOf(pct)).divide(BigDecimal.valueOf(100));
            List<JsonObject> terms = new ArrayList<>();
            for (int months : new int[]{24, 36}) {
                BigDecimal loan = price.subtract(selfPay);
                terms.add(Api.obj("term", String.valueOf(months), "month_money", loan.multiply(BigDecimal.valueOf(1 + 0.035 * months / 12.0))
                        .divide(BigDecimal.valueOf(months), 0, RoundingMode.HALF_UP).toPlainString()));
            }
            plans.add(Api.obj("self_pay", wan(selfPay), "self_pay_rate", pct + "%", "plan_list", terms));
        }
        List<String> images = new ArrayList<>();
        v.getAsJsonArray("vehicle_image").forEach(i -> images.add("http://img.carshop.example" + i.getAsString()));
        BigDecimal sale = num(v, "pt_price");
        return Api.obj("id", car.get("id").getAsInt(), "brand_id", Store.str(car, "brand_id"), "cx_id", Store.str(v, "cx_id"),
                "vehicle_id", Store.str(v, "vehicle_id"), "vehicle_name", car.get("vehicle_name"), "uv_id", uvId, "cx_name", car.get("series"),
                "guide_price", car.get("guide_price"), "sale_price", sale.toPlainString(), "new_car_price", sale.toPlainString(),
                "cut_price", num(car, "guide_price").subtract(sale).toPlainString(), "min_self_pay", plans.get(0).get("self_pay"),
                "min_month_money", wan(new BigDecimal(plans.get(0).getAsJsonArray("plan_list").get(1).getAsJsonObject().get("month_money").getAsString())),
                "content", introduce(uvId), "img_url", images, "car_type", 1, "plan_info", plans);
    }

    /** Cars recommended for a city: every car with a detail except none (the city's cars first). */
    private Object recommendLists(Req r) {
        String city = r.p("city_id", "");
        List<JsonObject> cars = api.store.coll("cars").find(c -> api.store.coll("car_details").get(Store.str(c, "id")) != null);
        cars.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "city_id").equals(city) ? 0 : 1));
        return cars.stream().map(c -> {
            JsonObject v = api.store.coll("car_details").get(Store.str(c, "id")).getAsJsonObject("vehicle");
            return Api.obj("vehicle_id", Store.str(c, "id"), "cx_id", Store.str(v, "cx_id"), "vehicle_name", c.get("vehicle_name"),
                    "image", c.get("image"), "self_pay", wan(num(c, "cash_deposit")), "yuegong", c.get("yuegong"), "type", "2",
                    "city_id", Store.str(c, "city_id"), "market_or_special_type", Store.str(v, "market_or_special_type"));
        }).collect(Collectors.toList());
    }

    /** Whether the user follows the car: {"stauts": "1"} or "0" (the key as the app reads it). */
    private Object isAttention(Req r) {
        return Api.obj("stauts", follows(r.user(), r.p("vehicle_id", "")) ? "1" : "0");
    }

    /** The ways to pay a car (value 2 超低供, 3 超省心), each with its terms' deposit and monthly payment. */
    private Object allBuyProjects(Req r) {
        JsonObject car = car(r.p("id", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject way : api.store.coll("buy_ways").all()) {
            int value = way.get("value").getAsInt();
            List<JsonObject> projects = new ArrayList<>();
            for (int months : new int[]{12, 24, 36}) projects.add(buyProject(car, value, months));
            out.add(Api.obj("name", way.get("name"), "value", value, "projects", projects));
        }
        return out;
    }

    /** One way to pay (buy type 2 or 3, other values as 2) over some months: deposit in 万元, the rest in 元. */
    private JsonObject buyProject(JsonObject car, int buyType, int months) {
        BigDecimal price = yuan(car, "guide_price");
        BigDecimal deposit = price.multiply(BigDecimal.valueOf(buyType == 3 ? 0.2 : 0.1));
        JsonObject plan = lease(car, buyType == 3 ? BigDecimal.valueOf(0.2) : BigDecimal.valueOf(0.1), months, false);
        int monthly = plan.get("year_month_rent").getAsBigDecimal().setScale(0, RoundingMode.HALF_UP).intValue();
        int purchase = price.multiply(BigDecimal.valueOf(0.0885)).intValue();
        int insurance = price.multiply(BigDecimal.valueOf(0.04)).intValue();
        return Api.obj("name", months + "期", "value", months, "deposit", deposit.divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).doubleValue(),
                "month_pay", monthly, "overpay_money", 0, "purchase_money", purchase, "insurance_money", insurance, "trading_money", 500,
                "service_money", 1000.0, "sum_money", purchase + insurance + 1500, "total_money", deposit.intValue() + monthly * months,
                "self_pay_money", deposit.floatValue(), "rebate_money", 0,
                "wx_pay_money_1", 0, "wx_pay_money_2", 0, "ali_pay_money_1", 0, "ali_pay_money_2", 0, "pay_money_1", 0, "pay_money_2", 0);
    }

    /** The price of a way of buying (bug_type) over qishu ("12期") for the car id. */
    private Object buyType(Req r) {
        String qishu = r.p("qishu", "").replace("期", "").trim();
        if (qishu.isEmpty()) throw Api.refuse("请选择期数");
        return buyProject(car(r.p("id", "")), r.i("bug_type", 2), Integer.parseInt(qishu));
    }

    /** The legacy detail of a car (vehicle_id is its uv_id) as sold by a store. */
    private Object vehicleInfo(Req r) {
        if (r.p("vehicle_id", "").isEmpty()) return usedCarInfo(r.p("id", ""));
        String uvId = r.p("vehicle_id", "");
        JsonObject car = car(uvId), d = detail(uvId), v = d.getAsJsonObject("vehicle");
        List<String> images = new ArrayList<>();
        v.getAsJsonArray("vehicle_image").forEach(i -> images.add("http://img.carshop.example" + i.getAsString()));
        JsonObject shop = api.store.coll("shops").get(r.p("shop_id", ""));
        return Api.obj("id", uvId, "vehicle_id", uvId, "cx_id", Store.str(v, "cx_id"), "vehicle_title", car.get("vehicle_name"),
                "guide_price", car.get("guide_price"), "pt_price", v.get("pt_price"), "yuegong", car.get("yuegong"),
                "bzj", wan(num(car, "cash_deposit")), "sales", Store.str(v, "sales"), "serve_show", Store.str(d, "serve_show"),
                "list_img", car.get("image"), "a_wg_color", String.join(",", List.of(Api.GSON.fromJson(v.get("a_wg_color"), String[].class))),
                "a_ns_color", String.join(",", List.of(Api.GSON.fromJson(v.get("a_ns_color"), String[].class))),
                "shop_id", shop == null ? "" : Store.str(shop, "id"), "shop_name", shop == null ? "" : Store.str(shop, "shop_name"),
                "type", r.p("type", "2"), "vehicle_img", images);
    }

    /** A used car (NewCarDetailActivity2 sends its id alone), from Home's used_cars. */
    private Object usedCarInfo(String id) {
        JsonObject u = api.store.coll("used_cars").get(id);
        if (u == null) throw Api.refuse("车辆不存在");
        JsonObject shop = api.store.coll("shops").get(Store.str(u, "shop_id"));
        return Api.obj("id", id, "vehicle_id", Store.str(u, "vehicle_id"), "cx_id", Store.str(u, "cx_id"), "vehicle_title", u.get("vehicle_title"),
                "guide_price", u.get("market_price"), "pt_price", u.get("real_price"), "yuegong", u.get("yuegong"), "bzj", u.get("cash_deposit"),
                "list_img", u.get("image"), "shop_id", Store.str(u, "shop_id"), "shop_name", shop == null ? "" : Store.str(shop, "shop_name"),
                "type", "2", "serve_show", "", "vehicle_img", List.of(Store.str(u, "image")));
    }

    // ---- legacy model and store choice ----

    /** The models of the car's brand. */
    private Object vehicleModel(Req r) {
        JsonObject car = car(r.p("vehicle_id", ""));
        return api.store.coll("cars").where("brand_id", Store.str(car, "brand_id")).stream()
                .filter(c -> api.store.coll("car_details").get(Store.str(c, "id")) != null).map(c -> {
                    JsonObject v = api.store.coll("car_details").get(Store.str(c, "id")).getAsJsonObject("vehicle");
                    return Api.obj("vehicle_id", Store.str(c, "id"), "cx_id", Store.str(v, "cx_id"), "cx_title", c.get("series"),
                            "vehicle_title", c.get("vehicle_name"), "city_id", Store.str(c, "city_id"), "guide_price", c.get("guide_price"),
                            "type", r.p("type", "2"));
                }).collect(Collectors.toList());
    }

    /** The stores of a city (all stores when the city has none). */
    private List<JsonObject> shopsOf(String cityId) {
        List<JsonObject> shops = api.store.coll("shops").where("city_id", cityId);
        if (shops.isEmpty()) shops = api.store.coll("shops").all();
        return shops.stream().map(s -> Api.obj("shop_id", Store.str(s, "id"), "shop_name", s.get("shop_name"), "shop_mobile", s.get("shop_mobile"),
                "shop_address", s.get("shop_address"), "province_name", s.get("province_name"), "city_name", s.get("city_name"),
                "area_name", s.get("area_name"), "lat", s.get("lat").getAsDouble(), "lng", s.get("lng").getAsDouble())).collect(Collectors.toList());
    }

    // ---- reservations ----

    private Object reservationCode(Req r) {
        String mobile = r.p("mobile", "").trim();
        if (!mobile.matches("1\\d{10}")) throw Api.refuse("手机号码格式错误");
        api.auth.sendCode(mobile, "appointment");
        return Api.ok("验证码发送成功", new JsonObject());
    }

    /** A store visit for the car (id) on appointment_date (seconds) for the phone whose SMS code is sent, answered with an empty list. */
    private Object vehicleConfirm(Req r) {
        JsonObject user = r.needUser();
        JsonObject car = car(r.p("id", ""));
        if (r.p("appointment_name", "").trim().isEmpty()) throw Api.refuse("名字不能为空");
        if (!r.p("appointment_sex", "").matches("[12]")) throw Api.refuse("请选择性别");
        if (r.p("appointment_date", "").trim().isEmpty()) throw Api.refuse("请选择预约时间");
        String mobile = r.p("appointment_mobile", "").trim();
        if (!api.auth.checkCode(mobile, r.p("sms"))) throw Api.refuse("验证码错误");
        JsonObject shop = api.store.coll("shops").get(r.p("shop_id", ""));
        if (shop == null) throw Api.refuse("请选择预约门店");
        api.store.coll("appointments").insert(Api.obj("user_id", user.get("id"), "vehicle_id", Store.str(car, "id"),
                "vehicle_name", car.get("vehicle_name"), "list_img", car.get("image"), "appointment_shop", shop.get("shop_name"),
                "shop_id", shop.get("id"), "appointment_name", r.p("appointment_name").trim(), "appointment_sex", r.p("appointment_sex"),
                "appointment_mobile", mobile, "appointment_date", r.p("appointment_date"), "vehicle_type", r.p("type", ""),
                "ns_color", r.p("ns_color", ""), "wg_color", r.p("wg_coloe", ""), "c_buytype", r.p("c_buytype", ""),
                "c_buy_qishu", r.p("c_buy_qishu", ""), "ctime", String.valueOf(System.currentTimeMillis() / 1000)));
        return new JsonArray();
    }

    private List<JsonObject> appointmentsOf(JsonObject user) {
        List<JsonObject> list = api.store.coll("appointments").where("user_id", Store.str(user, "id"));
        list.sort(Comparator.comparing((JsonObject a) -> a.get("id").getAsInt()).reversed());
        return list;
    }

    private JsonObject appointmentRow(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("appointment_id", Store.str(a, "id"));
        return o;
    }

    private Object myAppointments(Req r) {
        return Api.page(appointmentsOf(r.needUser()), r).stream().map(this::appointmentRow).collect(Collectors.toList());
    }

    private Object appointmentInfo(Req r) {
        JsonObject user = r.needUser();
        return appointmentsOf(user).stream().filter(a -> Store.str(a, "id").equals(r.p("appointment_id", ""))).findFirst()
                .map(this::appointmentRow).orElseThrow(() -> Api.refuse("预约不存在"));
    }

    // ---- ordering ----

    private Object shopList(Req r) {
        return api.store.coll("shops").all().stream().map(s -> Api.obj("shop_id", s.get("id").getAsInt(), "shop_province_id", s.get("province_id"),
                "shop_name", s.get("shop_name"), "province_name", s.get("province_name"))).collect(Collectors.toList());
    }

    /** An order of a car (uv_id) to pick up at a store, for the person named; it takes one car of the stock. */
    private Object newSetOrder(Req r) {
        JsonObject user = r.needUser();
        JsonObject car = car(r.p("uv_id", ""));
        if (r.p("kh_name", "").trim().isEmpty()) throw Api.refuse("请填写姓名");
        if (!r.p("mobile", "").trim().matches("1\\d{10}")) throw Api.refuse("请填写正确的手机号");
        if (!r.p("no_card", "").trim().matches("\\d{17}[\\dXx]")) throw Api.refuse("请填写正确的身份证号");
        if (api.store.coll("shops").get(r.p("shop_id", "")) == null) throw Api.refuse("请选择提车门店");
        JsonObject vehicle = detail(Store.str(car, "id")).getAsJsonObject("vehicle");
        if (vehicle.get("repertory").getAsInt() <= 0) throw Api.refuse("该车型库存不足");
        vehicle.addProperty("repertory", vehicle.get("repertory").getAsInt() - 1);
        JsonObject order = api.store.coll("set_orders").insert(Api.obj("user_id", user.get("id"), "uv_id", Store.str(car, "id"),
                "kh_name", r.p("kh_name").trim(), "mobile", r.p("mobile").trim(), "no_card", r.p("no_card").trim(),
                "sp_address", r.p("sp_address", ""), "address", r.p("address", ""), "ns_color", r.p("ns_color", ""),
                "wg_color", r.p("wg_color", ""), "hy_status", r.p("hy_status", ""), "sex", r.p("sex", ""), "shop_id", r.p("shop_id")));
        return Api.ok("下单成功", Store.str(order, "id"));
    }

    /** The monthly payment, deposit (万元) and extra down payment (元) of a way of buying a car for a buyer's domicile and job. */
    private Object financeInfo(Req r) {
        JsonObject car = car(r.p("user_vehicle_id", ""));
        if (r.p("address", "").isEmpty() || r.p("job", "").isEmpty()) throw Api.refuse("请选择户籍和职业");
        JsonObject p = buyProject(car, r.i("c_buytype", 2), Integer.parseInt(r.p("c_buy_qishu", "12").replace("期", "").trim()));
        JsonObject job = api.store.coll("jobs").first("job_id", r.p("job"));
        int over = job != null && Store.str(job, "job_type").equals("2") ? 10000 : 0;
        return Api.obj("over_bzj", over, "bzj", String.valueOf(p.get("deposit").getAsDouble()), "yuegong", String.valueOf(p.get("month_pay").getAsInt()));
    }

    /** The user's coupons that an order of a car can use. */
    private Object useTicket(Req r) {
        JsonObject user = r.needUser();
        return api.store.coll("car_tickets").where("user_id", Store.str(user, "id"));
    }
}
