/*
 * Holds one record as plain holders with no logic: VideoDetailBean keeps a Data reached through
 * getData/setData, and Data nests one vehicle and one customer_info. Reference fields stay null
 * and numeric fields 0 until set.
 */
package com.zenlatra.caruser.ui.main.bean;

public class VideoDetailBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data
    {
        public int id;
        public String title;
        /**
         * shares and share are separate long fields that nothing here ties together; views is a
         * String while likes is a long.
         */
        public long shares;
        public String ctime;
        public long likes;
       public int uv_id;
        public String url;
        public long share;
        public vehicle vehicle;
        public String views;
        public String image;
        public String name;
        public String head_img;
        public int comment_num;
        public customer_info customer_info;
        public String share_url;
        public int is_follow;

        public static class customer_info
        {
           public String name;
           public String wx;
           public String mobile;
           public String head_img;

        }




        /**
         * Shares its name with the field below; in an expression the simple name vehicle means the
         * field, so qualify the class as Data.vehicle.
         */
        public static class vehicle
        {
           public String vehicle_title;
            public String yuegong;
            public String self_pay;
            public String list_img;
            public String image;
        }
    }
}
