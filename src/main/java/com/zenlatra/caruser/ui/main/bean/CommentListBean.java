/*
 * Models a page of comments: Data holds counts and a list of top-level entries, each carrying its
 * own replies as child_comment items.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class CommentListBean {

    private Data data;


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }




    public static class Data {
        public int good_num;
        public int is_follow;
        /**
         * total is a separate field and is not derived from list; nothing here keeps the two in
         * step.
         */
        public int total;
        public List<list> list;



        public static class list {

            public int id;
            public int user_id;
            public String content;
            public String comment_time;
            public String nickname;
            public String header_msg;
            public String user_pic;
            /**
             * Independent of child_comment.size(), so a count above zero can come with a shorter
             * or null reply list.
             */
            public int child_comment_count;
            public int is_likes;
            public int user_likes;
            public List<child_comment> child_comment;


            public static class child_comment {

                public int child_id;
                public int from_user_id;
                public int to_user_id;
                public int type;
                public String content;
                public String from_user_name;
                public String to_user_name;

            }
        }
    }


}
