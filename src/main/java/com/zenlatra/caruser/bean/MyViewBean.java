package com.zenlatra.caruser.bean;

/**
 * One entry of the My screen's grids and lists: an icon, the label the screens match taps by and,
 * for the final-payment and transfer entries, the loan's settle status.
 */
public class MyViewBean {

    private int resId;
    private String name;
    private int status;

    public MyViewBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public MyViewBean(int resId, String name, int status) {
        this(resId, name);
        this.status = status;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
