/*
 * Head and bottom animations for springing back, following finger moves, hiding by velocity, and
 * moving to the refresh or load position.
 */
package com.zenlatra.caruser.view.my.fresh;

public interface IAnimRefresh {
    void animHeadBack(boolean refreshing);
    void animBottomBack(boolean refreshing);
    void scrollHeadByMove(float moveY);
    void scrollBottomByMove(float moveY);
    void animHeadHideByVy(int vy);
    void animBottomHideByVy(int vy);
    void animHeadToRefresh();
    void animBottomToLoad();
}
