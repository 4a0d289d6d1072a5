/*
 * Shows a swipeable welcome carousel whose image URLs come from the startingAdvertising request,
 * with a row of dots and a red marker that slides under them as the pages scroll. onNetJSONObject
 * fills imgs and refreshes the adapter, then builds the dots and the page listener sized to the
 * image count. The enter button, shown only on the last page, stores the guide flag and opens the
 * login screen.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.WelcomeBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GuideActivity extends BaseActivity {

    private ViewPager banner;
    private LinearLayout llPointGroup;
    private TextView tv_enter;
    private List<String> imgs;
    private MyViewPagerAdapter myViewPagerAdapter;
    private List<WelcomeBean.CarouselBean> carousel;

    private View viewRedPoint;
    /**
     * Distance in pixels between the left edges of neighbouring dots, measured after layout; it
     * stays 0 until then, and also with a single dot, which holds the red marker at the start.
     */
    private int mPointWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setLayout(R.layout.activity_guide);
         bindView();

    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        banner = (ViewPager) findViewById(R.id.banner);
        llPointGroup = (LinearLayout) findViewById(R.id.ll_point_group);
        tv_enter = (TextView) findViewById(R.id.tv_enter);
        viewRedPoint = findViewById(R.id.view_red_point);
        imgs = new ArrayList<>();
        myViewPagerAdapter = new MyViewPagerAdapter();
        banner.setAdapter(myViewPagerAdapter);

        // Writes ACacheConstant.ISGUIDE before opening LoginNewActivity; finish is not called, so
        // this activity stays on the back stack.
        tv_enter.setOnClickListener(v -> {
            SPUtils.putString(ACacheConstant.ISGUIDE, "s");
            startActivity(new Intent(GuideActivity.this,LoginNewActivity.class));
        });
        postData();
    }

    @Override
    public void postData() {
        Map<String, String> map = new HashMap<>();

        // No parameters are sent; the reply comes back through onNetJSONObject.
        doHomePost("startingAdvertising", map);
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String code) {
        // Every object reply is parsed as a WelcomeBean regardless of code, and its image URLs are
        // appended to imgs.
        super.onNetJSONObject(jsonObject, code);
        Gson gson = new Gson();

        WelcomeBean bean = gson.fromJson(jsonObject.toString(), WelcomeBean.class);
        carousel = bean.getCarousel();
        for (int i = 0; i < carousel.size(); i++) {
            imgs.add(carousel.get(i).getImage());
        }
        // The adapter reads imgs directly, so it has to be notified after the list changes.
        myViewPagerAdapter.notifyDataSetChanged();

        intViewPagerPoint(imgs.size());
        initListenser(imgs.size());
    }

    private void intViewPagerPoint(int size) {
        for (int i = 0; i < size; i++) {
            View view = new View(this);
            // Each dot is 8dp square, and every dot after the first is pushed 10dp right, so
            // neighbouring left edges end up 18dp apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(this, 8), Utils.dp2px(this, 8));
            if (i > 0) {
                params.leftMargin = Utils.dp2px(this, 10);
            }
            view.setLayoutParams(params);
            llPointGroup.addView(view);
        }

        llPointGroup.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Removed at once so the spacing is measured only on the first layout
                        // pass.
                        llPointGroup.getViewTreeObserver().removeGlobalOnLayoutListener(
                                this);
                        // 点间距需要至少两个点才能测量
                        if (llPointGroup.getChildCount() > 1) {
                            // With the sizes above this is the pixel value of 18dp, for example 36
                            // px if 8dp and 10dp convert to 16 and 20 px.
                            mPointWidth = llPointGroup.getChildAt(1).getLeft() - llPointGroup.getChildAt(0).getLeft();
                        }
                    }
                });
    }

    private void initListenser(int size) {
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: with mPointWidth 36, scrolling halfway from page 1 to page 2 (position
                // 1, offset 0.5) gives 18 + 36 = 54 px. The cast needs viewRedPoint to sit in a
                // RelativeLayout.
                int leftMargin = (int) (mPointWidth * positionOffset) + (position * mPointWidth);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewRedPoint.getLayoutParams();
                params.leftMargin = leftMargin;
                viewRedPoint.setLayoutParams(params);
                Log.e("TAG", "onPageScrolled" + position);
                // onPageScrolled reports the page on the left of a drag, so the button appears
                // only once the last page is reached and hides as soon as the user drags back
                // toward the previous one.
                if (position == size - 1) {
                    tv_enter.setVisibility(View.VISIBLE);
                } else {
                    tv_enter.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TAG", "onPageSelected" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("TAG", "onPageScrollStateChanged" + state);
            }
        });
    }

    public class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = View.inflate(GuideActivity.this, R.layout.item_guide_img, null);
            AppCompatImageView img = (AppCompatImageView) view.findViewById(R.id.img);
            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.home_missingpicture_small).dontAnimate();
            // getCount equals imgs.size(), so the modulo leaves position unchanged; the
            // placeholder shows while the image loads.
            Glide.with(GuideActivity.this).load(imgs.get(position % imgs.size())).apply(requestOptions).into(img);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
