/*
 * Greys out a view and its children by drawing them through a hardware layer whose paint has a
 * zero-saturation colour filter; one shared instance serves every caller.
 */
package com.zenlatra.caruser.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a view and everything in it in grey (the app's mourning mode).
 */
public class GrayManager {

    private static final GrayManager INSTANCE = new GrayManager();

    public static GrayManager getInstance() {
        return INSTANCE;
    }

    public void setLayerGrayType(View view) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 keeps only brightness, so every colour becomes a grey.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
