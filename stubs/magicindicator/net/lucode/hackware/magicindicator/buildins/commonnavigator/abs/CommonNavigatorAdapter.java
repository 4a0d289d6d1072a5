// Stand-in for MagicIndicator (not served here): supplies a CommonNavigator's tab count, tab views and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The line drawn under the selected tab, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
