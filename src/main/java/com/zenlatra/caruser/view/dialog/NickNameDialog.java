/*
 * Edit-nickname dialog built on ComonDialog. The constructor inflates the layout and wires both
 * buttons, setDefalutName prefills the field, and a confirm passes the trimmed text to the
 * callback.
 */
package com.zenlatra.caruser.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlatra.caruser.R;

//修改昵称对话框
public class NickNameDialog extends ComonDialog implements View.OnClickListener {

    private EditText etName;
    private DialogLisenterBack dBack;

    public NickNameDialog(Context context, DialogLisenterBack dBack) {
        super(context,dBack);
        this.dBack = dBack;
        setDialogView(R.layout.dialog_nickname);
        bindview();
    }

    private void bindview() {
        setDialogTitle("修改昵称");
        etName = (EditText) findViewById(R.id.et_nickname);
        TextView tvOk = (TextView) findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);
        tvOk.setText("确定");
        TextView cancel = (TextView) findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this);
        cancel.setText("取消");
    }

    public void setDefalutName(String name) {
        etName.setText(name);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The dialog closes first on either button, so an empty or all-space entry closes
                // it without calling back; for example "  Tom " reaches the callback as "Tom".
                dismiss();
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                return;
                }
                // The first argument is the fixed tag "0" handed to okLisenger.
                dBack.okLisenger("0", name);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
