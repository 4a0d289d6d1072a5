/*
 * Supplies one ViewPager page per favorited video, reusing detached page views from a pool.
 * instantiateItem takes a pooled view or inflates a new one whose ViewHolder lives in the view's
 * tag. It then binds the bean at that position and registers a preload of its url. destroyItem
 * removes the view, cancels that preload and returns the view to the pool. The ViewHolder handles
 * taps: the car button opens the car detail screen, the collection button toggles the like through
 * the server and updates the shared bean, and share is forwarded to the external listener.
 */
package com.zenlatra.caruser.ui.my.adapter;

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
import com.zenlatra.caruser.ui.main.cache.PreloadManager;
import com.zenlatra.caruser.ui.main.view.TikTokView;
import com.zenlatra.caruser.ui.my.bean.VideoFavoriteBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.listen.OnItemChildClickListener;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Description: 收藏视频的tiktokadapter
 */

public class FavoriteTiktokAdapter extends PagerAdapter {
    /**
     * The Activity given to this adapter, used by ViewHolder clicks and callbacks.
     */
    private Activity context;
    /**
     * Held by reference, not copied. The like toggle changes the likes and unfollowed values of
     * these beans in place, so a later rebind shows them.
     */
    private List<VideoFavoriteBean.Data.video> mVideoBeans;
    /**
     * Holds views detached by destroyItem; instantiateItem reuses them oldest first, and each one
     * still carries its ViewHolder as its tag.
     */
    private List<View> mViewPool = new ArrayList<>();
    /**
     * Receives share taps. Only holders built after it is set wire up the share button, so it has
     * to be set before the pager creates its first pages.
     */
    private OnItemChildClickListener mOnItemChildClickListener;
    protected PromptDialog promptDialog;


