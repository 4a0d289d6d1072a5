// Stand-in for TwinklingRefreshLayout (not served here): a header calls it when its finish animation is over.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
