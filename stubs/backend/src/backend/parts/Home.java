package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Home, search and car list. Home page, city lookup, car lists with their filters, search
 * history, brand showcase and consultation, hot cars, recommendations, the loan-quota test, 1-to-1
 * price requests and coupons. Cars, brands and cities are the shared rows of seed/common.json;
 * the rest is in seed/home.json.
 */
public final class Home implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        // home page and city (HomeActivity)
        api.on("/user/new_home/api", "newHomePage", this::newHomePage);
        api.on("/user/home/api", "get_city_info", this::cityInfo);
        // car list and its filters (CarZoneActivity, SelectScreenPop, InquiryActivity)
        api.on("/user/Vehicle/api", "new_list", this::newList);
        api.on("/app/Vehicle/api", "getSelect", r -> api.store.doc("car_filters"));
        api.on("/app/vehicle/api", "getBrand", r -> api.store.coll("brands").all().stream()
                .map(b -> Api.obj("brand_id", Store.str(b, "id"), "brand_name", b.get("name"), "brand_logo", b.get("logo"), "initial", b.get("initial")))
                .collect(Collectors.toList()));
        api.on("/app/vehicle/api", "getPrice", r -> api.store.coll("price_ranges").all().stream()
                .map(p -> Api.obj("shaixuan_id", Store.str(p, "shaixuan_id"), "name", p.get("name"), "type", Store.str(p, "type"), "range", p.get("range")))
                .collect(Collectors.toList()));
        // search with history (SearchActivity -> LookCarNewActivity)
        api.on("/app/home/api", "keywordHistory", this::keywordHistory);
        api.on("/app/vehicle/api", "vehicleList", this::vehicleList);
        api.on("/app/vehicle/api", "getSelect", r -> Api.obj("deposit", api.store.doc("car_filters").get("self_pay"),
                "monthpay", api.store.doc("car_filters").get("monthpay")));
        // brand showcase and consultation (BrandCarActivity)
        api.on("/mini/home/api", "brand_cooperate", this::brandCooperate);
        api.on("/user/events/user_record", null, this::consultation);
        // hot cars by brand (HotCarActivity, HotCarListFragment)
        api.on("/user/home/api", "hot_car_brand", this::hotCarBrand);
        api.on("/user/home/api", "hot_car_detail", this::hotCarDetail);
        // recommendations by condition (CarRecommendActivity)
        api.on("/user/car_recommend/api", "condition_lists", r -> api.store.doc("recommend_conditions"));
        api.on("/user/car_recommend/api", "recommend", this::recommend);
        // loan-quota test (CreditTestActivity, CreditResultActivity)
        api.on("/user/home/api", "test_problem", r -> api.store.coll("test_problems").all());
        api.on("/user/home/api", "send_test_code", this::sendTestCode);
        api.on("/user/home/api", "add_test_info", this::addTestInfo);
        api.on("/user/home/api", "save_answer", this::saveAnswer);
        api.on("/user/home/api", "test_info", this::testInfo);
        api.on("/user/Vehicle/api", "recommend_list", this::quotaCars);
        // 1-to-1 price (InquiryActivity)
        api.on("/api/crm/ask_price", null, this::askPrice);
        // coupon (MainCouponDetailActivity)
        api.on("/user/ticket/api", "detail", this::ticketDetail);
        api.on("/user/ticket/api", "tickethx", this::claimTicket);
        // legacy homes (ui/MainActivity, unUse/MainActivity, fragment/home/*, HomeFragment, NewBannerActivity, ZoneFunctionActivity)
        api.on("/app/home/api", "newHomeCarList", this::legacyHomeLists);
        api.on("/app/home/api", "homecarList", this::legacyCarList);
        api.on("/app/home/api", "homeList", r -> Api.obj("banner", api.store.coll("home_banners").where("position", "legacy").stream()
                .map(b -> Api.obj("banner_id", Store.str(b, "id"), "image", b.get("image"), "background_image", b.get("background_image"),
                        "title", b.get("title"), "url", b.get("url"), "content", b.get("content"), "dtime", b.get("dtime")))
                .collect(Collectors.toList())));
        api.on("/user/home/api", "newHomeCarList", this::mainHomeData);
        api.on("/user/Vehicle/api", "special_list", this::specialList);
        // the newer home tabs (Home1Fragment, HomeSpecialNewCarFragment, CarZone3Activity)
        api.on("/user/new_home/api", "banner", r -> api.store.coll("home_banners").where("type", r.p("type", "")).stream()
                .map(b -> Api.obj("banner_id", b.get("id"), "title", b.get("title"), "url", b.get("url"), "image", b.get("image"), "img", b.get("image"), "type", b.get("type")))
                .collect(Collectors.toList()));
        api.on("/user/new_home/api", "home", this::newHomeConditions);
        api.on("/user/new_home/api", "list", this::newHomeList);
        // legacy purchase requirement (CarRequireActivity)
        api.on("/app/vehicle/api", "sendCode", this::demandCode);
        api.on("/app/vehicle/api", "vehicleDemand", this::vehicleDemand);
        // legacy franchise application (Join*, JiaMengSuccessActivity)
        api.on("/app/home/api", "applyRange", r -> api.store.doc("franchise").get("types"));
        api.on("/app/home/api", "applyBrand", r -> api.store.doc("franchise").get("brands"));
        api.on("/app/home/api", "applyRanges", r -> api.store.doc("franchise").get("ranges"));
        api.on("/app/home/api", "applyProtocol", r -> Api.obj("protocol", api.store.doc("franchise").get("protocol")));
        api.on("/app/home/api", "applyList", r -> myApplications(r.needUser()).stream().map(a -> Api.obj("type", a.get("type"),
                "status", a.get("status"), "compay_name", a.get("compay_name"), "license", a.get("license"))).collect(Collectors.toList()));
        api.on("/app/home/api", "applySubmits", this::applyCount);
        api.on("/app/home/api", "applySubmit", this::applySubmit);
    }

    // ---- home and city ----

    private Object newHomePage(Req r) {
        String city = r.p("city_id", "93");
        List<JsonObject> cars = carsIn(city);
        List<JsonObject> banners = api.store.coll("home_banners").all();
        banners.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
        JsonArray brands = new JsonArray(), ask = new JsonArray();
        for (JsonObject b : api.store.coll("brands").all()) {
            brands.add(Api.obj("brand", b.get("id"), "brand_car_logo", b.get("logo"), "brand_name", b.get("name")));
            ask.add(Api.obj("brand_id", b.get("id"), "brand_name", b.get("name"), "brand_car_logo", b.get("logo"), "img", b.get("logo")));
        }
        return Api.obj(
                "top_banner", banners.stream().filter(b -> Store.str(b, "position").equals("top")).map(Home::banner).collect(Collectors.toList()),
                "middle_banner", banners.stream().filter(b -> Store.str(b, "position").equals("middle")).map(Home::banner).collect(Collectors.toList()),
                "special_car", cars.stream().filter(c -> Store.str(c, "special").equals("1")).map(c -> Api.obj(
                        "uv_id", c.get("id"), "cx_title", c.get("series"), "vehicle_name", c.get("vehicle_name"),
                        "special_price", c.get("special_price"), "guide_price", c.get("guide_price"), "list_img", c.get("image"),
                        "diff", String.format("%.2f", num(c, "guide_price") - num(c, "special_price")))).collect(Collectors.toList()),
                "energy_car", cars.stream().filter(c -> Store.str(c, "energy").equals("3")).map(c -> Api.obj(
                        "uv_id", c.get("id"), "cx_title", c.get("series"), "vehicle_name", c.get("vehicle_name"),
                        "list_img", c.get("image"), "month_money", c.get("month_money"), "self_pay", c.get("self_pay"))).collect(Collectors.toList()),
                "ask_car", ask,
                "condition_lists", Api.obj("brand", brands,
                        "price", api.store.coll("price_ranges").all().stream().map(p -> Api.obj("shaixuan_id", p.get("shaixuan_id"), "name", p.get("name"), "type", p.get("type"))).collect(Collectors.toList()),
                        "label", api.store.coll("home_labels").all()));
    }

    /** The id of a city by its name (with or without the 市 suffix). */
    private Object cityInfo(Req r) {
        String name = r.p("city", "").replaceFirst("市$", "");
        JsonObject city = api.store.coll("cities").find(c -> Store.str(c, "name").replaceFirst("市$", "").equals(name))
                .stream().findFirst().orElse(null);
        if (city == null) throw Api.refuse("当前城市暂未开通服务");
        return Api.obj("city_id", Store.str(city, "id"), "city", city.get("name"));
    }

    // ---- car lists ----

    /** The car list: every filter the screen sends narrows it, then it is sorted and paged. */
    private Object newList(Req r) {
        List<JsonObject> cars = filter(carsIn(r.p("city_id", "93")), r);
        sort(cars, r.p("orderby", ""));
        List<JsonObject> page = Api.page(cars, r);
        List<JsonObject> banners = "1".equals(r.p("page", "1")) ? api.store.coll("home_banners").where("position", "car_zone")
                .stream().map(Home::banner).collect(Collectors.toList()) : new ArrayList<>();
        return Api.obj("cars", page.stream().map(this::listCar).collect(Collectors.toList()), "banner", banners);
    }

    private List<JsonObject> filter(List<JsonObject> cars, Req r) {
        Predicate<JsonObject> p = c -> true;
        if (!r.p("vehicle_price", "").isEmpty() && !"0".equals(r.p("vehicle_price"))) {
            p = p.and(inBand(api.store.coll("price_ranges").first("shaixuan_id", r.p("vehicle_price")), "guide_price"));
        }
        if (!r.p("brand_id", "").isEmpty()) p = p.and(c -> Store.str(c, "brand_id").equals(r.p("brand_id")));
        if (!r.p("monthpay", "").isEmpty()) p = p.and(inBand(filterOf("monthpay", r.p("monthpay")), "month_money"));
        if (!r.p("self_pay", "").isEmpty()) p = p.and(inBand(filterOf("self_pay", r.p("self_pay")), "self_pay"));
        if (!r.p("deposit", "").isEmpty()) p = p.and(inBand(filterOf("self_pay", r.p("deposit")), "self_pay"));
        if (!r.p("special", "").isEmpty()) p = p.and(c -> Store.str(c, "special").equals(r.p("special")));
        // market_or_special_type as listCar gives it: 2 special-price cars, 1 market-price cars, else all
        String kind = r.p("market_or_special_type", "");
        if (kind.equals("1") || kind.equals("2")) p = p.and(c -> (Store.str(c, "special").equals("1") ? "2" : "1").equals(kind));
        if (!r.p("energy", "").isEmpty()) {
            Set<String> kinds = new LinkedHashSet<>(Arrays.asList(r.p("energy").split(",")));
            p = p.and(c -> kinds.contains(Store.str(c, "energy")));
        }
        if (!r.p("search", "").trim().isEmpty()) {
            String key = r.p("search").trim();
            p = p.and(c -> (brandName(c) + " " + Store.str(c, "series") + " " + Store.str(c, "vehicle_name")).contains(key));
        }
        return cars.stream().filter(p).collect(Collectors.toList());
    }

    /** orderby 1: best sellers first; 2: newest first; 3: promotions first; else the seed order. */
    private static void sort(List<JsonObject> cars, String orderby) {
        if (orderby.equals("1")) cars.sort(Comparator.comparingInt((JsonObject c) -> c.get("sales").getAsInt()).reversed());
        if (orderby.equals("2")) cars.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "up_time")).reversed());
        if (orderby.equals("3")) cars.sort(Comparator.comparingInt((JsonObject c) -> c.get("is_promotion").getAsInt()).reversed());
    }

    private JsonObject filterOf(String kind, String id) {
        for (JsonElement e : api.store.doc("car_filters").getAsJsonArray(kind)) {
            if (Store.str(e.getAsJsonObject(), "shaixuan_id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Cars whose field lies in [min, max) of the band; an unknown band matches nothing. */
    private static Predicate<JsonObject> inBand(JsonObject band, String field) {
        if (band == null) return c -> false;
        double min = band.get("min").getAsDouble(), max = band.get("max").getAsDouble();
        return c -> num(c, field) >= min && num(c, field) < max;
    }

    /** A car in the shape of the list beans (NewCarListBean, LookCarListBean, TicketDetailBean). */
    private JsonObject listCar(JsonObject c) {
        return Api.obj("id", Store.str(c, "id"), "cx_id", Store.str(c, "cx_id"), "cx_title", c.get("series"),
                "vehicle_title", c.get("vehicle_name"), "vehicle_name", c.get("vehicle_name"), "vehicle_id", Store.str(c, "cx_id"),
                "guide_price", c.get("guide_price"), "market_price", c.get("market_price"), "yuegong", c.get("yuegong"),
                "month_money", c.get("month_money"), "self_pay", c.get("self_pay"), "bzj", c.get("cash_deposit"),
                "list_img", c.get("image"), "city_id", Store.str(c, "city_id"), "sales", Store.str(c, "sales"),
                "up_sale_time", c.get("up_time"), "is_promotion", c.get("is_promotion"),
                "market_or_special_type", Store.str(c, "special").equals("1") ? "2" : "1",
                "labels", Store.str(c, "energy").equals("3") ? Arrays.asList("新能源") : new ArrayList<>());
    }

    // ---- search ----

    /** The user's last ten distinct keywords, newest first. */
    private Object keywordHistory(Req r) {
        JsonObject user = r.user();
        if (user == null) return new JsonArray();
        List<JsonObject> rows = api.store.coll("search_history").where("user_id", Store.str(user, "id"));
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("time").getAsLong()).thenComparingLong(o -> o.get("id").getAsLong()).reversed());
        return rows.stream().map(o -> Store.str(o, "keyword")).distinct().limit(10).collect(Collectors.toList());
    }

    /** The legacy list: new cars (type 1) of the named city; a keyword search is kept in the user's history. */
    private Object vehicleList(Req r) {
        String key = r.p("search", "").trim();
        JsonObject user = r.user();
        if (!key.isEmpty() && user != null) {
            api.store.coll("search_history").insert(Api.obj("user_id", user.get("id"), "keyword", key, "time", System.currentTimeMillis() / 1000));
        }
        if (r.p("type", "1").equals("2")) {
            String city = cityIdByName(r.p("city", ""));
            return Api.page(api.store.coll("used_cars").find(c -> Store.str(c, "city_id").equals(city)
                    && Store.str(c, "vehicle_title").contains(key)), r).stream().map(c -> {
                JsonObject o = c.deepCopy();
                o.add("list_img", c.get("image"));
                o.add("bzj", c.get("cash_deposit"));
                o.add("guide_price", c.get("market_price"));
                o.add("pt_price", c.get("real_price"));
                return o;
            }).collect(Collectors.toList());
        }
        if (!r.p("type", "1").equals("1")) return new JsonArray();
        List<JsonObject> cars = filter(carsIn(cityIdByName(r.p("city", ""))), r);
        sort(cars, r.p("orderby", ""));
        return Api.page(cars, r).stream().map(c -> {
            JsonObject o = listCar(c);
            o.add("name", c.get("series"));
            o.addProperty("type", "1");
            o.addProperty("is_shangxing", 1);
            o.addProperty("reduce_price", (int) Math.round((num(c, "guide_price") - num(c, "market_price")) * 10000));
            return o;
        }).collect(Collectors.toList());
    }

    // ---- brand showcase, hot cars, recommendations ----

    private Object brandCooperate(Req r) {
        JsonObject row = api.store.coll("brand_cooperates").get(r.p("id", ""));
        if (row == null) throw Api.refuse("品牌专场不存在");
        JsonObject data = row.deepCopy();
        data.add("carlist", Api.GSON.toJsonTree(carsById(Store.str(row, "car_ids")).stream().map(c -> Api.obj("id", c.get("id"),
                "vehicle_name", c.get("vehicle_name"), "vehicle_title", c.get("vehicle_name"), "list_img", c.get("image"),
                "self_pay", c.get("self_pay"))).collect(Collectors.toList())));
        return data;
    }

    /** A consultation request (a lead): name and phone are needed. */
    private Object consultation(Req r) {
        if (r.p("mobile", "").trim().isEmpty()) throw Api.refuse("请填写电话号码");
        JsonObject row = Api.obj("name", r.p("name", ""), "mobile", r.p("mobile").trim(), "city_id", r.p("city_id", ""),
                "uv_id", r.p("uv_id", ""), "port", r.p("port", ""), "way", r.p("way", ""), "time", System.currentTimeMillis() / 1000);
        JsonObject user = r.user();
        if (user != null) row.add("user_id", user.get("id"));
        api.store.coll("leads").insert(row);
        return Api.ok("提交成功", null);
    }

    private Object hotCarBrand(Req r) {
        return api.store.coll("hot_car_brands").all().stream().map(h -> {
            JsonObject b = api.store.coll("brands").get(Store.str(h, "brand_id"));
            return Api.obj("brand_id", h.get("brand_id"), "brand_name", b == null ? "" : b.get("name"));
        }).collect(Collectors.toList());
    }

    /** The hot cars of a brand (brand 0: of every brand) with the brand's background picture. */
    private Object hotCarDetail(Req r) {
        String brandId = r.p("brand_id", "0");
        JsonObject brand = api.store.coll("hot_car_brands").first("brand_id", brandId);
        List<JsonObject> cars = api.store.coll("cars").find(c -> Store.str(c, "hot").equals("1")
                && (brandId.equals("0") || Store.str(c, "brand_id").equals(brandId)));
        return Api.obj("background_img", brand == null ? "" : brand.get("background_img"),
                "list", Api.page(cars, r).stream().map(c -> Api.obj("uv_id", c.get("id"), "list_img", c.get("image"),
                        "vehicle_name", c.get("vehicle_name"), "vehicle_title", c.get("series"), "pt_price", c.get("market_price"),
                        "initial_pay_money", c.get("self_pay"), "is_ten_day", 0)).collect(Collectors.toList()));
    }

    /**
     * Cars of the city matching the chosen conditions: within one condition type any chosen value,
     * across types all of them (1 budget band, 2 monthly-pay band, 3 energy, 4 brand).
     */
    private Object recommend(Req r) {
        JsonArray selected;
        try {
            selected = JsonParser.parseString(r.p("selected", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw Api.refuse("请选择条件");
        }
        Map<String, Set<String>> byType = new java.util.HashMap<>();
        for (JsonElement e : selected) {
            JsonObject s = e.getAsJsonObject();
            byType.computeIfAbsent(Store.str(s, "type"), k -> new LinkedHashSet<>()).add(Store.str(s, "id"));
        }
        Predicate<JsonObject> p = c -> true;
        for (Map.Entry<String, Set<String>> e : byType.entrySet()) {
            Set<String> ids = e.getValue();
            switch (e.getKey()) {
                case "1":
                    p = p.and(c -> ids.stream().anyMatch(id -> inBand(api.store.coll("price_ranges").first("shaixuan_id", id), "guide_price").test(c)));
                    break;
                case "2":
                    p = p.and(c -> ids.stream().anyMatch(id -> inBand(filterOf("monthpay", id), "month_money").test(c)));
                    break;
                case "3":
                    p = p.and(c -> ids.contains(Store.str(c, "energy")));
                    break;
                case "4":
                    p = p.and(c -> ids.contains(Store.str(c, "brand_id")));
                    break;
                default:
                    break;
            }
        }
        return carsIn(r.p("city_id", "93")).stream().filter(p).map(c -> {
            JsonObject o = listCar(c);
            o.add("id", c.get("id"));
            o.add("cx_id", c.get("cx_id"));
            o.add("vehicle_id", c.get("cx_id"));
            o.add("brand_id", c.get("brand_id"));
            return o;
        }).collect(Collectors.toList());
    }

    // ---- loan-quota test ----

    private Object sendTestCode(Req r) {
        String mobile = r.p("mobile", "").trim();
        if (mobile.isEmpty()) throw Api.refuse("手机号不能为空");
        api.auth.sendCode(mobile, "test");
        return Api.ok("验证码发送成功", null);
    }

    /** The applicant's details; a phone other than the user's own needs its SMS code. */
    private Object addTestInfo(Req r) {
        JsonObject user = r.needUser();
        String mobile = r.p("mobile", "").trim();
        if (r.p("name", "").trim().isEmpty()) throw Api.refuse("请输入真实姓名");
        if (mobile.isEmpty()) throw Api.refuse("手机号不能为空");
        if (!mobile.equals(Store.str(user, "mobile")) && !api.auth.checkCode(mobile, r.p("code"))) throw Api.refuse("验证码错误");
        JsonObject row = api.store.coll("test_infos").insert(Api.obj("user_id", user.get("id"), "name", r.p("name").trim(),
                "id_card", r.p("id_card", ""), "province_id", r.p("province_id", ""), "city_id", r.p("city_id", ""),
                "mobile", mobile, "is_finish", 0));
        return Api.obj("test_info_id", row.get("id"));
    }

    /**
     * Scores the answers (each answer is worth the points its question gives it) and stores the
     * result: the quota is half the score in 万, the down-payment share falls from 50% to 5% as the
     * score rises.
     */
    private Object saveAnswer(Req r) {
        JsonObject user = r.needUser();
        JsonObject info = api.store.coll("test_infos").get(r.p("test_info_id", ""));
        if (info == null || !Store.str(info, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("请先填写基本信息");
        JsonObject answers;
        try {
            answers = JsonParser.parseString(r.p("answer_list", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw Api.refuse("请完成答题");
        }
        List<JsonObject> problems = api.store.coll("test_problems").all();
        int score = 0;
        for (JsonObject q : problems) {
            String a = Store.str(answers, Store.str(q, "id"));
            if (!a.matches("[ABCD]")) throw Api.refuse("请完成答题");
            score += q.get(a).getAsInt();
        }
        int[] shares = {50, 40, 30, 20, 15, 10, 5};
        int max = problems.size() * 4, min = problems.size();
        int proportion = shares[Math.min(shares.length - 1, (score - min) * shares.length / Math.max(1, max - min + 1))];
        String quota = String.format("%.1f万", score / 2.0);
        info.addProperty("is_finish", 1);
        info.addProperty("quota", quota);
        info.addProperty("proportion", proportion);
        return Api.obj("is_finish", 1, "quota", quota, "proportion", proportion);
    }

    /** The user's latest test: its result once finished, else is_finish 0. */
    private Object testInfo(Req r) {
        JsonObject user = r.needUser();
        JsonObject info = latestTest(user);
        if (info == null || !Store.str(info, "is_finish").equals("1")) return Api.obj("is_finish", 0);
        return Api.obj("is_finish", 1, "quota", info.get("quota"), "proportion", info.get("proportion"));
    }

    /** Cars of the test's city (the user's latest test when none is named) within the quota, cheapest first. */
    private Object quotaCars(Req r) {
        JsonObject info = api.store.coll("test_infos").get(r.p("test_info_id", ""));
        if (info == null && r.user() != null) info = latestTest(r.user());
        String city = info == null || Store.str(info, "city_id").isEmpty() ? "93" : Store.str(info, "city_id");
        double quota = info == null || Store.str(info, "quota").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(Store.str(info, "quota").replace("万", ""));
        List<JsonObject> cars = carsIn(city).stream().filter(c -> num(c, "guide_price") <= quota * 4).collect(Collectors.toList());
        cars.sort(Comparator.comparingDouble(c -> num(c, "guide_price")));
        return cars.stream().limit(4).map(this::listCar).collect(Collectors.toList());
    }

    private JsonObject latestTest(JsonObject user) {
        return api.store.coll("test_infos").where("user_id", Store.str(user, "id")).stream()
                .max(Comparator.comparingLong(o -> o.get("id").getAsLong())).orElse(null);
    }

    // ---- price request and coupon ----

    private Object askPrice(Req r) {
        if (r.p("cx_id", "").isEmpty()) throw Api.refuse("请选择车型");
        if (r.p("mobile", "").trim().isEmpty()) throw Api.refuse("请填写联系方式");
        JsonObject row = Api.obj("cx_id", r.p("cx_id"), "mobile", r.p("mobile").trim(), "port", r.p("port", ""),
                "way", r.p("way", ""), "time", System.currentTimeMillis() / 1000);
        JsonObject user = r.user();
        if (user != null) row.add("user_id", user.get("id"));
        api.store.coll("ask_prices").insert(row);
        return Api.ok("提交成功", null);
    }

    private Object ticketDetail(Req r) {
        JsonObject t = api.store.coll("coupons").first("productID", r.p("productID", ""));
        if (t == null) throw Api.refuse("优惠券不存在");
        JsonObject data = t.deepCopy();
        JsonObject user = r.user();
        boolean claimed = user != null && !api.store.coll("coupon_claims").find(c -> Store.str(c, "user_id").equals(Store.str(user, "id"))
                && Store.str(c, "saleid").equals(Store.str(t, "saleid"))).isEmpty();
        data.addProperty("receive_status", claimed ? 1 : 0);
        data.add("vehicle_lists", Api.GSON.toJsonTree(carsById(Store.str(t, "car_ids")).stream().map(this::listCar).collect(Collectors.toList())));
        return data;
    }

    /** Claims the coupon of the sale for the user, once. */
    private Object claimTicket(Req r) {
        JsonObject user = r.needUser();
        JsonObject t = api.store.coll("coupons").first("saleid", r.p("saleid", ""));
        if (t == null) throw Api.refuse("优惠券不存在");
        boolean claimed = !api.store.coll("coupon_claims").find(c -> Store.str(c, "user_id").equals(Store.str(user, "id"))
                && Store.str(c, "saleid").equals(Store.str(t, "saleid"))).isEmpty();
        if (claimed) throw Api.refuse("您已领取过该优惠券");
        api.store.coll("coupon_claims").insert(Api.obj("user_id", user.get("id"), "saleid", t.get("saleid"), "uv_id", r.p("uv_id", ""),
                "time", System.currentTimeMillis() / 1000));
        return Api.ok("领取成功", null);
    }

    // ---- legacy homes and lists ----

    /** The legacy home's lists for the named city: recommended, promotions, hot, latest and by brand. */
    private Object legacyHomeLists(Req r) {
        List<JsonObject> cars = carsIn(cityIdByName(r.p("city", "")));
        JsonObject sections = api.store.doc("home_sections");
        JsonObject hot = sections.getAsJsonObject("hot_lists").deepCopy();
        hot.add("vehicle_lists", Api.GSON.toJsonTree(cars.stream().filter(c -> Store.str(c, "hot").equals("1")).map(this::legacyCar).collect(Collectors.toList())));
        JsonObject latest = sections.getAsJsonObject("latest_lists").deepCopy();
        List<JsonObject> newest = new ArrayList<>(cars);
        sort(newest, "2");
        latest.add("vehicle_lists", Api.GSON.toJsonTree(newest.stream().limit(4).map(this::legacyCar).collect(Collectors.toList())));
        List<JsonObject> brandLists = new ArrayList<>();
        for (JsonObject b : api.store.coll("brands").all()) {
            brandLists.add(Api.obj("brand_id", Store.str(b, "id"), "img", b.get("logo"), "url", "", "title", b.get("name"),
                    "vehicle_lists", cars.stream().filter(c -> Store.str(c, "brand_id").equals(Store.str(b, "id"))).map(this::legacyCar).collect(Collectors.toList())));
        }
        return Api.obj("condition_lists", conditionLists(), "ad_lists", adSlots(),
                "home_list", cars.stream().map(this::legacyCar).collect(Collectors.toList()),
                "promotion_lists", cars.stream().filter(c -> Store.str(c, "is_promotion").equals("1")).map(this::legacyCar).collect(Collectors.toList()),
                "hot_lists", hot, "latest_lists", latest, "brand_lists", brandLists);
    }

    /** New cars (type 1) or used cars (type 2) of the named city, searched by keyword. */
    private Object legacyCarList(Req r) {
        String city = cityIdByName(r.p("city", ""));
        String key = r.p("search", "").trim();
        if (r.p("type", "1").equals("2")) {
            return Api.page(api.store.coll("used_cars").find(c -> Store.str(c, "city_id").equals(city)
                    && Store.str(c, "vehicle_title").contains(key)), r);
        }
        return Api.page(filter(carsIn(city), r), r).stream().map(c -> {
            JsonObject o = legacyCar(c);
            o.add("is_promotion", c.get("is_promotion"));
            o.addProperty("is_shangxing", 1);
            return o;
        }).collect(Collectors.toList());
    }

    private JsonObject legacyCar(JsonObject c) {
        return Api.obj("vehicle_id", Store.str(c, "id"), "vehicle_name", c.get("vehicle_name"), "image", c.get("image"),
                "cash_deposit", c.get("self_pay"), "yuegong", c.get("yuegong"), "city_id", Store.str(c, "city_id"), "type", "1",
                "reduce_price", String.format("%.2f万", num(c, "guide_price") - num(c, "market_price")));
    }

    private JsonObject conditionLists() {
        return Api.obj("price", api.store.coll("price_ranges").all().stream().map(p -> Api.obj("shaixuan_id", Store.str(p, "shaixuan_id"),
                        "name", p.get("name"), "type", Store.str(p, "type"))).collect(Collectors.toList()),
                "brand", api.store.coll("brands").all().stream().map(b -> Api.obj("brand_id", Store.str(b, "id"), "brand_name", b.get("name"),
                        "brand_car_logo", b.get("logo"))).collect(Collectors.toList()));
    }

    private JsonObject adSlots() {
        JsonObject slots = new JsonObject();
        for (JsonObject a : api.store.coll("ad_slots").all()) slots.add(Store.str(a, "position"), a);
        return slots;
    }

    /** The home of HomeFragment and NewBannerActivity for a city id. */
    private Object mainHomeData(Req r) {
        List<JsonObject> cars = carsIn(r.p("city_id", "93"));
        JsonObject sections = api.store.doc("home_sections");
        JsonObject conditions = conditionLists();
        conditions.add("menu", sections.get("menu"));
        return Api.obj("condition_lists", conditions, "ad_lists", adSlots(),
                "home_list", cars.stream().map(c -> Api.obj("id", Store.str(c, "id"), "cx_id", Store.str(c, "cx_id"), "cx_title", c.get("series"),
                        "vehicle_name", c.get("vehicle_name"), "image", c.get("image"), "self_pay", c.get("self_pay"), "yuegong", c.get("yuegong"),
                        "market_or_special_type", Store.str(c, "special").equals("1") ? "2" : "1")).collect(Collectors.toList()),
                "special", api.store.coll("specials").all().stream().map(s -> Api.obj("special_id", s.get("id"), "title", s.get("title"),
                        "sub_title", s.get("sub_title"), "image", s.get("image"), "main_tonal", s.get("main_tonal"))).collect(Collectors.toList()),
                "hot_car", cars.stream().filter(c -> Store.str(c, "hot").equals("1")).map(c -> {
                    JsonObject b = api.store.coll("brands").get(Store.str(c, "brand_id"));
                    return Api.obj("uv_id", c.get("id"), "cx_title", c.get("series"), "img", c.get("image"), "logo", b == null ? "" : b.get("logo"));
                }).collect(Collectors.toList()),
                "cooperate", api.store.coll("brand_cooperates").all().stream().map(b -> Api.obj("id", Store.str(b, "id"), "brand_name", b.get("brand_name"),
                        "img", b.get("img"), "show_address", 1)).collect(Collectors.toList()),
                "look_car", sections.get("look_car"), "is_show", sections.get("is_show"));
    }

    private Object specialList(Req r) {
        JsonObject special = api.store.coll("specials").get(r.p("special_id", ""));
        if (special == null) throw Api.refuse("专区不存在");
        return Api.obj("banner", Api.obj("banner_id", special.get("id"), "title", special.get("title"), "url", "", "image", special.get("image")),
                "left_lab", special.get("left_lab"), "cars", carsById(Store.str(special, "car_ids")).stream().map(this::listCar).collect(Collectors.toList()));
    }

    /** Brands, price and down-payment ranges and labels of the newer home tabs. */
    private Object newHomeConditions(Req r) {
        return Api.obj("condition_lists", Api.obj(
                "brand", api.store.coll("brands").all().stream().map(b -> Api.obj("brand_id", b.get("id"), "brand_name", b.get("name"),
                        "brand_car_logo", b.get("logo"))).collect(Collectors.toList()),
                "price", api.store.coll("price_ranges").all().stream().map(p -> Api.obj("shaixuan_id", p.get("shaixuan_id"), "name", p.get("name"),
                        "range", p.get("range"), "type", p.get("type"))).collect(Collectors.toList()),
                "first_pay", api.store.coll("first_pay_ranges").all().stream().map(p -> Api.obj("name", p.get("name"), "range", p.get("range")))
                        .collect(Collectors.toList()),
                "label", api.store.coll("home_labels").all()));
    }

    /**
     * A page of the newer home's list: list_type 3 lists special-price cars; brand_id, price (a
     * range in 万 of the guide price, or of the down payment when list_type is 2), car_type (the
     * energy) and vehicle_title narrow it.
     */
    private Object newHomeList(Req r) {
        Predicate<JsonObject> p = c -> true;
        if (r.p("list_type", "").equals("3")) p = p.and(c -> Store.str(c, "special").equals("1"));
        if (!r.p("brand_id", "").isEmpty()) p = p.and(c -> Store.str(c, "brand_id").equals(r.p("brand_id")));
        if (!r.p("car_type", "").isEmpty()) p = p.and(c -> Store.str(c, "energy").equals(r.p("car_type")));
        if (!r.p("vehicle_title", "").trim().isEmpty()) p = p.and(c -> Store.str(c, "vehicle_name").contains(r.p("vehicle_title").trim()));
        if (!r.p("price", "").isEmpty()) {
            String[] range = r.p("price").split("-", -1);
            double min = range[0].isEmpty() ? 0 : Double.parseDouble(range[0]);
            double max = range.length < 2 || range[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(range[1]);
            String field = r.p("list_type", "").equals("2") ? "self_pay" : "guide_price";
            p = p.and(c -> num(c, field) >= min && num(c, field) < max);
        }
        return Api.page(api.store.coll("cars").find(p), r).stream().map(c -> Api.obj("id", c.get("id"), "vehicle_title", c.get("series"),
                "vehicle_name", c.get("vehicle_name"), "img_url", c.get("image"), "guide_price", c.get("guide_price"),
                "market_price", c.get("market_price"), "cut_price", String.format("%.2f", num(c, "guide_price") - num(c, "market_price")),
                "new_car_price", Store.str(c, "special_price").isEmpty() ? c.get("market_price") : c.get("special_price"),
                "down", String.format("%.2f", num(c, "guide_price") - num(c, "market_price")),
                "month_money", c.get("month_money"), "self_pay", c.get("self_pay"))).collect(Collectors.toList());
    }

    private Object demandCode(Req r) {
        String mobile = r.p("mobile", "").trim();
        if (mobile.isEmpty()) throw Api.refuse("手机号码为空");
        api.auth.sendCode(mobile, "demand");
        return JsonNull.INSTANCE;
    }

    /** A purchase requirement; without a login the phone's SMS code is needed. */
    private Object vehicleDemand(Req r) {
        JsonObject user = r.user();
        String mobile = r.p("mobile", "").trim();
        if (r.p("name", "").trim().isEmpty() || mobile.isEmpty()) throw Api.refuse("请填写姓名和手机号");
        if (user == null && !api.auth.checkCode(mobile, r.p("sms"))) throw Api.refuse("验证码错误");
        api.store.coll("car_demands").insert(Api.obj("user_id", user == null ? null : user.get("id"), "name", r.p("name").trim(),
                "mobile", mobile, "brand", r.p("brand", ""), "vehicle_model", r.p("vehicle_model", ""), "type", r.p("type", "")));
        return new JsonArray();
    }

    private List<JsonObject> myApplications(JsonObject user) {
        return api.store.coll("franchise_applications").where("user_id", Store.str(user, "id"));
    }

    /** Four applications are the most a user may make: then the list of them blocks another. */
    private Object applyCount(Req r) {
        List<JsonObject> mine = myApplications(r.needUser());
        return mine.size() >= 4 ? mine.stream().map(a -> Store.str(a, "id")).collect(Collectors.toList()) : new JsonArray();
    }

    /** A franchise application with its licence, shop front and shop inside photos. */
    private Object applySubmit(Req r) {
        JsonObject user = r.needUser();
        for (String f : new String[]{"type", "compay_name", "contacts_name", "contacts_phone", "address"}) {
            if (r.p(f, "").trim().isEmpty()) throw Api.refuse("请完善申请信息");
        }
        if (myApplications(user).size() >= 4) throw Api.refuse("申请已操作四次,不能提交");
        if (r.file("yinye") == null) throw Api.refuse("请上传营业执照");
        api.store.coll("franchise_applications").insert(Api.obj("user_id", user.get("id"), "type", r.i("type", 0), "status", 0,
                "compay_name", r.p("compay_name").trim(), "range", r.p("range", ""), "province_id", r.p("province_id", ""),
                "city_id", r.p("city_id", ""), "area_id", r.p("area_id", ""), "address", r.p("address").trim(),
                "contacts_name", r.p("contacts_name").trim(), "contacts_phone", r.p("contacts_phone").trim(),
                "license", "http://img.carshop.example/apply/" + r.file("yinye").filename));
        return Api.ok("提交成功", JsonNull.INSTANCE);
    }

    private String cityIdByName(String name) {
        String n = name.replaceFirst("市$", "");
        JsonObject city = api.store.coll("cities").find(c -> Store.str(c, "name").replaceFirst("市$", "").equals(n)).stream().findFirst().orElse(null);
        return city == null ? "" : Store.str(city, "id");
    }

    // ---- helpers ----

    private List<JsonObject> carsIn(String cityId) {
        return api.store.coll("cars").where("city_id", cityId);
    }

    private List<JsonObject> carsById(String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject c = api.store.coll("cars").get(id.trim());
            if (c != null) out.add(c);
        }
        return out;
    }

    private String brandName(JsonObject car) {
        JsonObject b = api.store.coll("brands").get(Store.str(car, "brand_id"));
        return b == null ? "" : Store.str(b, "name");
    }

    private static JsonObject banner(JsonObject b) {
        return Api.obj("banner_id", b.get("id"), "title", b.get("title"), "url", b.get("url"), "image", b.get("image"));
    }

    private static double num(JsonObject o, String field) {
        String s = Store.str(o, field);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }
}
