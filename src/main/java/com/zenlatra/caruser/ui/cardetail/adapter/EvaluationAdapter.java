/*
 * Renders review rows with an avatar loaded through Glide, the nickname, the review text and, for
 * one review kind, an extra line naming the car and its color. The kind is fixed when the adapter
 * is built, so every row of one adapter follows the same rules.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.bean.OrderCommentBean;
import com.zenlatra.caruser.view.circleview.CircleImageView;

import java.util.List;

/**
 * 评论列表
 */

public class EvaluationAdapter extends BaseQuickAdapter<OrderCommentBean.Data, BaseViewHolder> {
    /**
     * Review kind, set once in the constructor; only the value 2 turns on the car-and-color line.
     */
    private int evaluate_type;

    public EvaluationAdapter(int evaluate_type, int layoutResId, @Nullable List<OrderCommentBean.Data> data) {
        super(layoutResId, data);
        this.evaluate_type = evaluate_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCommentBean.Data item) {
        // Avatar loads only when the URL is non-empty; otherwise the image is cleared.
        if (item.user_pic != null && !item.user_pic.equals("")) {
            Glide.with(mContext).load(item.user_pic).into((CircleImageView) helper.getView(R.id.iv_icon));
        } else {
            // Loading null still replaces any request left on the reused view, so an earlier
            // user's picture does not remain.
            Glide.with(mContext).load((String) null).into((CircleImageView) helper.getView(R.id.iv_icon));
        }
        helper.setText(R.id.tv_user_name, item.nickname);
        helper.setText(R.id.tv_content, item.assess_content);
        if (evaluate_type == 2) {
            // For example, a vehicle_title of "A" and a wg_color of "白" give "A | 白".
            helper.setText(R.id.wg_color, item.vehicle_title + " | " + item.wg_color);
        }
    }
}
