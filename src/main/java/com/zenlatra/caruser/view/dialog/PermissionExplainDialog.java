package com.zenlatra.caruser.view.dialog;

import android.content.Context;

import com.zenlatra.caruser.R;

/**
 * Tells why the location permission is asked before the system asks for it: agreeing reports
 * true, declining reports false.
 */
public class PermissionExplainDialog extends UnLoginDialog {

    public PermissionExplainDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId, context.getString(R.string.permission_explain),
                context.getString(R.string.permission_refuse),
                context.getString(R.string.permission_agree), true, listener);
        setTitle(context.getString(R.string.permission_title));
    }
}
