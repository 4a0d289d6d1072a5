/*
 * Answers the e-sign and remote-sign paths with replies in a code/msg/data envelope (code 0 for
 * success, 1 for failure) and keeps orders, signer tasks, contracts, uploads and signatures in
 * api.store collections. Requests to sign/service are dispatched by their serviceId through the
 * services map that register fills, and an unknown id gives code 1. Most handlers first find the
 * order by orderNo or bank order number and the signer by userId. Checks compare request fields
 * with the seeded signer row, and each passed step is appended to an auth record that is made on
 * first use. A signer's task turns to status 1 once every contract of their user type has a
 * signature, and again puts a batch's tasks back to 0.
 */
package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * E-sign (com.ellezo.*). Seed: seed/esign.json.
 *
 * The sign module (com.ellezo.sign) answers {"code": "0", "msg", "data"}; its hosts for
 * Utils.setHost(4) are under http://sign-gateway.example:60080/ghol/efq/: api/ (order, upload
 * settings, ID photos), sign/service (one path, routed by the JSON body's serviceId),
 * sign/upload/fileUpload (files) and sign/pdf?no= (contract PDFs). Orders are found by their
 * orderNo and, once the module has it, by the bank order number it sends as orderNo.
 * The remote-sign module (com.ellezo.remotesign) calls https://sign-gateway.example/remotesign/
 * (and /report/getOrderInfor at the host root) with the same envelope.
 */
public final class ESign implements Api.Part {
    private static final String SIGN = "http://sign-gateway.example:60080/ghol/efq/sign/";
    private Api api;
    private final Map<String, Api.Handler> services = new LinkedHashMap<>();

    @Override
    public void register(Api api) {
        this.api = api;
        // EnterActivity: order, upload settings, ID photos
        api.on("/ghol/efq/api/loanOrder/getDotCode", null, this::dotCode);
        api.on("/ghol/efq/api/upload/setting", null, r -> ok(Api.obj("imageserver", SIGN + "files", "storetype", "1")));
        api.on("/ghol/efq/api/creditMaterials/getSfzPic", null, this::sfzPic);
        // SignFileUpload, the contract PDFs
        api.on("/ghol/efq/sign/upload/fileUpload", null, this::fileUpload);
        api.on("/ghol/efq/sign/pdf", null, this::pdf);
        api.on("/ghol/efq/sign/service", null, r -> {
            Api.Handler h = services.get(r.p("serviceId", ""));
            if (h == null) return fail("未知的服务：" + r.p("serviceId", ""));
            return h.handle(r);
        });
        // EnterActivity
        services.put("S035", this::parameter);
        services.put("S050", this::objects);
        services.put("H021", this::authWay);
        services.put("S074", this::authRecord);
        services.put("S072", this::realName);
        // DispatchActivity and the check screens
        services.put("H008", r -> ok(null));
        services.put("S073", this::bankCard);
        services.put("S008", this::sendSms);
        services.put("H016", this::checkSms);
        services.put("S016", this::checkSms);
        services.put("S010", this::faceContrast);
        services.put("S014", this::body);
        // contracts and signing (AuthenticationSign, MakeSign, ContractSign, the sign dialog)
        services.put("H017", this::loan);
        services.put("H020", this::contracts);
        services.put("H022", this::contracts);
        services.put("H018", this::makeSign);
        services.put("S018", this::submitSign);
        services.put("S017", this::lookSign);
        services.put("U002", r -> ok(null));
        services.put("U003", this::notSigned);
        services.put("U004", r -> ok(pdfUrl(r.p("econtractBatchno", ""))));
        // SignRecordActivity
        services.put("S048", this::records);
        services.put("S049", this::again);
        // remote sign (LaunchSignActivity, ICBC pictures)
        api.on("/remotesign/client/doNewLogin", null, this::remoteLogin);
        api.on("/remotesign/client/getNewRule", null, this::remoteRule);
        api.on("/report/getOrderInfor", null, this::remoteOrder);
        api.on("/remotesign/report/uploadAppUser", null, this::remoteUpload);
        api.on("/remotesign/client/getNimToken", null, r -> ok(Api.obj("account", "nim-" + UUID.randomUUID(), "token", UUID.randomUUID().toString())));
        api.on("/remotesign/faceSign/appHeartbeat", null, this::heartbeat);
        api.on("/remotesign/client/getWaitMsg", null, r -> ok(Api.obj("msg", "正在排队，请稍候")));
        api.on("/remotesign/report/uploadImg", null, this::remoteImg);
    }

    // ---- envelope ----

    private static Api.Reply ok(Object data) {
        return Api.reply("0", "success", data);
    }

    private static Api.Reply fail(String msg) {
        return Api.reply("1", msg, null);
    }

    private static JsonObject busi(String code, String msg) {
        return Api.obj("busiCode", code, "busiMsg", msg);
    }

    // ---- lookups ----

    private Store.Coll coll(String name) {
        return api.store.coll(name);
    }

    /** The order of an orderNo (the organ's) or of a bank order number. */
    private JsonObject order(Req r) {
        String no = r.p("orderNo", "");
        JsonObject o = coll("esign_orders").first("orderNo", no);
        return o != null ? o : coll("esign_orders").first("bankOrderNo", no);
    }

    private JsonObject needOrder(Req r) {
        JsonObject o = order(r);
        if (o == null) throw new Api.Fail("1", "订单不存在");
        return o;
    }

    private String bankOrderNo(Req r) {
        return Store.str(needOrder(r), "bankOrderNo");
    }

    /** The signer (one task row per signer) of the request's userId on its order. */
    private JsonObject signer(Req r) {
        String bankOrderNo = bankOrderNo(r);
        for (JsonObject t : coll("esign_tasks").where("userId", r.p("userId", ""))) {
            if (Store.str(t, "bankOrderNo").equals(bankOrderNo)) return t;
        }
        throw new Api.Fail("1", "签约对象不存在");
    }

    private static boolean hasType(JsonObject contract, String userType) {
        return ("," + Store.str(contract, "userTypes") + ",").contains("," + userType + ",");
    }

    private List<JsonObject> contractsOf(String bankOrderNo, String userType) {
        return coll("esign_contracts").find(c -> Store.str(c, "bankOrderNo").equals(bankOrderNo) && hasType(c, userType));
    }

    private boolean signed(String bankOrderNo, String userId, String batchNo) {
        return !coll("esign_signatures").find(s -> Store.str(s, "bankOrderNo").equals(bankOrderNo)
                && Store.str(s, "userId").equals(userId) && Store.str(s, "econtractBatchno").equals(batchNo)).isEmpty();
    }

    private boolean uploaded(String fileName) {
        return fileName != null && !fileName.isEmpty() && coll("esign_files").first("fileName", fileName) != null;
    }

    private static String pdfUrl(String batchNo) {
        return SIGN + "pdf?no=" + batchNo;
    }

    // ---- order entry ----

    private Object dotCode(Req r) {
        JsonObject o = coll("esign_orders").first("orderNo", r.p("orderNo", ""));
        if (o == null || !Store.str(o, "assurerNo").equals(r.p("assurerNo", ""))) return fail("订单不存在");
        return ok(Api.obj("account", Store.str(o, "account"), "areaCode", Store.str(o, "areaCode"),
                "dotCode", Store.str(o, "dotCode"), "bankCode", Store.str(o, "bankCode"),
                "bankOrderNo", Store.str(o, "bankOrderNo")));
    }

    private Object parameter(Req r) {
        JsonObject o = needOrder(r);
        JsonArray contracts = new JsonArray();
        for (JsonObject c : coll("esign_contracts").where("bankOrderNo", Store.str(o, "bankOrderNo"))) {
            contracts.add(Api.obj("econtractBatchNo", Store.str(c, "econtractBatchNo"), "userTypes", Store.str(c, "userTypes")));
        }
        return ok(Api.obj("contracts", contracts, "processDefKey", Store.str(o, "processDefKey"),
                "taskCode", Store.str(o, "taskCode"), "sceneCode", Store.str(o, "sceneCode")));
    }

    /** The signers of the order, one group per contract batch the signer's task names. */
    private Object objects(Req r) {
        JsonObject o = needOrder(r);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject t : coll("esign_tasks").where("bankOrderNo", Store.str(o, "bankOrderNo"))) {
            JsonObject row = Api.obj("id", Store.str(t, "id"), "name", Store.str(t, "name"), "idCard", Store.str(t, "idCard"),
                    "mobile", Store.str(t, "mobile"), "bankCardNo", Store.str(t, "bankCardNo"), "userId", Store.str(t, "userId"),
                    "userType", Store.str(t, "userType"), "econtractBatchno", Store.str(t, "econtractBatchno"),
                    "status", Store.str(t, "status"), "statusName", Store.str(t, "statusName"));
            groups.computeIfAbsent(Store.str(t, "econtractBatchno"), k -> new JsonArray()).add(row);
        }
        JsonArray tasks = new JsonArray();
        groups.values().forEach(g -> tasks.add(Api.obj("taskList", g)));
        return ok(Api.obj("istimeOut", Store.str(o, "istimeOut"), "contractTasks", tasks));
    }

    private Object authWay(Req r) {
        return ok(Store.str(signer(r), "authTypes"));
    }

    private Object sfzPic(Req r) {
        JsonObject t = signer(r);
        JsonArray list = new JsonArray();
        list.add(Api.obj("materialsCode", "sfzzm", "materialsPic", Store.str(t, "frontPic")));
        list.add(Api.obj("materialsCode", "sfzfm", "materialsPic", Store.str(t, "backPic")));
        return ok(Api.obj("creditMaterials", list));
    }

    /** The signer's authentication record (made on the first call); its id is the authTaskId. */
    private Object authRecord(Req r) {
        JsonObject a = auth(r);
        return ok(Api.obj("id", Store.str(a, "id"), "isComplete", Store.str(a, "isComplete"),
                "facePath", Store.str(a, "facePath"), "sim", Store.str(a, "sim")));
    }

    private JsonObject auth(Req r) {
        JsonObject t = signer(r);
        for (JsonObject a : coll("esign_auths").where("taskId", Store.str(t, "id"))) return a;
        return coll("esign_auths").insert(Api.obj("taskId", Store.str(t, "id"), "isComplete", "1",
                "facePath", Store.str(t, "facePath"), "sim", "", "passed", new JsonArray()));
    }

    private void passed(JsonObject auth, String type) {
        auth.getAsJsonArray("passed").add(type);
    }

    /** Real-name check: the name and ID number of the signer, and an uploaded face photo. */
    private Object realName(Req r) {
        JsonObject t = signer(r);
        JsonObject a = auth(r);
        if (!uploaded(r.p("filePath"))) return ok(busi("1", "请上传人像照片"));
        if (!Store.str(t, "name").equals(r.p("name", "")) || !Store.str(t, "idCard").equals(r.p("idCard", ""))) {
            return ok(busi("1", "姓名与身份证号不一致，实名认证未通过"));
        }
        a.addProperty("facePath", r.p("filePath"));
        a.addProperty("sim", "96.8");
        passed(a, "realAuth");
        JsonObject data = busi("0", "实名认证通过");
        data.addProperty("sim", "96.8");
        return ok(data);
    }

    /** Four-element check: name, ID number, bank card and its reserved phone of the signer. */
    private Object bankCard(Req r) {
        JsonObject t = signer(r);
        if (!Store.str(t, "name").equals(r.p("name", "")) || !Store.str(t, "idCard").equals(r.p("idCard", ""))
                || !Store.str(t, "bankCardNo").equals(r.p("cardNo", "")) || !Store.str(t, "mobile").equals(r.p("reserveMobile", ""))) {
            return ok(busi("1", "银行卡信息校验未通过"));
        }
        passed(auth(r), "bankCardAuth");
        return ok(busi("0", "银行卡认证通过"));
    }

    private Object sendSms(Req r) {
        String mobile = r.p("mobileNo", "");
        if (mobile.length() != 11) return fail("手机号有误");
        api.auth.sendCode(mobile, "esign");
        return ok(null);
    }

    private Object checkSms(Req r) {
        if (!api.auth.checkCode(r.p("mobileNo"), r.p("messageCode"))) return fail("验证码错误");
        return ok(null);
    }

    private Object faceContrast(Req r) {
        if (!uploaded(r.p("filePath"))) return ok(busi("1", "请上传人像照片"));
        JsonObject a = auth(r);
        a.addProperty("facePath", r.p("filePath"));
        passed(a, "faceContrastAuth");
        return ok(busi("0", "人像比对通过"));
    }

    private Object body(Req r) {
        if (!uploaded(r.p("htImagePath"))) return fail("活体照片未上传");
        passed(auth(r), "bodyAuth");
        return ok(null);
    }

    // ---- files ----

    private Object fileUpload(Req r) {
        Req.Upload file = r.file("file");
        if (file == null || file.bytes.length == 0) return fail("文件为空");
        String name = "/upload/" + r.p("orderNo", "") + "/" + UUID.randomUUID() + "_" + file.filename;
        coll("esign_files").insert(Api.obj("fileName", name, "orderNo", r.p("orderNo", ""), "size", file.bytes.length));
        return ok(Api.obj("fileName", name));
    }

    private Object pdf(Req r) {
        JsonObject c = coll("esign_contracts").first("econtractBatchNo", r.p("no", ""));
        if (c == null) throw new Api.Fail("1", "合同不存在");
        return Api.file("application/pdf", pdfOf("Contract " + Store.str(c, "econtractBatchNo")));
    }

    /** A one-page PDF showing one line of (ASCII) text. */
    private static byte[] pdfOf(String text) {
        String content = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- contracts and signing ----

    private Object loan(Req r) {
        return ok(needOrder(r).get("loan"));
    }

    /** The signer's contracts; id is the signer-contract record that H018 names as signUserId. */
    private Object contracts(Req r) {
        String bankOrderNo = bankOrderNo(r);
        String userId = r.p("userId", "");
        JsonArray list = new JsonArray();
        for (JsonObject c : contractsOf(bankOrderNo, r.p("userType", ""))) {
            String signUserId = userId + ":" + Store.str(c, "econtractBatchNo");
            boolean abstracted = coll("esign_abstracts").first("signUserId", signUserId) != null;
            JsonObject row = Api.obj("id", signUserId, "tempName", Store.str(c, "tempName"),
                    "contractPdfUrl", pdfUrl(Store.str(c, "econtractBatchNo")),
                    "isNeedHand", Store.str(c, "isNeedHand"), "abstractStatus", abstracted ? "1" : "0",
                    "contentHand", Store.str(c, "contentHand"));
            row.add("markList", c.has("markList") ? c.get("markList") : new JsonArray());
            list.add(row);
        }
        return ok(list);
    }

    /** Hand-copied text of one contract: one uploaded picture per mark of the contract. */
    private Object makeSign(Req r) {
        String signUserId = r.p("signUserId", "");
        JsonObject c = coll("esign_contracts").first("econtractBatchNo", signUserId.substring(signUserId.indexOf(':') + 1));
        if (c == null) return fail("合同不存在");
        JsonObject marks = JsonParser.parseString(r.p("markPic", "{}")).getAsJsonObject();
        for (JsonElement mark : c.has("markList") ? c.getAsJsonArray("markList") : new JsonArray()) {
            if (!marks.has(mark.getAsString()) || !uploaded(marks.get(mark.getAsString()).getAsString())) return fail("请完成手写摘抄");
        }
        coll("esign_abstracts").removeIf(a -> Store.str(a, "signUserId").equals(signUserId));
        coll("esign_abstracts").insert(Api.obj("signUserId", signUserId, "bankOrderNo", bankOrderNo(r), "markPic", marks));
        return ok(null);
    }

    /**
     * Signs one contract for the signer with an uploaded signature picture. When the signer has
     * signed all of their contracts, their tasks are signed ("1", 已签约).
     */
    private Object submitSign(Req r) {
        JsonObject t = signer(r);
        String bankOrderNo = Store.str(t, "bankOrderNo");
        String userType = Store.str(t, "userType");
        String batchNo = r.p("econtractBatchno", "");
        JsonObject c = coll("esign_contracts").first("econtractBatchNo", batchNo);
        if (c == null || !Store.str(c, "bankOrderNo").equals(bankOrderNo) || !hasType(c, userType)) {
            return ok(busi("1", "该合同无需签署"));
        }
        JsonObject marks = JsonParser.parseString(r.p("markPic", "{}")).getAsJsonObject();
        if (!marks.has("clientSignImg") || !uploaded(marks.get("clientSignImg").getAsString())) return ok(busi("1", "请签名"));
        if ("0".equals(userType) && "1".equals(Store.str(c, "isNeedHand"))
                && coll("esign_abstracts").first("signUserId", Store.str(t, "userId") + ":" + batchNo) == null) {
            return ok(busi("1", "请先完成手写摘抄"));
        }
        if (!signed(bankOrderNo, Store.str(t, "userId"), batchNo)) {
            coll("esign_signatures").insert(Api.obj("bankOrderNo", bankOrderNo, "userId", Store.str(t, "userId"),
                    "econtractBatchno", batchNo, "clientSignImg", marks.get("clientSignImg").getAsString()));
        }
        boolean all = true;
        for (JsonObject k : contractsOf(bankOrderNo, userType)) {
            all &= signed(bankOrderNo, Store.str(t, "userId"), Store.str(k, "econtractBatchNo"));
        }
        if (all) {
            t.addProperty("status", "1");
            t.addProperty("statusName", "已签约");
        }
        JsonObject data = busi("0", "签署成功");
        data.addProperty("contractPdfUrl", pdfUrl(batchNo));
        return ok(data);
    }

    private Object lookSign(Req r) {
        JsonObject c = coll("esign_contracts").first("econtractBatchNo", r.p("contractBatchNo", ""));
        if (c == null) return fail("合同不存在");
        JsonObject data = Api.obj("isNeedHand", Store.str(c, "isNeedHand"), "contentHand", Store.str(c, "contentHand"));
        data.add("markList", c.has("markList") ? c.get("markList") : new JsonArray());
        return ok(data);
    }

    /** ContractSignActivity's list: the signer's contracts, signed count and the unsigned ones. */
    private Object notSigned(Req r) {
        String bankOrderNo = bankOrderNo(r);
        String userId = r.p("operator", "");
        List<JsonObject> all = contractsOf(bankOrderNo, r.p("userType", ""));
        JsonArray notSigned = new JsonArray();
        int signedCount = 0;
        for (JsonObject c : all) {
            String batchNo = Store.str(c, "econtractBatchNo");
            if (signed(bankOrderNo, userId, batchNo)) {
                signedCount++;
            } else {
                notSigned.add(Api.obj("econtractBatchno", batchNo, "contractPdfUrl", pdfUrl(batchNo), "tempName", Store.str(c, "tempName")));
            }
        }
        return ok(Api.obj("total", all.size(), "signed", signedCount, "notSignList", notSigned));
    }

    /** Sign records: every signer's task on the order with its contract and state. */
    private Object records(Req r) {
        String bankOrderNo = bankOrderNo(r);
        JsonArray list = new JsonArray();
        for (JsonObject t : coll("esign_tasks").where("bankOrderNo", bankOrderNo)) {
            JsonObject c = coll("esign_contracts").first("econtractBatchNo", Store.str(t, "econtractBatchno"));
            list.add(Api.obj("id", Store.str(t, "id"), "econtractBatchNo", Store.str(t, "econtractBatchno"),
                    "tempName", c == null ? "" : Store.str(c, "tempName"), "name", Store.str(t, "name"),
                    "statusName", Store.str(t, "statusName")));
        }
        return ok(list);
    }

    /** Signs a contract batch again: its signatures are dropped and its signers wait again. */
    private Object again(Req r) {
        String bankOrderNo = bankOrderNo(r);
        String batchNo = r.p("econtractBatchno", "");
        coll("esign_signatures").removeIf(s -> Store.str(s, "bankOrderNo").equals(bankOrderNo)
                && Store.str(s, "econtractBatchno").equals(batchNo));
        for (JsonObject t : coll("esign_tasks").where("bankOrderNo", bankOrderNo)) {
            if (Store.str(t, "econtractBatchno").equals(batchNo)) {
                t.addProperty("status", "0");
                t.addProperty("statusName", "待签约");
            }
        }
        return ok(null);
    }

    // ---- remote sign ----

    private JsonObject bank(String bankCode) {
        JsonObject b = coll("remote_banks").first("bankCode", bankCode == null ? "" : bankCode);
        if (b == null) throw new Api.Fail("1", "银行不存在");
        return b;
    }

    private Object remoteLogin(Req r) {
        JsonObject b = bank(r.p("bankCode"));
        if (!("," + Store.str(b, "assurers") + ",").contains("," + r.p("assurerBankNo", "") + ",")) {
            return fail("机构未开通远程面签");
        }
        return ok(Api.obj("id", 1, "token", UUID.randomUUID().toString(), "assurerno", r.p("assurerBankNo")));
    }

    private Object remoteRule(Req r) {
        JsonObject b = bank(r.p("bankCode"));
        return ok(Api.obj("inVivo", Store.str(b, "inVivo"), "vivoType", Store.str(b, "vivoType"),
                "onlineStatus", b.get("onlineStatus").getAsBoolean()));
    }

    private Object remoteOrder(Req r) {
        JsonObject o = coll("remote_orders").first("orderNo", r.p("orderNo", ""));
        if (o == null) return ok(null);
        JsonObject data = o.deepCopy();
        data.addProperty("bankName", Store.str(bank(Store.str(o, "bankCode")), "bankName"));
        data.addProperty("onlineStatus", bank(Store.str(o, "bankCode")).get("onlineStatus").getAsBoolean());
        return ok(data);
    }

    /** A sign task: the client's data (and liveness picture when sent); its signOn starts the call. */
    private Object remoteUpload(Req r) {
        bank(r.p("bankCode"));
        JsonObject sign = new JsonObject();
        r.params.forEach(sign::addProperty);
        sign.addProperty("signOn", "SO" + System.currentTimeMillis());
        sign.addProperty("status", "waiting");
        sign.addProperty("picture", r.file("file") != null);
        coll("remote_signs").insert(sign);
        return ok(Api.obj("signOn", Store.str(sign, "signOn")));
    }

    /** The call state of a sign task: 0 waiting; the app sends 1 to cancel its call. */
    private Object heartbeat(Req r) {
        JsonObject sign = coll("remote_signs").first("signOn", r.p("signOn", ""));
        if (sign == null) return fail("面签任务不存在");
        if (r.i("signStatus", 0) == 1) sign.addProperty("status", "cancelled");
        return ok(Api.obj("signStatus", 0, "msg", "正在为您接入客户经理，请稍候"));
    }

    private Object remoteImg(Req r) {
        Req.Upload img = r.file("img");
        if (img == null || img.bytes.length == 0) return fail("材料上传失败，请稍后重试");
        String url = "https://sign-gateway.example/remotesign/img/" + UUID.randomUUID() + ".jpg";
        coll("remote_imgs").insert(Api.obj("imgUrl", url, "size", img.bytes.length));
        return ok(Api.obj("imgUrl", url));
    }
}
