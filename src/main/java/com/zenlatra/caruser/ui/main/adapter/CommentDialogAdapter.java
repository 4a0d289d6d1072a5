/*
 * Binds top-level comments for the dialog variant, using its own row layout and like icons and
 * colours. A row shows the avatar, name, time, content and like state, and its like count is
 * written even when it is zero. Unlike the list version it has no header message or reply-count
 * text. Replies go into a nested VerticalCommentLayout, limited to two unless the comment is
 * selected. Child clicks on the like, group, comment and share views go to the adapter's
 * child-click listener, and reply clicks go to the listener given to the constructor.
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

public class CommentDialogAdapter extends BaseQuickAdapter<FirstLevelBean, BaseViewHolder> {

    /**
     * Handed to every nested reply layout so reply clicks reach the owning screen.
     */
    private VerticalCommentLayout.CommentItemClickListener mItemClickListener;
    public CommentDialogAdapter(VerticalCommentLayout.CommentItemClickListener itemClickListener) {
        super(R.layout.item_comment_parent_new);
        mItemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, FirstLevelBean model) {
        CircleImageView icon = holder.getView(R.id.iv_icon);
        ImageView iv_like = holder.getView(R.id.iv_like);
        TextView tv_like_count = holder.getView(R.id.tv_like_count);
        TextView tv_content = holder.getView(R.id.tv_content);
        // These views report through BaseQuickAdapter's child-click listener, which the owner of
        // the adapter sets.
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.ll_group);
        holder.addOnClickListener(R.id.commentBtn);
        holder.addOnClickListener(R.id.snsBtn);
        // An isLike of 0 selects the grey icon and grey text; any other value selects the red icon
        // and red text.
        iv_like.setImageResource(model.getIsLike() == 0 ? R.mipmap.icon_like_small_grey : R.mipmap.icon_like_small_red);
        tv_like_count.setTextColor(model.getIsLike() == 0 ? mContext.getResources().getColor(R.color.color_999999) : mContext.getResources().getColor(R.color.color_d91b1b));
        // The count is shown as is, so 0 is written out as "0".
        tv_like_count.setText(model.getLikeCount() + "");
        // A null time falls back to a fixed placeholder, and an empty name or content falls back
        // to a single space.
        holder.setText(R.id.tv_time, model.getCreateTime() == null ? "刚刚" : model.getCreateTime() + "");
        holder.setText(R.id.tv_user_name, TextUtils.isEmpty(model.getUserName()) ? " " : model.getUserName());

        tv_content.setText(!TextUtils.isEmpty(model.getContent()) ? model.getContent() : " ");
        // An empty or null avatar url skips loading and clears whatever image the recycled view
        // held.
        if (model.getHeadImg() != null && !model.getHeadImg().equals("")) {
            Glide.with(mContext).load(model.getHeadImg()).into(icon);
        } else {
            Glide.with(mContext).load((String) null).into(icon);
        }


        // The nested layout is made visible again here because a recycled view may have been
        // hidden by the else branch.
        if (model.getSecondLevelBeans() != null) {
            VerticalCommentLayout verticalCommentLayout = holder.getView(R.id.verticalCommentLayout);
            verticalCommentLayout.setVisibility(View.VISIBLE);
            int totalCount = model.getSecondLevelBeans().size();
            verticalCommentLayout.setTotalCount(totalCount);
            // The adapter position lets the nested layout report which parent comment a reply
            // click came from.
            verticalCommentLayout.setPosition(holder.getAdapterPosition());
            verticalCommentLayout.setOnCommentItemClickListener(mItemClickListener);
            int position = holder.getAdapterPosition();
            // Selected comments show all replies; others show at most 2. For example, 4 replies
            // collapsed shows 2, and expanded shows 4.
            verticalCommentLayout.addCommentsWithLimit(model.getSecondLevelBeans(), model.isSelect() ? totalCount : 2, false);
        } else {
            holder.getView(R.id.verticalCommentLayout).setVisibility(View.GONE);
        }


    }
}
