/*
 * Shows a dialog pinned to the bottom at full width that lists StringBean options in a
 * RecyclerView through a BaseQuickAdapter. Tapping a row passes its position to
 * Listener.selecteType without closing the dialog, and tapping the explanation icon opens a
 * SpTypeExplainPop on top. The caller supplies the dialog theme.
 */
package com.zenlatra.caruser.ui.my.pop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.databinding.PopSelectSpTypeBinding;
import com.zenlatra.caruser.util.ToastUtil;

import java.util.List;

public class SelectSpTypePop extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private LayoutInflater mInflater;
    PopSelectSpTypeBinding viewBinding;

    private Listener listener;

    private List<StringBean> list;
    private TicketAdapter ticketAdapter;

    /**
     * popStyle is the theme resource handed to Dialog.
     */
    public SelectSpTypePop(Activity context, int popStyle, List<StringBean> list) {
        super(context, popStyle);
        this.list = list;
        this.mContext = context;
        bindView();
    }

    private void bindView() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewBinding = PopSelectSpTypeBinding.inflate(mInflater);
        setContentView(viewBinding.getRoot());

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Overrides the dialog's default window size so the sheet spans the full screen width.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        initView();
        setOnclickListener();
    }

    private void initView() {
        // The position reported on a row tap is the index into the list passed to the constructor.
        ticketAdapter = new TicketAdapter(R.layout.recycler_pop_text, list);
        viewBinding.recycler.setAdapter(ticketAdapter);
    }

    private void setOnclickListener() {
        ticketAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (listener == null) {
                // With no listener set, a toast is shown instead of reporting the selection.
                ToastUtil.showMessage("请先设置listener");
            } else {
                listener.selecteType(position);
            }
        });
        viewBinding.imgShuoming.setOnClickListener(v -> {
            showAllType();
        });
    }

    private void showAllType() {
        // A new explanation dialog is created on each tap, using the R.style.dialog theme.
        SpTypeExplainPop rightPop = new SpTypeExplainPop(mContext, R.style.dialog);
        rightPop.show();
    }

    @Override
    public void onClick(View view) {
        // Only a view with the tv_close id dismisses the dialog; any other id is ignored.
        if (view.getId() == R.id.tv_close) {
            dismiss();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void selecteType(int position);

        void onDismiss();

    }

    /**
     * Binds each item's string to the tv_select view in the recycler_pop_text row.
     */
    public class TicketAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

        public TicketAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, StringBean item) {
            viewHolder.setText(R.id.tv_select, item.getString());
        }
    }
}
