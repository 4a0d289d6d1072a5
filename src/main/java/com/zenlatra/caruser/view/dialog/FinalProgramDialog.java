/*
 * Shows one of two plan dialogs, chosen by type, and reports which of two buttons was pressed.
 * Type 1 fills two option texts from the data bean and starts a five-second countdown that enables
 * both buttons when it ends. Any other type shows a fixed confirmation text with both buttons
 * enabled at once. Neither button dismisses the dialog, so the listener decides what happens next.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.BalanceRemindBean;
import com.zenlatra.caruser.util.CountDownUtils;

public class FinalProgramDialog extends Dialog implements View.OnClickListener {
    private AppCompatTextView title, tv_second, content_one, content_two,content;
    private AppCompatButton btn_one, btn_two;
    private Context mContext;
    private BalanceRemindBean.Data dataBean;
    private OnCloseListener listener;
    private int type;
    private CountDownUtils countDownUtils;

    /**
     * dataBean is read only when type is 1.
     */
    public FinalProgramDialog(Context context, int themeResId, BalanceRemindBean.Data dataBean, int type, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.dataBean = dataBean;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_program);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * A fresh CountDownUtils is created on each onCreate, but it is started only in the type 1
     * branch.
     */
    private void initView() {
        countDownUtils = new CountDownUtils();
        title = findViewById(R.id.title);
        tv_second = findViewById(R.id.tv_second);
        content_one = findViewById(R.id.content_one);
        content_two = findViewById(R.id.content_two);
        content = findViewById(R.id.content);
        btn_one = findViewById(R.id.btn_one);
        btn_two = findViewById(R.id.btn_two);
        findViewById(R.id.btn_one).setOnClickListener(this);
        findViewById(R.id.btn_two).setOnClickListener(this);
        if (type==1){
            title.setText("尾款方案选择");
            content_one.setText(dataBean.first_str);
            content_two.setText(dataBean.second_str);
            findViewById(R.id.ll_type_one).setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            // The end time is absolute, now plus 5000 ms. onProcess shows the seconds left, for
            // example 3s, and in this branch only onFinish enables the buttons.
            countDownUtils.start(System.currentTimeMillis()+  5 * 1000, new CountDownUtils.OnCountDownCallBack() {
                @Override
                public void onProcess(int day, int hour, int minute, int second) {
                    tv_second.setText(second + "s");
                }
                @Override
                public void onFinish() {
                    tv_second.setText("");
                    btn_one.setEnabled(true);
                    btn_two.setEnabled(true);
                }
            });

        }else {
            findViewById(R.id.ll_type_one).setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            title.setText("方案确认");
            // Buttons are enabled here directly, since this branch has no countdown.
            btn_one.setEnabled(true);
            btn_two.setEnabled(true);
            btn_one.setText("再看看");
            btn_two.setText("继续");
            content.setText("一经确认后将不能更改尾款办理方案，请在确认后再继续操作。");
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // btn_one reports confirm false and btn_two reports true, in both modes.
        if (i == R.id.btn_one) {
            if (listener != null) {
                listener.onClick(this, false);
            }
        } else if (i == R.id.btn_two) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
