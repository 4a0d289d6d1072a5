package com.zenlatra.caruser.bean;

/**
 * A way to buy a car (type 1 or 2) with its term (value), its name and explanation, and status 1
 * for the one chosen by default.
 */
public class BuyBean {

    private String buy_id;
    private String name;
    private String value;
    private String type;
    private String status;
    private String purchase;

    public String getBuy_id() {
        return buy_id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getPurchase() {
        return purchase;
    }
}
