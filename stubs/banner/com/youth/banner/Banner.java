// Stand-in for youth banner (not served here): one Banner view carrying the 1.x calls (setImages/setImageLoader/start) and the 2.x calls (setAdapter/setIndicator/lifecycle); a ViewPager2 pages the items, auto-play turns them, clicks call OnBannerListener.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    /** 1.x banner styles: no indicator, dots, "page/count". */
    private static final int NOT_INDICATOR = 0;
    private static final int CIRCLE_INDICATOR = 1;
    private static final int NUM_INDICATOR = 2;

    private final ViewPager2 mPager;
    private BannerAdapter mAdapter;
    private OnBannerListener mOnBannerListener;
    private final List<OnPageChangeListener> mPageListeners = new ArrayList<>();

    private Indicator mIndicator;
    private TextView mStyleIndicator;
    private int mIndicatorGravity = IndicatorConfig.Direction.CENTER;
    private int mBannerStyle = CIRCLE_INDICATOR;

    private List<?> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;

    private long mDelayTime = 3000;
    private boolean mPlaying;
    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // Wraps from the last page to the first with an unanimated jump, because this
                // stub's adapter has just one pager item per data item; the real banner loops on
                // smoothly through extra pages.
                int next = (mPager.getCurrentItem() + 1) % count;
                mPager.setCurrentItem(next, next != 0);
            }
            if (mPlaying) {
                removeCallbacks(this);
                postDelayed(this, mDelayTime);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showPage(mPager.getCurrentItem());
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager2(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (OnPageChangeListener listener : mPageListeners) {
                    listener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showPage(position);
                for (OnPageChangeListener listener : mPageListeners) {
                    listener.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A finger on the pages holds the auto-play until it lets go.
                if (mPlaying) {
                    removeCallbacks(mTurnPage);
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        postDelayed(mTurnPage, mDelayTime);
                    }
                }
                for (OnPageChangeListener listener : mPageListeners) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    // ---- 2.x ----

    @SuppressWarnings("unchecked")
    public Banner setAdapter(BannerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        mAdapter.setOnBannerListener(mOnBannerListener);
        mAdapter.registerAdapterDataObserver(mDataObserver);
        mPager.setAdapter(adapter);
        showPage(mPager.getCurrentItem());
        return this;
    }

    public BannerAdapter getAdapter() {
        return mAdapter;
    }

    public Banner setIndicator(Indicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator.getIndicatorView());
        }
        mIndicator = indicator;
        addView(indicator.getIndicatorView(), indicatorParams());
        showPage(mPager.getCurrentItem());
        return this;
    }

    /** 2.x IndicatorConfig.Direction (0 left, 1 center, 2 right) or 1.x gravity (5 left, 6 center, 7 right). */
    public Banner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity >= 5 ? gravity - 5 : gravity;
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setGravity(mIndicatorGravity);
            mIndicator.getIndicatorView().setLayoutParams(indicatorParams());
        }
        if (mStyleIndicator != null) {
            mStyleIndicator.setLayoutParams(indicatorParams());
        }
        return this;
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        mPageListeners.add(listener);
        return this;
    }

    /** Plays while the owner is started, stops when it stops. */
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                startAutoPlay();
            } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                stopAutoPlay();
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setOnBannerListener(OnBannerListener listener) {
        mOnBannerListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnBannerListener(listener);
        }
        return this;
    }

    // ---- 1.x ----

    public Banner setImages(List<?> imageUrls) {
        mImages = imageUrls == null ? new ArrayList<>() : imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /** Shows the images set by setImages through the image loader and starts playing. */
    public Banner start() {
        setAdapter(new ImagesAdapter(new ArrayList<Object>(mImages), mImageLoader));
        if (mStyleIndicator != null) {
            removeView(mStyleIndicator);
            mStyleIndicator = null;
        }
        // Only the dots and number styles get an indicator here, so the real 1.x banner's title
        // styles show no indicator in this stub.
        if (mBannerStyle == CIRCLE_INDICATOR || mBannerStyle == NUM_INDICATOR) {
            mStyleIndicator = new TextView(getContext());
            mStyleIndicator.setTextColor(Color.WHITE);
            mStyleIndicator.setShadowLayer(2, 0, 0, Color.BLACK);
            addView(mStyleIndicator, indicatorParams());
        }
        showPage(mPager.getCurrentItem());
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        mPlaying = true;
        removeCallbacks(mTurnPage);
        postDelayed(mTurnPage, mDelayTime);
    }

    public void stopAutoPlay() {
        mPlaying = false;
        removeCallbacks(mTurnPage);
    }

    // ---- indicators ----

    private LayoutParams indicatorParams() {
        int horizontal = mIndicatorGravity == IndicatorConfig.Direction.LEFT ? Gravity.START
                : mIndicatorGravity == IndicatorConfig.Direction.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | horizontal);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private void showPage(int position) {
        int count = mAdapter == null ? 0 : mAdapter.getRealCount();
        int real = realPosition(position);
        if (mAdapter != null) {
            mAdapter.setCurrentPosition(position);
        }
        if (mIndicator != null) {
            mIndicator.onPageChanged(count, real);
        }
        if (mStyleIndicator != null) {
            if (mBannerStyle == NUM_INDICATOR) {
                mStyleIndicator.setText(count == 0 ? "" : (real + 1) + "/" + count);
            } else {
                // Dots are text characters in one TextView here, where the real 1.x banner shows a
                // row of indicator images.
                StringBuilder dots = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    dots.append(i == real ? '●' : '○');
                }
                mStyleIndicator.setText(dots);
            }
            mStyleIndicator.setVisibility(count > 1 || mBannerStyle == NUM_INDICATOR ? View.VISIBLE : View.GONE);
        }
    }

    /** 1.x pages: one ImageView per image, filled by the image loader. */
    private static final class ImagesAdapter extends BannerAdapter<Object, ImagesAdapter.Holder> {
        private final ImageLoader loader;

        ImagesAdapter(List<Object> images, ImageLoader loader) {
            super(images);
            this.loader = loader;
        }

        @Override
        public Holder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView view = loader != null ? loader.createImageView(parent.getContext()) : new ImageView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new Holder(view);
        }

        @Override
        public void onBindView(Holder holder, Object data, int position, int size) {
            if (loader != null) {
                loader.displayImage(holder.itemView.getContext(), data, (ImageView) holder.itemView);
            }
        }

        static final class Holder extends RecyclerView.ViewHolder {
            Holder(View view) {
                super(view);
            }
        }
    }
}
