/*
 * Shows hot cars as tabs: a first "全部" tab plus one per brand returned by hotCarBrand, each backed
 * by a HotCarListFragment given the brand id and its tab index. Every fetch rebuilds the titles,
 * fragments, adapter and tab views. Fetches happen at start and on each "refresh_car_list" event,
 * whose id picks the tab to reopen. A "refresh_hot_car_banner" event shows or hides the banner
 * image. Subscriptions run from registration in onCreate to unregistration in onDestroy.
 */
package com.zenlatra.caruser.ui.lookcar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.BaseFragmentPagerAdapter;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.databinding.ActivityHotCarBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.lookcar.bean.HotCarBrandListBean;
import com.zenlatra.caruser.ui.lookcar.fragment.HotCarListFragment;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HotCarActivity extends BaseActivity {
    ActivityHotCarBinding viewBinding;
    private int page = 1;
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Entry i is the title of fragment i; makeTabViewText reads it by tab index, so both lists
     * must be built in the same order.
     */
    private List<StringBean> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityHotCarBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
        postData();
        // Position 0 leaves the pager on the first tab.
        getVehicleList(0);
    }

    @Override
    public void bindView() {
        setTitle("51爆款车");
        // Set before any tab exists; it only restyles tabs that have the custom view added after
        // each fetch.
        viewBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }
        });
    }

    @Override
    public void postData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "refresh_car_list")
    private void updateDataWithTag(StringBean empty) {
        // The event's id is used as a tab position, not a brand id; a null event reopens the first
        // tab.
        getVehicleList(empty != null ? empty.getId() : 0);
    }

    @Subscriber(tag = "refresh_hot_car_banner")
    private void updateHotDataWithTag(StringBean data) {
        // Expects a non-null event; an empty string hides the banner instead of loading it.
        if (!TextUtils.isEmpty(data.getString())) {
            viewBinding.bannerImage.setVisibility(View.VISIBLE);
            GlideUtil.loadImgCenterInside(getApplicationContext(), data.getString(), viewBinding.bannerImage);
        } else {
            viewBinding.bannerImage.setVisibility(View.GONE);
        }
    }

    private View makeTabViewText(int index) {
        View v = LayoutInflater.from(this).inflate(R.layout.tab_textview, null);
        AppCompatTextView textView = v.findViewById(R.id.tab_item_textview);
        textView.setText(titleList.get(index).getString());
        return v;
    }

    /**
     * Both states use the same text color; only the line under the tab changes, and INVISIBLE
     * keeps its space so the layout does not shift.
     */
    private void updateTabTextView(@NonNull TabLayout.Tab tab, boolean selected) {
        if (tab.getCustomView() != null) {
            if (selected) {
                AppCompatTextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tv.setTextColor(getResources().getColor(R.color.color_222222));
                tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.VISIBLE);
            } else {
                AppCompatTextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tv.setTextColor(getResources().getColor(R.color.color_222222));
                tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void getVehicleList(int position) {
        HttpParams params = new HttpParams();
        ServicePro.get().hotCarBrand(params, new JsonCallback<HotCarBrandListBean>(HotCarBrandListBean.class) {

            @Override
            public void onSuccess(HotCarBrandListBean hotCarBrandListBean) {
                // The "全部" tab uses brand id 0 and index 0; brand i gets index i + 1, matching its
                // tab position.
                mFirstFraments = new ArrayList<>();
                titleList.clear();
                titleList.add(new StringBean(0, "全部"));
                mFirstFraments.add(HotCarListFragment.newInstance(0, 0));
                if (hotCarBrandListBean.data != null && hotCarBrandListBean.data.size() > 0) {
                    for (int i = 0; i < hotCarBrandListBean.data.size(); i++) {
                        titleList.add(new StringBean(hotCarBrandListBean.data.get(i).brand_id, hotCarBrandListBean.data.get(i).brand_name));
                        mFirstFraments.add(HotCarListFragment.newInstance(hotCarBrandListBean.data.get(i).brand_id, i + 1));
                    }
                }
                mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
                viewBinding.viewPager.setAdapter(mAdapter_title);
                // setupWithViewPager recreates the tabs from the adapter, so the custom views must
                // be set after it, as the loop below does.
                viewBinding.tab.setupWithViewPager(viewBinding.viewPager);
                for (int i = 0; i < viewBinding.tab.getTabCount(); i++) {
                    final TabLayout.Tab tabAt = viewBinding.tab.getTabAt(i);
                    if (tabAt != null) {
                        tabAt.setCustomView(makeTabViewText(i));
                        // A new adapter starts on page 0, so tab 0 is given the selected style
                        // directly.
                        if (i == 0) {
                            updateTabTextView(tabAt, true);
                        }
                    }
                }
                // Only positions 1 to size - 1 move the pager: with three brands the size is 4, so
                // 3 selects the last brand and 4 is ignored.
                if (position > 0 && position < mFirstFraments.size()) {
                    viewBinding.viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the tabs from the last successful fetch stay in place.
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });

    }
}
