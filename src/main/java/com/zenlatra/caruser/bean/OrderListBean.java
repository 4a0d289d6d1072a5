/*
 * Describes one order row in a list, mixing private fields reached through getters and setters
 * with public fields that have no accessors and are read directly. Ids, amounts and most statuses
 * are strings, while pay_deposit, verify_face_status, is_tmall, sub_status, flow_sub_status and
 * is_downpay_order are ints that read 0 when unset.
 */
package com.zenlatra.caruser.bean;

public class OrderListBean {

    private String order_id;
    private String order_type;
    private String shop_name;
    private String vehicle_name;
    /**
     * Public with no getter, and a separate field from the private vehicle_name; setting one
     * leaves the other unchanged.
     */
    public String vehicle_title;
    private String vehicle_img;
    /**
     * Public like vehicle_title, and separate from the private vehicle_img.
     */
    public String list_img;
    private String bzj;
    private String yuegong;
    private String dd_status;
    private String is_assess;
    private String guide_price;
    private String appointment_id;
    private int pay_deposit;
    private int verify_face_status;
    private String self_pay_money;
    /**
     * From here down every field is public with no accessors, so code reads and writes them
     * directly rather than through get and set methods.
     */
    public int is_tmall;
    public String deposit;
    public int sub_status;
    public int flow_sub_status;
    public String flow_node_name;
    public int is_downpay_order;

    /**
     * Accessors exist only for the private fields; each returns or stores the value unchanged,
     * with no conversion or check, so getOrder_id can return null.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getBzj() {
        return bzj;
    }

    public void setBzj(String bzj) {
        this.bzj = bzj;
    }

    public String getYuegong() {
        return yuegong;
    }

    public void setYuegong(String yuegong) {
        this.yuegong = yuegong;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getVehicle_img() {
        return vehicle_img;
    }

    public void setVehicle_img(String vehicle_img) {
        this.vehicle_img = vehicle_img;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getDd_status() {
        return dd_status;
    }

    public void setDd_status(String dd_status) {
        this.dd_status = dd_status;
    }

    public String getIs_assess() {
        return is_assess;
    }

    public void setIs_assess(String is_assess) {
        this.is_assess = is_assess;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public String getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(String appointment_id) {
        this.appointment_id = appointment_id;
    }

    public int getPay_deposit() {
        return pay_deposit;
    }

    public void setPay_deposit(int pay_deposit) {
        this.pay_deposit = pay_deposit;
    }

    public int getVerify_face_status() {
        return verify_face_status;
    }

    public void setVerify_face_status(int verify_face_status) {
        this.verify_face_status = verify_face_status;
    }

    public String getSelf_pay_money() {
        return self_pay_money;
    }

    public void setSelf_pay_money(String self_pay_money) {
        this.self_pay_money = self_pay_money;
    }
}
