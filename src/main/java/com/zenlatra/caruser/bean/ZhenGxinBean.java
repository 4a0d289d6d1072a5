/*
 * Response wrapper with string code and msg and a ZhenGxin data object made of many public string
 * fields and two int fields. toString prints code, msg and data. data prints with Object's default
 * toString, because ZhenGxin declares none of its own.
 */
package com.zenlatra.caruser.bean;

public class ZhenGxinBean {

    public String code,msg;
    public ZhenGxin data;

    @Override
    public String toString() {
        // A null code, msg or data shows up as the text null through string concatenation.
        return "ZhenGxinBean{code='" + code + "', msg='" + msg + "', data=" + data + "}";
    }

    /**
     * ZhenGxin is a non-static inner class, so creating one needs an enclosing ZhenGxinBean
     * instance.
     */
    public class ZhenGxin {
        public String kh_name,driving_licence,driving_license_id,no_card,sex,z_img,f_img,vice_driving_licence,zhima_vedio_url,mobile;
        public String job;//工作
        public String status;//认证的状态
        public String job_name;//工作名称
        public String address_name;
        public String card_valid_start;
        public String card_valid;
        public String card_department;
        public String postal_address;
        public String postcode;
        public String zx_status;
        public String hy_status;

        public String position;//用户职务
        public String nocheck_condition;//不合格条件
        public String upgrade_condition;

        public String spouse_job;
        public String spouse_job_name;

        public String address;//用户地址
        public String detail_position;//详细地址

        public String kinsfolk_name,kinsfolk_tel,kinsfolk_rel_name,other_rel_name,other_name,other_tel;
        /**
         * These two are ints and default to 0, while the name and tel fields beside them default
         * to null.
         */
        public int kinsfolk_rel,other_rel;
        public String shouquan1,shouquan2,shouquan3,ICBCshouquan1,ICBCshouquan2,ICBCshouquan3,bank_no;
        public String self_pay_money,spouse_name,spouse_no_card,spouse_z_img,spouse_f_img,spouse_valid_start,spouse_valid,spouse_card_department;
        public String spouse_mobile,spouse_bank_no,spouse_shouquan1,spouse_shouquan2,spouse_shouquan3,spouse_ICBCshouquan1,spouse_ICBCshouquan2,spouse_ICBCshouquan3;
        public String baseUrl,sp_address,sp_address_name,email;
    }
}
