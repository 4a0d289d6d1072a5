/*
 * Pairs a label string with one SpecialListBean.Data.cars entry, set in the constructor and
 * changeable through setters.
 */
package com.zenlatra.caruser.ui.main.bean;

public class SpecialBean {
    private String left_lable;
    private SpecialListBean.Data.cars cars;

    /**
     * Both arguments are stored as given; null is accepted for either.
     */
    public SpecialBean(String left_lable, SpecialListBean.Data.cars cars) {
        this.left_lable = left_lable;
        this.cars = cars;
    }

    public String getLeft_lable() {
        return left_lable;
    }

    public void setLeft_lable(String left_lable) {
        this.left_lable = left_lable;
    }

    public SpecialListBean.Data.cars getCars() {
        return cars;
    }

    public void setCars(SpecialListBean.Data.cars cars) {
        this.cars = cars;
    }
}
