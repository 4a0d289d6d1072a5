package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * After-sales services, help and feedback. Seed: seed/aftersales.json.
 *
 * The four services (insurance claims, violation handling, loan-settlement transfers, general
 * applications) keep the user's requests in insurance_claims, peccancies, settle_transfer_applies
 * and common_applies (MyCentre's calculate counts them): a request stores its form fields, the URLs of
 * its uploaded photos under each photo key, type 1 (in progress; 2 is done) and ctime. Lists are
 * the user's newest first, paged; a delete takes comma-joined service ids. A submit without data
 * answers null data and a delete an empty array, as the screens read them. Renewals (renewals) are
 * the server's records; renewalPost stores the courier details on one.
 */
public final class AfterSales implements Api.Part {
    private static final String USER = "/app/user/api";
    private static final String PHOTO_HOST = "http://oss.carshop.example/uploads/";
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        // the explanation pages before a first request
        api.on(USER, "insuranceCompensateExplain", r -> explain("insurance"));
        api.on(USER, "peccancyExplain", r -> explain("peccancy"));
        api.on(USER, "autoLoanSettleExplain", r -> explain("settle"));
        api.on(USER, "renewalCostExplain", r -> explain("renewal"));
        api.on(USER, "bankList", r -> Api.page(api.store.coll("banks").all(), r).stream()
                .map(b -> Api.obj("bank_id", Store.str(b, "id"), "name", b.get("name"))).collect(Collectors.toList()));
        // insurance claims (ServerBaoxianlipei*, Baoxianlipei, BaoxianJindu)
        api.on(USER, "insuranceCompensateAdd", r -> add(r, "insurance_claims",
                Arrays.asList("tenant", "identity_card", "contact_number", "bank_id", "bank_code", "plate_number", "apply_moeny"),
                Arrays.asList("bank_img", "driving_license", "accident_confirmation", "maintain_list", "repair_invoice", "others")));
        api.on(USER, "insuranceCompensateList", r -> rows(r, "insurance_claims", "phone"));
        api.on(USER, "insuranceCompensateDel", r -> delete(r, "insurance_claims"));
        api.on(USER, "insuranceCompensateInfo", r -> withBank(record(r, "insurance_claims")));
        // violation handling (ServerWeizhangchuli, Weizhangchuli, Weizhanbchuli, WeizhangDetail)
        api.on(USER, "peccancyAdd", r -> add(r, "peccancies",
                Arrays.asList("tenant", "contact_number", "recipients", "plate_number", "identity_card", "receive_add", "receive_info_add"),
                Collections.singletonList("others")));
        api.on(USER, "peccancyList", r -> rows(r, "peccancies", "contact_number"));
        api.on(USER, "peccancyDel", r -> delete(r, "peccancies"));
        api.on(USER, "peccancyInfo", r -> withRegion(record(r, "peccancies")));
        // the invoice request (ApplyInvoiceActivity), every field filled
        List<String> invoice = Arrays.asList("invoice_title", "invoice_money", "invoice_content", "receipt_type", "recipients",
                "contact_number", "receive_add", "receive_info_add");
        api.on(USER, "applyInvoice", r -> {
            if (invoice.stream().anyMatch(f -> r.p(f, "").trim().isEmpty())) throw Api.refuse("请完善发票信息");
            return add(r, "invoices", invoice, Collections.singletonList("others"));
        });
        // loan-settlement transfers (ServerChedaijieqingguohu, Chedaijieqingguohu*, CheDaiAdapter)
        api.on(USER, "autoLoanSettleTransfer", r -> add(r, "settle_transfer_applies",
                Arrays.asList("tenant", "identity_card", "contact_number", "plate_number", "bank_id", "bank_code", "settle_type"),
                Collections.singletonList("bank_img")));
        api.on(USER, "autoLoanSettleTransferList", r -> rows(r, "settle_transfer_applies", "contact_number"));
        api.on(USER, "autoLoanSettleDel", r -> delete(r, "settle_transfer_applies"));
        api.on(USER, "autoLoanSettleInfo", r -> withBank(record(r, "settle_transfer_applies")));
        // general applications (ServerTongyongshenqing, Tongyong*)
        api.on(USER, "commonApplyAdd", r -> add(r, "common_applies",
                Arrays.asList("tenant", "contact_number", "reasons"), Collections.singletonList("others")));
        api.on(USER, "commonApplyList", r -> rows(r, "common_applies", "contact_number"));
        api.on(USER, "commonApplyDel", r -> delete(r, "common_applies"));
        api.on(USER, "commonApplyIfno", r -> record(r, "common_applies"));
        // insurance renewal (XubaofeiList, ServerXubaojiaofei, Xubaojiaofei, KuaidiInfo)
        api.on(USER, "renewalCostList", r -> Api.page(mine(r, "renewals"), r).stream()
                .map(o -> withId(o)).collect(Collectors.toList()));
        api.on(USER, "renewalPost", this::renewalPost);
        // help, about, common problems and feedback
        api.on(USER, "helpSupportList", r -> api.store.coll("help_types").all());
        api.on(USER, "helpSupportInfo", r -> api.store.coll("help_topics").where("help_type_id", r.p("about_id", "")).stream()
                .map(t -> Api.obj("help_id", Store.str(t, "id"), "title", t.get("title"), "help_type_id", Store.str(t, "help_type_id")))
                .collect(Collectors.toList()));
        api.on(USER, "helpSupportInfos", r -> {
            JsonObject t = api.store.coll("help_topics").get(r.p("help_id", ""));
            if (t == null) throw Api.refuse("该问题不存在");
            return Api.obj("content", t.get("content"));
        });
        api.on(USER, "concernWe", r -> Collections.singletonList(api.store.doc("about_us")));
        api.on("/user/home/api", "common_problem", r -> Api.page(api.store.coll("common_problems").all(), r));
        api.on("/app/system/api", "opinionFeedback", this::opinionFeedback);
    }

    private Object explain(String service) {
        return Api.obj("protocol", api.store.doc("service_explains").get(service));
    }

    /** A new request of the user: its fields, and the URLs of the files uploaded under each photo key. */
    private Object add(Req r, String coll, List<String> fields, List<String> photos) {
        JsonObject row = Api.obj("user_id", Store.str(r.needUser(), "id"), "type", 1, "ctime", System.currentTimeMillis() / 1000);
        for (String f : fields) row.addProperty(f, r.p(f, ""));
        api.store.coll(coll).insert(row);
        for (String key : photos) {
            JsonArray urls = new JsonArray();
            for (Req.Upload up : r.fileLists.getOrDefault(key, Collections.emptyList())) {
                urls.add(PHOTO_HOST + coll + "/" + Store.str(row, "id") + "/" + key + "/" + up.filename);
            }
            row.add(key, urls);
        }
        return JsonNull.INSTANCE;
    }

    private List<JsonObject> mine(Req r, String coll) {
        List<JsonObject> rows = api.store.coll(coll).where("user_id", Store.str(r.needUser(), "id"));
        Collections.reverse(rows);
        return rows;
    }

    /** The page of the user's requests as list rows; the contact number under the key the list reads. */
    private Object rows(Req r, String coll, String phoneKey) {
        return Api.page(mine(r, coll), r).stream()
                .map(o -> Api.obj("service_id", o.get("id"), "tenant", o.get("tenant"), phoneKey, o.get("contact_number"),
                        "type", o.get("type"), "ctime", o.get("ctime")))
                .collect(Collectors.toList());
    }

    private Object delete(Req r, String coll) {
        String user = Store.str(r.needUser(), "id");
        List<String> ids = Arrays.asList(r.p("service_id", "").split(","));
        int n = api.store.coll(coll).removeIf(o -> Store.str(o, "user_id").equals(user) && ids.contains(Store.str(o, "id")));
        if (n == 0) throw Api.refuse("记录不存在");
        return new JsonArray();
    }

    /** One request of the user by service_id. */
    private JsonObject record(Req r, String coll) {
        String user = Store.str(r.needUser(), "id");
        JsonObject o = api.store.coll(coll).get(r.p("service_id", ""));
        if (o == null || !Store.str(o, "user_id").equals(user)) throw Api.refuse("记录不存在");
        return withId(o);
    }

    private static JsonObject withId(JsonObject o) {
        JsonObject out = o.deepCopy();
        out.add("service_id", o.get("id"));
        return out;
    }

    private JsonObject withBank(JsonObject o) {
        JsonObject bank = api.store.coll("banks").get(Store.str(o, "bank_id"));
        o.addProperty("bank_name", bank == null ? "" : Store.str(bank, "name"));
        return o;
    }

    /** The violation's region (receive_add, the picker's province, city and area ids) by its names, as the detail shows it. */
    private JsonObject withRegion(JsonObject o) {
        String[] ids = (Store.str(o, "receive_add") + ",,").split(",", -1);
        JsonObject province = api.store.coll("cities").first("province_id", ids[0]);
        JsonObject city = api.store.coll("cities").get(ids[1]), area = api.store.coll("areas").get(ids[2]);
        o.addProperty("receive_add", (province == null ? "" : Store.str(province, "province"))
                + (city == null ? "" : Store.str(city, "name")) + (area == null ? "" : Store.str(area, "name")));
        return o;
    }

    private Object renewalPost(Req r) {
        String user = Store.str(r.needUser(), "id");
        JsonObject rec = api.store.coll("renewals").first("record_id", r.p("record_id", ""));
        if (rec == null || !Store.str(rec, "user_id").equals(user)) throw Api.refuse("续保记录不存在");
        rec.addProperty("receiving_person", r.p("receiving_person", ""));
        rec.addProperty("receiving_address", r.p("receiving_address", ""));
        rec.addProperty("receiving_mobile", r.p("receiving_mobile", ""));
        return new JsonArray();
    }

    private Object opinionFeedback(Req r) {
        String content = r.p("content", "");
        if (content.isEmpty()) throw Api.refuse("意见不能为空");
        api.store.coll("feedbacks").insert(Api.obj("user_id", Store.str(r.needUser(), "id"), "content", content,
                "ctime", System.currentTimeMillis() / 1000));
        return Api.ok("提交成功", JsonNull.INSTANCE);
    }
}
