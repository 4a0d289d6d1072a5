/*
 * Holds four lists of option labels (a_wg_color, a_ns_color, a_fa_color and a_type_color), each
 * behind a plain getter and setter.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class ColorBean {


    /**
     * a_wg_color : ["红","橙","黄","绿","青","蓝","紫","黑","白","香槟","灰","银","银灰","银白","银蓝","金","棕","其他"]
     * a_ns_color : ["红","橙","黄","绿","青","蓝","紫","黑","白","香槟","灰","银","银灰","银白","银蓝","金","棕","其他"]
     * a_fa_color : ["黑色","白色","灰色"]
     * a_type_color : ["承租人自缴","加入车辆融资方案","承租人自缴和加入车辆融资方案","代租人自缴"]
     */

    private List<String> a_wg_color;
    private List<String> a_ns_color;
    private List<String> a_fa_color;
    private List<String> a_type_color;

    /**
     * Getters return the stored list itself, not a copy, so a caller that adds or removes items
     * changes this bean. A list that was never set comes back null.
     */
    public List<String> getA_wg_color() {
        return a_wg_color;
    }

    public void setA_wg_color(List<String> a_wg_color) {
        this.a_wg_color = a_wg_color;
    }

    public List<String> getA_ns_color() {
        return a_ns_color;
    }

    public void setA_ns_color(List<String> a_ns_color) {
        this.a_ns_color = a_ns_color;
    }

    public List<String> getA_fa_color() {
        return a_fa_color;
    }

    public void setA_fa_color(List<String> a_fa_color) {
        this.a_fa_color = a_fa_color;
    }

    public List<String> getA_type_color() {
        return a_type_color;
    }

    public void setA_type_color(List<String> a_type_color) {
        this.a_type_color = a_type_color;
    }
}
