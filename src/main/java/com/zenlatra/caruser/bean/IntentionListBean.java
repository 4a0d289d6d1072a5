/*
 * Wraps a list of record entries in a data object; both nested classes are inner (non-static),
 * with public fields and no methods.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class IntentionListBean {
    public Data data;

    public class Data{
        public List<list> list;
        /**
         * Each entry is tied to a Data instance and has the same fields as
         * IntentionDetailBean.Data, except mobile and adviser_mobile.
         */
        public class list{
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
            public String adviser_name;
        }

    }
}
