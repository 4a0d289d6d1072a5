/*
 * Holds a page of college article comments and the total count of comments on the article.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class CollegeCommentBean {

    public int count;
    private List<CommentBean> data;

    public List<CommentBean> getData() {
        return data;
    }
}
