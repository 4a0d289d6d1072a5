/*
 * Represents one selectable plan option in a list: an id, a selection flag, three commented values
 * kept as strings, and overpay_money as a float. The selection flag starts false and changes only
 * through setSelect or a constructor argument. Getters and setters store and return values
 * unchanged.
 */
package com.zenlatra.caruser.bean;

public class MoreFanganBean {

    //id
    private int id;
    //是否选中
    private boolean select = false;
    //保证金
    private String baozhegjin;
    //月供
    private String yuegong;
    //期数
    private String qishu;
    //超额还款
    private float overpay_money;

    /**
     * Needed alongside the other constructors, because declaring any constructor removes Java's
     * implicit no-argument one.
     */
    public MoreFanganBean() {
    }

    public MoreFanganBean(int id, boolean select, String baozhegjin, String yuegong, String qishu, float overpay_money) {
        this.id = id;
        this.select = select;
        this.baozhegjin = baozhegjin;
        this.yuegong = yuegong;
        this.qishu = qishu;
        this.overpay_money = overpay_money;
    }

    /**
     * Sets only the flag and yuegong, leaving id and overpay_money at 0 and baozhegjin and qishu
     * null.
     */
    public MoreFanganBean(boolean select, String yuegong) {
        this.select = select;
        this.yuegong = yuegong;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getBaozhegjin() {
        return baozhegjin;
    }

    public void setBaozhegjin(String baozhegjin) {
        this.baozhegjin = baozhegjin;
    }

    public String getYuegong() {
        return yuegong;
    }

    public void setYuegong(String yuegong) {
        this.yuegong = yuegong;
    }

    public String getQishu() {
        return qishu;
    }

    public void setQishu(String qishu) {
        this.qishu = qishu;
    }

    public float getOverpay_money() {
        return overpay_money;
    }

    public void setOverpay_money(float overpay_money) {
        this.overpay_money = overpay_money;
    }
}
