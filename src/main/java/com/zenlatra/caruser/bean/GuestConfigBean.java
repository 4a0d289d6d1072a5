/*
 * Holds a single integer value nested under data, with no code or msg.
 */
package com.zenlatra.caruser.bean;

public class GuestConfigBean {
    public Data data;
    public static class Data{
        public int value;
    }
}
