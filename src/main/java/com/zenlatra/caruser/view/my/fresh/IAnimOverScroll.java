/*
 * Animates overscroll past the top or bottom edge from a fling velocity.
 */
package com.zenlatra.caruser.view.my.fresh;

public interface IAnimOverScroll {
    void animOverScrollTop(float velocity, int bottomHeight);
    void animOverScrollBottom(float velocity, int bottomHeight);
}
