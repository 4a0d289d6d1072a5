/*
 * Drives a paged RecyclerView in which each page is a RecyclerItemNormalHolder bound to one
 * CustomerBean. Binding hands the holder this adapter and its data, then wires the share, like,
 * customer and comment views to the registered OnItemClickListener with the bound position. The
 * attached RecyclerView is kept so that setCustomer can push advisor data into the holder of the
 * page currently on screen.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;
import com.zenlatra.caruser.ui.main.bean.ServiceAdvisorBean;
import com.zenlatra.caruser.ui.main.holder.RecyclerItemNormalHolder;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "RecyclerBaseAdapter";
    /**
     * Held by reference, not copied, and setListData swaps it. It must be non-null, since
     * getItemCount reads its size.
     */
    private List<CustomerBean> itemDataList = null;
    private RecyclerItemNormalHolder recyclerItemViewHolder;
    private Context context = null;
    private RecyclerView recyclerView;

    public ViewPagerAdapter(Context context, List<CustomerBean> itemDatas) {
        this.itemDataList = itemDatas;
        this.context = context;
    }

    public interface OnItemClickListener {//点赞,分享,商坊,评论
        void onItemLikeClick(View view, int pos);

        void onItemShareClick(View view, int pos);

        void onCustomerClick(View view, int pos);

        void onCommentClick(View view, int pos);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for setCustomer, which uses it to look up the visible page's holder.
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_item, parent, false);
        return new RecyclerItemNormalHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps the most recently bound holder; setCustomer falls back to it when no page is visible.
        recyclerItemViewHolder = (RecyclerItemNormalHolder) holder;
        recyclerItemViewHolder.setRecyclerBaseAdapter(this);
        recyclerItemViewHolder.onBind(position, itemDataList.get(position));

        // Each lambda captures the position at bind time; mOnItemClickListener must be set before
        // any of these views is tapped.
        recyclerItemViewHolder.itemView.findViewById(R.id.tv_share).setOnClickListener(view -> mOnItemClickListener.onItemShareClick(view, position));//分享
        recyclerItemViewHolder.itemView.findViewById(R.id.tv_collection).setOnClickListener(view -> mOnItemClickListener.onItemLikeClick(view, position));//点赞
        recyclerItemViewHolder.itemView.findViewById(R.id.f_user).setOnClickListener(view -> mOnItemClickListener.onCustomerClick(view, position));//商坊
        recyclerItemViewHolder.itemView.findViewById(R.id.tv_comment).setOnClickListener(view -> mOnItemClickListener.onCommentClick(view, position));//评论
    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    public void setListData(List<CustomerBean> datas) {
        this.itemDataList = datas;
        notifyDataSetChanged();
    }

    public void setCustomer(ServiceAdvisorBean.Data datas) {
        RecyclerItemNormalHolder current = recyclerItemViewHolder;
        // When the RecyclerView is not attached or not laid out linearly, the last-bound holder is
        // used as it is.
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Prefers the first fully visible page; mid-swipe, when no page is fully visible, the
            // first partly visible one is taken.
            int pos = lm.findFirstCompletelyVisibleItemPosition();
            if (pos == RecyclerView.NO_POSITION) pos = lm.findFirstVisibleItemPosition();
            // findViewHolderForAdapterPosition returns null when no holder is laid out at that
            // position, which leaves current unchanged.
            RecyclerView.ViewHolder vh = pos == RecyclerView.NO_POSITION ? null : recyclerView.findViewHolderForAdapterPosition(pos);
            if (vh instanceof RecyclerItemNormalHolder) current = (RecyclerItemNormalHolder) vh;
        }
        // Nothing is updated when no holder has been bound yet and none is found on screen.
        if (current != null)
            current.onCustomer(datas);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never reused across positions and
        // every position gets its own inflated holder.
        return position;
    }
}
