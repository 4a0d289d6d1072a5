package com.zenlatra.caruser.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.zenlatra.caruser.ui.main.bean.BannerBean;
import com.zenlatra.caruser.util.image.ImagPagerUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The picture of a video's first second, as the image service makes it from the video's address. */
    public static String setResizeAndQuality(String videoUrl) {
        return videoUrl + "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";
    }

    /** Shows the pictures full screen, starting at the tapped one. */
    public static void doPreviewImage(Activity activity, ImageView imageView, List<String> urls, int position) {
        new ImagPagerUtil(activity, urls, position).show();
    }

    public static void doBannerPreviewImage(Activity activity, ImageView imageView, List<BannerBean> banners, int position) {
        List<String> urls = new ArrayList<>();
        for (BannerBean banner : banners) {
            urls.add(banner.getImgUrl());
        }
        doPreviewImage(activity, imageView, urls, position);
    }
}
