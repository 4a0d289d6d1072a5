/*
 * Shows a short system toast with the given text, using the SDK's stored context.
 */
package com.ellezo.sign.util;

import com.ellezo.sign.EllezoSdk;

/**
 * 提示信息。
 */
public class Toast {

    public static void custom(String msg) {
        android.widget.Toast.makeText(EllezoSdk.sContext, msg, android.widget.Toast.LENGTH_SHORT).show();
    }
}
