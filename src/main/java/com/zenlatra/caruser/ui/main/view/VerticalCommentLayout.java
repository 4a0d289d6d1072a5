package com.zenlatra.caruser.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenlatra.caruser.databinding.ItemCommentChildNewBinding;
import com.zenlatra.caruser.databinding.ItemCommentNewMoreBinding;
import com.zenlatra.caruser.ui.main.bean.SecondLevelBean;

import java.util.List;

/**
 * The replies under one comment, one row each ("name: text", or "name 回复 other: text" for an
 * answer to a reply), and below them a row to open all when fewer rows are shown than there are
 * replies. Taps go to the CommentItemClickListener with the comment's position.
 */
public class VerticalCommentLayout extends LinearLayout {

    private CommentItemClickListener listener;
    private int totalCount;
    private int position;

    public VerticalCommentLayout(Context context) {
        this(context, null);
    }

    public VerticalCommentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the first limit replies (callers always pass isRefresh false: the rows are built
     * again each time).
     */
    public void addCommentsWithLimit(List<SecondLevelBean> beans, int limit, boolean isRefresh) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int count = Math.min(limit, beans.size());
        for (int i = 0; i < count; i++) {
            SecondLevelBean bean = beans.get(i);
            ItemCommentChildNewBinding row = ItemCommentChildNewBinding.inflate(inflater, this, true);
            String name = bean.getIsReply() == 1 ? bean.getUserName() + " 回复 " + bean.getReplyUserName() : bean.getUserName();
            row.commentTv.setText(name + "：" + bean.getContent());
            row.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(v, bean, position);
            });
        }
        if (count < totalCount) {
            ItemCommentNewMoreBinding more = ItemCommentNewMoreBinding.inflate(inflater, this, true);
            more.tvMore.setText("查看全部" + totalCount + "条回复");
            more.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onMoreClick(v, position);
            });
        }
    }

    public interface CommentItemClickListener {
        void onMoreClick(View view, int position);

        void onItemClick(View view, SecondLevelBean secondLevelBean, int position);
    }
}
