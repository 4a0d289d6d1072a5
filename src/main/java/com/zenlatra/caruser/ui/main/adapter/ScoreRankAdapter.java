/*
 * Binds ranking rows from BankRankBean.Data.list and takes the rank display from the row's adapter
 * position, not from any field of the item.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.BankRankBean;

import java.util.List;

public class ScoreRankAdapter extends BaseQuickAdapter<BankRankBean.Data.list, BaseViewHolder> {
    public ScoreRankAdapter(int layoutResId, List<BankRankBean.Data.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankRankBean.Data.list item) {
        int picResId;
        // Positions 0 and 1 get their own medal. Every later position falls through to
        // icon_rank_three, which is visible only at position 2.
        if (helper.getBindingAdapterPosition() == 0) {
            picResId = R.mipmap.icon_rank_one;
        } else if (helper.getBindingAdapterPosition() == 1) {
            picResId = R.mipmap.icon_rank_two;
        } else {
            picResId = R.mipmap.icon_rank_three;
        }
        helper.setImageResource(R.id.image_iv, picResId);
        // The medal shows for positions 0 to 2 and the number for 3 onward; for example, position
        // 4 hides the medal and shows "5".
        helper.setGone(R.id.image_iv, helper.getBindingAdapterPosition() <= 2);
        helper.setGone(R.id.rank_num, helper.getBindingAdapterPosition() > 2);
        // The Typeface is created from the asset on each bind.
        Typeface youShe = Typeface.createFromAsset(mContext.getAssets(), "font/youshebiaotihei.ttf");
        AppCompatTextView rankNum = helper.getView(R.id.rank_num);
        rankNum.setText((helper.getBindingAdapterPosition() + 1) + "");
        rankNum.setTypeface(youShe);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_value, item.score);
        // The label is fixed to the score text, and the other three text fields are cleared on
        // every bind.
        helper.setText(R.id.tv_1, "积分");
        helper.setText(R.id.left_name, "");
        helper.setText(R.id.tv_price, "");
        helper.setText(R.id.right_name, "");

    }
}
