/*
 * Holds one service record: service, user and record ids, contact and recipient details, the
 * insurance company name and phone, the vehicle title, user_insure and insurance_types text, a
 * payment time, a nickname, a type code and a creation time. Every field has a plain getter and
 * setter with no validation, so nulls and any int values pass through unchanged.
 */
package com.zenlatra.caruser.bean;

public class XubaofeiBean {

    private int service_id;
    private int user_id;
    private String contact_number;
    private String recipients;
    /**
     * type is an int code, and this class enforces no range on it.
     */
    private int type;
    /**
     * ctime is an int while pay_time below is a String, so the two times need different handling
     * by callers. This class does no conversion between them.
     */
    private int ctime;
    private String insurance_company;
    private String insurance_mobile;
    private String vehicle_title;
    private String user_insure;
    private String insurance_types;
    private String pay_time;
    private String nickname;
    /**
     * record_id is a String, unlike service_id and user_id, which are ints.
     */
    private String record_id;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getVehicle_title() {
        return vehicle_title;
    }

    public void setVehicle_title(String vehicle_title) {
        this.vehicle_title = vehicle_title;
    }

    public String getUser_insure() {
        return user_insure;
    }

    public void setUser_insure(String user_insure) {
        this.user_insure = user_insure;
    }

    public String getInsurance_types() {
        return insurance_types;
    }

    public void setInsurance_types(String insurance_types) {
        this.insurance_types = insurance_types;
    }

    public String getInsurance_company() {
        return insurance_company;
    }

    public void setInsurance_company(String insurance_company) {
        this.insurance_company = insurance_company;
    }

    public String getInsurance_mobile() {
        return insurance_mobile;
    }

    public void setInsurance_mobile(String insurance_mobile) {
        this.insurance_mobile = insurance_mobile;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCtime() {
        return ctime;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }
}
