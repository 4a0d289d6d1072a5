/*
 * Stores one applicant form for an order as a LitePal record, with each private field becoming a
 * column. Callers fill it through the setters and store it with the inherited save or update
 * calls. Most choice values come in pairs: an int code such as edulvl sits beside a String such as
 * edulvl_name. The class keeps no link between the two, so whoever sets one must also set the
 * other. Dates, income and phone numbers are stored as unchecked strings.
 */
package com.zenlatra.caruser.db;

import org.litepal.crud.LitePalSupport;

public class RzEntity extends LitePalSupport {

    /**
     * This is the only order key in the row, and nothing here makes it unique. Saving two separate
     * objects with the same orderid gives two rows, so lookups by it must expect more than one.
     */
    private String orderid;

    /**
     * The dw_ fields are free strings. Postcode and telephone are kept as text, so leading zeros
     * survive and no format is checked.
     */
    private String dw_name;
    private String dw_address;
    private String detail_address;
    private String dw_tel;
    private String dw_postcode;
    /**
     * kinsfolk_name and kinsfolk_tel go with kinsfolk_rel and kinsfolk_rel_name further down,
     * which hold the relation as a code and as display text.
     */
    private String kinsfolk_name;
    private String kinsfolk_tel;
    /**
     * The other_ group mirrors the kinsfolk group: a name, an int relation code with its text in
     * other_rel_name, and a telephone.
     */
    private String other_name;
    private int other_rel;
    private String other_rel_name;
    private String other_tel;
    /**
     * Int codes default to 0 when never set. LitePal's update calls skip fields that hold Java
     * defaults unless setToDefault names the column, so resetting a code to 0 on a stored row
     * needs that call.
     */
    private int edulvl;
    /**
     * indate and joindate are raw strings, so ordering or comparing them depends on every writer
     * using the same date format.
     */
    private String indate;
    private int homestat;
    private String joindate;
    /**
     * The h-prefixed ids locate one address down to county level, and haddress_detail adds the
     * street text. hprovince_id, declared below, completes the set.
     */
    private int hcity_id;
    private int hcounty_id;
    private String haddress_detail;
    /**
     * modelcode, carstat and drawmode each pair with a *_name field below. The int is the stored
     * choice and the name is the display text; the class does no lookup between them.
     */
    private int modelcode;
    private int carstat;
    private String carstat_name;
    private int kinsfolk_rel;
    private String kinsfolk_rel_name;
    private String edulvl_name;
    private String homestat_name;
    private String modelcode_name;
    private String drawmode_name;
    private int drawmode;
    /**
     * Income is kept as a string, so any arithmetic on it needs parsing by the caller, who must
     * handle empty or non-numeric text.
     */
    private String yearincome;
    private int hprovince_id;
    /**
     * The c-prefixed ids form a second province, city and county set, independent of the
     * h-prefixed one.
     */
    private int cprovince_id;
    private int ccity_id;
    private int ccounty_id;
    private String house_address_detail;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getDw_name() {
        return dw_name;
    }

    public void setDw_name(String dw_name) {
        this.dw_name = dw_name;
    }

    public String getDw_address() {
        return dw_address;
    }

