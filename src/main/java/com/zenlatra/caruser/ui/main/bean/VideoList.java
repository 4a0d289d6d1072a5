package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

/**
 * Both lists inside Data stay null until set. Callers must handle null as well as empty.
 */
public class VideoList {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data
    {
        public List<banner> banner;
        /**
         * Elements are VideoDetailBean.Data, not the nested videos class below. A field added only
         * to that nested class will not show up in this list.
         */
        public List<VideoDetailBean.Data> videos;


        public static class banner
        {
            public int banner_id;
            public String title;
            public String image;
            public String url;
        }

        /**
         * No field in this file has this class as its type.
         */
        public static class videos
        {
           public int id;
            public int uv_id;
            public String title;
            public long shares;
           public String ctime;
           public String url;
            public String head_img;
            public vehicle vehicle;
            public String views;
            public String image;
            public String name;
            public long likes;
           public int comment_num;
            public int is_follow;
            public String share_url;



            public static class vehicle
            {
              public String vehicle_title;
                public String yuegong;
                public String self_pay;
                /**
                 * This vehicle carries an int id, which VideoDetailBean's vehicle does not have.
                 * It reads as 0 when unset.
                 */
                public int id;
                public String image;
            }

        }
    }
}
