/*
 * Shows a five-field form (name, card number, bank number, phone and verification code, by their
 * view ids) under a credit-inquiry authorization toolbar, and guards the back key with a
 * confirmation dialog. Pressing back builds a fresh dialog in showback. initIsSave then wires that
 * dialog's two buttons to this activity. onClick dismisses the dialog held in exitDialog and, on
 * confirm, also calls finishActivity.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.util.IntentUtil;

public class ElementVerifyActivity extends BaseActivity implements View.OnClickListener {
   EditText mNameEt;
    EditText mCardNoEt;
    EditText mBankNoEt;
    EditText mPhoneEt;
    EditText mVerificationCodeEt;
    TextView mNoteCodeTv;
    TextView mSubmitTv;
    /**
     * Holds the most recent back-confirmation dialog; showback sets it and onClick reads it.
     */
    Dialog exitDialog;

    /**
     * 启动
     *
     * @param activity
     */
    public static void launch(Activity activity) {
        Bundle bundle = new Bundle();
        IntentUtil.start_activity(activity, ElementVerifyActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_elementverify);
    }

    @Override
    protected void findWidgets() {

        initToolbar("征信查询授权");
        mNameEt = findView(R.id.et_name);
        mCardNoEt = findView(R.id.et_cardno);
        mBankNoEt = findView(R.id.et_bank_no);
        mPhoneEt = findView(R.id.et_phone);
        mVerificationCodeEt = findView(R.id.et_verification_code);
        mNoteCodeTv = findView(R.id.tv_note_code);
        mSubmitTv = findView(R.id.tv_submit);
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initListener() {
        mNoteCodeTv.setOnClickListener(this);
        mSubmitTv.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // The confirm and cancel ids are the ones initIsSave wires from the dialog layout, so
        // exitDialog has already been set whenever these clicks arrive.
        if (v.getId() == R.id.tv_confrim) {
            exitDialog.dismiss();
            finishActivity();
        } else if (v.getId() == R.id.tv_cancel) {
            exitDialog.dismiss();
        }
    }


    /**
     * 对话框创建
     *
     * @param context
     * @param theme
     * @return
     */
    public Dialog createDialog(Context context, int theme) {
        return new Dialog(context, theme);
    }

    /**
     * 设置提示框
     */

    public void showback(Context context) {
        // A new Dialog is created on every back press and replaces the previous reference.
        exitDialog = createDialog(context, R.style.Dialog_ellezo_back);
        View view = View.inflate(exitDialog.getContext(), R.layout.ellezo_estage_popwindow_loan_back, null);
        exitDialog.setContentView(view);
        exitDialog.setCanceledOnTouchOutside(true);
        exitDialog.setCancelable(true);
        Display d = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = exitDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        // Width is 80% of the display width, truncated to int; for example, a 1080-pixel-wide
        // display gives an 864-pixel dialog.
        p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        exitDialog.getWindow().setAttributes(p); //设置生效
        initIsSave(context, exitDialog, view);
        exitDialog.show();
    }


    // 返回的提示
    private void initIsSave(Context context, final Dialog mMenuDialog, View menuView) {

        TextView tv_confirm = menuView.findViewById(R.id.tv_confrim);
        TextView tv_cancle = menuView.findViewById(R.id.tv_cancel);
        TextView tv_name = menuView.findViewById(R.id.tv_hint);
        tv_name.setText(getString(R.string.ellezo_estage_elementverify_dialog_name));
        // Both buttons share this activity as listener, so onClick tells them apart by id.
        tv_confirm.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never closes the screen directly;
        // leaving goes through the dialog's confirm button.
        showback(this);
    }
}
