/*
 * Binds a caller-owned list of image paths to a RecyclerView, with one extra cell after the last
 * picture. Clicks are routed through the two listener interfaces set on the adapter; the adapter
 * never changes the list itself, so the caller that handles a delete or a new pick must change the
 * list and notify the adapter.
 */
package com.zenlatra.caruser.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ItemMultiBinding;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.ArrayList;

/**
 * Cells of MultiSelectView: one per picked picture, then an add cell last. A tap on a picture
 * previews it, a tap on the add cell opens the picker, and the close icon of a picture reports a
 * child click (the delete); in single mode pictures have no close icon and a new pick replaces
 * the picture.
 */
public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.ViewHolder> {
    private final Context mContext;
    private final ArrayList<String> mList;
    private boolean mIsSingleMode;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public MultiSelectAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        // The list is kept by reference, not copied, so the caller's later changes show after a
        // notify call.
        this.mList = list;
    }

    public void setSingleMode(boolean singleMode) {
        this.mIsSingleMode = singleMode;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMultiBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell is the one index past the list: with three pictures, positions 0 to 2 are
        // pictures and 3 is the add cell; an empty list shows only the add cell.
        boolean isAdd = position == mList.size();
        if (isAdd) {
            holder.viewBinding.imageView.setImageResource(R.mipmap.add);
            holder.viewBinding.imgClose.setVisibility(View.GONE);
        } else {
            GlideUtil.loadImg(mContext, mList.get(position), holder.viewBinding.imageView);
            // Single mode hides the close icon, so its pictures cannot be removed from the cell
            // itself.
            holder.viewBinding.imgClose.setVisibility(mIsSingleMode ? View.GONE : View.VISIBLE);
        }
        holder.viewBinding.imageView.setOnClickListener(v -> {
            if (mOnItemClickListener == null) {
                return;
            }
            // The position is read at click time, not captured at bind, so a cell that moved since
            // it was bound still reports its current index.
            int pos = holder.getBindingAdapterPosition();
            if (pos == mList.size()) {
                mOnItemClickListener.onItemAddClick(v, pos);
            } else {
                mOnItemClickListener.onPreviewClick(v, pos);
            }
        });
        holder.viewBinding.imgClose.setOnClickListener(v -> {
            if (mOnItemChildClickListener != null) {
                // Reports the close icon's position; only picture cells show that icon.
                mOnItemChildClickListener.onItemChildClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMultiBinding viewBinding;

        ViewHolder(ItemMultiBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemAddClick(View view, int position);

        void onPreviewClick(View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }
}
