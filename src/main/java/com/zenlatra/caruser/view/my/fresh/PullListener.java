/*
 * Callbacks from TwinklingRefreshLayout to its owner. They cover pull progress for the header and
 * footer as a fraction, and the refresh and load-more triggers. They also report cancellation of
 * either when one is already running, and when each finishes.
 */
package com.zenlatra.caruser.view.my.fresh;

public interface PullListener {

    void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction);
    /**
     * 刷新操作
     */
    void onRefresh(final TwinklingRefreshLayout refreshLayout);

    /**
     * 加载更多操作
     */
    void onLoadMore(final TwinklingRefreshLayout refreshLayout);

    /**
     * 1、当在开启过加载更多，而在加载过程还没有结束时，如果尝试手动调用刷新，这个时候，刷新动作就会被取消，这个时候会回调这个方法
     * 2、当在刷新还没有结束时，再此尝试刷新，刷新也会被取消
     * 对于如果需要在刷新没结束时，不让用户再此进行刷新，这里可以做一些操作，像 Toast 提示用户
     */
    void onRefreshCanceled();

    /**
     * Load-more counterpart of onRefreshCanceled.
     */
    void onLoadmoreCanceled();

    void onFinishRefresh();

    void onFinishLoadMore();
}
