// Stand-in for bannerlib (not served here): the backdrop behind a LoopLayout, one picture per page, cross-faded as the pages move.
package com.wikikii.bannerlib.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerBgContainer extends FrameLayout {

    public BannerBgContainer(Context context) {
        super(context);
    }

    public BannerBgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One full-size picture per page, loaded with Glide; only the first shows until the banner moves. */
    public void setBannerBackBg(Context context, List<Object> urls) {
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setAlpha(i == 0 ? 1f : 0f);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Glide.with(context).load(urls.get(i)).into(image);
        }
    }

    /** Shows page position fading into page position + 1 by offset (0..1). */
    public void onPageScrolled(int position, float offset) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            float alpha = 0f;
            if (i == position) {
                alpha = 1f - offset;
            } else if (i == (position + 1) % count) {
                alpha = offset;
            }
            getChildAt(i).setAlpha(alpha);
        }
    }
}
