/*
 * Holds the recommended-video list; each Data row is one video with its author's name and picture,
 * links, and counts, where views and ctime are strings and likes is a long.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

/**
 * The recommended videos.
 */
public class HotVideoList {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        public int id;
        public String title;
        public String name;
        public String head_img;
        public String image;
        public String url;
        public String share_url;
        public String ctime;
        public String views;
        public long likes;
        public int comment_num;
    }
}
