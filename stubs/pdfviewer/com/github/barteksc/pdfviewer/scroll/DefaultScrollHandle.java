// Stand-in for AndroidPdfViewer (not served here): the page number tab at the right edge of a PDFView, moving down as the document scrolls.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class DefaultScrollHandle extends TextView {

    public DefaultScrollHandle(Context context) {
        super(context);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xCCDDDDDD);
        setGravity(Gravity.CENTER);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setVisibility(View.GONE);
    }

    /**
     * @param page     the page shown (0 based)
     * @param fraction how far down the document is scrolled, 0..1
     */
    public void setScroll(int page, float fraction, int parentHeight) {
        setText(String.valueOf(page + 1));
        setVisibility(View.VISIBLE);
        setTranslationY((parentHeight - getHeight()) * fraction);
    }
}
