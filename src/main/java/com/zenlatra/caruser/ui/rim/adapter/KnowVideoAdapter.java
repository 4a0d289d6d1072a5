/*
 * Lists short videos in a RecyclerView, each row with a player area, thumbnail, optional car
 * strip, like count and view count. onBindViewHolder fills a holder from the shared video list and
 * records its position. The holder's click handler uses that position to open car detail, toggle a
 * like through the server, pass share and player clicks to the child listener, or report plain row
 * clicks. A player click also schedules a view-count request five seconds later. addData appends
 * to the list the caller passed in, so the caller and the adapter share one list.
 */
package com.zenlatra.caruser.ui.rim.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailNewActivity;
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

public class KnowVideoAdapter extends RecyclerView.Adapter<KnowVideoAdapter.VideoHolder> {
    private Activity context;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemClickListener mOnItemClickListener;
    private List<VideoList.Data.videos> videos;
    /**
     * A new dialog replaces this one each time a holder is created.
     */
    protected PromptDialog promptDialog;

    public KnowVideoAdapter(List<VideoList.Data.videos> videos, Activity context) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_know_video_list, parent, false);
        promptDialog = new PromptDialog(context);
        return new VideoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        VideoList.Data.videos videoBean = videos.get(position);
        // Only an image that is present but empty falls back to loading the video url; every other
        // value, null included, goes to the second branch.
        if (videoBean.image != null && videoBean.image.equals("")) {
            Glide.with(holder.mThumb.getContext()).load(videoBean.url).into(holder.mThumb);
        } else {
            Glide.with(holder.mThumb.getContext()).load(videoBean.image + "").into(holder.mThumb);
        }
        // Rows without a vehicle hide the car strip, and with it the click target that opens car
        // detail.
        if (videoBean.vehicle != null) {
            holder.ll_car.setVisibility(View.VISIBLE);
            holder.tv_vehicle_name.setText(videoBean.vehicle.vehicle_title);
            holder.tv_self_pay.setText(videoBean.vehicle.self_pay);
            holder.tv_yuegong.setText(videoBean.vehicle.yuegong);
        } else {
            holder.ll_car.setVisibility(View.GONE);
        }
        Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.icon_icon_collection_rad);
        Drawable drawableWhiteLeft = context.getResources().getDrawable(R.mipmap.icon_zan);
        // An is_follow of 1 means liked and picks the collection icon; any other value shows the
        // zan icon.
        if (videoBean.is_follow == 1) {
            holder.tv_collection.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        } else {
            holder.tv_collection.setCompoundDrawablesWithIntrinsicBounds(drawableWhiteLeft, null, null, null);
        }
        holder.tv_collection.setCompoundDrawablePadding(context.getResources()
                .getDimensionPixelSize(R.dimen.normal_15dp));
        // The empty-string prefix turns the number into text; setText given a bare int would read
        // it as a resource id.
        holder.tv_collection.setText("" + videoBean.likes);
        holder.tv_browse.setText("浏览 " + videoBean.views + " 次");
        // Saved for the click handlers, which look the video up again by this index.
        holder.mPosition = position;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void addData(List<VideoList.Data.videos> videoList) {
        int size = this.videos.size();
        this.videos.addAll(videoList);
        // The appended block is reported as inserted, e.g. 10 old items plus 5 new give start 10
        // and count 5.
        notifyItemRangeInserted(size, videoList.size());
    }

    /**
     * One holder per row view; it is its own click listener and branches on the id of the clicked
     * view.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FrameLayout mPlayerContainer;
        public PrepareView mPrepareView;
        public ImageView mThumb;
        private AppCompatButton btn_phone;
        private LinearLayout ll_car;
        private AppCompatTextView tv_collection;
        private AppCompatTextView tv_vehicle_name;
        private AppCompatTextView tv_self_pay;
        private AppCompatTextView tv_yuegong;
        private AppCompatTextView tv_browse;
        public int mPosition;

        VideoHolder(View itemView) {
            super(itemView);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            mThumb = mPrepareView.findViewById(R.id.thumb);
            itemView.findViewById(R.id.share).setOnClickListener(this);
            btn_phone = itemView.findViewById(R.id.btn_phone);
            tv_vehicle_name = itemView.findViewById(R.id.tv_vehicle_name);
            tv_self_pay = itemView.findViewById(R.id.tv_self_pay);
            tv_yuegong = itemView.findViewById(R.id.tv_yuegong);
            ll_car = itemView.findViewById(R.id.ll_car);
            tv_collection = itemView.findViewById(R.id.tv_collection);
            tv_browse = itemView.findViewById(R.id.tv_browse);

            ll_car.setOnClickListener(this);
            btn_phone.setOnClickListener(this);
            tv_collection.setOnClickListener(this);
            // Both listeners are checked only while the holder is built, so holders created before
            // a setter was called never react to clicks on the player area or the row.
            if (null != mOnItemChildClickListener) {
                mPlayerContainer.setOnClickListener(this);
            }
            if (null != mOnItemClickListener) {
                itemView.setOnClickListener(this);
            }
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.player_container) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(mPosition, v);
                    // A player click also schedules the view count for this video, with the id
                    // read from the list now.
                    videoView(videos.get(mPosition).id);
                }
            } else if (v.getId() == R.id.tv_collection) {
                attentionVideo(videos.get(mPosition).id);
            } else if (v.getId() == R.id.share) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(mPosition, v);
                }
            } else if (v.getId() == R.id.ll_car) {
                Intent intent = new Intent();
                // The car strip and the phone button both open car detail, with uv_id passed as a
                // string extra.
                intent.setClass(context, CarDetailNewActivity.class);
                intent.putExtra("uv_id", "" + videos.get(mPosition).uv_id);
                context.startActivity(intent);
            } else if (v.getId() == R.id.btn_phone) {
                Intent intent = new Intent();
                intent.setClass(context, CarDetailNewActivity.class);
                intent.putExtra("uv_id", "" + videos.get(mPosition).uv_id);
                context.startActivity(intent);
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mPosition);
                }
            }
        }

        /**
         * The server reply decides the new state, not the tap: is_follow 1 adds a like, any other
         * value removes one. Example: likes 7 and a reply of 1 give 8; a later reply of 0 gives 7
         * again.
         */
        private void attentionVideo(int video_id) {
            final VideoList.Data.videos item = videos.get(mPosition);
            HttpParams params = new HttpParams();
            params.put("video_id", video_id);
            ServicePro.get().attentionVideo(params, new JsonCallback<AttentionBean>(AttentionBean.class) {
                @Override
                public void onSuccess(AttentionBean simpleBean) {
                    Drawable drawableLeft = context.getResources()
                            .getDrawable(R.mipmap.icon_icon_collection_rad);
                    Drawable drawableWhiteLeft = context.getResources().getDrawable(R.mipmap.icon_zan);
                    // The video is taken when the request is sent; only a row still showing it is
                    // redrawn, a holder rebound meanwhile shows its own video.
                    boolean bound = mPosition < videos.size() && videos.get(mPosition) == item;
                    // Stored on the item, so any later bind of a row showing this video draws the
                    // same icon.
                    item.is_follow = simpleBean.getData().is_follow;
                    if (simpleBean.getData().is_follow == 1) {
                        //友盟统计
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", "懂车一刻");//区分用户数据
                        map.put("title", item.title);//区分用户数据
                        map.put("num", "点赞量");//区分用户数据
                        // Analytics are sent only when a like is added.
                        UmengStatisticsUtils.countNum(context, "rim", map);
                        item.likes++;
                        if (bound) {
                            tv_collection.setText("" + item.likes);
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                        }
                    } else {
                        // If the video had zero likes, the count shows 0 and not -1 when the like
                        // is removed.
                        if (item.likes > 0) {
                            item.likes--;
                        }
                        if (bound) {
                            tv_collection.setText("" + item.likes);
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(drawableWhiteLeft, null, null, null);
                        }
                    }
                    // Padding is set on this holder's view even when it now shows another video.
                    tv_collection.setCompoundDrawablePadding(context.getResources()
                            .getDimensionPixelSize(R.dimen.normal_15dp));
                }

                @Override
                public void onError(String errorMsg) {
                    // On error only a toast appears; the item and the row keep their state.
                    ToastUtil.showMessage("" + errorMsg);
                }

            });
        }

        private void videoView(int video_id) {
            // The request goes out 5000 ms after the click. The id is captured now, but the title
            // and views below are read at reply time from whatever video the holder's position
            // points to then.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    HttpParams params = new HttpParams();
                    params.put("video_id", video_id);
                    ServicePro.get().videoView(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                        @Override
                        public void onSuccess(SimpleBean simpleBean) {
                            //友盟统计
                            HashMap<String, String> map = new HashMap<>();
                            map.put("type", "懂车一刻");//区分用户数据
                            map.put("title", videos.get(mPosition).title);//区分用户数据
                            map.put("num", "浏览量");//区分用户数据
                            UmengStatisticsUtils.countNum(context, "rim", map);
                            // Shows one view more than the item holds without changing its views
                            // field, so a rebind shows the stored count again. Example: views 120
                            // is shown as 121.
                            tv_browse.setText("浏览 " + (videos.get(mPosition).views + 1) + " 次");
                        }

                        @Override
                        public void onError(String errorMsg) {

                        }
                    });
                }
            }, 5000);

        }
    }

    /**
     * Must be set before holders are created, because the holder constructor decides then whether
     * the player area listens for clicks.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * The same timing applies: only holders created after this call make the whole row clickable.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
