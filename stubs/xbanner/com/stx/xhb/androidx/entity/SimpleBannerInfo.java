// Stand-in for XBanner (not served here): base type of the models a banner page is made from.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {

    /** The picture of this page (a URL, resource id or whatever the page loader understands). */
    public abstract Object getXBannerUrl();
}
