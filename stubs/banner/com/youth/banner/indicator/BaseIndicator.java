// Stand-in for youth banner (not served here): a View indicator base; subclasses draw from config (getIndicatorSize, getCurrentPosition).
package com.youth.banner.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.youth.banner.config.IndicatorConfig;

/**
 * Unlike youth banner's, this gets no page-selected callback; only onPageChanged updates it.
 */
public class BaseIndicator extends View implements Indicator {
    protected IndicatorConfig config = new IndicatorConfig();

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        config.setIndicatorSize(count);
        config.setCurrentPosition(currentPosition);
        requestLayout();
        invalidate();
    }
}
