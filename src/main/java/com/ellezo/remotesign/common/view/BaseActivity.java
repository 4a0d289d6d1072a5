/*
 * Base activity that gives every subclass one loading dialog and one error dialog. The loading
 * dialog is built once on first use and then reused. The error dialog is rebuilt on each call with
 * the new message. Both show only while the activity is not finishing.
 */
package com.ellezo.remotesign.common.view;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellezo.remotesign.R;

/**
 * 远程面签页面基类：加载框与错误提示框。
 */
public class BaseActivity extends AppCompatActivity {

    private Dialog mLoadingDialog;

    private Dialog mErrorDialog;

    public void showLoadingDialog() {
        // Built lazily on the first call and reused after that, so repeated calls do not stack
        // dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            View view = View.inflate(this, R.layout.ellezo_dialog_loading, null);
            ((TextView) view.findViewById(R.id.ellezo_loading_text)).setText("加载中,请稍等");
            mLoadingDialog.setContentView(view);
            // Outside taps do not close it, but the back key can, because setCancelable is left at
            // its default.
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // Skips showing on a finishing activity, and skips a dialog that is already visible.
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showErrorInfo(String msg) {
        showErrorInfo(msg, false);
    }

    /**
     * @param isNeedClose 确定后是否关闭页面
     */
    public void showErrorInfo(String msg, final boolean isNeedClose) {
        // Closes any previous error dialog first, so only the newest message stays on screen.
        dissmissErrorDialog();
        mErrorDialog = new Dialog(this);
        View view = View.inflate(this, R.layout.ellezo_dialog_confirm, null);
        ((TextView) view.findViewById(R.id.ellezo_confirm_message)).setText(msg);
        // Only the OK button is offered.
        view.findViewById(R.id.ellezo_confirm_cancel).setVisibility(View.GONE);
        TextView ok = view.findViewById(R.id.ellezo_confirm_ok);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissErrorDialog();
                if (isNeedClose) {
                    finish();
                }
            }
        });
        mErrorDialog.setContentView(view);
        // When the page must close, the back key cannot dismiss the dialog, so OK is the only way
        // out and it always calls finish.
        mErrorDialog.setCancelable(!isNeedClose);
        if (!isFinishing()) {
            mErrorDialog.show();
        }
    }

    public void dissmissErrorDialog() {
        if (mErrorDialog != null && mErrorDialog.isShowing()) {
            mErrorDialog.dismiss();
        }
    }
}
