// Stand-in for youth banner (not served here): told as the banner's pages scroll and settle, with real (unlooped) positions.
package com.youth.banner.listener;

public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
