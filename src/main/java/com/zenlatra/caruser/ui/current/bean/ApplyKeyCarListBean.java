/*
 * Parsed reply listing vehicles; each entry is reduced to an id, a plate number and a cx_name.
 */
package com.zenlatra.caruser.ui.current.bean;

import java.util.List;

public class ApplyKeyCarListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String plates_number;
        public String cx_name;
    }
}
