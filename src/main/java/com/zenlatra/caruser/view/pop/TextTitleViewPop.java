/*
 * Bottom dialog that shows a title and a list of StringBean texts and reports the tapped row to a
 * Listener set through setListener. onCreate inflates the layout and docks the window at the
 * bottom at full width. initView then binds the title, list and close button, and the row click
 * handler is attached last. The close button simply dismisses the dialog.
 */
package com.zenlatra.caruser.view.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.util.ToastUtil;

import java.util.List;

public class TextTitleViewPop extends Dialog implements View.OnClickListener {

    private Activity mContext;
    private LayoutInflater mInflater;

    private View mContentView;
    /**
     * Set through setListener at any time before a row is tapped; while it is null, row taps show
     * a toast.
     */
    private Listener listener;
    private List<StringBean> list;
    private AppCompatTextView tvTitle,tvClose;
    private RecyclerView recycler;
    private TicketAdapter ticketAdapter;
    private String title;

    public TextTitleViewPop(Activity activity, int themeResId, List<StringBean> list,String title) {
        super(activity, themeResId);
        mContext = activity;
        this.list = list;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContentView = mInflater.inflate(R.layout.pop_title_recycleview, null);
        setContentView(mContentView);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        initView();
        // Must run after initView, which creates ticketAdapter; in the other order, ticketAdapter
        // would still be null.
        setOnclickListener();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvClose = findViewById(R.id.tv_close);
        recycler = findViewById(R.id.recycler);
        tvTitle.setText(title);

        // Each row inflates recycler_pop_text and shows the item's string in tv_select.
        ticketAdapter = new TicketAdapter(R.layout.recycler_pop_text, list);
        recycler.setAdapter(ticketAdapter);
        tvClose.setOnClickListener(this);
    }


    private void setOnclickListener() {
        ticketAdapter.setOnItemClickListener(((adapter, view, position) -> {
            if (listener == null) {
                ToastUtil.showMessage("请先设置listener");
            } else {
                // position is the adapter index, so it also indexes list; for example, the third
                // row passes 2.
                listener.selecteType(position);
            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                // The close text is the only view this switch handles.
                dismiss();
                break;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onDismiss();

        void selecteType(int type);
    }


    /**
     * Binds each StringBean to one row: the row layout id comes from the constructor, and convert
     * fills tv_select.
     */
    public class TicketAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        public TicketAdapter(int layoutResId, @Nullable List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            helper.setText(R.id.tv_select,item.getString());
        }
    }

}
