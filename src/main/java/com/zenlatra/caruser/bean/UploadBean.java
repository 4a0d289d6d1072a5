/*
 * Carries a code, a message and a data part with file and url strings.
 */
package com.zenlatra.caruser.bean;

/**
 * 类名称：UploadBean
 */
public class UploadBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String file;
        public String url;

    }
}
