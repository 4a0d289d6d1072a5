/*
 * Image view that feeds every touch to a ScaleGestureDetector. Each scale step updates a running
 * scale kept in a field and applies the matching relative factor to the image matrix around the
 * focus point.
 */
package com.zenlatra.caruser.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that the user can zoom with two fingers, between the original size and four times
 * it, around the fingers' focus point.
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The running total is clamped, and the factor is recomputed so only the allowed
                // part is applied. At scale 3.5, a factor of 1.5 would give 5.25; this is clamped
                // to 4, and 4/3.5, about 1.14, is applied.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                // On the first gesture the current image matrix is copied before switching to
                // MATRIX, so the zoom starts from the displayed fit rather than from an identity
                // matrix.
                if (getScaleType() != ScaleType.MATRIX) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Always consumes the event, so the detector keeps receiving the whole gesture.
        return true;
    }
}
