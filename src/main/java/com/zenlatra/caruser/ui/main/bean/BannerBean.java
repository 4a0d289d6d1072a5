/*
 * Wraps one image address for the banner library. getXBannerUrl returns the same string as
 * getImgUrl, and that string is what the banner loads.
 */
package com.zenlatra.caruser.ui.main.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * A banner picture, given by its address.
 */
public class BannerBean extends SimpleBannerInfo {

    private final String imgUrl;

    public BannerBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }
}
