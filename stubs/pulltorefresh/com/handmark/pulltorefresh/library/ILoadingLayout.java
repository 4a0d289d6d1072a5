// Stand-in for Android-PullToRefresh (not served here): the texts a pull header or footer shows.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    /** Shown while the user pulls, before the pull is far enough. */
    void setPullLabel(CharSequence pullLabel);

    /** Shown while the refresh runs. */
    void setRefreshingLabel(CharSequence refreshingLabel);

    /** Shown once the pull is far enough that letting go refreshes. */
    void setReleaseLabel(CharSequence releaseLabel);
}
