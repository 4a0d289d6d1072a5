/*
 * A RecyclerView subclass that adds no behaviour; its two constructors let it be built in code or
 * from layout XML.
 */
package com.ellezo.sign.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在滚动页面中的列表。
 */
public class MyRecycleView extends RecyclerView {

    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
