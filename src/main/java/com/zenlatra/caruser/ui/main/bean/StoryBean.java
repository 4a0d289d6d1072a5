/*
 * List of story entries under data; comment_num and views are Strings, unlike the int comment_num
 * in EssayBean.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class StoryBean {

    public List<Data> data;


    public static class Data {

        public int news_id;
        public String subject;
        public String comment_num;
        public String views;
        public String list_img;
        public String url;

    }
}
