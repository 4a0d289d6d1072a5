package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Pay. The cashier's payment orders (deposit, bond, rent, down payment, waiting deposit, H5
 * orders, spare-key deposit): each is recorded in "payments" as unpaid and answered with the
 * order string the payment app would take; no payment app here ever pays it. Offline transfers
 * (bank details, proof upload) are recorded in "offline_payments". Seed: seed/pay.json.
 */
public final class Pay implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        String userOrder = "/user/user_order/api";
        // cashier (CashierDeskActivity, PayCashierDeskActivity)
        api.on(userOrder, "union_discount_msg", r -> Api.obj("msg", Store.str(api.store.doc("cashier"), "union_discount_msg")));
        api.on(userOrder, "get_deposit_info", r -> Api.obj("deposit", deposit(r)));
        api.on(userOrder, "pay", r -> pay(r, "deposit", "user_vehicle_id", deposit(r)));
        api.on(userOrder, "pay_bond", r -> pay(r, "bond", "order_id", orderMoney(r, "total_pay_money")));
        api.on(userOrder, "pay_rent", r -> pay(r, "rent", "order_id", orderMoney(r, "month_money")));
        api.on("/user/v3.new_order/api", "payFirstAmt", r -> pay(r, "first_amt", "order_id", orderMoney(r, "down_payment")));
        api.on(userOrder, "wait_pay", this::waitPay);
        api.on("/api/pay/pay_deposit", null, this::keyPay);
        // H5 page with the JS bridge (WebPayViewActivity) and its pay address
        api.on("/auto/wxweb/test.html", null, this::h5Page);
        api.on("/auto/wxweb/pay", null, this::h5Pay);
        // offline transfer (OfflinePromptActivity, OfflinePayActivity, TmallOfflinePayActivity)
        api.on(userOrder, "get_transfer_account", r -> api.store.doc("cashier").get("transfer_account"));
        api.on(userOrder, "offline_bond_pay", r -> offline(r, "bond"));
        api.on(userOrder, "tmall_bond_pay", r -> offline(r, "tmall"));
    }

    /** The deposit (元) of an order of the car (user_vehicle_id): 1% of its price (万元), less the coupon (ticket_no) used. */
    private String deposit(Req r) {
        r.needUser();
        JsonObject car = api.store.coll("cars").get(r.p("user_vehicle_id", ""));
        if (car == null) throw Api.refuse("车辆不存在");
        BigDecimal deposit = new BigDecimal(Store.str(car, "guide_price")).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP);
        String ticketNo = r.p("ticket_no", "");
        if (!ticketNo.isEmpty()) {
            JsonObject t = api.store.coll("car_tickets").first("ticket_no", ticketNo);
            if (t == null) throw Api.refuse("优惠券不可用");
            deposit = deposit.subtract(new BigDecimal(Store.str(t, "ticket_parvalue"))).max(BigDecimal.ZERO);
        }
        return deposit.toPlainString();
    }

    /** The user's order of order_id. */
    private JsonObject order(Req r) {
        JsonObject user = r.needUser();
        JsonObject order = api.store.coll("orders").get(r.p("order_id", ""));
        if (order == null || !Store.str(order, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("订单不存在");
        return order;
    }

    private String orderMoney(Req r, String field) {
        return Store.str(Orders.finance(api, order(r)), field);
    }

    private Object waitPay(Req r) {
        JsonObject user = r.needUser();
        JsonObject order = api.store.coll("orders").first("appointment_id", r.p("appointment_id", ""));
        if (order == null || !Store.str(order, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("订单不存在");
        JsonObject vehicle = order.getAsJsonObject("vehicle");
        return pay(r, "wait_deposit", "appointment_id", vehicle == null ? "" : Store.str(vehicle, "deposit_money"));
    }

    /** Spare-key deposit (type 3, id: the key application) or renewal bond (type 4, id: the renewal). */
    private Object keyPay(Req r) {
        if (r.i("id", 0) <= 0) throw Api.refuse("订单不存在");
        return pay(r, r.i("type", 0) == 3 ? "key_deposit" : "renewal_bond", "id", r.p("amount", ""));
    }

    private Object h5Pay(Req r) {
        JsonObject h5 = api.store.coll("h5_orders").first("order_no", r.p("orderNo", ""));
        if (h5 == null) throw Api.refuse("订单不存在");
        return pay(r, "h5", "orderNo", Store.str(h5, "fee"));
    }

    /**
     * Records an unpaid payment of the kind for the target named by the request's targetParam,
     * and answers the order string: for Alipay (pay_type 2) an order info string, for UnionPay
     * (3) a transaction number.
     */
    private Object pay(Req r, String kind, String targetParam, String amount) {
        JsonObject user = r.needUser();
        int payType = r.i("pay_type", 0);
        JsonObject row = api.store.coll("payments").insert(Api.obj("user_id", user.get("id"), "kind", kind,
                "target_id", r.p(targetParam, ""), "pay_type", payType, "pay_mode", r.p("PayMode", ""),
                "amount", amount, "status", "unpaid", "time", now()));
        String no = String.format("P%s%04d", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")), row.get("id").getAsLong());
        String orderString = payType == 3 ? String.valueOf(700000000000L + row.get("id").getAsLong())
                : "out_trade_no=" + no + "&total_amount=" + amount + "&subject=" + kind;
        row.addProperty("order_string", orderString);
        return Api.obj("order_string", orderString);
    }

    /** An offline transfer: the proof's paths (pay_certificate), and for a bank transfer (type 2) the payer's bank and account. */
    private Object offline(Req r, String flow) {
        order(r);
        JsonObject row = Api.obj("user_id", r.needUser().get("id"), "flow", flow, "order_id", r.p("order_id", ""),
                "type", r.i("type", 0), "flow_type", r.i("flow_type", 0), "ticket_no", r.p("ticket_no", ""),
                "pay_bank", r.p("pay_bank", ""), "pay_account", r.p("pay_account", ""),
                "pay_certificate", r.p("pay_certificate", ""), "status", "reviewing", "time", now());
        api.store.coll("offline_payments").insert(row);
        return null;
    }

    /** The H5 pay page: its button hands the first H5 order to the app's _51car.goPay bridge. */
    private Object h5Page(Req r) {
        JsonObject h5 = api.store.coll("h5_orders").all().get(0);
        String call = String.format("_51car.goPay('%s','%s','%s','%s')", Store.str(h5, "pay_url"),
                Store.str(h5, "order_no"), Store.str(h5, "product_name"), Store.str(h5, "fee"));
        String page = "<html><head><meta charset=\"utf-8\"></head><body><p>" + Store.str(h5, "product_name") + " "
                + Store.str(h5, "fee") + "元</p><button onclick=\"" + call + "\">去支付</button></body></html>";
        return Api.file("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
