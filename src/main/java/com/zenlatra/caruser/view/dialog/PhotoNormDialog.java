/*
 * Confirmation dialog that shows a body text with a check box and a submit button, and reports a
 * confirm through OnCloseListener. The constructors and the chained setters only store strings;
 * the views are built in onCreate, so values set after the dialog is first created are not applied
 * by this code. initView copies the stored text into the views, letting a non-empty negative name
 * override the cancel text and a non-empty title replace the layout's title. Touches outside the
 * dialog are ignored.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlatra.caruser.R;

public class PhotoNormDialog extends Dialog implements View.OnClickListener {


    private String title;
    private String positiveName;
    private String negativeName;
    private TextView contentTxt;
    private TextView titleTxt;
    private TextView submitTxt;
    private CheckBox cancelTxt;
    private String content;
    private String cancel;
    private String submit;
    private OnCloseListener listener;
    private String type;
    private Context mContext;

    public PhotoNormDialog(Context context) {
        super(context);
        mContext = context;

    }

    /**
     * bodyText is shown in the content view.
     */
    public PhotoNormDialog(Context context, int themeResId, String bodyText) {
        super(context, themeResId);
        this.mContext = context;
        content = bodyText;


    }

    public PhotoNormDialog(Context context, int themeResId, String bodyText, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        content = bodyText;
        this.listener = listener;


    }

    /**
     * Fullest constructor: cancel and submit become the labels of the check box and the submit
     * view, and listener receives the confirm tap.
     */
    public PhotoNormDialog(Context context, int themeResId, String bodyText, String cancel, String submit, String type, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        content = bodyText;
        this.cancel = cancel;
        this.submit = submit;
        this.type = type;
        this.listener = listener;


    }


    protected PhotoNormDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }


    /**
     * Setters return this so they can be chained before show(); they take effect only when
     * initView runs.
     */
    public PhotoNormDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PhotoNormDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public PhotoNormDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zx_pop);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {

        contentTxt = (TextView) findViewById(R.id.female);
        titleTxt = (TextView) findViewById(R.id.tv_title);
        // The cancel control is a CheckBox, so tapping it toggles its checked state; only the
        // submit view is matched in onClick.
        cancelTxt = (CheckBox) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        // TextView.setText(null) shows empty text, so a string left null by a shorter constructor
        // leaves that view blank.
        contentTxt.setText(content);
        cancelTxt.setText(cancel);
        submitTxt.setText(submit);


        // negativeName wins over the constructor's cancel label when it is non-empty.
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        // An empty title keeps the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        cancelTxt.setOnCheckedChangeListener((buttonView, isChecked) -> {


        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (listener != null) {
                    // The dialog does not dismiss itself here; the listener gets it and decides. A
                    // null listener makes the submit tap do nothing.
                    listener.onClick(this, true);
                }

                break;
        }
    }


    /**
     * Callback for the submit tap; this class only ever passes true as confirm.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
