/*
 * Shows the latest order's current step, message, vehicle title and image. It offers either a
 * single submit button or a two-button row, depending on whether the order has agent info. Every
 * tap goes to OnCloseListener with a confirm flag and an isFlow code, and only cancel also
 * dismisses the dialog.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.LatelyOrderMsgBean;
import com.zenlatra.caruser.util.image.GlideUtil;

public class MainDialog extends Dialog implements View.OnClickListener {
    private AppCompatTextView flow_name, flow_msg, cx_name;
    private AppCompatImageView car_img;
    private AppCompatButton submit_one;
    private LinearLayout ll_button_two;
    private Context mContext;
    private LatelyOrderMsgBean.DataBean dataBean;
    private OnCloseListener listener;
    private int type;
    private String submitOne;

    /**
     * dataBean must be non-null, because initView reads its fields directly; submitOne labels the
     * single button.
     */
    public MainDialog(Context context, int themeResId, LatelyOrderMsgBean.DataBean dataBean, String submitOne, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.dataBean = dataBean;
        this.submitOne = submitOne;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_pop);
        // Outside taps are ignored, so the dialog closes only through cancel or the listener.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        flow_name = findViewById(R.id.flow_name);
        flow_msg = findViewById(R.id.flow_msg);
        cx_name = findViewById(R.id.cx_name);
        car_img = findViewById(R.id.car_img);
        submit_one = findViewById(R.id.submit_one);
        ll_button_two = findViewById(R.id.ll_button_two);
        // Exactly one button layout is visible: the two-button row when agent_info is present,
        // otherwise submit_one.
        if (dataBean.agent_info != null) {
            ll_button_two.setVisibility(View.VISIBLE);
            submit_one.setVisibility(View.GONE);
        } else {
            ll_button_two.setVisibility(View.GONE);
            submit_one.setVisibility(View.VISIBLE);
        }
        flow_name.setText(dataBean.current_node_name);
        flow_msg.setText(dataBean.current_msg);
        cx_name.setText(dataBean.vehicle_title);
        submit_one.setText(submitOne);
        GlideUtil.loadImg(mContext, dataBean.vehicle_img, car_img);
        submit_one.setOnClickListener(this);
        findViewById(R.id.submit_two).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.cw_help).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // isFlow is 1 only for cw_help, while cancel and both submit buttons pass 2, so callers
        // use confirm to tell cancel from submit.
        switch (v.getId()) {
            case R.id.cancel:   //取消
                if (listener != null) {
                    listener.onClick(this, false, 2);
                }
                dismiss();
                break;
            case R.id.submit_one:
                if (listener != null) {
                    listener.onClick(this, true, 2);
                }
                break;
            case R.id.submit_two:
                if (listener != null) {
                    listener.onClick(this, true, 2);
                }
                break;
            case R.id.cw_help:
                if (listener != null) {
                    listener.onClick(this, true, 1);
                }
                break;
        }
    }

    /**
     * Implemented by the caller to act on taps. After a confirm it must dismiss the dialog itself,
     * since only cancel closes it.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, int isFlow);
    }
}
