/*
 * Pager adapter for a swipeable short-video feed. Each page shows a video's thumbnail, title, like
 * count and follow state, plus a car button when the video has a vehicle. Page views are recycled:
 * destroyItem detaches a view and pools it, and instantiateItem reuses the first pooled view,
 * rebinding it through the ViewHolder kept in its tag. Each created position queues a preload of
 * its video URL, and destroying it removes that task, so preloads follow the pages the pager
 * holds. The ViewHolder handles clicks: it toggles a like over the network, opens car details, and
 * forwards share clicks to the listener.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailNewActivity;
import com.zenlatra.caruser.ui.main.bean.AttentionBean;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.main.cache.PreloadManager;
import com.zenlatra.caruser.ui.main.view.TikTokView;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.listen.OnItemChildClickListener;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class TiktokAdapter extends PagerAdapter {

    /**
     * Detached page views awaiting reuse; destroyItem fills it and instantiateItem drains it from
     * the front.
     */
    private List<View> mViewPool = new ArrayList<>();
    /**
     * Held by reference, so getCount and every binding read the caller's list as it currently is.
     */
    private List<VideoList.Data.videos> mVideoBeans;
    private OnItemChildClickListener mOnItemChildClickListener;
    /**
     * The Activity passed in, used by the click handlers below.
     */
    private Activity context;
    protected PromptDialog promptDialog;

    public TiktokAdapter(Activity context, List<VideoList.Data.videos> videoBeans) {
        this.context = context;
        mVideoBeans = videoBeans;
        promptDialog = new PromptDialog(context);

    }


    @Override
    public int getCount() {
        // A null list counts as an empty pager.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        // Reuses the oldest pooled view if there is one; its holder comes back from the tag set in
        // the ViewHolder constructor.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }

        ViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            holder = new ViewHolder(itemView);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }

        // The position must be a valid index into mVideoBeans; this binding also queues that
        // video's URL for preloading at this position.
        VideoList.Data.videos videoBean = mVideoBeans.get(position);
        //预加载
        PreloadManager.getInstance(context).addPreloadTask(videoBean.url, position);

        Glide.with(context)
                .load("" + videoBean.image)
                .into(holder.mThumb);
        holder.mTitle.setText(videoBean.title);
        // Stored so the click handlers act on the video this view shows now, not the one it was
        // first built for.
        holder.mPosition = position;


        Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.icon_collection_red);
        Drawable drawableWhiteLeft = context.getResources().getDrawable(R.mipmap.icon_collection_white);

        // is_follow 1 draws the red icon above the count; any other value draws the white one.
        if (videoBean.is_follow == 1) {
            holder.tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, drawableLeft, null, null);
        } else {
            holder.tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, drawableWhiteLeft, null, null);
        }
        holder.tv_collection.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.normal_10dp));
        holder.tv_collection.setText("" + videoBean.likes);
        // INVISIBLE keeps the button's space in the layout, so the page does not shift between
        // videos with and without a vehicle.
        if (videoBean.vehicle != null) {
            holder.tv_car.setVisibility(View.VISIBLE);
        } else {
            holder.tv_car.setVisibility(View.INVISIBLE);
        }

        // The view must be in the container before it is returned, because isViewFromObject
        // matches by identity.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);

        // Looks up the bean by position only to cancel its preload, so the list must still hold
        // that position when the pager destroys it.
        VideoList.Data.videos videoBean = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(videoBean.url);
        mViewPool.add(itemView);
    }

    /**
     * Looks up a page's child views inside the TikTokView, registers itself as their click
     * listener and stores itself as the page view's tag for reuse.
     */
    public class ViewHolder implements View.OnClickListener {

        public FrameLayout mPlayerContainer;
        public TikTokView mTikTokView;
        public AppCompatTextView mTitle;
        public ImageView mThumb;
        public int mPosition;
        public LinearLayout ll_car;
        public AppCompatImageView img_car;
        public AppCompatTextView tv_vehicle_name;
        public AppCompatTextView tv_self_pay;
        public AppCompatTextView tv_yuegong;
        public AppCompatTextView tv_collection;
        public AppCompatTextView tv_car;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);

            ll_car = mTikTokView.findViewById(R.id.ll_car);
            img_car = mTikTokView.findViewById(R.id.img_car);
            tv_vehicle_name = mTikTokView.findViewById(R.id.tv_vehicle_name);
            tv_self_pay = mTikTokView.findViewById(R.id.tv_self_pay);
            tv_yuegong = mTikTokView.findViewById(R.id.tv_yuegong);

            tv_collection = mTikTokView.findViewById(R.id.tv_collection);//收藏
            tv_car = mTikTokView.findViewById(R.id.tv_car);//车辆
            tv_collection.setOnClickListener(this);
            tv_car.setOnClickListener(this);
            ll_car.setOnClickListener(this);
            // The share button is wired only if the adapter listener is already set when this
            // holder is built, so setOnItemChildClickListener must be called before pages are
            // first created.
            if (mOnItemChildClickListener != null) {
                mTikTokView.findViewById(R.id.tv_share).setOnClickListener(this);
            }
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_collection://收藏  点赞
                    // mPosition is the position most recently bound to this view.
                    attentionVideo(mVideoBeans.get(mPosition).id);
                    break;
                case R.id.tv_car://车辆详情
                    Intent intent = new Intent();
                    intent.setClass(context, CarDetailNewActivity.class);

                    // The car's uv_id is passed to the detail screen as a string extra.
                    intent.putExtra("uv_id", "" + mVideoBeans.get(mPosition).uv_id);
                    context.startActivity(intent);
                    break;
                case R.id.tv_share:
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemChildClick(mPosition, v);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * 关注视频
         */
        private void attentionVideo(final int video_id) {
            // The bean is captured at send time, so the response updates this video even if the
            // view is rebound before it arrives.
            final VideoList.Data.videos bean = mVideoBeans.get(mPosition);
            HttpParams httpParams = new HttpParams();
            httpParams.put("video_id", video_id);
            ServicePro.get().attentionVideo(httpParams, new JsonCallback<AttentionBean>(AttentionBean.class) {
                @Override
                public void onSuccess(AttentionBean simpleBean) {
                    Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.icon_collection_red);
                    Drawable drawableWhiteLeft = context.getResources().getDrawable(R.mipmap.icon_collection_white);
                    // Writing the server's follow state into the bean lets instantiateItem draw
                    // the right icon when the page is built again.
                    bean.is_follow = simpleBean.getData().is_follow;
                    // Only a page still showing this video is redrawn; a pooled view rebound
                    // meanwhile shows its own bean.
                    boolean bound = mPosition < mVideoBeans.size() && mVideoBeans.get(mPosition) == bean;
                    // A value of 1 means the video is now liked: the count goes up and the icon
                    // turns red. Otherwise the count goes down and the icon turns white. For
                    // example, 5 likes becomes 6 on a like and back to 5 on the next toggle.
                    if (simpleBean.getData().is_follow == 1) {

                        HashMap<String, String> maps = new HashMap<>();
                        maps.put("type", "轻松一刻");
                        // The bean is taken when the request is sent, so a rebound view does not
                        // change it.
                        maps.put("title", bean.title);
                        maps.put("num", "点赞量");
                        // Sends a statistics event carrying the video title along with the fixed
                        // type and count labels.
                        UmengStatisticsUtils.countNum(context, "rim", maps);

                        // The count is kept in the bean, so a re-created page shows it too.
                        bean.likes++;
                        if (bound) {
                            tv_collection.setText("" + bean.likes);
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, drawableLeft, null, null);
                        }
                    } else {
                        // Keeps the count from going below zero.
                        if (bean.likes > 0) {
                            bean.likes--;
                        }
                        if (bound) {
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, drawableWhiteLeft, null, null);
                            tv_collection.setText("" + bean.likes);
                        }
                    }
                    // Reapplies the same padding that instantiateItem sets.
                    tv_collection.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.normal_10dp));
                }

                @Override
                public void onError(String errorMsg) {
                    // On failure only a toast is shown; the bean and icon keep their previous
                    // state.
                    ToastUtil.showMessage("" + errorMsg);
                }
            });
        }

    }

    /**
     * 在{@link #instantiateItem(ViewGroup, int)}中会为ViewItem设置点击事件，这里将点击事件暴露给调用者。
     * 调用者可以实现{@link OnItemChildClickListener}接口来监听ViewItem中子元素的点击事件。
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        // Read when each ViewHolder is built and again on each share click.
        mOnItemChildClickListener = listener;
    }
}
