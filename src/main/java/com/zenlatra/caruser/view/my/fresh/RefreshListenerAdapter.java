/*
 * TwinklingRefreshLayout updates its own header and bottom views before forwarding each pull
 * callback. A subclass that overrides nothing still gets the built-in pull display.
 */
package com.zenlatra.caruser.view.my.fresh;

/**
 * PullListener with every callback empty, so a caller overrides only the ones it needs (usually
 * onRefresh and onLoadMore).
 */
public abstract class RefreshListenerAdapter implements PullListener {
    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    @Override
    public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    @Override
    public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    @Override
    public void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /**
     * An override should end its work with finishRefreshing, and onLoadMore with finishLoadmore.
     * Until then the layout keeps its refreshing or loading flag and ignores new pulls.
     */
    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    @Override
    public void onFinishRefresh() {
    }

    @Override
    public void onFinishLoadMore() {
    }

    @Override
    public void onRefreshCanceled() {
    }

    @Override
    public void onLoadmoreCanceled() {
    }
}
