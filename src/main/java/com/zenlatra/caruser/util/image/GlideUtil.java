/*
 * Static helpers that load images into ImageViews through Glide. Most share a setup: cache
 * everything on disk and show a missing-picture drawable while loading and on error. The variants
 * differ in scaling (none, center crop, center inside, circle transform) and in whether a relative
 * path gets the media host prepended. loadImage instead uses a custom target that sizes the view's
 * height from the image's aspect ratio. getRequestManager picks the Glide.with overload that
 * matches the caller's runtime type.
 */
package com.zenlatra.caruser.util.image;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenlatra.caruser.R;

import java.io.File;

public class GlideUtil {

    /**
     * Loads url exactly as given, without a host prefix. A null or empty url shows the small
     * missing-picture resource using the same options. A null context only writes a log line, and
     * nothing is loaded.
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.home_missingpicture_small)
                .placeholder(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestManager requestManager;
        if (context != null) {
            if (TextUtils.isEmpty(url)) {
                requestManager = getRequestManager(context);
                // Loading the placeholder resource explicitly, instead of returning, still issues
                // a request into imageView, so a reused view does not keep its previous picture.
                requestManager.load(R.mipmap.home_missingpicture_small).apply(requestOptions).into(imageView);
            } else {
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            }
        } else {
            Log.i("TAG Glide", "Picture loading failed,context is null");
        }
    }

    public static void loadImgCenterCrop(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.home_missingpicture_small)
                .placeholder(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
        RequestManager requestManager;
        if (context != null) {
            if (TextUtils.isEmpty(url)) {
                requestManager = getRequestManager(context);
                requestManager.load(R.mipmap.home_missingpicture_small).apply(requestOptions).into(imageView);
            } else {
                if (!url.contains("http")) {
                    url = "http://media-store.example" + url;
                }
                requestManager = getRequestManager(context);
                requestManager.load(url).apply(requestOptions).into(imageView);
            }
        } else {
            Log.i("TAG getRequestManager", "Picture loading failed,context is null");
        }
    }

    /**
     * Same flow and prefix rule as loadImgCenterCrop, but centerInside scales the whole image to
     * fit inside the view without cropping.
     */
    public static void loadImgCenterInside(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.home_missingpicture_small)
                .placeholder(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerInside();
        RequestManager requestManager;
        if (context != null) {
            if (TextUtils.isEmpty(url)) {
                requestManager = getRequestManager(context);
                requestManager.load(R.mipmap.home_missingpicture_small).apply(requestOptions).into(imageView);
            } else {
                if (!url.contains("http")) {
                    url = "http://media-store.example" + url;
                }
                requestManager = getRequestManager(context);
                requestManager.load(url).apply(requestOptions).into(imageView);
            }
        } else {
            Log.i("TAG getRequestManager", "Picture loading failed,context is null");
        }
    }

    /**
     * Circular avatar loader that falls back to the user_default drawable. It has no empty-url
     * branch, and url.contains is called before anything else touches url, so callers must pass a
     * non-null url.
     */
    public static void loadCircleImg(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.user_default)
                .placeholder(R.mipmap.user_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(context));
        if (context != null) {
            if (!url.contains("http")) {
                url = "http://media-store.example" + url;
            }
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        } else {
            Log.i("TAG getRequestManager", "Picture loading failed,context is null");
        }
    }

    /**
     * Loads a local file with disk caching only. It sets no placeholder or error drawable and does
     * not check context for null.
     */
    public static void loadImg(Context context, File file, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(file).apply(requestOptions).into(imageView);
    }

    /**
     * The size argument divides the screen width to give the target display width. For example, a
     * size of 2 lays the image out at half the screen width.
     */
    public static void loadImage(final Activity context, String url, int defaultImg,
                                 final ImageView imageView, final double size) {
        RequestOptions requestOptions = new RequestOptions()
                .error(defaultImg)
                .placeholder(defaultImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        //注意：这里resource的IntrinsicHeight && IntrinsicWidth 为图片原本的宽高
                        int intrinwidth = resource.getIntrinsicWidth();
                        int intrinheight = resource.getIntrinsicHeight();
                        //按 屏幕宽度/size 及图片宽高比设置imageview的高度
                        int height = (int) (context.getWindowManager().getDefaultDisplay().getWidth() / size) * (intrinheight) / intrinwidth;
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                        // Without layout params the method returns before setImageDrawable, so the
                        // view keeps showing the placeholder.
                        if (lp == null) {
                            return;
                        }
                        lp.height = height;
                        imageView.setLayoutParams(lp);

                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                });
    }

    /**
     * FragmentActivity is tested before Activity and Context because it is also both of those, and
     * Glide.with(FragmentActivity) is its own overload. Any other type, including null, returns
     * null.
     */
    public static RequestManager getRequestManager(Object o) {
        if (o instanceof FragmentActivity) {
            return Glide.with((FragmentActivity) o);
        } else {
            if (o instanceof Fragment) {
                return Glide.with((Fragment) o);
            } else if (o instanceof Activity) {
                return Glide.with((Activity) o);
            } else if (o instanceof Context) {
                return Glide.with((Context) o);
            }
            return null;
        }
    }
}