    public FavoriteTiktokAdapter(Activity mContext, List<VideoFavoriteBean.Data.video> videoBeans) {
        context = mContext;
        mVideoBeans = videoBeans;
        promptDialog = new PromptDialog(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The object returned by instantiateItem is the page view itself, so identity is the
        // match.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // This local context shadows the Activity field; the ViewHolder's click handling uses the
        // field instead.
        Context context = container.getContext();
        //复用View
        View itemView = null;
        // Takes the oldest pooled view, if there is one, before falling back to inflating a new
        // one.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }

        ViewHolder viewHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            // Pooled views only ever come from instantiateItem, whose holders set themselves as
            // the tag, so this cast finds the holder built for this view.
            viewHolder = (ViewHolder) itemView.getTag();
        }
        // Every widget below is set on every bind, because a reused view still shows the previous
        // video's title, icon and count.
        VideoFavoriteBean.Data.video bean = mVideoBeans.get(position);
        //添加预加载
        PreloadManager.getInstance(context).addPreloadTask(bean.url, position);

        Glide.with(context)
                .load("" + bean.image)
                .into(viewHolder.mThumb);
        viewHolder.mTitle.setText(bean.title);
        // Records which bean this holder's click handlers act on; it changes each time the view is
        // reused for another page.
        viewHolder.mPosition = position;
        // Every item in this list is a favorite, so the collection icon starts out red unless the
        // like was removed on this pager.
        Drawable drawableLeft = context.getResources().getDrawable(bean.unfollowed ? R.mipmap.icon_collection_white : R.mipmap.icon_collection_red);
        viewHolder.tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, drawableLeft, null, null);
        // 第一个参数左上方图片资源，0右下方图片资源
        viewHolder.tv_collection.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.normal_10dp));
        // For example, likes of 12 shows "12". The count lives on the bean, so a rebind after a
        // toggle shows the updated number.
        viewHolder.tv_collection.setText("" + bean.likes);
        // Without a vehicle, the car button is hidden but still keeps its space in the layout.
        if (bean.vehicle != null) {
            viewHolder.tv_car.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_car.setVisibility(View.INVISIBLE);
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager hands back the view that instantiateItem returned for this position.
        View itemView = (View) object;
        container.removeView(itemView);
        // The bean is looked up by position, so the list must still hold an item at this index
        // when the page is destroyed.
        VideoFavoriteBean.Data.video bean = mVideoBeans.get(position);
        //移除预加载
        PreloadManager.getInstance(container.getContext()).removePreloadTask(bean.url);
        // The view is pooled only after it has been removed from the container, so a reused view
        // never has two parents.
        mViewPool.add(itemView);
    }

    /**
     * Affects only holders created after this call, as described for the field.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }


    /**
     * An inner class, so each holder reads the adapter's current list, listener and Activity. One
     * instance is created per inflated page view and kept as that view's tag.
     */
    public class ViewHolder  implements View.OnClickListener{

        public FrameLayout mPlayerContainer;
        public TikTokView mTikTokView;
        public AppCompatTextView mTitle;
        public ImageView mThumb;
        public int mPosition;
        public AppCompatTextView tv_collection; // 喜欢
        public AppCompatTextView tv_car;        // 车辆信息与购车
        public LinearLayout ll_car; // 车图片展示
        public AppCompatTextView tv_vehicle_name;
        public AppCompatTextView tv_self_pay;
        public AppCompatTextView tv_yuegong;
        public AppCompatImageView img_car;

        /**
         * Finds the title, thumbnail, car and like widgets inside the TikTokView and makes the
         * holder their click listener. The tag set at the end is what instantiateItem reads back
         * when the view is reused.
         */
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
            tv_collection = mTikTokView.findViewById(R.id.tv_collection);
            tv_car = mTikTokView.findViewById(R.id.tv_car);
            tv_collection.setOnClickListener(this);
            tv_car.setOnClickListener(this);
            ll_car.setOnClickListener(this);
            // Checked only once here, so the share button of a holder built before a listener was
            // set never forwards taps.
            if (mOnItemChildClickListener != null) {
                //增加监听
                mTikTokView.findViewById(R.id.tv_share).setOnClickListener(this);
            }
            itemView.setTag(this);
        }

        @Override
        public void onClick(View view) {
            // Dispatches on the clicked view's id; the handled ids are the car button, the like
            // button and share.
            switch (view.getId())
            {
                case R.id.tv_car:
                    Intent intent = new Intent();
                    intent.setClass(context, CarDetailNewActivity.class);
                    // The vehicle id is passed as its text form, so a uv_id of 57 is sent as "57".
                    intent.putExtra("uv_id", mVideoBeans.get(mPosition).uv_id+"");
                    context.startActivity(intent);
                    break;
                case R.id.tv_collection:
                    // mPosition is read at tap time, so the request targets the page this view
                    // currently shows.
                    attentionVideo(mVideoBeans.get(mPosition).video_id);
                    break;
                case R.id.tv_share:
                    if (mOnItemChildClickListener != null){
                        mOnItemChildClickListener.onItemChildClick(mPosition, view);
                    }
                    break;
            }
        }
        private void attentionVideo(int video_id) {
            // Captures the bean at tap time, so the response updates the video that was tapped
            // even if the view is rebound before the server answers.
            final VideoFavoriteBean.Data.video bean = mVideoBeans.get(mPosition);
            HttpParams params = new HttpParams();
            params.put("video_id", video_id);
            ServicePro.get().attentionVideo(params, new JsonCallback<AttentionBean>(AttentionBean.class) {
                @Override
                public void onSuccess(AttentionBean simpleBean) {
                    Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.icon_collection_red);
                    Drawable drawableWhiteLeft = context.getResources().getDrawable(R.mipmap.icon_collection_white);
                    // Only a page still showing this video is redrawn; a pooled view rebound
                    // meanwhile shows its own bean.
                    boolean bound = mPosition < mVideoBeans.size() && mVideoBeans.get(mPosition) == bean;
                    // The server's is_follow decides the state. Any value other than 1 counts as
                    // not liked, which instantiateItem then draws with the white icon.
                    bean.unfollowed = simpleBean.getData().is_follow != 1;
                    if (simpleBean.getData().is_follow == 1) {
                        // Example: likes of 5 with is_follow 1 becomes 6, shown with the red icon.
                        bean.likes++;
                        if (bound) {
                            tv_collection.setText("" + bean.likes);
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, drawableLeft, null, null);// 第一个参数左上方图片资源，0右下方图片资源
                        }
                    } else {
                        // The count is not taken below zero.
                        if (bean.likes > 0) {
                            // Example: likes of 5 with is_follow 0 becomes 4, shown with the white
                            // icon; likes of 0 stays 0.
                            bean.likes--;
                        }
                        if (bound) {
                            tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, drawableWhiteLeft, null, null);// 第一个参数左上方图片资源，0右下方图片资源
                            tv_collection.setText("" + bean.likes);
                        }
                    }
                    // The padding is applied whether or not the view is still bound, matching what
                    // instantiateItem sets.
                    tv_collection.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.normal_10dp));
                }

                @Override
                public void onError(String errorMsg) {
                    // On failure the bean and icon are left unchanged, and the server's message is
                    // shown as given.
                    ToastUtil.showMessage("" + errorMsg);
                }
            });
        }
    }
}
