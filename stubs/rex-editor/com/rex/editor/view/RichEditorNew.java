// Stand-in for RichEditor (not served here): a WebView that shows an HTML article, pictures scaled to the view's width.
package com.rex.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RichEditorNew extends WebView {

    private static final String HEAD = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>img{max-width:100%;height:auto;}</style></head><body>";

    public RichEditorNew(Context context) {
        super(context);
    }

    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this HTML fragment as the page. */
    public void loadRichEditorCode(String html) {
        loadDataWithBaseURL(null, HEAD + (html == null ? "" : html) + "</body></html>", "text/html", "utf-8", null);
    }
}
