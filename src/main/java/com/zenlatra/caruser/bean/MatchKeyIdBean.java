/*
 * Carries a code, a message and a data part holding one int apply_id.
 */
package com.zenlatra.caruser.bean;

/**
 * 类名称：MatchKeyIdBean
 */
public class MatchKeyIdBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int apply_id;
    }
}
