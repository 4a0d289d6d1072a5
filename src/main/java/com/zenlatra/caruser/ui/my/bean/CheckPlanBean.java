/*
 * Wraps a single integer type code inside data.
 */
package com.zenlatra.caruser.ui.my.bean;

public class CheckPlanBean {

    public Data data;

    public class Data {
        public int type;
    }
}
