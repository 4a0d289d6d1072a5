/*
 * Binds images that fill the screen width, with the row height scaled to keep each picture's
 * aspect ratio. Items without "http" are treated as paths and prefixed with a fixed host before
 * Glide loads them, showing a placeholder while loading and on error.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;

import java.util.List;

public class CollegeImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity activity;

    public CollegeImgAdapter(Activity activity, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        AppCompatImageView view = helper.getView(R.id.iv_image);

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.home_missingpicture_small)
                .placeholder(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A DrawableImageViewTarget is extended instead of loading into the view directly so the size can be read
        // from the loaded drawable before the view is resized.
        Glide.with(activity).load(item.contains("http") ? item : "http://images.example/" + item).apply(options).into(new DrawableImageViewTarget(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int imgHeight = resource.getIntrinsicHeight();
                int imgWidth = resource.getIntrinsicWidth();
                // Height is screen width times the image's height-to-width ratio; a 600×400 image
                // on a 1080-pixel-wide screen gives 1080 * 400 / 600 = 720.
                int height = activity.getWindowManager().getDefaultDisplay().getWidth() * imgHeight / imgWidth;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = height;
                view.setLayoutParams(lp);
                super.onResourceReady(resource, transition);
            }
        });
    }
}
