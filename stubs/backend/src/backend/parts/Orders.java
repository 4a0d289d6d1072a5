/*
 * Registers request handlers on the Api, keyed by path and api_name, that answer the app's order,
 * credit, financing, contract, co-lessee, refund, rating and coupon calls from JSON documents kept
 * in the Store. Order handlers locate the order through order(), which needs a logged-in user and
 * refuses an order that belongs to another user, then read or change that order's JSON in place.
 * setInfo writes stage statuses into the order's "info" object, advance moves its "flow" step, and
 * finance() overlays a copy of the order's finance with the figures of its car's plan from
 * CarDetail. Co-lessees, coupons and intention orders sit in their own collections and are matched
 * to the caller by user_id.
 */
package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Orders and order processing (finance, credit, contracts, co-lessee, refund, coupons).
 * Seed: seed/orders.json.
 *
 * An order ("orders") keeps the fields the tab host's latest-order popup reads (StartAndLogin: user_id,
 * agent_id, vehicle_title, vehicle_img, current_*, sh_msg, is_downpay_order) and, for the order
 * screens: order_no (empty while the order is only a paid-or-unpaid deposit appointment),
 * appointment_id, order_time, the customer (kh_name, no_card, mobile, bank_no, hy_status), "info"
 * (the order_info stage statuses), "flow" (sub_status, flows, flow_sub_status, msg), "vehicle",
 * "finance", "shop", "contracts", "boutique", "list" (the old list/detail fields) and what the
 * user submitted (zx_material, finance_material, express, refund, assess).
 */
