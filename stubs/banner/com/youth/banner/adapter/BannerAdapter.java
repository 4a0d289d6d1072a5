// Stand-in for youth banner (not served here): 2.x page adapter; subclasses make page holders (onCreateHolder) and fill them (onBindView), clicks go to the banner's OnBannerListener.
package com.youth.banner.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mDatas = new ArrayList<>();
    private OnBannerListener<T> mOnBannerListener;
    private RecyclerView mRecyclerView;
    private int mCurrentPosition;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return mDatas.get(getRealPosition(position));
    }

    public int getRealCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** The data index shown at a pager position. */
    public int getRealPosition(int position) {
        int count = getRealCount();
        return count == 0 ? 0 : position % count;
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        mOnBannerListener = listener;
    }

    /** The holder of the page the banner shows now, or null while it is not laid out. */
    public VH getViewHolder() {
        if (mRecyclerView == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        VH holder = (VH) mRecyclerView.findViewHolderForAdapterPosition(mCurrentPosition);
        return holder;
    }

    /** Told by the banner when a page is selected. */
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        final VH holder = onCreateHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnBannerListener != null && position != RecyclerView.NO_POSITION) {
                int real = getRealPosition(position);
                mOnBannerListener.OnBannerClick(mDatas.get(real), real);
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int real = getRealPosition(position);
        onBindView(holder, mDatas.get(real), real, getRealCount());
    }

    @Override
    public int getItemCount() {
        return getRealCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }
}
