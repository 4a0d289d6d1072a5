/*
 * Dialog built on ComonDialog from dialog_join_type, with a name field and cancel and ok actions
 * handled in onClick. Cancel only dismisses. Ok dismisses and then passes the trimmed name to the
 * callback with the fixed first argument "0", but only when the name is non-empty.
 */
package com.zenlatra.caruser.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zenlatra.caruser.R;

public class JoinTypeDialog extends ComonDialog implements View.OnClickListener {


    private DialogLisenterBack dBack;
    private EditText etName;

    public JoinTypeDialog(Context context, DialogLisenterBack dBack) {
        super(context, dBack);
        // A copy of the callback is kept here so onClick can report the name.
        this.dBack = dBack;
        setContentView(R.layout.dialog_join_type);
        bindview();
    }

    private void bindview() {
    }


    public void setDefalutName(String name) {
        etName.setText(name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                dismiss();
                String name = etName.getText().toString().trim();
                // A blank or whitespace-only name still closes the dialog, but the callback is
                // skipped.
                if (!TextUtils.isEmpty(name))
                    dBack.okLisenger("0", name);
                break;
            default:
                break;
        }

    }
}
