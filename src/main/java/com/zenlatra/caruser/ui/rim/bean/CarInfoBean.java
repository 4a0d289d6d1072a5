/*
 * Holds a parsed article list response: a list of items, each with an id, title, target URL, view,
 * like, share and comment counts, like status, and image strings.
 */
package com.zenlatra.caruser.ui.rim.bean;

import java.util.List;

public class CarInfoBean {

    public List<Data> data;

    public static class Data {

        public int id;
        public String title;
        public String jump_url;
        public String browse_num;
        public int good_num;
        public int dianzan_status;
        public int share_num;
        public int comment_num;
        public List<String> img_list;
    }
}
