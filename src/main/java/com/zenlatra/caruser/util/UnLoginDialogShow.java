/*
 * Checks for a stored login token before an action is allowed. Each method reads the "token"
 * string from SPUtils and returns true when it is non-empty. Otherwise it shows an UnLoginDialog
 * with a prompt title and cancel and confirm buttons, and returns false at once, without waiting
 * for the user to answer. The variants differ only in what the buttons then do: open
 * LoginNewActivity, finish the caller, pass an isDetail extra, switch to tab 0, or hand both
 * buttons to a listener the caller supplies.
 */
package com.zenlatra.caruser.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;

public class UnLoginDialogShow {
    /**
     * Callers should stop their action on false; the dialog stays up after this returns.
     */
    public static boolean isLogin(Activity context, String msg) {
        if (TextUtils.isEmpty(SPUtils.getString("token"))) {
            new UnLoginDialog(context, R.style.dialog, msg, "取消", "确定", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        context.startActivity(new Intent(context, LoginNewActivity.class));
                        dialog.dismiss();
                        // Finishing the caller after starting login takes it off the back stack,
                        // so leaving the login screen does not return here.
                        context.finish();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示").show();
            return false;
        }
        return true;
    }

    /**
     * Unlike the two-argument form, confirm keeps the caller open beneath the login screen.
     */
    public static boolean isLogin(Activity context, String msg, final boolean isDetail) {
        if (TextUtils.isEmpty(SPUtils.getString("token"))) {
            new UnLoginDialog(context, R.style.dialog, msg, "取消", "确定", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent intent = new Intent();
                        intent.setClass(context, LoginNewActivity.class);
                        // The flag is passed through unchanged so LoginNewActivity can read it
                        // from its extras.
                        intent.putExtra("isDetail", isDetail);
                        context.startActivity(intent);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }

            }).setTitle("提示").show();
            return false;
        }

        return true;
    }

    public static boolean isLoginMy(Activity context, String msg) {
        if (TextUtils.isEmpty(SPUtils.getString("token"))) {
            new UnLoginDialog(context, R.style.dialog, msg, "取消", "确定", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        context.startActivity(new Intent(context, LoginNewActivity.class));
                        dialog.dismiss();
                        context.finish();
                    } else {
                        dialog.dismiss();
                        // Cancel also moves the tab host to its first tab instead of leaving the
                        // user on the current one.
                        TabManagerActivity.setCurentTab(0);
                    }
                }
            }).setTitle("提示").show();
            return false;
        }

        return true;
    }

    public static boolean isMain(Activity activity, String msg, UnLoginDialog.OnCloseListener listener) {
        if (TextUtils.isEmpty(SPUtils.getString("token"))) {
            // Nothing here dismisses the dialog or navigates, so the supplied listener must handle
            // both buttons, as the other variants do in theirs.
            new UnLoginDialog(activity, R.style.dialog, msg, "取消", "确定", listener).setTitle("提示").show();
            return false;
        }
        return true;
    }
}
