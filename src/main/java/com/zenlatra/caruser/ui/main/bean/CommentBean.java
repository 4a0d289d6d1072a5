/*
 * Holds one comment with its author, like counts and nested replies.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class CommentBean {


    public int id;
    public int user_id;
    public String user_pic;
    public String nickname;
    public String header_msg;
    public String comment_time;
    public String content;
    public int user_likes;
    public int is_likes;
    /**
     * child_comment_count is a separate field and is not computed from the size of child_comment.
     */
    public int child_comment_count;
    public List<child_comment> child_comment;


    /**
     * A reply that names its sender and recipient by id and by name.
     */
    public static class child_comment {

        public int child_id;
        public int from_user_id;
        public int to_user_id;
        public String from_user_name;
        public String to_user_name;
        public String content;
        public int type;
    }
}
