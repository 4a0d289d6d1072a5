package com.zenlatra.caruser.view.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Scan area of the QR scan screen. The camera is a device that is not driven here, so the view
 * shows no preview and decodes nothing.
 */
public class ZXingView extends FrameLayout {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
