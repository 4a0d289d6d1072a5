// Stand-in for MZBannerView (not served here): a ViewPager banner whose neighbouring pages peek in at a smaller scale, with dots and auto scroll.
package com.zhouwei.mzbanner;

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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a padded ViewPager so that side pages show scaled down, keeps a row of dots in step
 * through a page listener, and runs a main-thread loop that advances one page every three seconds
 * while started.
 */
public class MZBannerView<T> extends FrameLayout {

    private static final long DELAY_MS = 3000;
    private static final float SIDE_SCALE = 0.9f;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> datas = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder<T>> holderCreator;
    private BannerPageClickListener pageClickListener;
    private boolean running;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                // The adapter's count equals the item count, so after the last page this scrolls
                // back across every page to the first; the library instead keeps moving forward
                // through a large looping page count.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % datas.size(), true);
            }
            handler.postDelayed(this, DELAY_MS);
        }
    };

    public MZBannerView(@NonNull Context context) {
        this(context, null);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setClipToPadding(false);
        setClipChildren(false);
        int side = dp(30);
        pager.setPadding(side, 0, side, 0);
        pager.setPageMargin(dp(10));
        pager.setPageTransformer(false, (page, position) -> {
            // position is the page's offset from the centre, counted in pages (padding included)
            float offset = Math.min(1f, Math.abs(position - (float) pager.getPaddingLeft()
                    / Math.max(1, pager.getMeasuredWidth() - side * 2)));
            float scale = 1f - (1f - SIDE_SCALE) * offset;
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(6);
        addView(dots, dotsParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /** Shows one page per item; each page's view comes from a holder made by creator. */
    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        this.holderCreator = creator;
        pager.setAdapter(new PagesAdapter());
        pager.setOffscreenPageLimit(2);
        dots.removeAllViews();
        if (this.datas.size() > 1) {
            for (int i = 0; i < this.datas.size(); i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = lp.rightMargin = dp(3);
                dots.addView(new View(getContext()), lp);
            }
        }
        selectDot(0);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    /** Starts (or restarts) scrolling to the next page every few seconds. */
    public void start() {
        handler.removeCallbacks(loopTask);
        running = true;
        handler.postDelayed(loopTask, DELAY_MS);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            start();
        }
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

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            MZViewHolder<T> holder = holderCreator.createViewHolder();
            final View page = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, datas.get(position));
            page.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(v, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
