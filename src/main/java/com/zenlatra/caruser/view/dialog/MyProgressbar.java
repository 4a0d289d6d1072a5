/*
 * Progress dialog that shows a custom loading layout with a caption and can be closed with
 * close().
 */
package com.zenlatra.caruser.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.zenlatra.caruser.R;

public class MyProgressbar extends ProgressDialog {
    public MyProgressbar(Context context, int theme) {
        super(context, theme);
    }

    public MyProgressbar(Context context) {
        super(context);
    }

    /**
     * @param Msg 加载动画下面的文字
     */
    public void showProgess(String Msg) {
        setCancelable(true);//true为可以取消，false为不能取消
        show();
        Window window = getWindow();
        // Set after show(), because showing runs onCreate, which installs the default progress
        // layout.
        window.setContentView(R.layout.dialog_loading);
        TextView tv_message = window.findViewById(R.id.tv_message);
        tv_message.setText(Msg);
    }

    /**
     * 取消
     */
    public void close() {
        dismiss();
    }
}
