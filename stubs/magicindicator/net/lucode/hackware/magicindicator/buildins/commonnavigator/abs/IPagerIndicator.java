// Stand-in for MagicIndicator (not served here): the mark drawn under the tabs, moved along as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The tab views, in order; the indicator reads their current bounds when it draws. */
    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
