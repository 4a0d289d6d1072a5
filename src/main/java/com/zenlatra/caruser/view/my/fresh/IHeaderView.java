/*
 * Header callbacks for pulling, release, refresh start, finish and reset; getView gives the view
 * to show, and onFinish receives a listener to signal when the end animation is done.
 */
package com.zenlatra.caruser.view.my.fresh;

import android.view.View;

public interface IHeaderView {
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);
    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);
    void startAnim(float maxHeadHeight, float finalHeight);
    void onFinish(OnAnimEndListener animEndListener);
    void reset();
    View getView();
}
