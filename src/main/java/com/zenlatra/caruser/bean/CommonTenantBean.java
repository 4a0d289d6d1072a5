/*
 * Holds a tenant query reply made of a code, a msg and a DataBean with company, tax, bank, mailing
 * and legal-person details plus a list of license_photo entries.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class CommonTenantBean {


    /**
     * code : 200
     * msg : 查询成功
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * status is the only int in DataBean; every other detail is a String or a list of Strings.
         */
        public int status;
        public String company_name;
        public String taxpayer_number;
        public String company_address;
        public String company_mobile;
        public String bank_name;
        public String bank_card_number;
        public String addressee;
        public String addressee_mobile;
        public String address;
        public String legal_person;
        public String bank_card_no;
        public List<String> license_photo;
    }
}
