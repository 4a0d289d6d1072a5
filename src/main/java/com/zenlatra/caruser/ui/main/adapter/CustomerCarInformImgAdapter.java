/*
 * Binds image urls to rounded image cells inside the grid of a customer post, sizing each cell by
 * how many images the post shows. With one image, Glide loads into a SimpleTarget and the view
 * height is set to keep the picture's aspect ratio at full screen width. With two or more, the
 * cell fills its column at a fixed height. The url is stored as a view tag so an asynchronous load
 * that finishes after the view was rebound to another url is ignored.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.roundView.RoundImageView;

import java.util.List;

public class CustomerCarInformImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity activity;
    /**
     * The number of images in this post's grid, fixed for the adapter's life; it decides which
     * sizing branch every cell takes.
     */
    private int size;

    public CustomerCarInformImgAdapter(Activity activity, int layoutResId, int size, @Nullable List<String> data) {
        super(layoutResId, data);
        this.size = size;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundImageView imageView = helper.getView(R.id.iv_image);
        // Tagging the view with its url lets the asynchronous callback below check that the view
        // still shows this item.
        imageView.setTag(R.id.iv_image, item);
        // An empty url loads nothing and leaves the view as it was.
        if (!TextUtils.isEmpty(item)) {
            if (size == 1) {//如果长度只有一张,图片等比例显示
                RequestOptions options = new RequestOptions();
                options.error(R.mipmap.home_missingpicture_small)
                        //站位图
                        .placeholder(R.mipmap.home_missingpicture_small)
                        //缓存策略
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                //生成Target对象
                Glide.with(mContext).load(item)
                        .apply(options)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // A recycled view now tagged with a different url means this
                                // result is stale, so it is dropped.
                                if (!item.equals(imageView.getTag(R.id.iv_image))) {
                                    return;
                                }
                                int intrinsicHeight = resource.getIntrinsicHeight();
                                int intrinsicWidth = resource.getIntrinsicWidth();
                                int param;
                                // The height is scaled so the image spans the display width at its
                                // own aspect ratio; for example, an 800 by 600 image on a display
                                // 1080 pixels wide gives 600 * 1080 / 800 = 810 pixels.
                                // Multiplying before dividing keeps the integer result exact up to
                                // the final truncation.
                                param = intrinsicHeight * activity.getWindowManager().getDefaultDisplay().getWidth() / intrinsicWidth;
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.height = param;
                                imageView.setLayoutParams(layoutParams);
                                imageView.setImageDrawable(resource);
                            }
                        });
            } else {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Two images get a height of 137 dp each; any other count that reaches this branch
                // gets 93 dp.
                float v = size == 2 ? 137 : 93;
                layoutParams.height = ConvertUtils.dp2px(v);
                imageView.setLayoutParams(layoutParams);
                // In this branch the size is fixed beforehand, so Glide loads straight into the
                // view.
                Glide.with(mContext).load(item).into(imageView);
            }
        }
    }
}
