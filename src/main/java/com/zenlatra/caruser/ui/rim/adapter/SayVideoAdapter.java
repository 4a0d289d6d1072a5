/*
 * Binds a list of video entries into recycler rows, each showing a cover image, a title, a like
 * count with an icon for the like state, a view count and a share count. Each holder handles its
 * own clicks. The player area and the share button pass the row position to the child-click
 * listener, the like button sends a like request, and any other tap on the row goes to the
 * item-click listener. Tapping the player also schedules a view report five seconds later, and its
 * success updates that row's view text. Both listeners are read when a holder is built, so they
 * must be set before rows are created for player and row taps to be wired.
 */
package com.zenlatra.caruser.ui.rim.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.bean.AttentionBean;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.listen.OnItemChildClickListener;
import com.zenlatra.caruser.view.listen.OnItemClickListener;
import com.dueeeke.videocontroller.component.PrepareView;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class SayVideoAdapter extends RecyclerView.Adapter<SayVideoAdapter.VideoHolder> {

    /**
     * Held by reference as passed in. addData appends to this same list, and holders index into it
     * through mPosition.
     */
    private List<VideoList.Data.videos> videos;
    private Activity context;
    protected PromptDialog promptDialog;

    public SayVideoAdapter(List<VideoList.Data.videos> videos, Activity context) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_say_video_list, parent, false);
        // A new dialog is made for every holder created, and the field keeps only the latest one.
        promptDialog = new PromptDialog(context);
        return new VideoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        VideoList.Data.videos videoBean = videos.get(position);
        // 加载封面图
        if (videoBean.image != null && videoBean.image.equals("")) {
            Glide.with(holder.mThumb.getContext()).load(videoBean.url).into(holder.mThumb);
        } else {
            Glide.with(holder.mThumb.getContext()).load("" + videoBean.image).into(holder.mThumb);
        }
        holder.title.setText(videoBean.title);
        //点赞
        Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.icon_collection_selection);
        Drawable drawableWhiteLeft = context.getResources().getDrawable(R.mipmap.icon_grey_collection);
        // Only is_follow equal to 1 shows the selected icon. Any other value shows the grey one.
        if (videoBean.is_follow == 1) {
            holder.tv_collection.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        } else {
            holder.tv_collection.setCompoundDrawablesWithIntrinsicBounds(drawableWhiteLeft, null, null, null);
        }
        holder.tv_collection.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
        holder.tv_collection.setText("" + videoBean.likes);

        holder.tv_browse.setText("浏览 " + videoBean.views + " 次");
        holder.share.setText("" + videoBean.shares);

        // onClick and the request callbacks look up this row's entry through mPosition, which is
        // overwritten on each rebind.
        holder.mPosition = position;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Inner, not static, so it can reach the adapter's list, context and both listeners.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FrameLayout mPlayerContainer;
        public PrepareView mPrepareView;
        public ImageView mThumb;
        public int mPosition;
        private TextView title;
        private AppCompatTextView share;//分享
        private AppCompatTextView tv_collection;//点赞
        private AppCompatTextView tv_browse;//浏览

        VideoHolder(View itemView) {
            super(itemView);
            mPlayerContainer = (FrameLayout) itemView.findViewById(R.id.player_container);
            mPrepareView = (PrepareView) itemView.findViewById(R.id.prepare_view);
            mThumb = (ImageView) mPrepareView.findViewById(R.id.thumb);
            title = itemView.findViewById(R.id.tv_title);
            share = itemView.findViewById(R.id.share);
            share.setOnClickListener(this);
            tv_collection = itemView.findViewById(R.id.tv_collection);
            tv_browse = itemView.findViewById(R.id.tv_browse);
            tv_collection.setOnClickListener(this);
            // The listener fields are checked only once, here. A listener set later leaves the
            // player container and row of already-created holders without a click handler, while
            // share and tv_collection are always wired.
            if (mOnItemChildClickListener != null) {
                mPlayerContainer.setOnClickListener(this);
            }
            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(this);
            }

            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatches by view id, so every wired view shares this one handler.
            if (v.getId() == R.id.player_container) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(mPosition, v);
                    // The view report is scheduled only when a child-click listener is set, since
                    // this branch needs one to run at all.
                    videoView(videos.get(mPosition).id);
                }
            } else if (v.getId() == R.id.tv_collection) {
                attentionVideo(videos.get(mPosition).id);//点赞
            } else if (v.getId() == R.id.share) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(mPosition, v);
                }
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mPosition);
                }
            }
        }

        //点赞
        private void attentionVideo(int video_id) {
            final VideoList.Data.videos item = videos.get(mPosition);
            HttpParams params = new HttpParams();
            params.put("video_id", video_id);
            ServicePro.get().attentionVideo(params, new JsonCallback<AttentionBean>(AttentionBean.class) {
                @Override
                public void onSuccess(AttentionBean simpleBean) {
                    Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.icon_collection_selection);
                    Drawable drawableWhiteLeft = context.getResources().getDrawable(R.mipmap.icon_grey_collection);
                    // The video is taken when the request is sent; only a row still showing it is
                    // redrawn, a holder rebound meanwhile shows its own video.
                    boolean bound = mPosition < videos.size() && videos.get(mPosition) == item;
                    // The server's state is written to the entry whether or not the row still
                    // shows it, so a later bind draws the right icon.
                    item.is_follow = simpleBean.getData().is_follow;
                    // The server's is_follow decides the direction. For example, with likes at 7,
                    // a result of 1 makes it 8, and any other result makes it 6.
                    if (simpleBean.getData().is_follow==1) {//点赞
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", "灵猴说车");
                        map.put("title",item.title);
                        map.put("num", "点赞量");
                        UmengStatisticsUtils.countNum(context, "rim", map);

                        item.likes++;
                        if (bound) {
                            tv_collection.setText("" + item.likes);
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                        }
                    } else {
                        // The count is not taken below zero.
                        if (item.likes > 0) {
                            item.likes--;
                        }
                        if (bound) {
                            tv_collection.setText("" + item.likes);
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(drawableWhiteLeft, null, null, null);
                        }
                    }
                    // This is applied to this holder's view even when it has been rebound to
                    // another entry.
                    tv_collection.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showMessage("" + errorMsg);
                }
            });
        }

        //浏览
        private void videoView(int video_id){
            // A Handler built without a looper uses the calling thread's. onClick runs on the main
            // thread, so the runnable starts there after the delay.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    HttpParams params = new HttpParams();
                    params.put("video_id", video_id);
                    ServicePro.get().videoView(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                        @Override
                        public void onSuccess(SimpleBean simpleBean) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("type", "灵猴收车");
                            // mPosition is read when the response arrives, at least five seconds
                            // after the tap. It therefore names whatever entry the holder is bound
                            // to at that moment.
                            map.put("title",videos.get(mPosition).title);
                            map.put("num", "浏览量");
                            UmengStatisticsUtils.countNum(context, "rim", map);

                            // The shown count is the stored views plus one, but the stored value
                            // is not raised. A rebind therefore shows the old number again, e.g.
                            // 12 becomes 13 here and 12 after rebinding.
                            tv_browse.setText("浏览 "+(videos.get(mPosition).views+1)+" 次");
                        }

                        @Override
                        public void onError(String errorMsg) {

                        }
                    });
                }
            };
            // The report goes out five seconds after the tap. Nothing here cancels it, so it still
            // runs if the row scrolls away or is rebound.
            handler.postDelayed(runnable, 5000);
        }

    }

    public void addData(List<VideoList.Data.videos> videoList) {
        // The old size is the first new index. For example, with 10 items, adding 5 reports 5
        // rows inserted at 10.
        int size = videos.size();
        videos.addAll(videoList);
        // Only the new range is announced, so existing rows are not rebound.
        notifyItemRangeInserted(size, videoList.size());
    }

    /**
     * Read by each holder's constructor and onClick, and shared by all rows.
     */
    private OnItemChildClickListener mOnItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Used only for taps outside the player, share and like views, and wired only on holders
     * created after it is set.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
