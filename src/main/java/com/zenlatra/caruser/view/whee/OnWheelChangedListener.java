/*
 * Callback given the WheelView plus its old and new int values.
 */
package com.zenlatra.caruser.view.whee;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
