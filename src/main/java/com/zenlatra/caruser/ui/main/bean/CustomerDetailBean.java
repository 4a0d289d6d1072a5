/*
 * Detail response pairing one CustomerBean in list with a customer_info block of contact fields.
 */
package com.zenlatra.caruser.ui.main.bean;

public class CustomerDetailBean {

    public Data data;



    public static class Data {

        /**
         * Despite its name, list is a single CustomerBean, not a collection.
         */
        public CustomerBean list;
        public customer_info customer_info;



        public static class customer_info {

            public String head_img;
            public String name;
            public String wx;
            public String mobile;

        }
    }
}
