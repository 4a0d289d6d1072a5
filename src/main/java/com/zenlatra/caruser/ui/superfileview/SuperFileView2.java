package com.zenlatra.caruser.ui.superfileview;

import android.content.Context;
import android.util.AttributeSet;

import com.zjy.pdfview.PdfView;

/**
 * The document area of the file display screens (layout activity_file_display): shows the PDF at a
 * URL or file path.
 */
public class SuperFileView2 extends PdfView {

    public SuperFileView2(Context context) {
        super(context);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
