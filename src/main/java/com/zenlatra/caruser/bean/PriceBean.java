package com.zenlatra.caruser.bean;

/**
 * A choice of a car-list filter (price range, brand...): the value sent and the name shown.
 */
public class PriceBean {

    private final String shaixuan_id;
    private final String name;
    private final String type;
    private final String range;

    public PriceBean(String shaixuan_id, String name, String type, String range) {
        this.shaixuan_id = shaixuan_id;
        this.name = name;
        this.type = type;
        this.range = range;
    }

    public String getShaixuan_id() {
        return shaixuan_id;
    }

    public String getName() {
        return name;
    }
}
