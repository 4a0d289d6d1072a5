/*
 * Single callback signalling that an animation has ended, as CustomHeader.onFinish invokes it.
 */
package com.zenlatra.caruser.view.my.fresh;

public interface OnAnimEndListener {
    void onAnimEnd();
}
