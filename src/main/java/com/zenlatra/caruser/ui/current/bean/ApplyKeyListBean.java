/*
 * Parsed reply listing applications; each entry pairs loan_id and apply_id with an integer status
 * and its display text in status_desc.
 */
package com.zenlatra.caruser.ui.current.bean;

import java.util.List;

public class ApplyKeyListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int loan_id;
        public int apply_id;
        public String user_name;
        public String cx_name;
        public String type;
        public int status;
        public String status_desc;
        public String created_at;
    }
}
