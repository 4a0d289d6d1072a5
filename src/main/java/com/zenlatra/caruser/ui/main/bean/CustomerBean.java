/*
 * One content item with text, media lists, counters and an optional linked vehicle in uv_info; it
 * and its nested vehicle class both implement Serializable.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerBean implements Serializable {


    public String ctime;
    public String title;
    public String content;
    public String name;
    public String head_img;
    public long view;
    public int id;
    public int show_type;
    public String url;
    public List<String> list_img;
    public List<String> image;
    public int type;
    public String video_url;
    /**
     * Its type, the nested vehicle class, implements Serializable; without that, serialising a
     * CustomerBean whose uv_info is non-null would throw NotSerializableException.
     */
    public vehicle uv_info;
    /**
     * uv_id sits next to uv_info; nothing here requires it to match uv_info.id.
     */
    public int uv_id;
    public long likes;
    public int is_like;
    public long comment_num;
    public String digest;
    public int publish_id;
    public long share;
    public String share_image;
    public String start_time;
    public String end_time;



    public static class vehicle implements Serializable {
        public String self_pay;
        public String vehicle_title;
        public String list_img;
        public int id;
        public String yuegong;
        public String image;
    }



}
