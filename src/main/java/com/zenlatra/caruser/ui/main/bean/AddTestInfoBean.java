/*
 * Holds one response value, test_info_id, nested under a single data object.
 */
package com.zenlatra.caruser.ui.main.bean;

public class AddTestInfoBean {

    public Data data;


    public static class Data {

        public int test_info_id;

    }
}
