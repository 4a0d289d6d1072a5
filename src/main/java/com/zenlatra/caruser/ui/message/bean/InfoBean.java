/*
 * Plain data holder for a message-list response: a status code, a message and a list of message
 * entries, each with its text, read flag, link and related ids.
 */
package com.zenlatra.caruser.ui.message.bean;

import java.util.List;

public class InfoBean {

    public int code;
    public String msg;
    /**
     * Message entries for one page; the fragments read its size directly, so it is expected to be
     * non-null on success.
     */
    public List<DataBean> data;

    public static class DataBean {
        public String ctime;
        public int id;
        public String content;
        public int isread;
        public int to_type;
        public String title;
        public int type;
        public String url;
        public String image;
        public int order_id;
        public int source;
        public int source_act_id;
        public int notice_id;
    }
}
