/*
 * Holds three display strings under data: sub_title, list_img and main_title.
 */
package com.zenlatra.caruser.bean;

public class ShareInfoBean {

    public Data data;

    public static class Data {

        public String sub_title;
        public String list_img;
        public String main_title;
    }
}
