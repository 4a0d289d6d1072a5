package com.zenlatra.caruser.view.whee;

/**
 * Wheel scrolled listener interface.
 * <p>
 * //在wheelview滚动的时候跟滚动完毕时回调
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * 滚动开始的时候被回调的方法
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * 滚动完毕的时候被回调的方法
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
