/*
 * Binds CustomerBean rows into a card with two modes. Items with type 5 show a validity-time line.
 * Other items show the author's avatar and name, plus a like count whose colour and icon follow
 * is_like. Every row then loads the first entry of item.image through Glide into image_tv and sets
 * the view's height to keep the image's aspect ratio at a fixed column width. A view tag set
 * before each load lets the asynchronous callbacks ignore results meant for an earlier item after
 * the row is recycled.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class CustomerHomeAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {
    /**
     * Used both as the Glide lifecycle owner and to reach the window manager for the screen width
     * inside the image callback, which a plain Context cannot provide.
     */
    private Activity activity;

    public CustomerHomeAdapter(Activity activity, int layoutResId, List<CustomerBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        // Registered on every bind so the host's item-child click listener receives taps on the
        // share button and on the like area.
        helper.addOnClickListener(R.id.btn_share);
        helper.addOnClickListener(R.id.ll_like);

        // Each visibility is set both ways on every bind, because a recycled holder keeps whatever
        // the previous item left.
        helper.setGone(R.id.tv_time, item.type == 5);
        helper.setGone(R.id.user_ly, item.type != 5);
        helper.setGone(R.id.type_image_iv, item.show_type == 3);
        helper.setText(R.id.name_tv, item.title);

        if (item.type == 5) {
            helper.setText(R.id.tv_time, "有效期：" + item.end_time);
        } else {
            // An empty avatar URL skips loading and clears the avatar a recycled row held.
            if (!TextUtils.isEmpty(item.head_img)) {
                GlideUtil.loadImgCenterCrop(mContext, item.head_img, (ImageView) helper.getView(R.id.iv_header));
            } else {
                helper.setImageDrawable(R.id.iv_header, null);
            }
            helper.setText(R.id.user_name_tv, item.name);
            helper.setText(R.id.like_count_tv, item.likes + "");
            helper.setTextColor(R.id.like_count_tv, item.is_like == 1 ? mContext.getResources().getColor(R.color.color_f82447) : mContext.getResources().getColor(R.color.color_666666));
            ((AppCompatImageView) helper.getView(R.id.like_count_iv)).setBackgroundResource(item.is_like == 1 ? R.mipmap.icon_zan_s_s : R.mipmap.icon_zan_s);
        }

        AppCompatImageView imageTv = (AppCompatImageView) helper.getView(R.id.image_tv);

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.home_missingpicture_small)
                .placeholder(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        if (item.image != null && item.image.size() > 0) {
            final Object url = item.image.get(0);
            // The tag is set before the load so that a callback from an older request on this
            // recycled view finds a different object and stops. The comparison is by reference.
            imageTv.setTag(R.id.image_tv, url);
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // A mismatch means the row was rebound to another item while this
                            // request was in flight, so the result is dropped.
                            if (imageTv.getTag(R.id.image_tv) != url) {
                                return;
                            }
                            int height = resource.getIntrinsicHeight();
                            int width = resource.getIntrinsicWidth();
                            WindowManager wm = activity.getWindowManager();
                            // scale the image height to a column width of screen width / 2.2
                            int strong = (int) (wm.getDefaultDisplay().getWidth() / 2.2);
                            // For example, a 1080 px wide screen gives a column of 490 px, and an
                            // 800 by 600 image then gets 490 * 600 / 800 = 367 px of height after
                            // integer division.
                            height = strong * height / width;
                            ViewGroup.LayoutParams layoutParams = imageTv.getLayoutParams();
                            layoutParams.height = height;
                            imageTv.setLayoutParams(layoutParams);
                            imageTv.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            // The placeholder from the options is shown when the load starts.
                            imageTv.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (imageTv.getTag(R.id.image_tv) == url) {
                                imageTv.setImageDrawable(errorDrawable);
                            }
                        }
                    });
        } else {
            // Clearing the tag makes any in-flight callback for this view fail its tag check. The
            // height returns to wrap_content so a height sized for an earlier image is not kept.
            imageTv.setTag(R.id.image_tv, null);
            imageTv.setImageDrawable(null);
            ViewGroup.LayoutParams emptyParams = imageTv.getLayoutParams();
            emptyParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageTv.setLayoutParams(emptyParams);
            imageTv.setBackgroundResource(R.mipmap.home_missingpicture_small);
        }
    }
}
