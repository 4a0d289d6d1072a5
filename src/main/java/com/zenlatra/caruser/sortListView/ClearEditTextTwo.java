package com.zenlatra.caruser.sortListView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same clearable field, under the name the key-matching form uses.
 */
public class ClearEditTextTwo extends ClearEditText {

    public ClearEditTextTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
