package com.zenlatra.caruser.bean;

/**
 * The cashier's discount note (union_discount_msg): data.msg, parts split by a full-width comma.
 */
public class UnionMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
