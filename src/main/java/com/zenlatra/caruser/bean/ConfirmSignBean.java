/*
 * Holds a signing confirmation reply with msg and sign_contact_url as Strings under data.
 */
package com.zenlatra.caruser.bean;

public class ConfirmSignBean {

    /**
     * data : {"msg":"second","sign_contact_url":""}
     */

    public Data data;

    public static class Data {
        /**
         * msg : second
         */

        public String  msg;
        public String  sign_contact_url;

    }
}
