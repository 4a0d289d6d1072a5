/*
 * Returns a load_url string and an integer lessee_id under data, with code and msg.
 */
package com.zenlatra.caruser.bean;

public class SimpleUrlBean {

    public int code;
    public DataBean data;
    public String msg;



    public static class DataBean {

        public String load_url;
        public int lessee_id;
    }
}
