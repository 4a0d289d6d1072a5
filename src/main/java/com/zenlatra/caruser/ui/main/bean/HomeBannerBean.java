/*
 * The home banner pages: picture, background, title, link (or content when there is no link) and
 * the time each page shows, in seconds.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class HomeBannerBean {

    private List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class BannerBean {
        private String banner_id;
        private String image;
        private String background_image;
        private String title;
        private String url;
        private String content;
        private String dtime;

        public String getBanner_id() {
            return banner_id;
        }

        public String getImage() {
            return image;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getDtime() {
            return dtime;
        }
    }
}
