// Stand-in for youth banner (not served here): the page-click listener, in both shapes the app's callers use (1.x OnBannerClick(int), 2.x OnBannerClick(T, int)).
package com.youth.banner.listener;

public interface OnBannerListener<T> {

    /** Called for a click on a page; by default it hands on to OnBannerClick(int). */
    default void OnBannerClick(T data, int position) {
        OnBannerClick(position);
    }

    default void OnBannerClick(int position) {
    }
}
