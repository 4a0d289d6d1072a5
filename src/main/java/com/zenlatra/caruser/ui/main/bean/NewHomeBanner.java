/*
 * Holds the home banner list. Each entry extends XBanner's SimpleBannerInfo, so the list can be
 * handed straight to the banner view.
 */
package com.zenlatra.caruser.ui.main.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

public class NewHomeBanner {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }


    public static class Data extends SimpleBannerInfo implements Serializable{
        public int banner_id;
        public String url;
        public String image;
        public String end_time;
        public String content;
        public String title;
        public int type;
        public String background_image;
        public String share_img;
        public int sort;
        public int status;
        public int ctime;
        public int dtime;
        public String advertise_img;
        public String uv_ids;
        public String share_abstract;
        public String appid;

        public String img;

        /**
         * XBanner calls this to get the picture to show. It returns img, not image or
         * background_image, so only img drives the banner picture.
         */
        @Override
        public Object getXBannerUrl() {
            return img;
        }
    }
}
