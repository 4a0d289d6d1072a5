/*
 * Groups one record's ids, names, contact fields and price strings under a single public data
 * field, with no methods.
 */
package com.zenlatra.caruser.bean;

public class IntentionDetailBean {
    public Data data;

    /**
     * Data is a non-static inner class, so each instance needs an enclosing IntentionDetailBean to
     * be created, as in outer.new Data().
     */
    public class Data{
        public int id;
        public int user_id;
        public int cx_id;
        public String cx_title;
        public int user_check_id;
        public int shop_id;
        public String shop_name;
        public int adviser;
        public int buy_type;
        public String img_url;
        public String intention_money;
        public String guide_price;
        public String real_price;
        public String created_at;
        public String updated_at;
        public String customer_name;
        public String mobile;
        public String adviser_name;
        public String adviser_mobile;
    }
}
