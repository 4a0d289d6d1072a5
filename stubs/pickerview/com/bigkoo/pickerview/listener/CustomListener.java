// Stand-in for bigkoo PickerView 3.x (not served here): lets the caller wire up the picker's custom layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
