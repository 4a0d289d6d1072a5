package com.zenlatra.caruser.view.listviewrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view of the bank-type layout (nothing in the app refreshes it).
 */
public class RefreshListView extends ListView {

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
