/*
 * A WebView subclass that adds no behaviour; its two constructors let it be built in code or
 * inflated from layout XML.
 */
package com.ellezo.sign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 协议页面的 WebView（进度由页面的进度条显示）。
 */
public class EllezoProgressWebView extends WebView {

    public EllezoProgressWebView(Context context) {
        super(context);
    }

    public EllezoProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
