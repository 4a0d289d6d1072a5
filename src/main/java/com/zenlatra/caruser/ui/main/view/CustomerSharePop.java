/*
 * Shows a bottom-anchored dialog listing share targets and other actions in a RecyclerView. It
 * passes a tapped entry or a cancel tap to its OnCloseListener and never dismisses itself.
 * onCreate sizes the window and builds a ShareItemAdapter over getInfoList. Item clicks rebuild
 * that list and hand the entry at the tapped index to onClickView.
 */
package com.zenlatra.caruser.ui.main.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.databinding.ShareCustomerItemBinding;
import com.google.common.collect.Lists;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class CustomerSharePop extends Dialog implements View.OnClickListener {

    private Activity mContext;
    ShareCustomerItemBinding viewBinding;
    private ShareItemAdapter shareItemAdapter;

    private OnCloseListener listener;

    /**
     * Only stores the arguments; the views are built in onCreate.
     */
    public CustomerSharePop(Activity context, int theme, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ShareCustomerItemBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The window sits at the screen bottom, full width, with its height wrapping the content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // 数据初始化
        initView();
        //初始化点击事件
        setOnclickListener();
    }

    private void initView() {
        shareItemAdapter = new ShareItemAdapter(R.layout.recycle_item_share, getInfoList());
        viewBinding.recycler.setAdapter(shareItemAdapter);
        shareItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                // getInfoList builds a new list in the same order, so the tapped index picks the
                // entry that is shown.
                listener.onClickView(this, getInfoList().get(position));
            }
        });
    }

    //分享选项列表
    private List<StringBean> getInfoList() {
        // Seven entries: the first four carry a SHARE_MEDIA platform, while poster, copy and
        // report carry none. onClickView receives the whole entry to tell them apart.
        return Lists.newArrayList(new StringBean(R.mipmap.icon_share_wx, mContext.getString(R.string.str_weixin), SHARE_MEDIA.WEIXIN), new StringBean(R.mipmap.icon_share_pyq, mContext.getString(R.string.str_pyq), SHARE_MEDIA.WEIXIN_CIRCLE), new StringBean(R.mipmap.icon_share_qq, mContext.getString(R.string.str_qq), SHARE_MEDIA.QQ), new StringBean(R.mipmap.icon_share_qzone, mContext.getString(R.string.str_qzone), SHARE_MEDIA.QZONE),
                new StringBean(R.mipmap.icon_makeposter, mContext.getString(R.string.str_make_poster)), new StringBean(R.mipmap.icon_copy, mContext.getString(R.string.str_copy)),
                new StringBean(R.mipmap.icon_report, mContext.getString(R.string.str_report))
        );
    }

    /**
     * 初始化点击事件
     */
    private void setOnclickListener() {
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel is the only view with a click handler here.
        if (view.getId() == R.id.cancel) {
            if (listener != null) {
                listener.onDismiss(this);
            }
        }
    }

    /**
     * Binds each entry's icon and label into recycle_item_share.
     */
    class ShareItemAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

        public ShareItemAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            // The entry's id is the icon's drawable resource, set as the image view's background.
            helper.setBackgroundRes(R.id.img, item.getId());
            helper.setText(R.id.text, item.getString());
        }
    }

    /**
     * onClickView receives the tapped entry and onDismiss receives the cancel tap; both get this
     * dialog.
     */
    public interface OnCloseListener {
        void onClickView(Dialog dialog, StringBean shareItem);

        void onDismiss(Dialog dialog);
    }
}
