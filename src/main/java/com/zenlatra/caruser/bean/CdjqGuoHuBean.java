/*
 * Holds a service record made of a service id, tenant, contact number, type code and creation
 * time, each in a private field behind a plain getter and setter.
 */
package com.zenlatra.caruser.bean;

public class CdjqGuoHuBean {

    private int service_id;
    private String tenant;
    private String contact_number;
    private int type;
    /**
     * ctime is an int here but a String in DetailWeizhang, so the two cannot be swapped without
     * conversion.
     */
    private int ctime;

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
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
