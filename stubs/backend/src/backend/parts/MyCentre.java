package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * My centre: loans, repayment, final payment, settlement/transfer, spare key, wallet. Seed: seed/mycentre.json.
 * <p>
 * A loan ("loans", id = loan_id) holds the row the loan lists show, its repayment plan ("repay"),
 * premium log ("insurance"), final-payment choice ("plan": status 3 may apply, 2 in review, 0
 * refused, 1 may choose; type 0 not chosen, 1 renewal, 2 settle at once), the renewal and
 * settle-at-once flows ("renewal", "balance"), the 1+3 settlement flow ("settle_new": flow_state -1
 * the user's turn, 0 in review, 1 passed, 2 refused) and the early-settlement figures ("settle"); loans of
 * types other than 1 to 3 settle in the flow "settle_self" (now: the step, 0 not applied, 1 to 8; check_info
 * status "-1" waiting, "2" in review, "1" passed, "0" refused; is_settle 1 from the application on).
 * A flow moves on where the user acts; the steps the platform's staff take are in the seed.
 * Spare-key applications are "key_applies" (status -1 draft, -2 revoked, 0 in review, 1 approved
 * to pay, 2 refused, 4 paid, 5/6 in use, 7 refund asked, 9 refunded); the wallet is "wallets",
 * "wallet_accounts" (type 1 WeChat, 2 Alipay) and "wallet_capitals".
 */
public final class MyCentre implements Api.Part {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        // My screen (NewMyActivity, MyActivity, MyLoanActivity, UserActivity, CarLoanActivity)
        api.on("/app/user/api", "personalCentre", this::personalCentre);
        api.on("/app/user/api", "calculate", this::calculate);
        api.on("/user/user_order/api", "lately_order", this::latelyOrder);
        api.on("/user/home/api", "customer_manager", this::customerManager);
        api.on("/51auto/sf/redirect", null, r -> Api.json(Api.obj("code", "1", "info", "http://h5.example/pages/sfExpress.html")));
        // loans and repayment
        String settle = "/api/dh/loan/settle/";
        api.on(settle + "lists", null, r -> loans(r).stream().map(this::loanRow).collect(Collectors.toList()));
        api.on(settle + "detail", null, this::loanDetail);
        api.on(settle + "pay_detail", null, r -> repayPlan(loanByOrder(r)));
        api.on("/user/v3.loan/api", "getRepaidPlan", this::repaidPlan);
        api.on("/api/dh/loan/renewal/insurance_renewal", null, r -> loan(r).get("insurance"));
        // final payment: the plan, renewal, settling at once
        String renewal = "/api/dh/loan/renewal/";
        api.on(renewal + "check_plan", null, r -> Api.obj("type", plan(loan(r)).get("type")));
        api.on(renewal + "plan_detail", null, r -> plan(loan(r)));
        api.on(renewal + "select_handle", null, this::selectHandle);
        api.on(renewal + "renewal_detail", null, r -> flowOf(loan(r), "renewal"));
        api.on(renewal + "balance_payment_once", null, r -> flowOf(loan(r), "balance"));
        api.on(renewal + "select_plan", null, this::selectPlan);
        api.on(renewal + "upload_finance_pay", null, this::uploadFinancePay);
        api.on(renewal + "upload_transfer_certificate", null, this::uploadTransferCertificate);
        // signing the renewal letter (FinalContractSureActivity)
        String contract = "/api/dh/loan/contract/";
        api.on(contract + "verify/face", null, this::verifyFace);
        api.on(contract + "ready/sign", null, r -> {
            loan(r);
            return null;
        });
        api.on(contract + "contract/auth", null, this::contractAuth);
        api.on(contract + "start/sign", null, this::startSign);
        // settling loans of types 1 to 3 (SettleTransferActivity) and of the other types (SettleTransferSelfActivity)
        api.on(settle + "settle_detail", null, this::settleDetail);
        api.on(settle + "start_settle", null, this::startSettle);
        api.on(settle + "cancel_settle", null, this::cancelSettle);
        api.on(settle + "sign_letter", null, this::signLetter);
        api.on(settle + "update_clean_info", null, this::updateCleanInfo);
        // settling 1+3 loans and the transfer
        String newSettle = "/api/dh/loan/new/settle/";
        api.on(newSettle + "detail", null, r -> flowOf(loan(r), "settle_new"));
        api.on(newSettle + "start/end/apply", null, this::applyStartOrEnd);
        api.on(newSettle + "upload/settle/voucher", null, this::uploadSettleVoucher);
        api.on(newSettle + "save/settle/info", null, this::saveSettleInfo);
        api.on(newSettle + "upload/transfer/voucher", null, this::uploadTransferVoucher);
        api.on(newSettle + "save/refund/info", null, this::saveRefundInfo);
        api.on(newSettle + "confirm/receipt", null, this::confirmReceipt);
        // spare key
        String key = "/api/dh/loan/newkey/";
        api.on(key + "car_info", null, this::keyCars);
        api.on(key + "commit_apply", null, this::commitApply);
        api.on(key + "car_confirm", null, this::keyCarConfirm);
        api.on(key + "apply_status", null, this::keyApplyStatus);
        api.on(key + "confirm_apply_info", null, this::keyApplyInfo);
        api.on(key + "order_detail", null, this::keyApplyLogs);
        api.on(key + "cance_apply", null, this::keyRevoke);
        api.on(key + "reject_apply", null, r -> keyApply(r).get("reject"));
        api.on(key + "shop_user_info", null, r -> {
            JsonObject a = keyApply(r);
            return Api.obj("shop_user_name", a.get("shop_user_name"), "shop_user_mobile", a.get("shop_user_mobile"));
        });
        api.on(key + "apply_refund", null, this::keyRefund);
        // wallet
        String wallet = "/user/Wallet/api";
        api.on(wallet, "myWallet", r -> Api.obj("user_id", r.needUser().get("id"), "balance", wallet(r).get("balance")));
        api.on(wallet, "accountList", r -> accounts(r.needUser()));
        api.on(wallet, "bindAlipay", r -> bindAccount(r, 2));
        api.on("/user/Wallet/wechatAuth", null, r -> bindAccount(r, 1));
        api.on(wallet, "deleteAccount", this::deleteAccount);
        api.on(wallet, "capitalDetails", r -> Api.page(capitals(r.needUser()), r));
        api.on(wallet, "cash", this::cash);
        // personal info (UserActivity)
        api.on("/app/user/api", "updateUserName", this::updateUserName);
        api.on("/app/user/api", "updateUserSex", this::updateUserSex);
    }

    // ---- my screen ---------------------------------------------------------------------------

    private List<JsonObject> orders(JsonObject user) {
        return api.store.coll("orders").where("user_id", Store.str(user, "id"));
    }

    private Object personalCentre(Req r) {
        JsonObject user = r.needUser();
        List<JsonObject> orders = orders(user);
        return Api.obj("user_id", Store.str(user, "id"), "user_pic", Store.str(user, "user_pic"),
                "user_mobile", Store.str(user, "mobile"), "user_nickname", Store.str(user, "nickname"), "user_sex", Store.str(user, "sex"),
                "order_count", orders.size(),
                "follow_count", String.valueOf(api.store.coll("follows").where("user_id", Store.str(user, "id")).size()),
                "appoint_count", String.valueOf(orders.stream().filter(o -> !Store.str(o, "appointment_id").isEmpty()).count()),
                "is_buy_car", loansOf(user).isEmpty() ? 0 : 1);
    }

    /** The user's records of each after-sales service (0 means the first-time page opens). */
    private Object calculate(Req r) {
        String id = Store.str(r.needUser(), "id");
        return Api.obj("auto", api.store.coll("settle_transfer_applies").where("user_id", id).size(),
                "common", api.store.coll("common_applies").where("user_id", id).size(),
                "insurance", api.store.coll("insurance_claims").where("user_id", id).size(),
                "break", api.store.coll("peccancies").where("user_id", id).size());
    }

    /**
     * The latest order in NewOrderDetailBean's shape: the newest one placed (with an order
     * number), else the newest appointment (order_id 0); null data when the user has no order.
     */
    private Object latelyOrder(Req r) {
        List<JsonObject> orders = orders(r.needUser());
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject o) -> Store.str(o, "order_time"))
                .thenComparingLong(o -> o.get("id").getAsLong());
        JsonObject o = orders.stream().filter(x -> !Store.str(x, "order_no").isEmpty()).max(byTime)
                .orElse(orders.stream().max(byTime).orElse(null));
        if (o == null) return JsonNull.INSTANCE;
        boolean placed = !Store.str(o, "order_no").isEmpty();
        JsonObject vehicle = part(o, "vehicle"), finance = Orders.finance(api, o), info = part(o, "info");
        return Api.obj("msg", Store.str(o, "current_msg"),
                "order_info", Api.obj("order_id", placed ? o.get("id").getAsInt() : 0, "order_no", Store.str(o, "order_no"),
                        "appointment_id", Store.str(o, "appointment_id"),
                        "is_tmall", Store.str(o, "is_tmall").equals("1") ? 1 : 0,
                        "is_downpay_order", Store.str(o, "is_downpay_order").equals("1") ? 1 : 0,
                        "product_type_status", Store.str(info, "product_type_status").equals("1") ? 1 : 0),
                "vehicle_info", Api.obj("vehicle_title", Store.str(o, "vehicle_title"), "vehicle_img", Store.str(o, "vehicle_img"),
                        "wg_color", Store.str(vehicle, "wg_color"), "ns_color", Store.str(vehicle, "ns_color"),
                        "money", Store.str(vehicle, "money"), "deposit_money", Store.str(vehicle, "deposit_money"),
                        "self_pay_money", Store.str(finance, "self_pay_money"), "month_money", Store.str(finance, "month_money")));
    }

    /** A nested object of an order row ({} when the row has none). */
    private static JsonObject part(JsonObject o, String name) {
        return o.get(name) != null && o.get(name).isJsonObject() ? o.getAsJsonObject(name) : new JsonObject();
    }

    private Object customerManager(Req r) {
        JsonObject m = api.store.coll("customer_managers").first("user_id", Store.str(r.needUser(), "id"));
        if (m == null) throw Api.refuse("暂无客户经理");
        return m;
    }

    // ---- loans ---------------------------------------------------------------------------------

    private List<JsonObject> loansOf(JsonObject user) {
        return api.store.coll("loans").where("user_id", Store.str(user, "id"));
    }

    private List<JsonObject> loans(Req r) {
        return loansOf(r.needUser());
    }

    /** The user's loan named by loan_id. */
    private JsonObject loan(Req r) {
        JsonObject user = r.needUser();
        JsonObject loan = api.store.coll("loans").get(r.p("loan_id", ""));
        if (loan == null || !Store.str(loan, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("借款信息不存在");
        return loan;
    }

    /** The user's loan of the order named by order_id. */
    private JsonObject loanByOrder(Req r) {
        JsonObject user = r.needUser();
        JsonObject loan = loansOf(user).stream().filter(l -> Store.str(l, "order_id").equals(r.p("order_id", "")))
                .findFirst().orElse(null);
        if (loan == null) throw Api.refuse("借款信息不存在");
        return loan;
    }

    private static final String[] ROW = {"order_id", "plates_number", "vehicle_name", "status", "status_arr_txt", "list_img",
            "cx_name", "product_type", "bank_company_name", "bank_user_name", "account", "created_at", "repaid_periods",
            "first_month_repay_money", "month_money", "finance_periods", "finance_type_txt", "finance_type", "settle_status",
            "finance_pay_img_time", "tm_id", "is_settle"};

    /** A loan as the loan lists show it (RepaymentDetailBean). */
    private JsonObject loanRow(JsonObject loan) {
        JsonObject row = new JsonObject();
        for (String f : ROW) row.add(f, loan.get(f));
        row.add("loan_id", loan.get("id"));
        return row;
    }

    private Object loanDetail(Req r) {
        JsonArray out = new JsonArray();
        out.add(loanRow(loanByOrder(r)));
        return out;
    }

    private Object repayPlan(JsonObject loan) {
        JsonObject plan = loan.getAsJsonObject("repay").deepCopy();
        JsonObject renewal = loan.get("renewal").isJsonObject() ? loan.getAsJsonObject("renewal") : null;
        if (renewal != null && plan(loan).get("type").getAsInt() == 1) {
            // the renewal's periods (the number in its plan, 尾款续租36期) at the next year's monthly rent, running on
            // from the lease's end (a month after its last repayment)
            int periods = Integer.parseInt(Store.str(renewal, "plan").replaceAll("^\\D*(\\d+)期.*$", "$1"));
            JsonArray pays = plan.getAsJsonArray("pay_plan");
            java.time.LocalDate end = java.time.LocalDate.parse(Store.str(pays.get(pays.size() - 1).getAsJsonObject(), "repay_time")).plusMonths(1);
            plan.add("renewal_info", Api.obj("plan", 1, "plan_text", renewal.get("plan"),
                    "total_money", String.format("%.2f", periods * Double.parseDouble(Store.str(plan, "next_month_repay_money"))),
                    "end_repaid_date", end.plusMonths(periods).toString(), "overdue_late_fee", "0.00", "finish_time",
                    Store.str(renewal, "flow_status").equals("STATUS_FINISH_RENEWAL") ? end.toString() : "",
                    "is_overtime", 0, "is_overtime_text", "未超时",
                    "tail_money", String.format("%.2f", Double.parseDouble(Store.str(plan, "next_year_tail_money")))));
        }
        return plan;
    }

    /** The repayment plan of the user's first loan in the older shape (RepaymentDetailActivity). */
    private Object repaidPlan(Req r) {
        JsonObject loan = loans(r).stream().findFirst().orElseThrow(() -> Api.refuse("暂无借款"));
        JsonObject repay = loan.getAsJsonObject("repay");
        JsonArray plan = new JsonArray();
        for (JsonElement e : repay.getAsJsonArray("pay_plan")) {
            JsonObject p = e.getAsJsonObject();
            boolean paid = p.get("status").getAsInt() == 1, overdue = p.get("is_overdue").getAsInt() == 1;
            plan.add(Api.obj("month_repay_money", p.get("month_repay_money"), "repaid_periods", p.get("repaid_periods"),
                    "repay_time", p.get("repay_time"), "status", p.get("status"), "status_msg", paid ? "已还款" : "待还款",
                    "overdue_status", overdue ? 1 : 0, "overdue_status_msg", overdue ? "逾期" : "正常"));
        }
        return Api.obj("overdue_day", repay.get("overdue_day"), "overdue_late_payment", repay.get("overdue_late_payment"),
                "overdue_break_contract_payment", repay.get("overdue_break_contract_payment"),
                "overdue_periods", repay.get("overdue_periods"), "plan", plan);
    }

    // ---- final payment -----------------------------------------------------------------------------

    private static JsonObject plan(JsonObject loan) {
        return loan.getAsJsonObject("plan");
    }

    private static JsonObject flowOf(JsonObject loan, String name) {
        JsonElement f = loan.get(name);
        if (f == null || !f.isJsonObject()) throw Api.refuse("暂无办理信息");
        return f.getAsJsonObject();
    }

    /**
     * Type 0 applies for the final-payment handling (in review), 3 withdraws the application, and
     * 1 (renewal) or 2 (settle at once) chooses the plan once the application passed.
     */
    private Object selectHandle(Req r) {
        JsonObject plan = plan(loan(r));
        int status = plan.get("status").getAsInt();
        switch (r.i("type", 0)) {
            case 0:
                if (status != 3 && status != 0) throw Api.refuse("当前不可申请");
                plan.addProperty("status", 2);
                plan.addProperty("apply_status", 1);
                break;
            case 3:
                if (status != 2) throw Api.refuse("当前不可取消");
                plan.addProperty("status", 3);
                plan.addProperty("apply_status", 0);
                break;
            case 1:
            case 2:
                if (status != 1) throw Api.refuse("尾款方案尚不可选择");
                plan.addProperty("type", r.i("type", 0));
                break;
            default:
                throw Api.refuse("参数错误");
        }
        return null;
    }

    /** Confirms the chosen plan (the flow's type goes from 0 to 1). */
    private Object selectPlan(Req r) {
        JsonObject loan = loan(r);
        int type = r.i("type", plan(loan).get("type").getAsInt());
        if (type != 1 && type != 2) throw Api.refuse("参数错误");
        plan(loan).addProperty("type", type);
        flowOf(loan, type == 1 ? "renewal" : "balance").addProperty("type", 1);
        return null;
    }

    /** The current step of a flow ends with the given status; success moves on to the next step. */
    private static void step(JsonObject flow, String listName, int status) {
        JsonArray steps = flow.getAsJsonArray(listName);
        String now = Store.str(flow, "flow_status");
        for (int i = 0; i < steps.size(); i++) {
            JsonObject s = steps.get(i).getAsJsonObject();
            if (Store.str(s, "flow_node").equals(now)) {
                s.addProperty("status", status);
                s.addProperty("created_at", LocalDateTime.now().format(TIME));
                if (status == 1 && i + 1 < steps.size()) {
                    JsonObject next = steps.get(i + 1).getAsJsonObject();
                    flow.add("flow_status", next.get("flow_node"));
                    next.addProperty("status", 0);
                    next.addProperty("created_at", LocalDateTime.now().format(TIME));
                }
                return;
            }
        }
    }

    private static void need(JsonObject flow, String... nodes) {
        String now = Store.str(flow, "flow_status");
        for (String n : nodes) if (n.equals(now)) return;
        throw Api.refuse("当前流程不可办理此项");
    }

    /** The settle-at-once payment voucher: the step waits for the finance check. */
    private Object uploadFinancePay(Req r) {
        JsonObject balance = flowOf(loan(r), "balance");
        need(balance, "STATUS_UPLOAD_CLEANIMG", "STATUS_SETTLE_ACCOUNT_AUDIT");
        List<String> imgs = images(r, "finance_pay_img");
        if (imgs.isEmpty()) throw Api.refuse("结清打款凭证需上传");
        balance.add("finance_pay_img", Api.GSON.toJsonTree(imgs));
        if (Store.str(balance, "flow_status").equals("STATUS_UPLOAD_CLEANIMG")) step(balance, "renewal_flow", 1);
        else step(balance, "renewal_flow", 0);
        return null;
    }

    /** The transfer certificate of a renewal-plan loan that settled at once. */
    private Object uploadTransferCertificate(Req r) {
        JsonObject balance = flowOf(loan(r), "balance");
        need(balance, "STATUS_UPLOAD_FIRSTIMG", "STATUS_FUWU_TRANSFER_CERTIFICATE", "STATUS_FK_TRANSFER_CERTIFICATE");
        if (!r.has("next_user_first_img") || !r.has("next_user_second_img")) throw Api.refuse("请上传过户凭证");
        balance.add("next_user_first_img", Api.GSON.toJsonTree(r.p("next_user_first_img")));
        balance.add("next_user_second_img", Api.GSON.toJsonTree(r.p("next_user_second_img")));
        step(balance, "renewal_flow", 1);
        return null;
    }

    /** The uploaded files' paths of the request: the values of the given parameters, comma-joined. */
    private static List<String> images(Req r, String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            for (String p : r.p(n, "").split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    // ---- signing the renewal letter -------------------------------------------------------------------

    /** The face check: base64 of "image|name|ID card"; the person must be the loan's. */
    private Object verifyFace(Req r) {
        JsonObject loan = loan(r);
        String[] parts = new String(Base64.getMimeDecoder().decode(r.p("img", "")), java.nio.charset.StandardCharsets.UTF_8).split("\\|", -1);
        if (parts.length < 3 || parts[0].isEmpty() || parts[0].equals("null")) throw Api.refuse("人脸识别失败，请重新识别");
        if (!parts[1].equals(Store.str(loan, "user_name")) || !parts[2].equals(Store.str(loan, "user_no_card"))) throw Api.refuse("身份信息不一致");
        String flag = UUID.randomUUID().toString();
        flowOf(loan, "renewal").addProperty("verify_face_flag", flag);
        return Api.obj("status", 1, "verify_face_flag", flag);
    }

    /** The SMS code for signing goes to the loan's phone once the account and identity are given. */
    private Object contractAuth(Req r) {
        JsonObject loan = loan(r);
        if (r.p("bank_no", "").trim().isEmpty()) throw Api.refuse("请填写银行账号");
        if (!r.p("user_no_card", "").equals(Store.str(loan, "user_no_card"))) throw Api.refuse("身份信息不一致");
        api.auth.sendCode(Store.str(loan, "user_phone"), "contract");
        return Api.ok("验证码发送成功", null);
    }

    /** Signs the renewal confirmation letter with the face check's flag and the SMS code. */
    private Object startSign(Req r) {
        JsonObject loan = loan(r);
        JsonObject renewal = flowOf(loan, "renewal");
        need(renewal, "STATUS_HETONG_RENEWAL");
        if (Store.str(renewal, "verify_face_flag").isEmpty() || !r.p("verify_face_flag", "").equals(Store.str(renewal, "verify_face_flag"))) {
            throw Api.refuse("请先完成人脸识别");
        }
        if (!api.auth.checkCode(Store.str(loan, "user_phone"), r.p("sign_auth_code", ""))) throw Api.refuse("验证码错误");
        renewal.getAsJsonObject("contract").addProperty("status", 1);
        renewal.getAsJsonObject("user_info").addProperty("bank_no", r.p("bank_no", ""));
        step(renewal, "renewal_flow", 1);
        return Api.obj("contract_url", renewal.getAsJsonObject("contract").get("url"));
    }

    // ---- settling loans of types 1 to 3, and of the other types ----------------------------------------------

    /** Types 1 to 3: the early-settlement figures; the other types: their settlement flow ("settle_self"). */
    private Object settleDetail(Req r) {
        JsonObject loan = loanByOrder(r);
        JsonObject flow = selfFlow(loan);
        if (flow == null) return loan.get("settle");
        JsonObject self = flow.deepCopy();
        self.add("loan_id", loan.get("id"));
        return self;
    }

    /**
     * Starts settling (1 when due, 2 early): types 1 to 3 with the account the deposit is refunded to,
     * the other types at their flow's application (step 1), in review.
     */
    private Object startSettle(Req r) {
        JsonObject loan = loanByOrder(r);
        if (loan.get("is_settle").getAsInt() == 1) throw Api.refuse("已申请结清");
        JsonObject self = selfFlow(loan);
        if (self == null) {
            for (String f : new String[]{"bank_user_name", "bank_company_name", "account"}) {
                if (r.p(f, "").trim().isEmpty()) throw Api.refuse("请填写退款账户信息");
                loan.addProperty(f, r.p(f).trim());
            }
        } else {
            inReview(self, 1).addProperty("txt2", "结清申请审核中");
        }
        loan.addProperty("is_settle", 1);
        loan.addProperty("clean_payment_status", r.i("clean_payment_status", 1));
        loan.addProperty("created_at", LocalDateTime.now().format(TIME));
        return new JsonArray();
    }

    private Object cancelSettle(Req r) {
        JsonObject loan = loanByOrder(r);
        if (loan.get("is_settle").getAsInt() != 1) throw Api.refuse("未申请结清");
        loan.addProperty("is_settle", 0);
        JsonObject self = selfFlow(loan);
        if (self != null) {
            // the other types' flow goes back to before the application, no step reached
            self.addProperty("now", 0);
            for (JsonElement e : self.getAsJsonArray("check_info")) {
                e.getAsJsonObject().addProperty("status", "-1");
                e.getAsJsonObject().add("created_at", JsonNull.INSTANCE);
            }
        }
        return null;
    }

    /** Moves the "settle_self" flow to the step (1 to 8) and marks that step in review from now; returns the step's entry. */
    private static JsonObject inReview(JsonObject self, int step) {
        self.addProperty("now", step);
        JsonObject check = self.getAsJsonArray("check_info").get(step - 1).getAsJsonObject();
        check.addProperty("status", "2");
        check.addProperty("created_at", LocalDateTime.now().format(TIME));
        return check;
    }

    /** The settlement flow of a loan of a type other than 1 to 3; null for types 1 to 3. */
    private static JsonObject selfFlow(JsonObject loan) {
        int type = loan.get("finance_type").getAsInt();
        return type >= 1 && type <= 3 ? null : flowOf(loan, "settle_self");
    }

    /** Makes the transfer confirmation letter with the transferee's details (not yet signed). */
    private Object signLetter(Req r) {
        JsonObject loan = loanByOrder(r);
        int type = r.i("next_user_type", 1);
        String name = r.p(type == 3 ? "company_name" : "name", "").trim(), card = r.p(type == 3 ? "social_code" : "user_card", "").trim();
        if (name.isEmpty() || card.isEmpty()) throw Api.refuse("请填写过户对象信息");
        String url = "/contract/settle/" + Store.str(loan, "id") + "/transfer_letter_" + UUID.randomUUID().toString().substring(0, 8) + ".pdf";
        loan.addProperty("letter_url", url);
        return Api.obj("contract_url", url, "user_name", loan.get("user_name"), "user_no_card", loan.get("user_no_card"),
                "user_phone", loan.get("user_phone"), "bank_no", loan.get("bank_no"));
    }

    /**
     * Signs the transfer confirmation letter that sign_letter made (cfca_type 1001 of the order
     * contract seal, ContractLookActivity and ContractSureActivity) with the SMS code sent to the
     * order's phone; the signed letter's address is what the settlement screens save as check_pdf.
     */
    public static Object sealLetter(Api api, Req r) {
        JsonObject user = r.needUser();
        JsonObject loan = api.store.coll("loans").find(l -> Store.str(l, "order_id").equals(r.p("order_id", ""))
                && Store.str(l, "user_id").equals(Store.str(user, "id"))).stream().findFirst().orElse(null);
        if (loan == null) throw Api.refuse("借款信息不存在");
        if (Store.str(loan, "letter_url").isEmpty()) throw Api.refuse("请先生成过户确认函");
        JsonObject order = api.store.coll("orders").get(Store.str(loan, "order_id"));
        String mobile = order == null ? Store.str(loan, "user_phone") : Store.str(order, "mobile");
        if (!api.auth.checkCode(mobile, r.p("sign_auth_code", ""))) throw Api.refuse("验证码错误");
        String signed = Store.str(loan, "letter_url").replace(".pdf", "_signed.pdf");
        loan.addProperty("letter_signed_url", signed);
        return Api.obj("contract_url", signed);
    }

    /** The transferee's details, the signed letter and the vouchers of a settled loan. */
    private Object updateCleanInfo(Req r) {
        JsonObject loan = loanByOrder(r);
        JsonObject info = loan.has("clean_info") ? loan.getAsJsonObject("clean_info") : new JsonObject();
        for (String f : new String[]{"next_user_type", "name", "user_card", "company_name", "social_code", "next_user_province",
                "key_mail_address", "license_name", "check_pdf", "clean_img", "next_user_first_img", "next_user_second_img"}) {
            if (r.has(f)) info.addProperty(f, r.p(f));
        }
        loan.add("clean_info", info);
        JsonElement self = loan.get("settle_self");
        if (r.has("clean_img") && self != null && self.isJsonObject()) {
            // the settlement voucher (step 3, or 4 again after a refusal) waits for the finance check
            JsonObject s = self.getAsJsonObject();
            s.add("clean_img", Api.GSON.toJsonTree(images(r, "clean_img")));
            inReview(s, 4);
        }
        JsonElement balance = loan.get("balance");
        if (r.i("type", 1) == 2 && balance != null && balance.isJsonObject()
                && Store.str(balance.getAsJsonObject(), "flow_status").equals("STATUS_TRANSFER_CONFIRMATION")) {
            if (!r.p("check_pdf", "").equals(Store.str(loan, "letter_signed_url"))) throw Api.refuse("请先签署过户确认函");
            balance.getAsJsonObject().addProperty("is_transfer_certificate", 1);
            balance.getAsJsonObject().addProperty("transfer_certificate", r.p("check_pdf"));
            step(balance.getAsJsonObject(), "renewal_flow", 1);
        }
        return null;
    }

    // ---- settling 1+3 loans ----------------------------------------------------------------------

    private static JsonObject settleNew(JsonObject loan, String... nodes) {
        JsonObject s = flowOf(loan, "settle_new");
        need(s, nodes);
        return s;
    }

    /** The user has done the current step: it waits for the platform's review. */
    private static void review(JsonObject s) {
        s.addProperty("flow_state", 0);
        step(s, "settle_flow", 0);
    }

    /** Type 1 asks for the settlement statement (in review); type 2 gives the settlement up for now. */
    private Object applyStartOrEnd(Req r) {
        JsonObject s = settleNew(loan(r), "GET_SETTLE_TABLE", "PAY_SETTLE_MONEY");
        if (r.i("type", 0) == 1) {
            need(s, "GET_SETTLE_TABLE");
            if (s.get("flow_state").getAsInt() == 0) throw Api.refuse("结清账单正在出单");
            review(s);
        } else if (r.i("type", 0) == 2) {
            JsonArray steps = s.getAsJsonArray("settle_flow");
            for (JsonElement e : steps) e.getAsJsonObject().addProperty("status", 0);
            s.addProperty("flow_status", "GET_SETTLE_TABLE");
            s.addProperty("flow_state", -1);
            s.getAsJsonObject("settle_money").addProperty("status", 0);
        } else {
            throw Api.refuse("参数错误");
        }
        return null;
    }

    private Object uploadSettleVoucher(Req r) {
        JsonObject s = settleNew(loan(r), "PAY_SETTLE_MONEY");
        List<String> imgs = images(r, "finance_pay_img");
        if (imgs.isEmpty()) throw Api.refuse("结清打款凭证需上传");
        s.getAsJsonObject("settle_info").add("finance_pay_img", Api.GSON.toJsonTree(imgs));
        review(s);
        return null;
    }

    /** The transferee, the key's mailing address and the signed letter: the transfer is prepared. */
    private Object saveSettleInfo(Req r) {
        JsonObject loan = loan(r);
        JsonObject s = settleNew(loan, "SIGN_LETTER");
        String pdf = r.p("check_pdf", "");
        if (pdf.isEmpty() || !pdf.equals(Store.str(loan, "letter_signed_url"))) throw Api.refuse("请先签署过户确认函");
        int type = r.i("type", 1);
        JsonObject info = s.getAsJsonObject("settle_info");
        info.addProperty("next_user_type", String.valueOf(type));
        info.addProperty(type == 3 ? "company_name" : "name", r.p(type == 3 ? "company_name" : "name", ""));
        info.addProperty(type == 3 ? "social_code" : "user_card", r.p(type == 3 ? "social_code" : "user_card", ""));
        for (String f : new String[]{"next_user_province", "key_mail_address", "license_name"}) info.addProperty(f, r.p(f, ""));
        info.addProperty("check_pdf", pdf);
        s.getAsJsonObject("sign_letter").addProperty("status", 1);
        s.getAsJsonObject("sign_letter").addProperty("url", pdf);
        review(s);
        return null;
    }

    private Object uploadTransferVoucher(Req r) {
        JsonObject s = settleNew(loan(r), "SUBMIT_VOUCHER");
        if (r.p("next_user_first_img", "").isEmpty() || r.p("next_user_second_img", "").isEmpty()) throw Api.refuse("请上传过户凭证");
        JsonObject info = s.getAsJsonObject("settle_info");
        info.addProperty("next_user_first_img", r.p("next_user_first_img"));
        info.addProperty("next_user_second_img", r.p("next_user_second_img"));
        s.getAsJsonObject("transfer").addProperty("status", 1);
        review(s);
        return null;
    }

    private Object saveRefundInfo(Req r) {
        JsonObject s = settleNew(loan(r), "RENEWAL_MONEY_REFUND");
        JsonObject info = s.getAsJsonObject("settle_info");
        for (String f : new String[]{"bank_user_name", "bank_company_name", "account"}) {
            if (r.p(f, "").trim().isEmpty()) throw Api.refuse("请填写退款账户信息");
            info.addProperty(f, r.p(f).trim());
        }
        s.getAsJsonObject("money_refund").addProperty("status", 1);
        review(s);
        return null;
    }

    private Object confirmReceipt(Req r) {
        JsonObject s = settleNew(loan(r), "STATUS_FINISH_SETTLE");
        JsonObject info = s.getAsJsonObject("settle_info");
        if (info.get("confirm_receipt").getAsInt() == 1) throw Api.refuse("已确认收货");
        info.addProperty("confirm_receipt", 1);
        return null;
    }

    // ---- spare key -------------------------------------------------------------------------------------

    private static final int[] ACTIVE = {-1, 0, 1, 4, 5, 6, 7};

    private static boolean active(JsonObject apply) {
        int s = apply.get("status").getAsInt();
        for (int a : ACTIVE) if (a == s) return true;
        return false;
    }

    private JsonObject keyApply(Req r) {
        JsonObject user = r.needUser();
        JsonObject a = api.store.coll("key_applies").get(r.p("apply_id", ""));
        if (a == null || !Store.str(a, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("申请不存在");
        return a;
    }

    /** The user's cars with no spare-key application under way. */
    private Object keyCars(Req r) {
        JsonObject user = r.needUser();
        List<JsonObject> applies = api.store.coll("key_applies").where("user_id", Store.str(user, "id"));
        return loansOf(user).stream()
                .filter(l -> applies.stream().noneMatch(a -> Store.str(a, "loan_id").equals(Store.str(l, "id")) && active(a)))
                .map(l -> Api.obj("id", l.get("id"), "plates_number", l.get("plates_number"), "cx_name", l.get("cx_name")))
                .collect(Collectors.toList());
    }

    /** Opens a draft application for a car; data is its id. */
    private Object commitApply(Req r) {
        JsonObject user = r.needUser();
        JsonObject loan = api.store.coll("loans").get(r.p("info_id", ""));
        if (loan == null || !Store.str(loan, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("车辆不存在");
        List<JsonObject> open = api.store.coll("key_applies").find(a -> Store.str(a, "loan_id").equals(Store.str(loan, "id")) && active(a));
        JsonObject draft = open.stream().filter(a -> a.get("status").getAsInt() == -1).findFirst().orElse(null);
        if (draft == null && !open.isEmpty()) throw Api.refuse("该车辆已有进行中的申请");
        if (draft == null) {
            draft = api.store.coll("key_applies").insert(Api.obj("user_id", user.get("id"), "loan_id", loan.get("id"), "status", -1,
                    "type", 0, "match_mobile", "", "match_address", "", "nearby_address", "", "accept_address", "", "cause_loss", "",
                    "deposit", "2000.00", "service_fee", "200", "total", "2200.00", "actual_deposit", "", "actual_refund_deposit", "",
                    "is_break", 0, "break_money", "", "reject", JsonNull.INSTANCE, "shop_user_name", "", "shop_user_mobile", "",
                    "created_at", LocalDateTime.now().format(TIME), "refund", JsonNull.INSTANCE));
        }
        return Api.reply("1", "success", draft.get("id"));
    }

    /** The car and owner details of an application (by the car, info_id, or by apply_id). */
    private Object keyCarConfirm(Req r) {
        JsonObject user = r.needUser();
        JsonObject loan;
        JsonObject apply = null;
        if (r.has("info_id")) {
            loan = api.store.coll("loans").get(r.p("info_id"));
        } else {
            apply = keyApply(r);
            loan = api.store.coll("loans").get(Store.str(apply, "loan_id"));
        }
        if (loan == null || !Store.str(loan, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("车辆不存在");
        if (apply == null) {
            apply = api.store.coll("key_applies").find(a -> Store.str(a, "loan_id").equals(Store.str(loan, "id")) && active(a))
                    .stream().findFirst().orElse(new JsonObject());
        }
        return Api.obj("order_id", loan.get("order_id"), "apply_id", apply.get("id"), "user_name", loan.get("user_name"),
                "user_no_card", loan.get("user_no_card"), "user_phone", loan.get("user_phone"), "frame_number", loan.get("frame_number"),
                "plates_number", loan.get("plates_number"), "cx_name", loan.get("cx_name"), "list_img", loan.get("list_img"),
                "finance_type", loan.get("finance_type_txt"), "guide_price", loan.get("guide_price"),
                "deposit", apply.has("deposit") ? apply.get("deposit") : Api.GSON.toJsonTree("2000.00"),
                "service_fee", apply.has("service_fee") ? apply.get("service_fee") : Api.GSON.toJsonTree("200"),
                "total", apply.has("total") ? apply.get("total") : Api.GSON.toJsonTree("2200.00"),
                "is_face_verify", loan.get("is_face_verify"), "created_at", apply.get("created_at"),
                "match_dw_agent", apply.get("shop_user_name"), "cw_mobile", apply.get("shop_user_mobile"));
    }

    private Object keyApplyStatus(Req r) {
        JsonObject a = keyApply(r);
        JsonObject loan = api.store.coll("loans").get(Store.str(a, "loan_id"));
        JsonObject out = new JsonObject();
        for (String f : new String[]{"status", "type", "match_mobile", "match_address", "nearby_address", "accept_address", "cause_loss",
                "actual_deposit", "actual_refund_deposit", "is_break", "break_money"}) out.add(f, a.get(f));
        out.add("frame_number", loan.get("frame_number"));
        out.add("plates_number", loan.get("plates_number"));
        return out;
    }

    /** Fills in and sends the application (a draft or a revoked one): it goes to review. */
    private Object keyApplyInfo(Req r) {
        JsonObject a = keyApply(r);
        int status = a.get("status").getAsInt();
        if (status != -1 && status != -2) throw Api.refuse("申请已提交");
        int type = r.i("type", 0);
        if (type != 1 && type != 2) throw Api.refuse("请选择用途");
        String[][] fields = {{"mobile", "match_mobile"}, {"address", "match_address"}, {"near_address", "nearby_address"},
                {"accept_address", "accept_address"}, {"cause", "cause_loss"}};
        for (String[] f : fields) {
            if (r.p(f[0], "").trim().isEmpty()) throw Api.refuse("请填写完整申请信息");
            a.addProperty(f[1], r.p(f[0]).trim());
        }
        a.addProperty("type", type);
        a.addProperty("status", 0);
        a.addProperty("created_at", LocalDateTime.now().format(TIME));
        return Api.ok("申请成功", null);
    }

    private static final String[][] KEY_STATUS = {{"-2", "已取消"}, {"0", "审核中"}, {"1", "待支付押金"}, {"2", "审核未通过"},
            {"4", "分配中"}, {"5", "使用中"}, {"6", "使用中"}, {"7", "退押金审核中"}, {"9", "已退押金"}};

    private Object keyApplyLogs(Req r) {
        JsonObject user = r.needUser();
        return api.store.coll("key_applies").where("user_id", Store.str(user, "id")).stream()
                .filter(a -> a.get("status").getAsInt() != -1)
                .sorted(Comparator.comparing((JsonObject a) -> Store.str(a, "created_at")).reversed())
                .map(a -> {
                    JsonObject loan = api.store.coll("loans").get(Store.str(a, "loan_id"));
                    String desc = "";
                    for (String[] s : KEY_STATUS) if (s[0].equals(Store.str(a, "status"))) desc = s[1];
                    return Api.obj("apply_id", a.get("id"), "loan_id", a.get("loan_id"), "user_name", loan.get("user_name"),
                            "cx_name", loan.get("cx_name"), "type", a.get("type").getAsInt() == 1 ? "借用" : a.get("type").getAsInt() == 2 ? "配用" : "",
                            "status", a.get("status"), "status_desc", desc, "created_at", a.get("created_at"));
                }).collect(Collectors.toList());
    }

    /** Revokes an application not yet paid for. */
    private Object keyRevoke(Req r) {
        JsonObject a = keyApply(r);
        int status = a.get("status").getAsInt();
        if (status != -1 && status != 0 && status != 1 && status != 2) throw Api.refuse("当前状态不可取消");
        a.addProperty("status", -2);
        return Api.ok("取消成功", null);
    }

    /** Asks for the deposit back after the key was used, with the user's rating of the service. */
    private Object keyRefund(Req r) {
        JsonObject a = keyApply(r);
        int status = a.get("status").getAsInt();
        if (status != 5 && status != 6) throw Api.refuse("当前状态不可申请退押金");
        if (r.i("attitude", 0) == 0 || r.i("ext_free", 0) == 0 || r.i("efficiency", 0) == 0) throw Api.refuse("请完成服务评价");
        a.add("refund", Api.obj("attitude", r.i("attitude", 0), "ext_free", r.i("ext_free", 0), "efficiency", r.i("efficiency", 0)));
        a.addProperty("status", 7);
        return Api.ok("申请成功", null);
    }

    // ---- wallet --------------------------------------------------------------------------------------

    private JsonObject wallet(Req r) {
        JsonObject user = r.needUser();
        JsonObject w = api.store.coll("wallets").first("user_id", Store.str(user, "id"));
        if (w == null) w = api.store.coll("wallets").insert(Api.obj("user_id", user.get("id"), "balance", 0));
        return w;
    }

    private List<JsonObject> accounts(JsonObject user) {
        return api.store.coll("wallet_accounts").where("user_id", Store.str(user, "id"));
    }

    private List<JsonObject> capitals(JsonObject user) {
        List<JsonObject> rows = api.store.coll("wallet_capitals").where("user_id", Store.str(user, "id"));
        rows.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "create_time")).reversed());
        return rows;
    }

    /** A withdrawal account: type 1 WeChat (after the WeChat authorisation), 2 Alipay. */
    private Object bindAccount(Req r, int type) {
        JsonObject user = r.needUser();
        String account = r.p("account", "").trim(), name = r.p("name", "").trim();
        if (account.isEmpty() || name.isEmpty()) throw Api.refuse("请填写账户和收款人姓名");
        if (accounts(user).stream().anyMatch(a -> Store.str(a, "account").equals(account) && a.get("type").getAsInt() == type)) {
            throw Api.refuse("该账户已绑定");
        }
        String now = LocalDateTime.now().format(TIME);
        api.store.coll("wallet_accounts").insert(Api.obj("user_id", user.get("id"), "type", type, "account", account, "name", name,
                "openid", "", "create_time", now, "update_time", now, "is_delete", 0));
        return Api.ok("绑定成功", null);
    }

    private Object deleteAccount(Req r) {
        JsonObject user = r.needUser();
        JsonObject a = api.store.coll("wallet_accounts").get(r.p("account_id", ""));
        if (a == null || !Store.str(a, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("账户不存在");
        api.store.coll("wallet_accounts").delete(r.p("account_id"));
        return Api.ok("删除成功", null);
    }

    /** A withdrawal of at least 50 to one of the user's accounts, within the balance. */
    private Object cash(Req r) {
        JsonObject w = wallet(r);
        JsonObject user = r.needUser();
        JsonObject a = api.store.coll("wallet_accounts").get(r.p("account_id", ""));
        if (a == null || !Store.str(a, "user_id").equals(Store.str(user, "id"))) throw Api.refuse("请选择提现账户");
        long money = r.i("money", 0);
        if (money < 50) throw Api.refuse("提现金额不得低于50");
        if (money > w.get("balance").getAsLong()) throw Api.refuse("提现金额超过账户余额");
        w.addProperty("balance", w.get("balance").getAsLong() - money);
        String now = LocalDateTime.now().format(TIME);
        api.store.coll("wallet_capitals").insert(Api.obj("user_id", user.get("id"), "order_no", "TX" + System.currentTimeMillis(), "type", 2,
                "user_account", a.get("account"), "money", "-" + money + ".00", "remarks", "余额提现",
                "capital_detail", (a.get("type").getAsInt() == 1 ? "提现至微信钱包" : "提现至支付宝") + "(" + Store.str(a, "account") + ")",
                "module_id", 0, "module_name", "提现", "create_time", now, "update_time", now));
        return Api.ok("提现申请已提交", null);
    }

    // ---- personal info -------------------------------------------------------------------------

    /** The nickname personalCentre answers. */
    private Object updateUserName(Req r) {
        JsonObject user = r.needUser();
        String name = r.p("user_nickname", "").trim();
        if (name.isEmpty()) throw Api.refuse("昵称不能为空");
        user.addProperty("nickname", name);
        return Api.ok("修改成功", JsonNull.INSTANCE);
    }

    /** The sex personalCentre answers: 1 男, 2 女. */
    private Object updateUserSex(Req r) {
        JsonObject user = r.needUser();
        String sex = r.p("user_sex", "");
        if (!sex.equals("1") && !sex.equals("2")) throw Api.refuse("请选择性别");
        user.addProperty("sex", Integer.parseInt(sex));
        return Api.ok("修改成功", JsonNull.INSTANCE);
    }
}
