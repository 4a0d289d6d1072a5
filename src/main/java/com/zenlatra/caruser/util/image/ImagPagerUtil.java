/*
 * Shows a list of image URLs in a full-screen Dialog whose layout comes from
 * ViewDialogpagerImgBinding. Each page is an ImageView loaded with Glide, and tapping a page
 * dismisses the dialog. The constructors only store the activity, the list and the start index;
 * each call to show builds and displays a new dialog. The total label is filled once, while the
 * current-index label follows page changes.
 */
package com.zenlatra.caruser.util.image;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.databinding.ViewDialogpagerImgBinding;

import java.util.List;

/**
 * A full-screen viewer that pages through pictures, showing "n" of "total"; a tap closes it.
 */
public class ImagPagerUtil {

    private final Activity activity;
    /**
     * Held by reference; the adapter reads its size and entries while the dialog is open.
     */
    private final List<String> urls;
    /**
     * Zero-based page opened first; it is 0 when the two-argument constructor is used.
     */
    private final int current;

    public ImagPagerUtil(Activity activity, List<String> urls) {
        this(activity, urls, 0);
    }

    public ImagPagerUtil(Activity activity, List<String> urls, int current) {
        this.activity = activity;
        this.urls = urls;
        this.current = current;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final ViewDialogpagerImgBinding binding = ViewDialogpagerImgBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The layout's progress area is hidden, and Glide fills the pages without it.
        binding.vdiLlProgress.setVisibility(View.GONE);
        // Only the total is written here, so 3 URLs give "3"; the current index has its own label.
        binding.tvImgCount.setText(String.valueOf(urls.size()));
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                Glide.with(activity).load(urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tvImgCurrentIndex.setText(String.valueOf(position + 1));
            }
        });
        // The label is written directly because no page-selected event reports the initial page 0;
        // with current 1 the label reads "2".
        binding.viewPager.setCurrentItem(current);
        binding.tvImgCurrentIndex.setText(String.valueOf(current + 1));
        dialog.show();
    }
}
