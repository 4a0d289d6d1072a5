/*
 * List of article entries under data; hits is a String while comment_num and likes are int and
 * forwards is long.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class EssayBean {

    public List<Data> data;


    public static class Data {

        public int news_id;
        public String subject;
        public String hits;
        public int comment_num;
        public int likes;
        public long forwards;
        public String list_img;
        public int is_follow;
        public String url;
        public List<String> imgs;




    }
}
