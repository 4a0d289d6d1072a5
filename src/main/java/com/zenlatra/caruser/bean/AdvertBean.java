/*
 * Holds one advertisement entry under data: an id, a remark, a title, three image fields and a
 * target url, all mirroring the keys of the sample above.
 */
package com.zenlatra.caruser.bean;

public class AdvertBean {

    /**
     * data : {"id":13,"remark":"首页top轮播图","title":"首页top轮播3","big_img":"","small_img":"","narrow_img":"","url":"#xcx#/pages/yueche/shoujiche_list"}
     */

    public Data data;

    /**
     * All fields are public Strings except id, so callers read them directly, and any field that
     * is never set is null.
     */
    public static class Data {
        /**
         * id : 13
         * remark : 首页top轮播图
         * title : 首页top轮播3
         * big_img :
         * small_img :
         * narrow_img :
         * url : #xcx#/pages/yueche/shoujiche_list
         */

        public int id;
        public String remark;
        public String title;
        public String big_img;
        public String small_img;
        public String narrow_img;
        public String url;
    }
}
