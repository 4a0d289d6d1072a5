/*
 * Holds one record with user id, tenant, contact number, recipient, plate number, identity card,
 * two receiving-address strings, type, creation time and a list of others. All of these sit in
 * private fields behind plain getters and setters. Every scalar is a String, including type and
 * ctime, which CdjqGuoHuBean holds as ints. Moving a value between the two therefore needs
 * Integer.parseInt and a null guard.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class DetailWeizhang {
    private String user_id;
    private String tenant;
    private String contact_number;
    private String recipients;
    private String plate_number;
    private String identity_card;
    private String receive_add;
    private String receive_info_add;
    /**
     * Because type is a String, test it with a call such as "1".equals(getType()); comparing with
     * == checks reference identity, not the text.
     */
    private String type;
    private String ctime;
    private List<String> others;



    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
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

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getReceive_add() {
        return receive_add;
    }

    public void setReceive_add(String receive_add) {
        this.receive_add = receive_add;
    }

    public String getReceive_info_add() {
        return receive_info_add;
    }

    public void setReceive_info_add(String receive_info_add) {
        this.receive_info_add = receive_info_add;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    /**
     * The stored list itself is returned, so edits through it change this bean, and it is null
     * until setOthers is called.
     */
    public List<String> getOthers() {
        return others;
    }

    public void setOthers(List<String> others) {
        this.others = others;
    }
}
