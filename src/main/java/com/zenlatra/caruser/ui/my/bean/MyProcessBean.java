/*
 * Holds one process entry: image resource id, title, subtitle, name, time, status, reason, a
 * current flag, a xuzhi list and a second status number. Each constructor fills a different subset
 * of fields and leaves the rest at Java defaults (null, false or 0), so a getter for a field the
 * chosen constructor skipped returns that default. subTitle, status and reason have getters but no
 * setters, so they can only be set through a constructor.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class MyProcessBean {
    private int resId;//图片id
    private String subTitle;//次标题
    private String name;//状态信息
    private String time;//时间
    private String status;
    private boolean isNow;   //  是否当前
    private String reason;   //  审核失败的原因
    private String title;   //  标题
    private List<String> xuzhi;
    private int statusTwo;

    /**
     * Sets only image, current flag, name and time; subTitle, status, reason, title and xuzhi stay
     * null and statusTwo stays 0.
     */
    public MyProcessBean(int resId, boolean isNow,String name, String time){
        this.resId = resId;
        this.isNow = isNow;
        this.name = name;
        this.time = time;
    }
    public MyProcessBean(int resId, String subTitle, String name, String time, String status, String reason){
        this.resId = resId;
        this.subTitle = subTitle;
        this.name = name;
        this.time = time;
        this.status = status;
        this.reason = reason;
    }
    public MyProcessBean(int resId, String subTitle, String name, String time, String status, String reason,String title){
        this.resId = resId;
        this.subTitle = subTitle;
        this.name = name;
        this.time = time;
        this.status = status;
        this.reason = reason;
        this.title = title;
    }
    /**
     * Sets name and time only; resId stays 0 and isNow false.
     */
    public MyProcessBean(String name, String time){
        this.name = name;
        this.time = time;
    }

    /**
     * Argument order differs from the six- and seven-argument constructors: title comes before
     * subTitle and time before name, so passing values in the other constructors' order swaps them
     * with no error.
     */
    public MyProcessBean(int resId,String title, String subTitle, String time, String name, String status, List<String> xuzhi,String reason,int statusTwo){
        this.resId=resId;
        this.title = title;
        this.subTitle = subTitle;
        this.time = time;
        this.name = name;
        this.status = status;
        this.xuzhi = xuzhi;
        this.reason = reason;
        this.statusTwo = statusTwo;
    }
    public MyProcessBean(){

    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isNow() {
        return isNow;
    }

    public void setNow(boolean now) {
        isNow = now;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getXuzhi() {
        return xuzhi;
    }

    public void setXuzhi(List<String> xuzhi) {
        this.xuzhi = xuzhi;
    }

    public int getStatusTwo() {
        return statusTwo;
    }

    public void setStatusTwo(int statusTwo) {
        this.statusTwo = statusTwo;
    }
}
