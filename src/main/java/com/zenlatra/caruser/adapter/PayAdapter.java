/*
 * Binds payment options with a Glide-loaded icon, title, optional hint text and hint image, and a
 * selected or unselected check background.
 */
package com.zenlatra.caruser.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.PayBean;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<PayBean, BaseViewHolder> {

    public PayAdapter(int layoutId, List<PayBean> list) {
        super(layoutId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayBean itemData) {
        Glide.with(mContext).load(itemData.getImageId()).into((AppCompatImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_title, itemData.getTitle());
        // With no hint string, the hint view is hidden and given a fixed default text. With a hint
        // string, its visibility follows isHint, so a hint can still stay hidden.
        if(TextUtils.isEmpty(itemData.getStrHint())){
            holder.setVisible(R.id.tv_hint,false);
            holder.setText(R.id.tv_hint, "立减¥100\n" + "每日限30名");
        }else {
            holder.setVisible(R.id.tv_hint,itemData.isHint());
            holder.setText(R.id.tv_hint, itemData.getStrHint());
        }
        holder.setVisible(R.id.iv_hint,itemData.isHintIamge());
        // Selection is shown through the check view's background rather than its image.
        holder.setBackgroundRes(R.id.iv_check, itemData.isSelect() ? R.mipmap.icon_sel : R.mipmap.icon_unsel);

    }
}
