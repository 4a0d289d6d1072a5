/*
 * Parsed reply carrying content text plus two integer flags, is_outtime and rcc_abnormal.
 */
package com.zenlatra.caruser.ui.current.bean;

public class ApplyKeyRejectBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String content;
        public int is_outtime;
        public int rcc_abnormal;
    }
}
