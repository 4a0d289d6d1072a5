// Stand-in for bannerlib (not served here): a looping picture banner over a ViewPager, with dots, timed slides and an optional synced backdrop.
package com.wikikii.bannerlib.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

import java.util.ArrayList;

public class LoopLayout extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<BannerInfo> data = new ArrayList<>();
    private ViewPager pager;
    private LinearLayout dots;
    private int loopMs = 3000;
    private int loopDuration = 400;
    private boolean scaleAnimation;
    private IndicatorLocation indicatorLocation = IndicatorLocation.Center;
    private OnDefaultImageViewLoader imageLoader;
    private OnBannerItemClickListener itemClickListener;
    private BannerBgContainer bannerBgContainer;
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            slideToNext();
            handler.postDelayed(this, loopMs);
        }
    };

    public LoopLayout(Context context) {
        super(context);
    }

    public LoopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Time between two slides, in ms. */
    public void setLoop_ms(int loopMs) {
        this.loopMs = loopMs;
    }

    /** How long one slide takes, in ms. */
    public void setLoop_duration(int loopDuration) {
        this.loopDuration = loopDuration;
    }

    /** Pages beside the current one shrink while they are off centre. */
    public void setScaleAnimation(boolean scaleAnimation) {
        this.scaleAnimation = scaleAnimation;
    }

    /** Empty, the one style there is, is the plain slide this layout always does. */
    public void setLoop_style(LoopStyle loopStyle) {
    }

    public void setIndicatorLocation(IndicatorLocation indicatorLocation) {
        this.indicatorLocation = indicatorLocation;
    }

    /** Builds the pager and the dots with the settings made so far. */
    public void initializeData(Context context) {
        removeAllViews();
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        if (scaleAnimation) {
            pager.setPageTransformer(false, (page, position) -> {
                float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | indicatorLocation.gravity);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (bannerBgContainer != null) {
                    bannerBgContainer.onPageScrolled(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setOnLoadImageViewListener(OnDefaultImageViewLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setLoopData(ArrayList<BannerInfo> loopData) {
        data.clear();
        data.addAll(loopData);
        pager.setAdapter(new LoopAdapter());
        dots.removeAllViews();
        for (int i = 0; i < data.size() && data.size() > 1; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            dots.addView(new View(getContext()), lp);
        }
        selectDot(0);
    }

    public void setBannerBgContainer(BannerBgContainer bannerBgContainer) {
        this.bannerBgContainer = bannerBgContainer;
    }

    public void startLoop() {
        handler.removeCallbacks(loopTask);
        looping = true;
        handler.postDelayed(loopTask, loopMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            startLoop();
        }
    }

    /** Slides one page on over loopDuration ms; from the last page it goes back to the first. */
    private void slideToNext() {
        int count = data.size();
        if (pager == null || count < 2 || pager.isFakeDragging()) {
            return;
        }
        if (pager.getCurrentItem() == count - 1) {
            pager.setCurrentItem(0, true);
            return;
        }
        int width = pager.getWidth();
        if (width == 0 || !pager.beginFakeDrag()) {
            return;
        }
        final int[] done = {0};
        ValueAnimator slide = ValueAnimator.ofInt(0, width);
        slide.setDuration(loopDuration);
        slide.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (pager.isFakeDragging()) {
                pager.fakeDragBy(done[0] - value);
            }
            done[0] = value;
        });
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (pager.isFakeDragging()) {
                    pager.endFakeDrag();
                }
            }
        });
        slide.start();
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class LoopAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.onLoadImageView(image, data.get(position).url);
            }
            image.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBannerClick(position, data);
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
