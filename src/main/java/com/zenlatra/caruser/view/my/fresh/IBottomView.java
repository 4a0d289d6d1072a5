/*
 * Footer counterpart of IHeaderView: pull-up and release progress, the start and finish of
 * loading, reset, and the view to attach.
 */
package com.zenlatra.caruser.view.my.fresh;

import android.view.View;

public interface IBottomView {
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);
    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);
    void startAnim(float maxBottomHeight, float finalHeight);
    void onFinish();
    void reset();
    View getView();
}
