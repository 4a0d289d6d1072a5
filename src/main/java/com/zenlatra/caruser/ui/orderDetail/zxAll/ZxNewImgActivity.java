/*
 * Reads every ZhengXinEntity row saved for the order in the orderId extra into a map of field name
 * to value, and serves value() from that map instead of SPUtils. Rows are read in query order, and
 * each non-empty value overwrites the one before. A field left empty in a later row therefore
 * keeps an earlier row's value. The map is filled before the superclass bindView runs, because
 * that method reads hy_status to show or hide the spouse slots. The order's rows are deleted only
 * after an upload succeeds.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import com.zenlatra.caruser.db.ZhengXinEntity;

import org.litepal.LitePal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Last page of the credit-check form of the current flow (ZxNewActivity, ZxSureNewActivity), for
 * orders that are not e-signed: the page of ZxImgActivity, with the earlier pages' answers taken
 * from the order's draft (ZhengXinEntity rows of the order, later non-empty values first, as
 * ZxSureNewActivity reads them), which is dropped once the form is uploaded.
 */
public class ZxNewImgActivity extends ZxImgActivity {
    /**
     * Holds only non-empty values, so a missing field reads as null and is not sent.
     */
    private final Map<String, String> draft = new HashMap<>();

    @Override
    public void bindView() {
        loadDraft();
        super.bindView();
    }

    private void loadDraft() {
        String order = getIntent().getStringExtra("orderId");
        // Without an order id the map stays empty: the spouse slots stay hidden and only the order
        // fields and picked files are sent.
        if (order == null) {
            return;
        }
        List<ZhengXinEntity> rows = LitePal.where("orderid = ?", order).find(ZhengXinEntity.class);
        for (ZhengXinEntity row : rows) {
            put("kh_name", row.getName());
            put("sex", row.getSex());
            put("hy_status", row.getHy_status());
            put("address", row.getHuji());
            put("sp_address", row.getSp_id());
            put("job", row.getJob());
            put("position", row.getPosition());
            put("detail_position", row.getDetail_position());
            put("no_card", row.getIdCard());
            put("card_department", row.getCard_department());
            put("card_valid_start", row.getCard_valid_start());
            put("card_valid", row.getJiezhiriqi());
            put("postcode", row.getZipcode());
            put("bank_no", row.getBank_no());
            put("email", row.getPostbox());
            put("postal_address", row.getPost_address());
            put("driving_license_id", row.getDriving_license_id());
            put("kinsfolk_name", row.getKinsfolk_name());
            put("kinsfolk_tel", row.getKinsfolk_tel());
            // A relation of 0 or less counts as not chosen and is passed as null, which put skips;
            // e.g. 3 becomes "3".
            put("kinsfolk_rel", row.getKinsfolk_rel() > 0 ? String.valueOf(row.getKinsfolk_rel()) : null);
            put("other_name", row.getOther_name());
            put("other_tel", row.getOther_tel());
            put("other_rel", row.getOther_rel() > 0 ? String.valueOf(row.getOther_rel()) : null);
            put("spouse_job", row.getSpouse_job());
            put("spouse_mobile", row.getSpouse_mobile());
            put("spouse_name", row.getSpouse_name());
            put("spouse_no_card", row.getSpouse_no_card());
            put("spouse_card_department", row.getSpouse_card_department());
            put("spouse_valid_start", row.getSpouse_valid_start());
            put("spouse_valid", row.getSpouse_valid());
            put("spouse_bank_no", row.getSpouse_bank_no());
            put("z_img", row.getCardzimg());
            put("f_img", row.getCardfimg());
            put("driving_licence", row.getDrivinglicence());
            put("vice_driving_licence", row.getVice_driving_licence());
            put("spouse_z_img", row.getSpouse_z_img());
            put("spouse_f_img", row.getSpouse_f_img());
        }
    }

    private void put(String name, String value) {
        if (value != null && !value.isEmpty()) {
            draft.put(name, value);
        }
    }

    @Override
    protected String value(String name) {
        // Fully replaces the SPUtils lookups of the superclass, so every field comes from the
        // draft or not at all.
        return draft.get(name);
    }

    @Override
    protected String[] fields() {
        // The base list plus the card dates, bank, mail, licence number, contacts and spouse card
        // fields that the draft holds.
        return new String[]{"kh_name", "sex", "hy_status", "address", "sp_address", "job", "position",
                "detail_position", "no_card", "card_department", "card_valid_start", "card_valid", "postcode",
                "bank_no", "email", "postal_address", "driving_license_id", "kinsfolk_name", "kinsfolk_tel",
                "kinsfolk_rel", "other_name", "other_tel", "other_rel", "spouse_job", "spouse_mobile",
                "spouse_name", "spouse_no_card", "spouse_card_department", "spouse_valid_start",
                "spouse_valid", "spouse_bank_no"};
    }

    @Override
    protected void onSubmitted() {
        // orderId is the superclass field read from the same extra; this runs only on success, so
        // a failed upload keeps the draft for another try.
        LitePal.deleteAll(ZhengXinEntity.class, "orderid = ?", orderId);
    }
}
