/*
 * Adds only the two constructors; the line wrapping is whatever FlowLayout does.
 */
package com.zenlatra.caruser.view.viewGroup;

import android.content.Context;
import android.util.AttributeSet;

import com.zenlatra.caruser.view.flow.FlowLayout;

/**
 * Children flow into lines like FlowLayout's.
 */
public class AutoLinefeedLayout extends FlowLayout {

    public AutoLinefeedLayout(Context context) {
        super(context);
    }

    public AutoLinefeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
