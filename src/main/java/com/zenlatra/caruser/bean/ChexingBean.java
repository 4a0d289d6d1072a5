/*
 * Holds a trim's two ids, its name, its title and its guide price, all as strings, with getters
 * only. The price stays text, so any arithmetic on it must parse it first.
 */
package com.zenlatra.caruser.bean;

/**
 * A car model (trim) of a series.
 */
public class ChexingBean {

    private String id;
    private String cx_id;
    private String name;
    private String cx_title;
    private String guide_price;

    public String getId() {
        return id;
    }

    public String getCx_id() {
        return cx_id;
    }

    public String getName() {
        return name;
    }

    public String getCx_title() {
        return cx_title;
    }

    public String getGuide_price() {
        return guide_price;
    }
}
