/*
 * Full-screen DialogFragment that pages through image URLs, loading each one with Glide into a
 * zoomable PhotoView. The nested Builder writes the text size, colours and start index straight
 * into a new instance's fields, and addImages fills the URL list. Those fields and the list are
 * saved into the instance-state Bundle and read back in onCreateDialog, so a recreated fragment
 * rebuilds the same viewer. The pager adapter and the counter label both read the shared images
 * list.
 */
package com.zenlatra.caruser.util;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * A full-screen picture viewer: the pictures can be paged and zoomed, "n/total" is shown at the
 * bottom, and a tap closes it. Built with ZoomPhotoView.size(textSize).bacColor(..).color(..)
 * .current(index).build(), then addImages and show.
 */
public class ZoomPhotoView extends DialogFragment {

    private int textSize;
    private int backgroundColor;
    private int textColor;
    /**
     * Zero-based index of the page opened first; the counter shows this value plus one.
     */
    private int current;
    private final ArrayList<String> images = new ArrayList<>();

    public static Builder size(int textSize) {
        return new Builder(textSize);
    }

    /**
     * Appends to the list and never clears it, so repeated calls accumulate URLs.
     */
    public void addImages(ArrayList<String> urls) {
        images.addAll(urls);
    }

    /**
     * The keys must match those read in onCreateDialog. The fields are set by the Builder, not
     * through fragment arguments, so without this they would fall back to zero when the fragment
     * is recreated.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("textSize", textSize);
        outState.putInt("backgroundColor", backgroundColor);
        outState.putInt("textColor", textColor);
        outState.putInt("current", current);
        outState.putStringArrayList("images", images);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Non-null only on recreation. The list is cleared first so the restored URLs replace,
        // rather than duplicate, any already held.
        if (savedInstanceState != null) {
            textSize = savedInstanceState.getInt("textSize");
            backgroundColor = savedInstanceState.getInt("backgroundColor");
            textColor = savedInstanceState.getInt("textColor");
            current = savedInstanceState.getInt("current");
            ArrayList<String> saved = savedInstanceState.getStringArrayList("images");
            images.clear();
            if (saved != null) {
                images.addAll(saved);
            }
        }
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(backgroundColor);
        ViewPager pager = new ViewPager(requireContext());
        final TextView index = new TextView(requireContext());
        index.setTextSize(textSize);
        index.setTextColor(textColor);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photo = new PhotoView(container.getContext());
                // A tap on any page closes the whole viewer, not just that page.
                photo.setOnViewTapListener((view, x, y) -> dismiss());
                Glide.with(container.getContext()).load(images.get(position)).into(photo);
                // The adapter must add the view itself and return it; isViewFromObject then
                // matches that returned object by identity.
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + images.size());
            }
        });
        // The label is also set directly, because selecting the page the pager already shows
        // (index 0) raises no page-selected event. For example, current 2 with 5 images shows
        // "3/5".
        pager.setCurrentItem(current);
        index.setText((current + 1) + "/" + images.size());
        root.addView(pager);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Lifts the counter off the bottom edge by three times the text size taken as pixels; a
        // text size of 14 gives a 42-pixel margin.
        params.bottomMargin = textSize * 3;
        root.addView(index, params);
        dialog.setContentView(root);
        return dialog;
    }

    /**
     * Every setter writes into one shared ZoomPhotoView, so build returns that same instance, and
     * any setter called later still changes it.
     */
    public static class Builder {
        private final ZoomPhotoView view = new ZoomPhotoView();

        Builder(int textSize) {
            view.textSize = textSize;
        }

        public Builder bacColor(int color) {
            view.backgroundColor = color;
            return this;
        }

        public Builder color(int color) {
            view.textColor = color;
            return this;
        }

        public Builder current(int index) {
            view.current = index;
            return this;
        }

        public ZoomPhotoView build() {
            return view;
        }
    }
}
