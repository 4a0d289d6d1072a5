package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class VideoFavoriteBean {
    public List<Data> data;

    /**
     * Static, but the nested video class is an inner class and needs a Data instance.
     */
    public static class Data {
        public String name;
        public int type;
        public List<video> video;

        public class video {
            public int follow_id;
            public int user_id;
            public int video_id;
            public int likes;
            /**
             * views is a string, while likes is an int.
             */
            public String views;
            public String url;
            public String title;
            public String image;
            public vehicle vehicle;
            public int uv_id;
            /**
             * Set when the like is removed on the favorites pager; the server sends no is_follow,
             * as the list holds liked videos only.
             */
            public boolean unfollowed;

            public class vehicle {
                public int status;
                public String vehicle_title;
                public String image;
                public String self_pay;
                public String yuegong;
            }
        }

    }
}