public final class Orders implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        // order lists and details
        String userOrder = "/user/user_order/api";
        api.on(userOrder, "order_list", r -> Api.page(listRows(r, o -> !Store.str(o, "order_no").isEmpty()), r));
        api.on(userOrder, "wait_pay_lists", r -> listRows(r, o -> Store.str(o.getAsJsonObject("list"), "pay_deposit").equals("2")));
        api.on(userOrder, "order_detail", this::orderDetail);
        api.on(userOrder, "order_flow_detail", this::flowDetail);
        api.on(userOrder, "intention_order_list", this::intentionList);
        api.on(userOrder, "intention_order_detail", this::intentionDetail);
        // credit form, financing materials, mailing
        api.on(userOrder, "zhengxin", this::zhengxin);
        api.on(userOrder, "zx_express", this::zxExpress);
        api.on(userOrder, "get_finance", r -> financeMaterial(r));
        api.on(userOrder, "get_finance_addition", this::financeAddition);
        api.on(userOrder, "set_finance", this::setFinance);
        api.on("/user/config/api", "get_finance", r -> api.store.doc("finance_options"));
        api.on("/user/Order/api", "get_zhengxin", this::creditForm);
        api.on("/app/Franchisees/api", "express_info", r -> api.store.doc("express_info"));
        api.on("/app/Franchisees/api", "get_job", r -> api.store.coll("jobs").all());
        api.on("/app/home/api", "getCity", this::cities);
        api.on("/app/vehicle/api", "get_province_city", this::provinceCity);
        // contracts and signing
        api.on(userOrder, "contract_pre_sing", r -> {
            order(r);
            return null;
        });
        api.on(userOrder, "contract_send_code", this::contractSendCode);
        api.on(userOrder, "contract_seal", this::contractSeal);
        api.on(userOrder, "contract_signing", r -> setInfo(order(r), "contract_sign_status", 1));
        api.on(userOrder, "estag_sign", r -> setInfo(order(r), "estag_type", r.i("estag_type", 0)));
        api.on(userOrder, "finance_confirm_signing", r -> confirmSigning(r, false));
        api.on("/user/Colessee/api", "confirm_signing", r -> confirmSigning(r, true));
        // face check (the app sends the liveness image, the name and the ID number)
        api.on("app-backend.example", "/user/Order/api", "verifyFace", r -> verifyFace(r));
        api.on("api.carshop.example", "/user/Order/api", "verifyFace", r -> {
            verifyFace(r);
            return new JsonArray();
        });
        // co-lessee
        api.on("/user/Colessee/api", "lessee", r -> lessees(r, null));
        api.on("/user/Colessee/api", "receives", r -> lessees(r, r.p("status")));
        api.on("/user/Colessee/api", "detail", this::lesseeDetail);
        api.on("/user/Colessee/api", "add_lessee", this::addLessee);
        api.on("/user/Colessee/api", "order_addLessee", this::orderAddLessee);
        api.on("/user/Colessee/api", "cancel_lessee", r -> {
            JsonObject order = order(r);
            setInfo(order, "order_lessss", 0);
            setInfo(order, "lessee_id", 0);
            return setInfo(order, "order_lessee_status", 0);
        });
        // Tmall orders: car model, plate type, coupons, Alipay identity
        String v3 = "/user/v3.new_order/api";
        api.on(v3, "cxDetail", this::cxDetail);
        api.on(v3, "changeCx", this::changeCx);
        api.on(v3, "getVid", r -> Api.obj("verify_id", "vid-" + Store.str(order(r), "id")));
        api.on(userOrder, "set_sp_type", this::setSpType);
        api.on("/51auto/51car/useticket", null, this::useTickets);
        // refund and cancellation
        api.on(userOrder, "get_refund_info", this::refundInfo);
        api.on(userOrder, "cancel_order", this::cancelOrder);
        // older order screens (ui/OrderDetailActivity, MyOrderActivity, IdentityAttestActivity, ApplyRefundActivity)
        api.on("/user/Order/api", "order_list", r -> Api.page(listRows(r, o -> !Store.str(o, "order_no").isEmpty()), r));
        api.on("/user/Order/api", "order_details", this::oldDetail);
        api.on("/user/Order/api", "pendPayOrder", this::pendPayOrder);
        api.on("/user/Order/api", "update_order", this::updateOrder);
        api.on("/user/Order/api", "refundDeposit", this::refundDeposit);
        // rating the order's staff
        api.on("/app/user/api", "get_userinfo", this::staff);
        api.on("/app/user/api", "assess", this::assess);
        // coupons: the fragments post to /auto/car/<name>, the screens to /autos/cars/<name>
        for (String base : new String[]{"/auto/car/", "/autos/cars/"}) {
            api.on(base + "myticket", null, this::myTickets);
            api.on(base + "myticket_order", null, r -> ticketRows(r, t -> true));
            api.on(base + "ticketdetail", null, this::ticketDetail);
            api.on(base + "cancelorder", null, this::cancelTicketOrder);
            api.on(base + "ticketrefund", null, this::ticketRefund);
        }
        // uploads (ServicePro.gaoyuan*): the OSS request signature; the object PUT gets the stand-in's image answer
        api.on("sign-server.example", "/app/user/api", "ossSignedUrl",
                r -> Api.json(Api.obj("code", "1", "msg", "success", "data", UUID.randomUUID().toString())));
    }

    // ---- orders ------------------------------------------------------------------------------

    /** The user's order rows that pass the filter, newest first, in the order-list row shape. */
    private List<JsonObject> listRows(Req r, Predicate<JsonObject> keep) {
        JsonObject user = r.needUser();
        return api.store.coll("orders").where("user_id", Store.str(user, "id")).stream().filter(keep)
                .sorted(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed())
                .map(this::listRow).collect(Collectors.toList());
    }

    private JsonObject listRow(JsonObject o) {
        JsonObject row = o.getAsJsonObject("list").deepCopy();
        JsonObject flow = o.getAsJsonObject("flow"), finance = finance(api, o);
        row.addProperty("order_id", Store.str(o, "order_no").isEmpty() ? "0" : Store.str(o, "id"));
        row.add("appointment_id", o.get("appointment_id"));
        row.add("shop_name", o.getAsJsonObject("shop").get("name"));
        row.add("vehicle_title", o.get("vehicle_title"));
        row.add("vehicle_img", o.get("vehicle_img"));
        row.add("is_tmall", o.get("is_tmall"));
        row.add("is_downpay_order", o.get("is_downpay_order"));
        row.add("self_pay_money", finance.get("self_pay_money"));
        row.add("bzj", finance.get("bzj_money"));
        row.add("yuegong", finance.get("month_money"));
        row.add("deposit", finance.get("deposit_money"));
        row.add("sub_status", flow.get("sub_status"));
        row.add("flow_sub_status", flow.get("flow_sub_status"));
        row.addProperty("flow_node_name", flowNode(flow));
        return row;
    }

    private static String flowNode(JsonObject flow) {
        JsonArray flows = flow.getAsJsonArray("flows");
        int i = flow.get("flow_sub_status").getAsInt() - 1;
        return i >= 0 && i < flows.size() ? flows.get(i).getAsString() : "";
    }

    /** The user's order named by order_id, else by appointment_id (a deposit appointment). */
    private JsonObject order(Req r) {
        JsonObject user = r.needUser();
        String orderId = r.p("order_id", r.p("orderId", ""));
        String appointment = r.p("appointment_id", r.p("id", ""));
        JsonObject order = null;
        if (!orderId.isEmpty() && !orderId.equals("0") && !orderId.equals("null")) {
            order = api.store.coll("orders").get(orderId);
        } else if (!appointment.isEmpty() && !appointment.equals("0") && !appointment.equals("null")) {
            order = api.store.coll("orders").first("appointment_id", appointment);
        }
        if (order == null || !Store.str(order, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("订单不存在");
        return order;
    }

    private static int info(JsonObject order, String field) {
        JsonElement v = order.getAsJsonObject("info").get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    private static Object setInfo(JsonObject order, String field, Object value) {
        order.getAsJsonObject("info").add(field, Api.GSON.toJsonTree(value));
        return null;
    }

    /** Moves the order on to the flow step with this sub_status (and the step of that name). */
    private static void advance(JsonObject order, int subStatus, String node, String msg) {
        JsonObject flow = order.getAsJsonObject("flow");
        flow.addProperty("sub_status", subStatus);
        JsonArray flows = flow.getAsJsonArray("flows");
        for (int i = 0; i < flows.size(); i++) {
            if (flows.get(i).getAsString().equals(node)) flow.addProperty("flow_sub_status", i + 1);
        }
        flow.addProperty("msg", msg);
        order.addProperty("current_msg", msg);
    }

    /**
     * The order's finance with the figures of its car's plan (CarDetail's rule; the flexible one, as the
     * order keeps no choice): down-payment rate and amount (万), first-year rent, tail (万) and the
     * later months' rent.
     */
    static JsonObject finance(Api api, JsonObject o) {
        JsonObject finance = o.getAsJsonObject("finance").deepCopy();
        JsonObject plans = CarDetail.plans(api, Store.str(o.getAsJsonObject("vehicle"), "uv_id"));
        if (plans == null) return finance;
        JsonObject one = plans.getAsJsonObject("one");
        finance.addProperty("down_payment_ratio", Store.str(one, "initial_pay_rate").replace("%", ""));
        finance.addProperty("down_payment", CarDetail.wan(CarDetail.num(one, "initial_pay_money")));
        finance.addProperty("month_money", CarDetail.num(one, "first_year_month_rent").stripTrailingZeros().toPlainString());
        finance.addProperty("tail_payment", CarDetail.wan(CarDetail.num(one, "next_year_tail_money")));
        finance.add("next_year_month_rent", one.get("next_year_month_rent"));
        return finance;
    }

    private Object orderDetail(Req r) {
        JsonObject o = order(r);
        JsonObject info = o.getAsJsonObject("info").deepCopy();
        info.addProperty("order_id", Store.str(o, "order_no").isEmpty() ? 0 : o.get("id").getAsInt());
        for (String k : new String[]{"order_no", "appointment_id", "order_time", "kh_name", "no_card", "mobile", "bank_no",
                "hy_status", "spouse_name", "spouse_no_card", "spouse_mobile", "spouse_bank_no", "sh_msg", "is_downpay_order", "is_tmall", "boutique"}) {
            if (o.has(k)) info.add(k, o.get(k));
        }
        BigDecimal boutique = BigDecimal.ZERO;
        if (o.has("boutique")) {
            for (JsonElement e : o.getAsJsonArray("boutique")) {
                boutique = boutique.add(e.getAsJsonObject().get("price").getAsBigDecimal().multiply(e.getAsJsonObject().get("num").getAsBigDecimal()));
            }
        }
        info.addProperty("boutique_total", boutique.stripTrailingZeros().toPlainString());
        JsonObject finance = finance(api, o);
        JsonObject vehicle = o.getAsJsonObject("vehicle").deepCopy();
        vehicle.add("vehicle_title", o.get("vehicle_title"));
        vehicle.add("vehicle_img", o.get("vehicle_img"));
        JsonObject agent = api.store.coll("agents").get(Store.str(o, "agent_id"));
        JsonArray contracts = new JsonArray();
        if (o.has("contracts")) o.getAsJsonArray("contracts").forEach(contracts::add);
        JsonObject flow = o.getAsJsonObject("flow").deepCopy();
        flow.remove("sub_status_name");
        return Api.obj("order_info", info, "flow_info", flow, "vehicle_info", vehicle,
                "finance_info", finance, "shop_info", o.get("shop"),
                "agent_info", agent == null ? null : Api.obj("name", agent.get("name"), "mobile", agent.get("mobile")),
                "contract_lists", contracts, "ticket_status", Store.str(o, "ticket_status"), "ctime", o.get("order_time"));
    }

    private Object flowDetail(Req r) {
        JsonObject o = order(r);
        JsonObject finance = finance(api, o);
        JsonElement price = o.getAsJsonObject("vehicle").get("money");
        JsonObject data = Api.obj("flow_info", o.get("flow"), "order_info", o.get("info"),
                "pay_deposit", Api.obj("money", price, "deposit_money", finance.get("deposit_money"), "pay_type", 1),
                "bond", Api.obj("money", price, "deposit_money", finance.get("deposit_money"),
                        "bzj_money", finance.get("bzj_money"), "total_pay_money", finance.get("total_pay_money"),
                        "self_pay_money", finance.get("self_pay_money"), "over_bzj", finance.get("over_bzj")),
                "rent", Api.obj("money", finance.get("month_money"), "rent_money", finance.get("month_money")),
                "amount_plan_confirm", Api.obj("qishu", finance.get("qishu"), "month_money", finance.get("month_money"),
                        "down_payment", finance.get("down_payment")),
                "spcl", Api.obj("tiche_time", o.getAsJsonObject("info").get("tiche_time")));
        if (info(o, "status") != 0) data.add("zx_material", (JsonObject) creditForm(r));
        if (o.has("finance_material")) data.add("rongzi_material", o.get("finance_material"));
        return data;
    }

    // ---- credit form, financing materials, mailing ---------------------------------------------

    /** The order's credit form as last submitted, else what the order knows of its customer. */
    private Object creditForm(Req r) {
        JsonObject o = order(r);
        JsonObject form = Api.obj("kh_name", o.get("kh_name"), "no_card", o.get("no_card"), "mobile", o.get("mobile"),
                "hy_status", Store.str(o, "hy_status"), "sex", "1", "status", String.valueOf(info(o, "status")));
        for (String k : new String[]{"spouse_name", "spouse_no_card", "spouse_mobile"}) if (o.has(k)) form.add(k, o.get(k));
        if (o.has("zx_material")) o.getAsJsonObject("zx_material").entrySet().forEach(e -> form.add(e.getKey(), e.getValue()));
        return form;
    }

    /** The credit-check form with its photos: e-signed orders await review, the others mail the papers. */
    private Object zhengxin(Req r) {
        JsonObject o = order(r);
        if (r.p("kh_name", "").isEmpty() || r.p("no_card", "").isEmpty()) throw Api.refuse("请填写完整的个人信息");
        JsonObject material = new JsonObject();
        r.params.forEach((k, v) -> {
            if (!k.equals("token") && !k.equals("api_name") && !k.equals("sign") && !k.equals("timestamp")) material.addProperty(k, v);
        });
        o.add("zx_material", material);
        o.addProperty("kh_name", r.p("kh_name"));
        o.addProperty("no_card", r.p("no_card"));
        if (r.has("bank_no")) o.addProperty("bank_no", r.p("bank_no"));
        setInfo(o, "status", info(o, "is_estage") == 1 ? 1 : 3);
        return Api.ok("提交成功", null);
    }

    private Object zxExpress(Req r) {
        JsonObject o = order(r);
        String number = r.p("express_number", "").trim();
        if (number.isEmpty()) throw Api.refuse("快递单号不能为空");
        o.addProperty("express_number", number);
        setInfo(o, "zx_express_status", 1);
        return setInfo(o, "status", 1);
    }

    /** The financing materials last submitted; the picture fields (comma-joined paths when sent) as lists. */
    private Object financeMaterial(Req r) {
        JsonObject o = order(r);
        JsonObject data = o.has("finance_material") ? o.getAsJsonObject("finance_material").deepCopy() : new JsonObject();
        for (String k : data.keySet().toArray(new String[0])) {
            if (k.matches("(both_|single_|nocheck_|dbr_sfz_|dbr_zx[12]$|other_testify).*")) {
                JsonArray paths = new JsonArray();
                for (String p : Store.str(data, k).split(",")) if (!p.isEmpty()) paths.add(p);
                data.add(k, paths);
            }
        }
        data.addProperty("order_id", o.get("id").getAsInt());
        return data;
    }

    /** The materials the financing form asks for, with what this order already uploaded. */
    private Object financeAddition(Req r) {
        JsonObject o = order(r);
        JsonObject doc = api.store.doc("finance_additions").deepCopy();
        JsonObject uploaded = o.has("finance_material") ? o.getAsJsonObject("finance_material") : new JsonObject();
        for (String list : new String[]{"must_data", "select_option_data"}) {
            if (!doc.has(list)) continue;
            for (JsonElement e : doc.getAsJsonArray(list)) {
                JsonObject item = e.getAsJsonObject();
                JsonArray values = new JsonArray();
                String field = Store.str(item, "field_name");
                if (uploaded.has(field)) {
                    for (String v : Store.str(uploaded, field).split(",")) if (!v.isEmpty()) values.add("http://media.example" + v);
                }
                item.add("value", values);
            }
        }
        return doc;
    }

    private Object setFinance(Req r) {
        JsonObject o = order(r);
        for (String k : new String[]{"dw_name", "dw_tel", "kinsfolk_name", "kinsfolk_tel", "other_name", "other_tel"}) {
            if (r.p(k, "").trim().isEmpty()) throw Api.refuse("请填写完整的融资材料");
        }
        JsonObject material = new JsonObject();
        // Pictures already on the server come back as addresses; they are kept as paths.
        r.params.forEach((k, v) -> {
            if (!k.equals("token") && !k.equals("api_name") && !k.equals("sign") && !k.equals("timestamp")) {
                material.addProperty(k, v.replaceAll("https?://[^/,]+(/img/)", "$1"));
            }
        });
        o.add("finance_material", material);
        setInfo(o, "finance_status", 1);
        return Api.ok("提交成功", null);
    }

    private Object cities(Req r) {
        int province = r.i("province_id", 0);
        return api.store.coll("cities").find(c -> province == 0 || c.get("province_id").getAsInt() == province).stream()
                .map(c -> Api.obj("city_id", c.get("id"), "city_name", c.get("name"), "name", c.get("name"))).collect(Collectors.toList());
    }

    /** The province and city of a place name (an ID card's registered address), from the seeded cities. */
    private Object provinceCity(Req r) {
        String name = r.p("by_name", "");
        JsonObject city = api.store.coll("cities").find(c -> name.contains(Store.str(c, "name"))).stream().findFirst().orElse(null);
        if (city == null) throw Api.refuse("未找到所在城市");
        return Api.obj("province_id", city.get("province_id"), "province_name", city.get("province"),
                "city_id", city.get("id"), "city_name", city.get("name"), "area_id", 0, "area_name", "", "zipcode", "");
    }

    // ---- contracts ------------------------------------------------------------------------------

    private Object contractSendCode(Req r) {
        JsonObject o = order(r);
        if (r.p("bank_no", "").trim().isEmpty()) throw Api.refuse("请填写银行账号");
        api.auth.sendCode(Store.str(o, "mobile"), "contract");
        return Api.ok("验证码发送成功", null);
    }

    /**
     * Seals the contracts of cfca_type (1 the financing lease confirmation, type 1; 2 the order
     * contracts, types 2 and 4 for the customer, 2 and 3 for the spouse; 3 type 5) with the SMS
     * code sent to the order's phone. The contract step ends when the last signer has signed.
     */
    private Object contractSeal(Req r) {
        if (r.p("cfca_type", "").equals("1001")) return MyCentre.sealLetter(api, r);
        JsonObject o = order(r);
        if (!api.auth.checkCode(Store.str(o, "mobile"), r.p("sign_auth_code", ""))) throw Api.refuse("验证码错误");
        String type = r.p("cfca_type", "1");
        boolean spouse = r.p("person_seq", "1").equals("2");
        List<Integer> types = type.equals("1") ? List.of(1) : type.equals("3") ? List.of(5) : spouse ? List.of(2, 3) : List.of(2, 4);
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : o.getAsJsonArray("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (types.contains(c.get("type").getAsInt())) {
                c.addProperty("sign_status", 1);
                c.addProperty("sign_time", String.valueOf(now));
            }
        }
        if (type.equals("1")) {
            setInfo(o, "finance_sign_status", 1);
            setInfo(o, "finance_confirm_status", 1);
        } else if (type.equals("2") && (spouse || o.get("hy_status").getAsInt() != 2)) {
            setInfo(o, "contract_sign_status", 1);
            advance(o, 501, "bond", "合同已签署，请支付保证金");
            o.addProperty("current_node_name", "支付保证金");
        }
        return new JsonArray();
    }

    /** Confirms the financing lease form (for the order, or with its co-lessee): the signed form's address. */
    private Object confirmSigning(Req r, boolean colessee) {
        JsonObject o = order(r);
        if (colessee && info(o, "order_lessss") == 0) throw Api.refuse("订单没有共同承租人");
        setInfo(o, "finance_sign_status", 1);
        setInfo(o, "finance_confirm_status", 1);
        return Api.obj("msg", "second", "sign_contact_url", "/contract/" + Store.str(o, "id") + "/finance_confirm_signed.pdf");
    }

    /** The face check: the app sends base64("image|name|ID number"); an empty image or another person fails. */
    private Object verifyFace(Req r) {
        JsonObject o = order(r);
        String[] parts = new String(Base64.getMimeDecoder().decode(r.p("img", "")), java.nio.charset.StandardCharsets.UTF_8).split("\\|", -1);
        if (parts.length < 3 || parts[0].isEmpty() || parts[0].equals("null")) throw Api.refuse("人脸识别失败，请重新识别");
        if (!r.p("type", "").equals("8") && !parts[2].equals(Store.str(o, "no_card"))) throw Api.refuse("身份信息不一致");
        setInfo(o, "verify_face_status", 1);
        return Api.obj("status", 1, "verify_face_flag", UUID.randomUUID().toString());
    }

    // ---- co-lessee ------------------------------------------------------------------------------

    private Object lessees(Req r, String status) {
        JsonObject user = r.needUser();
        JsonArray out = new JsonArray();
        for (JsonObject l : api.store.coll("lessees").where("user_id", Store.str(user, "id"))) {
            if (status != null && !Store.str(l, "status").equals(status)) continue;
            JsonObject row = l.deepCopy();
            row.add("lessee_id", l.get("id"));
            out.add(row);
        }
        return out;
    }

    private Object lesseeDetail(Req r) {
        JsonObject o = order(r);
        JsonObject l = api.store.coll("lessees").get(info(o, "lessee_id"));
        if (l == null) throw Api.refuse("共同承租人不存在");
        return l;
    }

    /** A new co-lessee for the order (or, for an order that has one, its changed details), to be reviewed. */
    private Object addLessee(Req r) {
        JsonObject o = order(r);
        JsonObject user = r.needUser();
        JsonObject row = api.store.coll("lessees").get(info(o, "lessee_id"));
        if (row == null) row = api.store.coll("lessees").insert(Api.obj("user_id", user.get("id")));
        for (String k : new String[]{"company_name", "taxpayer_number", "company_address", "company_mobile", "bank_name",
                "bank_card_number", "legal_person", "bank_card_no", "addressee", "addressee_mobile", "address"}) {
            if (r.p(k, "").isEmpty()) throw Api.refuse("请填写完整的共同承租人资料");
            row.addProperty(k, r.p(k));
        }
        JsonArray photos = new JsonArray();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (e.getKey().contains("license")) for (String p : e.getValue().split(",")) photos.add(p);
        }
        row.add("license_photo", photos);
        row.addProperty("status", 0);
        row.addProperty("order_id", o.get("id").getAsInt());
        row.addProperty("cx_title", Store.str(o, "vehicle_title"));
        row.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
        setInfo(o, "order_lessss", 1);
        setInfo(o, "lessee_id", row.get("id").getAsInt());
        setInfo(o, "lessee_status", 1);
        setInfo(o, "order_lessee_status", 0);
        return Api.obj("load_url", "/contract/" + Store.str(o, "id") + "/colessee.pdf");
    }

    private Object orderAddLessee(Req r) {
        JsonObject o = order(r);
        JsonObject l = api.store.coll("lessees").get(r.p("lessee_id", ""));
        if (l == null || !Store.str(l, "user_id").equals(Store.str(o, "user_id"))) throw Api.refuse("共同承租人不存在");
        setInfo(o, "order_lessss", 1);
        setInfo(o, "lessee_id", l.get("id").getAsInt());
        return setInfo(o, "order_lessee_status", l.get("status").getAsInt());
    }

    // ---- Tmall orders ---------------------------------------------------------------------------

    private Object cxDetail(Req r) {
        JsonObject car = api.store.coll("cars").get(r.p("uv_id", ""));
        if (car == null) throw Api.refuse("车型不存在");
        JsonObject colors = api.store.doc("car_colors");
        return Api.obj("a_wg_color", colors.get("wg"), "a_ns_color", colors.get("ns"));
    }

    private Object changeCx(Req r) {
        JsonObject o = order(r);
        JsonObject car = api.store.coll("cars").get(r.p("uv_id", ""));
        if (car == null) throw Api.refuse("请选择车型");
        if (r.p("wg_color", "").isEmpty() || r.p("ns_color", "").isEmpty()) throw Api.refuse("请选择颜色");
        o.add("car_id", car.get("id"));
        o.add("vehicle_title", car.get("vehicle_name"));
        o.add("vehicle_img", car.get("image"));
        JsonObject vehicle = o.getAsJsonObject("vehicle");
        vehicle.add("uv_id", car.get("id"));
        vehicle.add("money", car.get("guide_price"));
        vehicle.addProperty("wg_color", r.p("wg_color"));
        vehicle.addProperty("ns_color", r.p("ns_color"));
        return Api.ok("更换成功", null);
    }

    private Object setSpType(Req r) {
        JsonObject o = order(r);
        JsonObject type = api.store.coll("sp_types").get(r.p("sp_type", ""));
        if (type == null) throw Api.refuse("请选择上牌类型");
        setInfo(o, "sp_type", type.get("id").getAsInt());
        return setInfo(o, "sp_type_name", Store.str(type, "name"));
    }

    /** The user's unused coupons for the car. */
    private Object useTickets(Req r) {
        JsonObject user = r.needUser();
        return api.store.coll("tickets").find(t -> Store.str(t, "user_id").equals(Store.str(user, "id"))
                && Store.str(t, "use_status").equals("0") && Store.str(t, "ticket_order_status").equals("1")).stream()
                .map(this::ticketRow).collect(Collectors.toList());
    }

    // ---- refund and cancellation ----------------------------------------------------------------

    private Object refundInfo(Req r) {
        JsonObject o = order(r);
        JsonObject finance = o.getAsJsonObject("finance");
        return Api.obj("real_money", finance.get("deposit_money"), "refund_money", finance.get("deposit_money"), "refund_msg", "订金全额退还");
    }

    private Object cancelOrder(Req r) {
        JsonObject o = order(r);
        if (info(o, "cancel_status") != 0) throw Api.refuse("订单已申请退款");
        if (r.p("reason", "").isEmpty()) throw Api.refuse("请选择退款原因");
        o.add("refund", Api.obj("reason", r.p("reason"), "bank_account", r.p("bank_account", ""),
                "bank_name", r.p("bank_name", ""), "bank_card_number", r.p("bank_card_number", "")));
        setInfo(o, "cancel_status", 1);
        return setInfo(o, "refund_status", 2);
    }

    // ---- older order screens --------------------------------------------------------------------

    private Object oldDetail(Req r) {
        JsonObject o = order(r);
        JsonObject list = o.getAsJsonObject("list");
        JsonObject finance = finance(api, o);
        JsonObject refund = o.has("refund") ? o.getAsJsonObject("refund") : new JsonObject();
        JsonObject detail = Api.obj("bzj", Double.parseDouble(Store.str(finance, "bzj_money")), "yuegong", finance.get("month_money"),
                "status", list.get("pay_deposit"), "upload_status", info(o, "upload_status"), "buy_type", Store.str(list, "buy_type"),
                "qishu", finance.get("qishu"), "shop_id", 1, "kh_name", o.get("kh_name"), "no_card", o.get("no_card"),
                "verify_face_status", info(o, "verify_face_status"), "deposit", finance.get("deposit_money"),
                "refund_deposit", finance.get("deposit_money"), "bank_account", Store.str(refund, "bank_account"),
                "bank_card_number", Store.str(refund, "bank_card_number"), "bank_name", Store.str(refund, "bank_name"),
                "reason", Store.str(refund, "reason"));
        return Api.obj("title", Api.obj("ctime", Store.str(o, "order_time"), "vehicle_name", o.get("vehicle_title"),
                        "money", o.getAsJsonObject("vehicle").get("money"), "vehicle_img", o.get("vehicle_img")),
                "info", detail, "hint", Api.obj("purchase", ""), "plan", o.has("plan") ? o.get("plan") : new JsonArray());
    }

    /** A payment order for an unpaid deposit, paid on the union-pay page. */
    private Object pendPayOrder(Req r) {
        JsonObject o = order(r);
        if (!Store.str(o.getAsJsonObject("list"), "pay_deposit").equals("2")) throw Api.refuse("订单无需支付");
        return Api.obj("order_no", "PAY" + Store.str(o, "id") + System.currentTimeMillis() / 1000, "appointment_id", o.get("appointment_id"));
    }

    /** The identity details of an appointment (ui/IdentityAttestActivity). */
    private Object updateOrder(Req r) {
        JsonObject o = order(r);
        for (String k : new String[]{"appointment_name", "no_card", "z_img", "f_img", "driving_licence"}) {
            if (r.p(k, "").isEmpty()) throw Api.refuse("请完善身份信息");
        }
        o.addProperty("kh_name", r.p("appointment_name"));
        o.addProperty("no_card", r.p("no_card"));
        return setInfo(o, "upload_status", 1);
    }

    private Object refundDeposit(Req r) {
        JsonObject o = order(r);
        if (r.p("reason", "").isEmpty()) throw Api.refuse("请选择退款原因");
        o.add("refund", Api.obj("reason", r.p("reason"), "bank_account", r.p("bank_account", ""),
                "bank_name", r.p("bank_name", ""), "bank_card_number", r.p("bank_card_number", "")));
        o.getAsJsonObject("list").addProperty("pay_deposit", 4);
        return new JsonArray();
    }

    // ---- rating ---------------------------------------------------------------------------------

    private Object staff(Req r) {
        JsonObject o = order(r);
        JsonObject staff = api.store.doc("order_staff");
        return Api.obj("cwzy", staff.get("cwzy"), "jcdw", staff.get("jcdw"), "order_id", o.get("id"));
    }

    private Object assess(Req r) {
        JsonObject o = order(r);
        if (r.p("target", "").isEmpty()) throw Api.refuse("请先评价");
        if (o.has("assess")) throw Api.refuse("订单已评价");
        o.add("assess", Api.obj("target", r.p("target"), "target_id", r.p("target_id", ""),
                "assess_scores", r.p("assess_scores", ""), "assess_content", r.p("assess_content", "")));
        o.getAsJsonObject("list").addProperty("is_assess", "1");
        setInfo(o, "kuis_assess", 1);
        return new JsonArray();
    }

    // ---- coupons --------------------------------------------------------------------------------

    private JsonObject ticketRow(JsonObject t) {
        JsonObject row = t.deepCopy();
        row.addProperty("current_times", System.currentTimeMillis() / 1000);
        return row;
    }

    private Object ticketRows(Req r, Predicate<JsonObject> keep) {
        JsonObject user = r.needUser();
        return api.store.coll("tickets").where("user_id", Store.str(user, "id")).stream().filter(keep)
                .map(this::ticketRow).collect(Collectors.toList());
    }

    /** The card package: paid coupons by status 0 unused, 1 used, 2 expired. */
    private Object myTickets(Req r) {
        String status = r.p("status", "0");
        return ticketRows(r, t -> Store.str(t, "ticket_order_status").equals("1") && Store.str(t, "use_status").equals(status));
    }

    private JsonObject ticket(Req r) {
        JsonObject user = r.needUser();
        String no = r.p("order_no", "");
        JsonObject t = no.isEmpty() ? api.store.coll("tickets").first("ticket_id", r.p("ticketid", r.p("ticket_id", "")))
                : api.store.coll("tickets").first("order_no", no);
        if (t == null || !Store.str(t, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("卡券订单不存在");
        return t;
    }

    private Object ticketDetail(Req r) {
        JsonObject row = ticketRow(ticket(r));
        row.add("ticket_status", row.get("ticket_order_status"));
        return row;
    }

    private Object cancelTicketOrder(Req r) {
        JsonObject t = ticket(r);
        if (t.get("ticket_order_status").getAsInt() != 0) throw Api.refuse("订单不能取消");
        t.addProperty("ticket_order_status", -1);
        return autoDone("取消成功");
    }

    private Object ticketRefund(Req r) {
        JsonObject t = ticket(r);
        if (t.get("ticket_order_status").getAsInt() != 1 || !Store.str(t, "use_status").equals("0")) throw Api.refuse("卡券不能退款");
        if (r.p("refund_cause", "").isEmpty()) throw Api.refuse("请选择退款原因");
        t.addProperty("ticket_order_status", 4);
        t.addProperty("refund_cause", r.p("refund_cause"));
        t.addProperty("bank_card_name", r.p("bank_card_name", ""));
        t.addProperty("bank_name", r.p("bank_name", ""));
        t.addProperty("bank_card_no", r.p("bank_card_no", ""));
        t.add("ticket_refund_value", t.get("ticket_amount"));
        return autoDone("提交成功");
    }

    /** The coupon service's answer without data: its message is under "info" (the fragments read it there). */
    private static Api.Reply autoDone(String msg) {
        return Api.json(Api.obj("code", "1", "msg", msg, "info", msg, "data", ""));
    }

    // ---- intention orders -----------------------------------------------------------------------

    private Object intentionList(Req r) {
        JsonObject user = r.needUser();
        List<JsonObject> rows = api.store.coll("intentions").where("user_id", Store.str(user, "id"));
        return Api.obj("list", Api.page(rows, r));
    }

    private Object intentionDetail(Req r) {
        JsonObject user = r.needUser();
        JsonObject row = api.store.coll("intentions").get(r.p("id", ""));
        if (row == null || !Store.str(row, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("意向订单不存在");
        return row;
    }

    private static Object orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }
}
