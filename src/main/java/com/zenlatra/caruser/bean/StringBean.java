/*
 * Holds a general list entry whose meaning depends on which constructor built it; each constructor
 * fills a different subset of id, status, string, number, the share platform aa, and the plan rows
 * and tips. Fields a constructor skips keep Java defaults, 0 and null, and select is the only one
 * that can change afterwards.
 */
package com.zenlatra.caruser.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * A general list entry: an id (or picture id), a text, a second text (number), a state, a share
 * platform (aa), a selected flag, and for plan tables the rows (textBeans) and tips.
 */
public class StringBean {

    private int id;
    private int status;
    private String string;
    private String number;
    private SHARE_MEDIA aa;
    /**
     * Starts false; setSelect is the only setter.
     */
    private boolean select;
    private List<TextBean> textBeans;
    private List<String> tips;

    public StringBean(int id, String string) {
        this.id = id;
        this.string = string;
    }

    /**
     * Chosen over the (int, String) constructor by the type of the first argument: new
     * StringBean("5", "x") sets number to "5" and leaves id at 0.
     */
    public StringBean(String number, String string) {
        this.number = number;
        this.string = string;
    }

    public StringBean(int id, String string, String number) {
        this.id = id;
        this.string = string;
        this.number = number;
    }

    public StringBean(int id, String string, SHARE_MEDIA aa) {
        this.id = id;
        this.string = string;
        this.aa = aa;
    }

    public StringBean(int id, int status, String string) {
        this.id = id;
        this.status = status;
        this.string = string;
    }

    public StringBean(int id, int status, String string, String number) {
        this.id = id;
        this.status = status;
        this.string = string;
        this.number = number;
    }

    public StringBean(int id, int status, List<TextBean> textBeans) {
        this.id = id;
        this.status = status;
        this.textBeans = textBeans;
    }

    /**
     * Delegates to the three-argument plan constructor, then adds tips; every other constructor
     * leaves tips null.
     */
    public StringBean(int id, int status, List<TextBean> textBeans, List<String> tips) {
        this(id, status, textBeans);
        this.tips = tips;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getString() {
        return string;
    }

    public String getNumber() {
        return number;
    }

    public SHARE_MEDIA getAa() {
        return aa;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<TextBean> getTextBeans() {
        return textBeans;
    }

    public List<String> getTips() {
        return tips;
    }
}
