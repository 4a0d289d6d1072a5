package com.zenlatra.caruser.db;

import org.litepal.crud.LitePalSupport;

/**
 * Whether the agreement pop-up of an order has been shown, keyed by orderid.
 */
public class PopAgreeEntity extends LitePalSupport {
    private String orderid;
    private boolean show;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
