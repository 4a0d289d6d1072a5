/*
 * Binds top-level comment rows: header tip, like state and count, reply count, time, user name,
 * content and avatar. The like row, comment button and share button are hidden, but their clicks
 * are still registered so the owning screen receives them through the adapter's child-click
 * listener. When a comment has replies, a VerticalCommentLayout shows them with the shared
 * CommentItemClickListener, limited to two unless the item is selected.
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

public class CollegeCommentAdapter extends BaseQuickAdapter<FirstLevelBean, BaseViewHolder> {
    private VerticalCommentLayout.CommentItemClickListener mItemClickListener;

    public CollegeCommentAdapter(VerticalCommentLayout.CommentItemClickListener itemClickListener) {
        super(R.layout.item_comment_parent);
        mItemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FirstLevelBean item) {
        CircleImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_like = helper.getView(R.id.iv_like);
        TextView tv_like_count = helper.getView(R.id.tv_like_count);
        TextView tv_content = helper.getView(R.id.tv_content);

        // BaseViewHolder.setGone shows the view when passed true and hides it when passed false,
        // so the tip appears only for a non-empty header message.
        if (item.getHeader_msg() != null && !item.getHeader_msg().equals("")) {
            helper.setGone(R.id.urlTipTv, true);
            helper.setText(R.id.urlTipTv, item.getHeader_msg());
        } else {
            helper.setGone(R.id.urlTipTv, false);
        }

        helper.setGone(R.id.ll_like, false);
        helper.setGone(R.id.commentBtn, false);
        helper.setGone(R.id.snsBtn, false);
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.ll_group);
        helper.addOnClickListener(R.id.commentBtn);
        helper.addOnClickListener(R.id.snsBtn);

        // An isLike of 0 means not liked and selects the plain icon and dark text; any other value
        // selects the liked icon and red text.
        iv_like.setImageResource(item.getIsLike() == 0 ? R.mipmap.icon_sabulous_s : R.mipmap.icon_sabulous_s_s);
        tv_like_count.setTextColor(item.getIsLike() == 0 ? mContext.getResources().getColor(R.color.color_222222)
                : mContext.getResources().getColor(R.color.color_f32737));

        // Counts are only written when positive; zero likes or replies clear the text.
        if (item.getLikeCount() > 0) tv_like_count.setText(item.getLikeCount() + "");
        else tv_like_count.setText("");

        if (item.getTotalCount() > 0) helper.setText(R.id.commentBtn, item.getTotalCount() + "");
        else helper.setText(R.id.commentBtn, "");

        // A null creation time is shown as "刚刚".
        helper.setText(R.id.tv_time, item.getCreateTime() == null ? "刚刚" : item.getCreateTime() + "");
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getUserName()) ? " " : item.getUserName());
        tv_content.setText(TextUtils.isEmpty(item.getContent()) ? " " : item.getContent());

        if (item.getHeadImg() != null && !item.getHeadImg().equals("")) {
            Glide.with(mContext).load(item.getHeadImg()).into(iv_icon);
        } else {
            Glide.with(mContext).load((String) null).into(iv_icon);
        }

        if (item.getSecondLevelBeans() != null) {
            VerticalCommentLayout verticalCommentLayout = helper.getView(R.id.verticalCommentLayout);
            verticalCommentLayout.setVisibility(View.VISIBLE);
            int allCount = item.getSecondLevelBeans().size();

            verticalCommentLayout.setTotalCount(allCount);
            // The adapter position is passed so click callbacks from the reply layout can identify
            // which parent comment they belong to.
            verticalCommentLayout.setPosition(helper.getAdapterPosition());
            verticalCommentLayout.setOnCommentItemClickListener(mItemClickListener);
            int index = helper.getAdapterPosition();
            // An unselected comment with five replies shows two; once isSelect is true all five
            // are shown.
            verticalCommentLayout.addCommentsWithLimit(item.getSecondLevelBeans(), item.isSelect() ? allCount : 2, false);
        } else {
            helper.setGone(R.id.verticalCommentLayout, false);
        }
    }
}
