/*
 * Read-only holder of an order's account, area code, dot code, bank code and bank order number,
 * all strings with getters only.
 */
package com.ellezo.sign.entity;

/**
 * 订单的客户经理、网点及银行信息。
 */
public class DotCodeBean {

    private String account;
    private String areaCode;
    private String dotCode;
    private String bankCode;
    private String bankOrderNo;

    public String getAccount() {
        return account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getDotCode() {
        return dotCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankOrderNo() {
        return bankOrderNo;
    }
}
