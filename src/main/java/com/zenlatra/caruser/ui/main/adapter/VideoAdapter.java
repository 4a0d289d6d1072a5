/*
 * Feeds a RecyclerView of video cards from a list of video items that the adapter owns: replaceAll
 * swaps the whole list, addData appends a page and removeData drops one row, each followed by the
 * matching RecyclerView notification. Binding fills a card's title, view count, cover, like count
 * and like icon, and varies the cover height by position parity. A tap on the card goes to the
 * registered OnItemClickListener with the row's position. A tap on the like count sends a toggle
 * request and writes the server's answer back into the shared item.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.bean.AttentionBean;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.OneViewHolder> {

    /**
     * Owned by the adapter; callers' lists are copied in with addAll, so later changes to those
     * lists don't reach the adapter.
     */
    private ArrayList<VideoList.Data.videos> dataList = new ArrayList<>();//存储全部的数据
    /**
     * Used by the holders for Glide loads and resource lookups.
     */
    private Activity context;

    public VideoAdapter(Activity context) {
        this.context = context;
    }


    /**
     * A null or empty argument leaves the list empty, and notifyDataSetChanged then makes every
     * visible row rebind.
     */
    public void replaceAll(ArrayList<VideoList.Data.videos> arrayList) {
        dataList.clear();//先清空
        if (arrayList != null && arrayList.size() > 0) {
            dataList.addAll(arrayList);
        }
        notifyDataSetChanged();//全局更新
    }

    /**
     * mList must not be null. Example: with 10 items shown and 5 new ones, the insert is reported
     * from index 10 with count 5, so existing rows are not rebound.
     */
    public void addData(ArrayList<VideoList.Data.videos> mList) {//补充数据增量加载数据
        int currentCount = dataList.size();//现有数量
        dataList.addAll(mList);//向总数据集合中补充数据
        //刷新列表  第二个参数是刚好本次增量加载的数据个数 非现有集合的未加载数据个数
        notifyItemRangeInserted(currentCount, mList.size());
    }

    /**
     * position must lie in 0..size-1; the items after it shift down by one.
     */
    public void removeData(int position) {
        dataList.remove(position);//移除集合中的数据
        notifyItemRemoved(position);//更新列表
    }

    @NonNull
    @Override
    public OneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_water_fall, parent, false);
        return new OneViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull OneViewHolder holder, int position) {
        // Passes the position so setData can pick the cover height; mPosition is then set for the
        // click handlers.
        holder.setData(dataList.get(position), position);
        holder.mPosition = position;//赋值防止APP不断刷新导致position错误
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    //点击事件
    public interface OnItemClickListener {
        void onPreviewClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty hook that OneViewHolder overrides; onBindViewHolder calls it through the
         * OneViewHolder type.
         */
        void setData(VideoList.Data.videos data, int pos) {

        }
    }

    public class OneViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView ivImage;
        public LinearLayout root_view;
        public AppCompatTextView tv_content, tv_collection,
                tv_browse;//内容 喜欢  浏览人数

        /**
         * Adapter position of the last bind; onClick and attentionVideo read it to find the item
         * in dataList.
         */
        public int mPosition;//防止数据错乱下标

        public OneViewHolder(View itemView) {
            super(itemView);

            ivImage = (ImageView) itemView.findViewById(R.id.img);
            root_view = itemView.findViewById(R.id.root_view);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_collection = itemView.findViewById(R.id.tv_collection);
            tv_browse = itemView.findViewById(R.id.tv_browse);
            // Only the card root and the like count react to taps; both route to onClick below,
            // which tells them apart by view id.
            root_view.setOnClickListener(this);
            tv_collection.setOnClickListener(this);
        }

        @Override
        void setData(VideoList.Data.videos data, int pos) {
            if (data != null) {
                tv_content.setText(data.title);
                tv_browse.setText(data.views + "");
                // Uses the video url when image is null or an empty string.
                if (data.image == null || data.image.equals("")) {
                    Glide.with(context).load(data.url).into(ivImage);
                } else {
                    Glide.with(context).load(data.image + "").into(ivImage);
                }
                // Alternates two cover heights: positions 0 and 2 use normal_282dp, positions 1
                // and 3 use normal_360dp.
                if (pos % 2 == 0) {
                    ivImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.normal_282dp)));
                } else {
                    ivImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.normal_360dp)));
                }
                Drawable rightRed = context.getResources().getDrawable(R.mipmap.icon_icon_collection_rad);
                Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.icon_collection);
                // An is_follow of 1 means liked and gets the red icon; any other value gets the
                // plain one.
                if (data.is_follow == 1) {
                    tv_collection.setCompoundDrawablesWithIntrinsicBounds(rightRed, null, null, null); // 设置左边图片
                } else {
                    tv_collection.setCompoundDrawablesWithIntrinsicBounds(rightDrawable, null, null, null); // 设置左边图片
                }
                tv_collection.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
                tv_collection.setText(data.likes + "");
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root_view) {
                // mOnItemClickListener must be set before a card is tapped.
                mOnItemClickListener.onPreviewClick(v, mPosition);
            } else if (v.getId() == R.id.tv_collection) {
                attentionVideo(dataList.get(mPosition).id);
            }
        }

        /**
         * Toggles the like on the server; the response's is_follow holds the new state, and the
         * item in dataList keeps it and the count, so a rebound row shows them too.
         */
        private void attentionVideo(int video_id) {
            // Captured so the callback updates this exact item even if the holder is rebound to
            // another row before the response arrives.
            final VideoList.Data.videos item = dataList.get(mPosition);
            HttpParams params = new HttpParams();
            params.put("video_id", video_id);
            ServicePro.get().attentionVideo(params, new JsonCallback<AttentionBean>(AttentionBean.class) {
                @Override
                public void onSuccess(AttentionBean attentionBean) {
                    Drawable rightRed = context.getResources().getDrawable(R.mipmap.icon_icon_collection_rad);
                    Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.icon_collection);
                    // True only if this holder still shows the captured item at the same index,
                    // compared by reference; otherwise only the item's fields change, and the row
                    // picks them up on its next bind.
                    boolean bound = mPosition < dataList.size() && dataList.get(mPosition) == item;
                    item.is_follow = attentionBean.getData().is_follow;
                    // A new state of 1 records a statistics event with the video title and adds
                    // one like, so for example 7 likes become 8.
                    if (attentionBean.getData().is_follow == 1) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", "养车技巧");
                        map.put("title", item.title);//视频标题
                        map.put("num", "点赞量");
                        UmengStatisticsUtils.countNum(context, "rim", map);//点赞量
                        item.likes++;
                        if (bound) {
                            tv_collection.setText(item.likes + "");
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(rightRed, null, null, null); // 设置左边图片
                        }
                    } else {
                        // The count is not taken below zero.
                        if (item.likes > 0) {
                            item.likes--;
                        }
                        if (bound) {
                            tv_collection.setText(item.likes + "");
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(rightDrawable, null, null, null); // 设置左边图片
                        }
                    }
                    tv_collection.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
                }

                @Override
                public void onError(String msg) {
                    // On failure the item and the row stay as they were; the message is only shown
                    // as a toast.
                    ToastUtil.showMessage(msg + "");
                }
            });
        }


    }


}
