// Stand-in for CarouselLayoutManager (not served here): shrinks carousel items the further they are from the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float itemPositionToCenterDiff) {
        float scale = 1f / (1f + 0.3f * Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
