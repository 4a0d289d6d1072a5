/*
 * Holds a total and a list of log entries, each giving a type, relieved money, relieved maximum
 * and next renewal time as strings.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class InsuranceLogBean {


    public Data data;

    public class Data {

        public String total;
        public List<log> log;

        public class log {

            public String type;
            public String relieved_money;
            public String relieved_max;
            public String relieved_next_renew_time;
        }
    }

}
