/*
 * Wraps the latest order's summary under data, including a nested agent_info that holds a name and
 * a mobile number.
 */
package com.zenlatra.caruser.bean;

public class LatelyOrderMsgBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String order_id;
        public String vehicle_img;
        public int current_operate_status;
        public String current_node_name;
        public String sh_msg;
        public String current_msg;
        public String vehicle_title;
        public agent_info agent_info;
        public int is_downpay_order;

        /**
         * Non-static inner class, unlike the static DataBean around it, so building one directly
         * needs a DataBean instance.
         */
        public class agent_info {

            public String name;
            public String mobile;
        }
    }
}
