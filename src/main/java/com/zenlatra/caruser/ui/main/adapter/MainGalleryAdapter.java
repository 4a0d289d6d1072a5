/*
 * A plain RecyclerView adapter for a gallery of ask_car items. setDate replaces the whole list and
 * refreshes it. Each holder loads the item's img into a RoundImageView, and a tap on a row is
 * forwarded with its position to an optional listener. Until setDate is called the adapter reports
 * zero items, so binding never runs against a null list.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomePageList;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.roundView.RoundImageView;

import java.util.List;

public class MainGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Stored by reference, so later edits the caller makes to the list appear only after a notify
     * call.
     */
    private List<NewHomePageList.Data.ask_car> objects;

    public MainGalleryAdapter(Context context) {
        mContext = context;
    }

    /**
     * Passing null empties the gallery, since getItemCount maps null to 0.
     */
    public void setDate(List<NewHomePageList.Data.ask_car> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_home_gallery_car, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever builds the inner ViewHolder.
        GlideUtil.loadImgCenterInside(mContext, objects.get(position).img, ((ViewHolder) holder).image_tv);

        ((ViewHolder) holder).viewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return objects == null ? 0 : objects.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View viewItem;
        private RoundImageView image_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            viewItem = itemView;
            image_tv = (RoundImageView) itemView.findViewById(R.id.image_tv);
        }
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
