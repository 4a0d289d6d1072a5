/*
 * Holds one article entry: text, image and video fields, several int flags, and read and comment
 * counts kept as strings.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolInfoBean implements Serializable {

    public int id;
    public String title;
    public int article_type;
    public String create_time;
    public int is_top;
    public String img_url;
    public String video_url;
    public String video_time;
    public String content;
    public int type;

    public int is_study;
    public int is_must;

    public String read_total;
    public String share_abstract;
    /**
     * img_url_arr holds a list of images in addition to the single img_url.
     */
    public List<String> img_url_arr;
    public int content_type;
    public String content_img_url;
    public String comment_num   ;

}
