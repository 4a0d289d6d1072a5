/*
 * Shows a bottom-anchored popup listing wallet accounts through WalletAccountAdapter. show() dims
 * the host activity window, and every dismissal restores it and forwards to Listener.onDismiss.
 * Tapping a row reports its position through clickSure without closing. The add button closes the
 * popup and opens WalletAccountActivity, and the close image only dismisses. The dismiss and
 * row-tap callbacks call the listener directly, so setListener is expected before show().
 */
package com.zenlatra.caruser.ui.my.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.activity.wallet.WalletAccountActivity;
import com.zenlatra.caruser.ui.my.adapter.WalletAccountAdapter;
import com.zenlatra.caruser.ui.my.bean.AccountListBean;
import com.zenlatra.caruser.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WalletAccountPop extends PopupWindow {
    private Activity mContext;
    private LayoutInflater mInflater;
    private Button btn_add;
    private View mContentView;
    private RecyclerView recycler;
    private ImageView tv_close;

    private Listener listener;
    /**
     * The empty list is replaced by the constructor argument, which the adapter then displays.
     */
    private List<AccountListBean.Data> beans = new ArrayList<>();
    private WalletAccountAdapter accountAdapter;

    public WalletAccountPop(Activity context, List<AccountListBean.Data> beans) {
        super(context);
        this.beans = beans;
        this.mContext = context;
        bindView();
    }

    private void bindView() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_wallet_account, null);
        setContentView(mContentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.main_menu_photo_anim);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup on platform versions that require one.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
                backgroundAlpha(1f);
            }
        });

        initView();
        setOnclickListener();
    }

    private void initView() {
        tv_close = (ImageView) mContentView.findViewById(R.id.tv_close);
        recycler = (RecyclerView) mContentView.findViewById(R.id.recycler);
        btn_add = (Button) mContentView.findViewById(R.id.btn_add);

        // Rows come from the list passed to the constructor, so clickSure positions index into it.
        accountAdapter = new WalletAccountAdapter(false, R.layout.recycle_item_wallet_account, beans);
        recycler.setAdapter(accountAdapter);
    }

    private void setOnclickListener() {
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens only when a listener is set; otherwise a toast is shown.
                if (listener == null) {
                    ToastUtil.showMessage("请设置listener");
                } else {
                    // Dismissing first runs the dismiss callback, which restores the window alpha
                    // before the new activity opens.
                    dismiss();
                    mContext.startActivity(new Intent(mContext, WalletAccountActivity.class));
                }
            }
        });
        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.clickSure(position);
            }
        });
    }

    public void show() {
        // The anchor view only supplies the window token; the popup sits at the bottom with zero
        // offsets.
        showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.8f);
    }

    // Dims the host activity's window while the popup is shown
    private void backgroundAlpha(float f) {
        // Changes the whole activity window's attributes: 0.8 while the popup is shown, 1 after it
        // is dismissed.
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = f;
        mContext.getWindow().setAttributes(layoutParams);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void clickSure(int position);

        void onDismiss();
    }
}
