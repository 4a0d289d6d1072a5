/*
 * Banner record usable by the XBanner library through SimpleBannerInfo; getXBannerUrl decides
 * which of its fields supplies the image.
 */
package com.zenlatra.caruser.ui.main.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;

public class CustomerBannerBean extends SimpleBannerInfo implements Serializable {

    public int banner_id;
    public String title;
    public String url;
    public String advertise_img;
    public String appid;
    public String background_image;

    public int sort;
    public int type;
    public int status;
    public String img;
    public String uv_ids;
    public String ctime;
    public String end_time;
    public String dtime;
    public String content;
    public String share_abstract;
    public String share_img;

    /**
     * Returns img, so advertise_img and background_image are not what this method reports to the
     * banner.
     */
    @Override
    public Object getXBannerUrl() {
        return img;
    }
}
