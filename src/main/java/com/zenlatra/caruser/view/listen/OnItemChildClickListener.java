/*
 * Callback for a click on a child view inside the item at the given position.
 */
package com.zenlatra.caruser.view.listen;

import android.view.View;

/**
 * ItemChildView 点击监听
 */
public interface OnItemChildClickListener {
    void onItemChildClick(int position, View view);
}
