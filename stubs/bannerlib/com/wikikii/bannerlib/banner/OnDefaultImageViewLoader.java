// Stand-in for bannerlib (not served here): loads a page picture (BannerInfo.url) into the page's ImageView.
package com.wikikii.bannerlib.banner;

import android.widget.ImageView;

public abstract class OnDefaultImageViewLoader {

    public abstract void onLoadImageView(ImageView imageView, Object object);
}
