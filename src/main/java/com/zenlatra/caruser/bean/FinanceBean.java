/*
 * Mirrors a response envelope whose data holds one application record: identifiers and codes as
 * ints, *_name strings beside several codes (modelcode, drawmode, edulvl, homestat, kinsfolk_rel,
 * other_rel), contact and address text, and many string lists grouped by the both_, single_, dbr_
 * and nocheck_ prefixes. Every field is public and there is no behaviour, so code reads and writes
 * the fields directly. An int the source leaves out stays 0 and a String or List stays null,
 * except status, which starts at -1.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class FinanceBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int id;
        /**
         * Starts at -1 rather than Java's default 0, so a filled status, including 0, can be told
         * apart from one that was never set. This holds only when the object is built through the
         * no-argument constructor, which runs field initialisers.
         */
        public int status = -1;
        public String message;
        public int order_id;
        public int modelcode;
        public int user_id;
        public int sh_user_id;
        public int sh_time;
        /**
         * Each list is null, not empty, until assigned, so check for null before calling size or
         * iterating.
         */
        public List<String> both_bind1;
        public List<String> both_fczm;
        public List<String> both_hkb;

        public List<String> both_jzdzm;

        public List<String> both_sbjfzm;

        public List<String> both_zyfczm;
        public List<String> single_gzzm;
        public List<String> single_bind1;
        public List<String> single_bind2;
        public List<String> single_bind3;
        public List<String> single_bind4;
        public List<String> single_hkbsy;
        public List<String> single_hkbys;
        public List<String> single_zyfczm;

        public List<String> single_sbzm;

        public List<String> single_fczm;
        public List<String> single_jzdzm;

        public String kinsfolk_rel_name;

        public int kinsfolk_rel;
        public String other_rel_name;
        public String kinsfolk_name;

        public String kinsfolk_tel;
        public int other_rel;
        public String other_name;
        public String other_tel;
        public String modelcode_name;

        public int drawmode;

        public String drawmode_name;
        public String card_department;

        public int cprovince_id;
        public int ccity_id;
        public int ccounty_id;

        public String dbr_huji;
        public String detail_position;
        public String detail_address;
        public String position;

        /**
         * A boxed Long, unlike the int fields, so it is null when unset; assigning it to a long
         * unboxes it and throws NullPointerException in that case.
         */
        public Long card_valid;
        public String yearincome;
        public int edulvl;
        public String edulvl_name;
        public int hprovince_id;
        public int hcity_id;

        public int hcounty_id;

        public String haddress_name;

        public String haddress_detail;
        public int homestat;
        public String homestat_name;
        public String joindate;
        public String postcode;

        public String house_address_detail;
        public int carstat;

        public String indate;
        public String dw_name;
        public String dw_tel;
        public String dw_address;
        public String dw_postcode;

        public String is_dbr;
        public String dbr_name;
        public String dbr_sfz;

        public String dbr_mobile;
        public List<String> dbr_sfz_z;
        public List<String> dbr_sfz_f;
        public List<String> dbr_zx1;
        public List<String> dbr_zx2;
        public String dbr_zx3;
        public List<String> other_testify;
        public List<String> nocheck_social_security;
        public List<String> nocheck_bank_flow;
        public List<String> nocheck_fund;
        public List<String> nocheck_property;

    }
}
