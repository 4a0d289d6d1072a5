/*
 * Lists withdrawal accounts as one label per AccountListBean entry, with a wallet icon chosen by
 * type. An adapter-wide flag shows or hides the delete action on all rows.
 */
package com.zenlatra.caruser.ui.my.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.AccountListBean;

import java.util.List;

public class WalletAccountAdapter extends BaseQuickAdapter<AccountListBean.Data, BaseViewHolder> {

    /**
     * Set once at construction. It shows tv_delete on every row or on none.
     */
    private boolean isShowDel;

    public WalletAccountAdapter(boolean isShowDel, int layoutResId, @Nullable List<AccountListBean.Data> data) {
        super(layoutResId, data);
        this.isShowDel = isShowDel;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountListBean.Data item) {
        TextView textView = helper.getView(R.id.tv_account);
        // Type 1 gives 微信钱包 with the wechat icon, and any other type gives 支付宝 with the alipay
        // icon. Example: type 2 and account "abc" give "支付宝(abc)".
        helper.setText(R.id.tv_account, (item.type == 1 ? "微信钱包" : "支付宝") + "(" + item.account + ")");
        if (item.type == 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_wechat_wallet), null, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_ali_pay), null, null, null);
        }
        helper.setGone(R.id.tv_delete, isShowDel);
        // The click is registered even when tv_delete is hidden, and a hidden view cannot be
        // tapped.
        helper.addOnClickListener(R.id.tv_delete);
    }

}
