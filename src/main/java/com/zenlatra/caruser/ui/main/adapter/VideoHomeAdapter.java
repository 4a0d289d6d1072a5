/*
 * Binds hot-video cards through BaseQuickAdapter. Each row gets its title, author avatar and name,
 * like count, and a cover image whose height follows the picture's aspect ratio. Share and like
 * taps are registered as child clicks, so the adapter's child-click listener handles them. The
 * cover is loaded into a custom Glide target, and a tag on the image view guards against results
 * that arrive for a row that has since been rebound.
 */
package com.zenlatra.caruser.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.HotVideoList;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class VideoHomeAdapter extends BaseQuickAdapter<HotVideoList.Data, BaseViewHolder> {

    private Activity activity;

    public VideoHomeAdapter(Activity activity, int layoutResId, @Nullable List<HotVideoList.Data> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotVideoList.Data data) {
        // Registered ids are delivered to the adapter's item-child click listener rather than
        // handled here.
        helper.addOnClickListener(R.id.btn_share);
        helper.addOnClickListener(R.id.ll_like);
        // setGone with false removes the time view; true keeps the user block and the type icon
        // visible.
        helper.setGone(R.id.tv_time, false);
        helper.setGone(R.id.user_ly, true);
        helper.setGone(R.id.type_image_iv, true);

        //文章标题
        helper.setText(R.id.name_tv, data.title);
        //作者头像和name
        if (!TextUtils.isEmpty(data.head_img)) {
            GlideUtil.loadImgCenterCrop(mContext, data.head_img, (ImageView) helper.getView(R.id.iv_header));
        } else {
            // Clearing the avatar stops a recycled row from showing the previous author's picture.
            helper.setImageDrawable(R.id.iv_header, null);
        }
        helper.setText(R.id.user_name_tv, data.name);

        //点赞数
        helper.setText(R.id.like_count_tv, data.likes + "");

        AppCompatImageView imageTv = helper.getView(R.id.image_tv);
        // Tags the view with the url this bind expects; onResourceReady compares the loaded url
        // against it.
        imageTv.setTag(R.id.image_tv, data.image);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.home_missingpicture_small)//加载失败显示图片
                .placeholder(R.mipmap.home_missingpicture_small)//空图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (data.image != null && !data.image.equals("")) {
            Glide.with(activity).load(data.image).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // A recycled view whose tag now holds another url drops this late result, so
                    // one row never shows another row's cover.
                    if (!data.image.equals(imageTv.getTag(R.id.image_tv))) {
                        return;
                    }
                    // Example: a 1080-pixel-wide display gives 1080 / 2.2 = 490.9, truncated to
                    // 490. A 600x800 picture then gets a height of 490 * 800 / 600 = 653 by
                    // integer division, so the view keeps the picture's ratio.
                    int img_h = resource.getIntrinsicHeight();//获取原图的固定高度
                    int img_w = resource.getIntrinsicWidth();//获取原图的固定宽度
                    //根据比例和resource获取到的图片,去给imageView设置一个高度
                    int h = (int) ((double) (activity.getWindowManager().getDefaultDisplay().getWidth() / 2.2));//按屏幕宽度得到显示宽度
                    //按原图宽高比得到高度
                    h = h * img_h / img_w;
                    // Only the height changes; the width stays as the layout defines it.
                    ViewGroup.LayoutParams paras = imageTv.getLayoutParams();
                    paras.height = h;//调整image view控件高度

                    imageTv.setLayoutParams(paras);//加载
                    imageTv.setImageDrawable(resource);
                }
            });
        } else {
            // With no image the drawable from a recycled row is cleared and the background is set.
            imageTv.setImageDrawable(null);
            imageTv.setBackgroundResource(R.mipmap.home_missingpicture_small);
        }

    }
}
