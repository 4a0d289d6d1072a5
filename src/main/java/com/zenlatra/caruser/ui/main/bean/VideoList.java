/*
 * Holds two lists, banner and videos, inside a Data object reached through getData/setData;
 * neither list is created here, so each stays null until assigned.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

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
        public List<videos> videos;


        public static class banner
        {
            public int banner_id;
            public String title;
            public String image;
            public String url;
        }

        /**
         * Has most of the fields of VideoDetailBean.Data but no customer_info or share, and its
         * nested vehicle is a separate class.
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



            /**
             * Unlike VideoDetailBean.Data.vehicle, this one has an int id and no list_img, so the
             * two types are not interchangeable.
             */
            public static class vehicle
            {
              public String vehicle_title;
                public String yuegong;
                public String self_pay;
                public int id;
                public String image;
            }

        }
    }
}
