// Stand-in for bannerlib (not served here): where LoopLayout puts its page dots.
package com.wikikii.bannerlib.banner;

import android.view.Gravity;

public enum IndicatorLocation {
    Center(Gravity.CENTER_HORIZONTAL);

    final int gravity;

    IndicatorLocation(int gravity) {
        this.gravity = gravity;
    }
}
