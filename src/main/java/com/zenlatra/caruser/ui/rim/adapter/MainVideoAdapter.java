/*
 * Shows a list of short videos, each with a cover, title, counters and a like button, on a plain
 * RecyclerView adapter. onBindViewHolder fills a VideoHolder and stores its position in mPosition.
 * The holder is the click listener for its views and uses that position to pick the video when
 * tapped. A like tap calls attentionVideo, which writes the returned follow state and count into
 * the video object and redraws the row if it still shows that video. Share and comment taps go to
 * an external child listener, the car button opens CarDetailActivity, and addData appends pages to
 * the shared list.
 */
package com.zenlatra.caruser.ui.rim.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.bean.AttentionBean;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.listen.OnItemChildClickListener;
import com.zenlatra.caruser.view.listen.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class MainVideoAdapter extends RecyclerView.Adapter<MainVideoAdapter.VideoHolder> {
    /**
     * The list passed to the constructor is held directly; addData appends to it and every
     * position indexes into it.
     */
    private List<VideoList.Data.videos> videos;
    /**
     * The Activity is used to inflate rows, read resources and start CarDetailActivity.
     */
    private Activity context;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    /**
     * Replaced with a new PromptDialog each time a holder is created.
     */
    protected PromptDialog promptDialog;

    public MainVideoAdapter(List<VideoList.Data.videos> videos, Activity context) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_video_list, parent, false);
        promptDialog = new PromptDialog(context);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int mPosition) {
        VideoList.Data.videos dd = videos.get(mPosition);
        // A non-null image equal to "" makes the cover load from url; every other case, null
        // included, loads from image.
        if (dd.image != null && dd.image.equals("")) {
            Glide.with(holder.list_item_container.getContext())
                    .load(dd.url)
                    .into(holder.list_item_container);
        } else {
            Glide.with(holder.list_item_container.getContext())
                    .load(dd.image + "")
                    .into(holder.list_item_container);
        }
        holder.tv_video_name.setText(dd.title + "");
        // Rows with a linked vehicle show the car button and hide the view count, rows without one
        // do the opposite; both states are set on every bind because holders are recycled.
        if (dd.vehicle != null){
            holder.btn_phone.setVisibility(View.VISIBLE);
            holder.tv_browse.setVisibility(View.GONE);
        }else {
            holder.btn_phone.setVisibility(View.GONE);
            holder.tv_browse.setVisibility(View.VISIBLE);
        }
        Drawable collection_d = context.getResources().getDrawable(R.mipmap.icon_sabulous_b_s);
        Drawable grey_collection = context.getResources().getDrawable(R.mipmap.icon_sabulous_b);
        // is_follow 1 shows the filled like icon and any other value the grey one; the count shown
        // is likes, which attentionVideo keeps in step.
        if (dd.is_follow == 1) {
            holder.tv_collection.setCompoundDrawablesWithIntrinsicBounds(collection_d, null, null, null);
        } else {
            holder.tv_collection.setCompoundDrawablesWithIntrinsicBounds(grey_collection, null, null, null);
        }
        holder.tv_collection.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
        holder.tv_collection.setText(dd.likes + "");
        holder.tv_browse.setText(dd.views + "次观看");
        holder.tv_comment.setText(dd.comment_num + "");
        holder.tv_share.setText(dd.shares + "");
        // Recorded on every bind: the click handlers and attentionVideo find the video through
        // this index, so it must match the row's current data.
        holder.mPosition = mPosition;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * 加载更多
     *
     * @param videos
     */
    public void addData(List<VideoList.Data.videos> videos) {
        // Taken before addAll: with 10 items and 5 new ones, position is 10 and rows 10 to 14 are
        // reported.
        int position = this.videos.size();
        this.videos.addAll(videos);
        // The appended block is reported as inserted: it starts at the old size and holds the
        // added items.
        notifyItemRangeInserted(position, videos.size());
    }

    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int mPosition;
        private AppCompatImageView list_item_container;
        private AppCompatTextView tv_video_name, tv_collection, btn_phone, tv_browse, tv_comment, tv_share;

        VideoHolder(View itemView) {
            super(itemView);
            list_item_container = itemView.findViewById(R.id.list_item_container);
            btn_phone = itemView.findViewById(R.id.btn_phone);
            tv_video_name = itemView.findViewById(R.id.tv_video_name);
            tv_collection = itemView.findViewById(R.id.tv_collection);
            tv_browse = itemView.findViewById(R.id.tv_browse);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_share = itemView.findViewById(R.id.tv_share);
            btn_phone.setOnClickListener(this);
            tv_collection.setOnClickListener(this);
            tv_comment.setOnClickListener(this);
            tv_share.setOnClickListener(this);
            // The whole row becomes clickable only if setOnItemClickListener was called before
            // this holder was created; holders built earlier never get the row listener.
            if (mOnItemClickListener != null)
                itemView.setOnClickListener(this);
            // The holder is stored as the row's tag, so code holding the row view can reach its
            // holder.
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            // Any view not matched below, in practice the row itself, falls through to the item
            // listener.
            if (v.getId() == R.id.tv_collection) {
                attentionVideo(videos.get(mPosition).id);
            } else if (v.getId() == R.id.tv_share) {
                if (mOnItemChildClickListener != null)
                    mOnItemChildClickListener.onItemChildClick(mPosition, v);
            } else if (v.getId() == R.id.tv_comment) {
                if (mOnItemChildClickListener != null)
                    mOnItemChildClickListener.onItemChildClick(mPosition, v);
            } else if (v.getId() == R.id.btn_phone) {
                // The car detail page receives the video's uv_id turned into a string.
                Intent intent = new Intent();
                intent.setClass(context, CarDetailActivity.class);
                intent.putExtra("uv_id", videos.get(mPosition).uv_id+"");
                context.startActivity(intent);
            } else {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(mPosition);
            }
        }

        //懂车一刻点赞
        private void attentionVideo(int video_id) {
            // Read from the same position as the caller's id, so video_id and item refer to one
            // video.
            final VideoList.Data.videos item = videos.get(mPosition);
            HttpParams params = new HttpParams();
            params.put("video_id", video_id);
            ServicePro.get().attentionVideo(params, new JsonCallback<AttentionBean>(AttentionBean.class) {
                @Override
                public void onSuccess(final AttentionBean attentionBean) {
                    Drawable collection_d = context.getResources().getDrawable(R.mipmap.icon_sabulous_b_s);
                    Drawable grey_collection = context.getResources().getDrawable(R.mipmap.icon_sabulous_b);
                    // The video is taken when the request is sent; only a row still showing it is
                    // redrawn, a holder rebound meanwhile shows its own video.
                    boolean bound = mPosition < videos.size() && videos.get(mPosition) == item;
                    // The follow state and count are written to the video object whether or not
                    // the row is still bound, so a later bind shows them.
                    item.is_follow = attentionBean.getData().is_follow;
                    if (attentionBean.getData().is_follow == 1) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", "懂车一刻");
                        map.put("title", item.title);
                        map.put("num", "点赞量");
                        UmengStatisticsUtils.countNum(context, "rim", map);
                        // e.g. likes 7 becomes 8 and, if bound, the text shows "8".
                        item.likes++;
                        if (bound) {
                            tv_collection.setText(item.likes + "");
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(collection_d, null, null, null);
                        }
                    } else {
                        // The count is not taken below zero.
                        if (item.likes > 0) {
                            // e.g. likes 5 becomes 4, while likes 0 stays 0.
                            item.likes--;
                        }
                        if (bound) {
                            tv_collection.setText(item.likes + "");
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(grey_collection, null, null, null);
                        }
                    }
                    // Padding is set on this holder's text either way; it does not depend on which
                    // video is shown.
                    tv_collection.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
                }

                @Override
                public void onError(String response) {
                    // The toast shows the error response; the video and the row keep their state.
                    ToastUtil.showMessage(response + "");
                }
            });
        }

        /**
         * Waits 5000 ms on a Handler tied to the calling thread's Looper, then reports a view of
         * video_id; on success it sends an analytics view count.
         */
        private void videoView(final int video_id) {
            Handler handler = new Handler();//延迟5秒上报
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HttpParams params = new HttpParams();
                    params.put("video_id", video_id);
                    ServicePro.get().videoView(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                        @Override
                        public void onSuccess(final SimpleBean simpleBean) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("type", "懂车一刻");
                            // The title is read through mPosition when the reply arrives, so it
                            // belongs to the video the holder is bound to at that moment.
                            map.put("title", videos.get(mPosition).title);
                            map.put("num", "浏览量");
                            UmengStatisticsUtils.countNum(context, "rim", map);
                        }

                        @Override
                        public void onError(String response) {

                        }
                    });
                }
            }, 5000);
        }

    }

    /**
     * 设置按钮的点击监听事件
     *
     * @param listener 点击事件
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        // Receives share and comment taps as the row position and the tapped view.
        mOnItemChildClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Must be set before holders are created, since only the holder constructor wires the row
        // click.
        mOnItemClickListener = listener;
    }
}