    public void setDw_address(String dw_address) {
        this.dw_address = dw_address;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getDw_tel() {
        return dw_tel;
    }

    public void setDw_tel(String dw_tel) {
        this.dw_tel = dw_tel;
    }

    public String getDw_postcode() {
        return dw_postcode;
    }

    public void setDw_postcode(String dw_postcode) {
        this.dw_postcode = dw_postcode;
    }

    public String getKinsfolk_name() {
        return kinsfolk_name;
    }

    public void setKinsfolk_name(String kinsfolk_name) {
        this.kinsfolk_name = kinsfolk_name;
    }

    public String getKinsfolk_tel() {
        return kinsfolk_tel;
    }

    public void setKinsfolk_tel(String kinsfolk_tel) {
        this.kinsfolk_tel = kinsfolk_tel;
    }

    public String getOther_name() {
        return other_name;
    }

    public void setOther_name(String other_name) {
        this.other_name = other_name;
    }

    public String getOther_tel() {
        return other_tel;
    }

    public void setOther_tel(String other_tel) {
        this.other_tel = other_tel;
    }

    public int getEdulvl() {
        return edulvl;
    }

    public void setEdulvl(int edulvl) {
        this.edulvl = edulvl;
    }

    public int getHomestat() {
        return homestat;
    }

    public void setHomestat(int homestat) {
        this.homestat = homestat;
    }

    public int getModelcode() {
        return modelcode;
    }

    public void setModelcode(int modelcode) {
        this.modelcode = modelcode;
    }

    public int getCarstat() {
        return carstat;
    }

    /**
     * Sets only the code; carstat_name stays as it was until setCarstat_name is called.
     */
    public void setCarstat(int carstat) {
        this.carstat = carstat;
    }

    public int getDrawmode() {
        return drawmode;
    }

    public void setDrawmode(int drawmode) {
        this.drawmode = drawmode;
    }

    public int getKinsfolk_rel() {
        return kinsfolk_rel;
    }

    public void setKinsfolk_rel(int kinsfolk_rel) {
        this.kinsfolk_rel = kinsfolk_rel;
    }

    public int getOther_rel() {
        return other_rel;
    }

    public void setOther_rel(int other_rel) {
        this.other_rel = other_rel;
    }

    public int getHprovince_id() {
        return hprovince_id;
    }

    public void setHprovince_id(int hprovince_id) {
        this.hprovince_id = hprovince_id;
    }

    public int getHcity_id() {
        return hcity_id;
    }

    public void setHcity_id(int hcity_id) {
        this.hcity_id = hcity_id;
    }

    public int getHcounty_id() {
        return hcounty_id;
    }

    public void setHcounty_id(int hcounty_id) {
        this.hcounty_id = hcounty_id;
    }

    public int getCprovince_id() {
        return cprovince_id;
    }

    public void setCprovince_id(int cprovince_id) {
        this.cprovince_id = cprovince_id;
    }

    public int getCcity_id() {
        return ccity_id;
    }

    public void setCcity_id(int ccity_id) {
        this.ccity_id = ccity_id;
    }

    public int getCcounty_id() {
        return ccounty_id;
    }

    public void setCcounty_id(int ccounty_id) {
        this.ccounty_id = ccounty_id;
    }

    public String getEdulvl_name() {
        return edulvl_name;
    }

    public void setEdulvl_name(String edulvl_name) {
        this.edulvl_name = edulvl_name;
    }

    public String getHomestat_name() {
        return homestat_name;
    }

    public void setHomestat_name(String homestat_name) {
        this.homestat_name = homestat_name;
    }

    public String getModelcode_name() {
        return modelcode_name;
    }

    public void setModelcode_name(String modelcode_name) {
        this.modelcode_name = modelcode_name;
    }

    public String getCarstat_name() {
        return carstat_name;
    }

    public void setCarstat_name(String carstat_name) {
        this.carstat_name = carstat_name;
    }

    public String getDrawmode_name() {
        return drawmode_name;
    }

    public void setDrawmode_name(String drawmode_name) {
        this.drawmode_name = drawmode_name;
    }

    public String getKinsfolk_rel_name() {
        return kinsfolk_rel_name;
    }

    public void setKinsfolk_rel_name(String kinsfolk_rel_name) {
        this.kinsfolk_rel_name = kinsfolk_rel_name;
    }

    public String getOther_rel_name() {
        return other_rel_name;
    }

    public void setOther_rel_name(String other_rel_name) {
        this.other_rel_name = other_rel_name;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public String getJoindate() {
        return joindate;
    }

    public void setJoindate(String joindate) {
        this.joindate = joindate;
    }

    public String getYearincome() {
        return yearincome;
    }

    public void setYearincome(String yearincome) {
        this.yearincome = yearincome;
    }

    public String getHaddress_detail() {
        return haddress_detail;
    }

    public void setHaddress_detail(String haddress_detail) {
        this.haddress_detail = haddress_detail;
    }

    public String getHouse_address_detail() {
        return house_address_detail;
    }

    public void setHouse_address_detail(String house_address_detail) {
        this.house_address_detail = house_address_detail;
    }
}
