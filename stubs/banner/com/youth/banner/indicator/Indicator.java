// Stand-in for youth banner (not served here): a page indicator the banner places over its pages and keeps told of the page count and current page.
package com.youth.banner.indicator;

import android.view.View;

import com.youth.banner.config.IndicatorConfig;

public interface Indicator {
    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();

    void onPageChanged(int count, int currentPosition);
}
