/*
 * Implements the picture picker's ImageEngine with Glide, shared through the one static instance
 * that get returns. Folder, grid and simple image loads are plain Glide requests into the given
 * ImageView. The detailed loadImage variant loads a Bitmap, so it can fill both the ImageView and,
 * when present, the long-image view, and it reports loading start and end to the optional
 * callback.
 */
package com.zenlatra.caruser.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture picker's image loader (the served PictureSelector asks for one): Glide loads the
 * pictures into the picker's views.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created eagerly when the class loads; the engine has no fields of its own, so one instance
     * serves every caller.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine get() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        // asBitmap is needed because SubsamplingScaleImageView takes a Bitmap source, not a
        // Drawable.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // Super shows the placeholder in imageView before the callback is told that
                // loading began.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Replaces ImageViewTarget's display step. The loading indicator is hidden first, even
            // for a null bitmap, so it does not stay shown; the same bitmap then goes to both
            // views.
            @Override
            protected void setResource(Bitmap resource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                imageView.setImageBitmap(resource);
                if (longImageView != null) {
                    longImageView.setImage(ImageSource.bitmap(resource));
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
