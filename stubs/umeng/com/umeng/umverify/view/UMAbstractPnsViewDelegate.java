// Stand-in for the Umeng one-tap login SDK (not served here): plain delegate of a custom view on the auth page (the page never shows here).
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
