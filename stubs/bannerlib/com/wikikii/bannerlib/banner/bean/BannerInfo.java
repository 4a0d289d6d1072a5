// Stand-in for bannerlib (not served here): one page of a LoopLayout, its picture and title.
package com.wikikii.bannerlib.banner.bean;

public class BannerInfo {

    public Object url;
    public String title;

    public BannerInfo(Object url, String title) {
        this.url = url;
        this.title = title;
    }
}
