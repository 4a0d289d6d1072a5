/*
 * Video detail payload: the outer bean and its Data, vehicle and customer_info types all implement
 * Serializable, so the whole object graph can be serialised.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.io.Serializable;

public class NewVideoDetailBean implements Serializable {

    private Data data;

    /**
     * Returns null while data is unset; callers need a null check before reading fields.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }



    public static class Data implements Serializable {

        public String title;
        public String url;
        public String head_img;
        public String name;
        public String ctime;
        /**
         * views is a String, unlike the long counters shares and likes.
         */
        public String views;
        /**
         * A field named vehicle whose type is the nested class vehicle; Java keeps field and type
         * names apart, so this compiles.
         */
        public vehicle vehicle;
        public int id;
        public int uv_id;
        public long shares;
        public long likes;
        public String image;
        public customer_info customer_info;
        public int comment_num;
        public int is_follow;



        public String share_url;

        /**
         * Serializable like its parent Data, so a Data with a non-null customer_info can be serialised.
         */
        public static class customer_info implements Serializable {

            public String head_img;
            public String name;
            public String wx;
            public String mobile;

        }


        public static class vehicle implements Serializable {

            public String list_img;
            public String self_pay;
            public String vehicle_title;
            public int id;
            public String yuegong;
            public String image;

        }
    }
}
