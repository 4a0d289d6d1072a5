/*
 * List of entries under data, each holding title, nick_name, head_img_url and content strings.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class ProblemBean {

    public List<Data> data;



    public static class Data {

        public String title;
        public String nick_name;
        public String head_img_url;
        public String content;

    }
}
