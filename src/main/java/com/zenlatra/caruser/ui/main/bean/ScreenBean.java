/*
 * Response with code, msg and one DataBean holding an id, list_img and url.
 */
package com.zenlatra.caruser.ui.main.bean;

public class ScreenBean {

    public int code;
    public DataBean data;
    public String msg;


    public static class DataBean {
        public int id;
        public String list_img;
        public String url;


    }
}
