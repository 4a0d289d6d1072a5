/*
 * Callback an adapter uses to report which row was tapped, given only by its position.
 */
package com.ellezo.remotesign.sign.cars.view;

/**
 * 列表项点击。
 */
public interface OnAdapterClickListener {

    void onItemClick(int position);
}
