/*
 * Shows a help dialog whose title and text are chosen by type. A type of 1 gives the management
 * fee wording and hides the red line. Any other value gives the financing amount wording and shows
 * it. The views are found and filled in onCreate, so type must be fixed at construction. The one
 * wired button, cancel, reports false to the optional listener and then dismisses.
 */
package com.zenlatra.caruser.ui.cardetail.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;

/**
 * 管理费说明弹窗
 */
public class ManageFeeDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnCloseListener listener;
    private int type;
    private AppCompatTextView tv_title;
    private AppCompatTextView tvRedContent;
    private AppCompatTextView tvContent;
    /*1：管理手续费  其他：融资额*/
    public ManageFeeDialog(Context context,int type, int themeResId, OnCloseListener listener) {
        super(context,themeResId);
        this.mContext = context;
        this.type= type;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_manage_fee);
        // Outside taps do not close it; the cancel button or the back key does.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tv_title=findViewById(R.id.tv_title);
        tvRedContent=findViewById(R.id.tv_red_content);
        tvContent=findViewById(R.id.tv_content);
        findViewById(R.id.cancel).setOnClickListener(this);
        // For example, type 0 or 2 both take the financing amount branch.
        if (type==1){
            tv_title.setText("管理手续费");
            tvContent.setText(R.string.str_manage_fee);
            tvRedContent.setVisibility(View.GONE);
        }else{
            tv_title.setText("什么是融资额");
            tvContent.setText(R.string.str_amount);
            tvRedContent.setVisibility(View.VISIBLE);
        }

    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;
        }
    }
}
