/*
 * Binds top-level comments to rows showing an avatar, name, time, content, like state and count,
 * reply count, and an optional header message. A nested VerticalCommentLayout below each row holds
 * the replies, cut to two unless the comment is marked selected. Clicks on the like, group,
 * comment and share views are registered as child clicks, so the adapter's child-click listener
 * set by the owner handles them. Reply clicks inside the nested layout go to the listener given to
 * the constructor.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.FirstLevelBean;
import com.zenlatra.caruser.ui.main.view.VerticalCommentLayout;
import com.zenlatra.caruser.view.circleview.CircleImageView;

public class CommentAdapter extends BaseQuickAdapter<FirstLevelBean, BaseViewHolder> {

    /**
     * Passed to each row's nested reply layout so that clicks on replies reach the screen that
     * owns this adapter.
     */
    private VerticalCommentLayout.CommentItemClickListener mItemClickListener;
    public CommentAdapter(VerticalCommentLayout.CommentItemClickListener itemClickListener) {
        super(R.layout.item_comment_parent);
        mItemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, FirstLevelBean model) {
        CircleImageView icon = holder.getView(R.id.iv_icon);
        ImageView iv_like = holder.getView(R.id.iv_like);
        TextView tv_like_count = holder.getView(R.id.tv_like_count);
        TextView tv_content = holder.getView(R.id.tv_content);

        // The header message view is shown only for a non-null, non-empty message and is hidden
        // otherwise, so recycled rows drop it.
        if (model.getHeader_msg() != null && !model.getHeader_msg().equals("")) {
            holder.setGone(R.id.urlTipTv, true);
            holder.setText(R.id.urlTipTv,model.getHeader_msg());
        } else {
            holder.setGone(R.id.urlTipTv, false);
        }
        // These ids are reported to the adapter's OnItemChildClickListener, which must be set by
        // the owner for the taps to do anything.
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.ll_group);
        holder.addOnClickListener(R.id.commentBtn);
        holder.addOnClickListener(R.id.snsBtn);
        // An isLike of 0 means not liked and draws the plain icon in the dark text colour; any
        // other value draws the liked icon in the red colour.
        iv_like.setImageResource(model.getIsLike() == 0 ? R.mipmap.icon_sabulous_s : R.mipmap.icon_sabulous_s_s);
        tv_like_count.setTextColor(model.getIsLike() == 0 ? mContext.getResources().getColor(R.color.color_222222) : mContext.getResources().getColor(R.color.color_f32737));
        // The like count is shown only when positive; zero clears the text.
        if (model.getLikeCount() > 0)
            tv_like_count.setText(model.getLikeCount() + "");
        else
            tv_like_count.setText("");
        // Same for the reply count: zero clears the button text.
        if (model.getTotalCount() > 0) {
            holder.setText(R.id.commentBtn, "" + model.getTotalCount());
        } else {
            holder.setText(R.id.commentBtn, "");
        }
        // A null creation time shows a fixed placeholder text; otherwise the value is converted to
        // text as is.
        holder.setText(R.id.tv_time, model.getCreateTime() == null ? "刚刚" : model.getCreateTime() + "");
        // Empty names and contents become a single space rather than an empty string.
        holder.setText(R.id.tv_user_name, TextUtils.isEmpty(model.getUserName()) ? " " : model.getUserName());
        tv_content.setText(!TextUtils.isEmpty(model.getContent()) ? model.getContent() : " ");
        if (model.getHeadImg() != null && !model.getHeadImg().equals(""))
            Glide.with(mContext).load(model.getHeadImg()).into(icon);
        else
            Glide.with(mContext).load((String) null).into(icon);
        // When the reply list is null the nested layout is hidden so recycled rows lose it.
        if (model.getSecondLevelBeans() != null) {
            VerticalCommentLayout verticalCommentLayout = holder.getView(R.id.verticalCommentLayout);
            verticalCommentLayout.setVisibility(View.VISIBLE);
            int totalCount = model.getSecondLevelBeans().size();
            verticalCommentLayout.setTotalCount(totalCount);
            // The row's adapter position is handed to the nested layout so that its reply clicks
            // can say which parent comment they belong to.
            verticalCommentLayout.setPosition(holder.getAdapterPosition());
            verticalCommentLayout.setOnCommentItemClickListener(mItemClickListener);
            int position = holder.getAdapterPosition();
            // The limit is the full count when the comment is selected and 2 otherwise; for
            // example, with 5 replies a collapsed row shows 2 and an expanded row shows all 5.
            verticalCommentLayout.addCommentsWithLimit(model.getSecondLevelBeans(), model.isSelect() ? totalCount : 2, false);
        } else {
            holder.setGone(R.id.verticalCommentLayout, false);
        }


    }
}
