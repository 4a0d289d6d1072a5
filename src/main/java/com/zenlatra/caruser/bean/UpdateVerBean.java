/*
 * Response shape with a code, a message and data holding version text, app_url, app_centent and an
 * is_force_update int.
 */
package com.zenlatra.caruser.bean;

/*版本更新Bean*/
public class UpdateVerBean {

    /**
     * code : 0
     * msg :
     * data : {"version":"1.0.3","app_url":"https://www.baidu.com","app_centent":"测试","is_force_update":1}
     */
    public int code;
    public String msg;
    public DataBean data;

    /**
     * version stays text such as 1.0.3, so compared as strings 1.0.10 would sort before 1.0.9.
     */
    public static class DataBean {
        /**
         * version : 1.0.3
         * app_url : https://www.baidu.com
         * app_centent : 测试
         * is_force_update : 1
         */

        public String version;
        public String app_url;
        public String app_centent;
        /**
         * 是否强制更新
         */
        public int is_force_update;
    }
}
