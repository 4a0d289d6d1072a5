/*
 * Holds four strings under data: gs_name, recipients, sjr_mobile and yj_address. The sample in the
 * doc comment shows each arriving empty, so callers should check for empty strings as well as
 * null.
 */
package com.zenlatra.caruser.bean;

public class MailAddressBean {


    /**
     * code : 0
     * data : {"gs_name":"","recipients":"","sjr_mobile":"","yj_address":""}
     * msg : 操作成功
     */

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        /**
         * gs_name :
         * recipients :
         * sjr_mobile :
         * yj_address :
         */

        public String gs_name;
        public String recipients;
        public String sjr_mobile;
        public String yj_address;
    }
}
