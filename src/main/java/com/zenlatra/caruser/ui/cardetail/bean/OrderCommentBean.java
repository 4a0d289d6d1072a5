/*
 * Holds a list of comment entries, each five Strings of user and vehicle details; the list is null
 * until set.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

import java.util.List;

public class OrderCommentBean {

    public List<Data> data;
    public static class Data{
        public String user_pic;
        public String wg_color;
        public String nickname;
        public String assess_content;
        public String vehicle_title;
    }
}
