/*
 * Callback reporting a click on the item at the given position.
 */
package com.zenlatra.caruser.view.listen;

/**
 * ItemView 点击监听
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
