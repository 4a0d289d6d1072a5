/*
 * Shows the car accessories screen: a banner, a two-page category grid and a paged product list
 * that can be filtered by keyword. onCreateView inflates once and calls bindView, which sets up
 * the product adapter, the refresh listeners and the first banner and category loads.
 * Pull-to-refresh resets page to 1 and reloads products, banner and categories; load-more only
 * fetches the next product page. setKeyWord stores a search term that every product request sends
 * as "name" and then triggers a refresh. The category response is split into two lists that
 * MyViewPagerAdapter shows as two pages, and tapping a category opens the product list for that
 * category.
 */
package com.zenlatra.caruser.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.FragmentHomeCarYongpinBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.main.activity.CarTackleDetailActivity;
import com.zenlatra.caruser.ui.main.activity.CarTackleListActivity;
import com.zenlatra.caruser.ui.main.activity.ScoreExchangeActivity;
import com.zenlatra.caruser.ui.main.adapter.CarTackleAdapter;
import com.zenlatra.caruser.ui.main.adapter.CarTackleTypeAdapter;
import com.zenlatra.caruser.ui.main.bean.CarTackleListBean;
import com.zenlatra.caruser.ui.main.bean.CarTackleTypeListBean;
import com.zenlatra.caruser.ui.main.bean.NewHomeBanner;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.roundView.RoundImageView;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用品
 */
public class HomeCarYongPinFragment extends BaseFragment {

    FragmentHomeCarYongpinBinding viewBinding;
    /**
     * Backing list for autoAdapter, changed in place so the adapter keeps the same instance.
     */
    private List<CarTackleListBean.Data> carShopList = new ArrayList<>();
    private CarTackleAdapter autoAdapter;

    /**
     * Search term sent as "name" with every product page; it stays null until setKeyWord is
     * called.
     */
    private String key_word;
    private int page = 1;
    /**
     * Chooses which indicator finishRefresh stops: pull-to-refresh when true, load-more when
     * false.
     */
    private boolean isRefresh = true;

    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Up to five categories for the first pager page, each with its own icon.
     */
    private List<CarTackleTypeListBean.Data> typeListBeanOne = new ArrayList<>();
    /**
     * Categories at indices 5 to 9 for the second pager page, all sharing one icon.
     */
    private List<CarTackleTypeListBean.Data> typeListBeanTwo = new ArrayList<>();

    public static HomeCarYongPinFragment newInstance() {
        HomeCarYongPinFragment fragment = new HomeCarYongPinFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds only once; repeated calls reuse the same root, so listeners and data
        // survive.
        if (viewBinding == null) {
            viewBinding = FragmentHomeCarYongpinBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    /**
     * Must run after onCreateView, because viewBinding is null until then. The refresh it starts
     * resets page to 1, so results for the new keyword replace the old list.
     */
    public void setKeyWord(String key_word) {
        this.key_word = key_word;
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    private void bindView() {

        autoAdapter = new CarTackleAdapter(getActivity(), R.layout.recycler_home_auto, carShopList);
        viewBinding.recyclerAuto.setAdapter(autoAdapter);

        // Starts the refresh animation so the first product page loads without the user pulling.
        viewBinding.smartRefreshLayout.autoRefresh();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks this as a load-more so the callback stops the load-more indicator; only
                // the product list is fetched for the next page.
                isRefresh = false;
                page++;
                carShopList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads all three sections: products from page 1, the banner and
                // the category grid.
                isRefresh = true;
                page = 1;
                carShopList();
                getHomeBanner();
                boutiqueTypeList();
            }
        });
        // Passes the product id of the tapped row to goCarTackle, which opens its detail screen.
        autoAdapter.setOnItemClickListener(((adapter, view, position) -> goCarTackle(carShopList.get(position).id)));
        getHomeBanner();

        boutiqueTypeList();

        // Routes the exchange button to this fragment's onClick override.
        viewBinding.btnExchange.setOnClickListener(this);

    }

    //车品装饰列表
    public void carShopList() {

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("name", key_word);

        ServicePro.get().boutiqueList(params, new JsonCallback<CarTackleListBean>(CarTackleListBean.class) {
            @Override
            public void onSuccess(CarTackleListBean loginBean) {
                // Page 1 replaces the list and later pages append, e.g. a refresh after three
                // pages leaves only the new first page.
                if (page == 1) {
                    carShopList.clear();
                }
                carShopList.addAll(loginBean.data);
                autoAdapter.notifyDataSetChanged();

                finishRefresh();
            }

            @Override
            public void onError(String msg) {
                // Stops the indicator on failure as well, so the layout does not stay loading;
                // a failed load-more steps the page back.
                if (!isRefresh) page = page - 1;
                finishRefresh();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void goCarTackle(int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);

        intent.setClass(getContext(), CarTackleDetailActivity.class);
        startActivity(intent);
    }

    public void getHomeBanner() {

        HttpParams params = new HttpParams();
        params.put("api_name", "banner");
        params.put("type", 18);
        ServicePro.get().getHomeBanner(params, new JsonCallback<NewHomeBanner>(NewHomeBanner.class) {
            @Override
            public void onSuccess(NewHomeBanner loginBean) {


                List<NewHomeBanner.Data> data = loginBean.getData();

                // An empty or missing banner list hides the banner view rather than showing an
                // empty carousel.
                if (CollectionUtils.isNotEmpty(data)) {

                    initBanner(data);
                } else {

                    viewBinding.banner.setVisibility(View.GONE);

                }

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(String.format("%s", msg));
            }

        });
    }

    /**
     * Reads isRefresh when the response arrives to pick which of the two indicators to stop.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the exchange button is handled; it opens the points-exchange screen.
        switch (v.getId()) {
            case R.id.btn_exchange://积分兑换
                startActivity(new Intent(getActivity(), ScoreExchangeActivity.class));
                break;

        }
    }

    /**
     * The lambdas capture this list, and banner positions index into it both for loading the image
     * and for the click extras.
     */
    private void initBanner(List<NewHomeBanner.Data> data) {
        viewBinding.banner.setVisibility(View.VISIBLE);
        viewBinding.banner.setBannerData(R.layout.recycler_item_img, data);
        viewBinding.banner.loadImage((banner, model, view, position) -> {
            RoundImageView iv_image = view.findViewById(R.id.iv_image);
            GlideUtil.loadImgCenterCrop(getContext(), data.get(position).img, iv_image);
        });
        viewBinding.banner.setOnItemClickListener((banner, model, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url", data.get(position).url);
            intent.putExtra("title", data.get(position).title);
            intent.putExtra("isBanner", true);
            // Concatenation converts banner_id to a String extra, e.g. 7 becomes "7".
            intent.putExtra("event_id", data.get(position).banner_id + "");
            intent.setClass(getContext(), WebViewActivity.class);
            startActivity(intent);
        });
    }


    //分类列表
    public void boutiqueTypeList() {

        HttpParams params = new HttpParams();

        ServicePro.get().boutiqueTypeList(params, new JsonCallback<CarTackleTypeListBean>(CarTackleTypeListBean.class) {
            @Override
            public void onSuccess(CarTackleTypeListBean loginBean) {

                // Both lists are cleared first so a refresh does not append duplicates to the
                // previous grid.
                typeListBeanOne.clear();
                typeListBeanTwo.clear();
                if (CollectionUtils.isNotEmpty(loginBean.data)) {
                    for (int i = 0; i < loginBean.data.size(); i++) {
                        int id = R.mipmap.icon_home_car_6;
                        // Indices 0 to 4 get icons 1 to 5 in order; indices 5 to 9 go to the
                        // second page with icon 6; anything from index 10 on is dropped. For
                        // example, 7 categories give 5 on page one and 2 on page two.
                        if (i < 5) {
                            typeListBeanOne.add(new CarTackleTypeListBean.Data(loginBean.data.get(i).id, loginBean.data.get(i).name,
                                    i == 0 ? R.mipmap.icon_home_car_1 :
                                            i == 1 ? R.mipmap.icon_home_car_2 :
                                                    i == 2 ? R.mipmap.icon_home_car_3 :
                                                            i == 3 ? R.mipmap.icon_home_car_4 :
                                                                    i == 4 ? R.mipmap.icon_home_car_5 :
                                                                            id));
                        } else if (i < 10) {
                            typeListBeanTwo.add(new CarTackleTypeListBean.Data(loginBean.data.get(i).id, loginBean.data.get(i).name,
                                    id));
                        }
                    }

                }

                // A new adapter is set on every successful load, so both pages are rebuilt from
                // the freshly filled lists, even when they are empty.
                myViewPagerAdapter = new MyViewPagerAdapter();
                viewBinding.viewPager.setAdapter(myViewPagerAdapter);
                viewBinding.viewPager.clearOnPageChangeListeners();
                viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The pager always has two pages, so only positions 0 and 1 need an
                        // indicator image: left for the first page, right for the second.
                        if (position == 0) {
                            viewBinding.viewIndex.setBackgroundResource(R.mipmap.icon_home_car_left);
                        } else if (position == 1) {
                            viewBinding.viewIndex.setBackgroundResource(R.mipmap.icon_home_car_right);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });


            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    /**
     * Always exposes exactly two pages, no matter how many categories loaded; page 0 binds
     * typeListBeanOne and page 1 binds typeListBeanTwo.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated view itself as the page key, so identity
            // comparison is enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Each page gets a fresh view with its own CarTackleTypeAdapter, added to the
            // container before it is returned, as PagerAdapter requires.
            View view = View.inflate(getContext(), R.layout.item_home_car_yongpin, null);
            container.addView(view);

            if (position == 0) {
                RecyclerView recyclerView = view.findViewById(R.id.recycler);
                CarTackleTypeAdapter adapter = new CarTackleTypeAdapter(R.layout.item_home_car_yongpin_child, typeListBeanOne);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(((adapter1, view1, position1) -> {
                    // Reads the list at click time, so the name and id come from the category
                    // shown in the tapped cell.
                    startActivity(typeListBeanOne.get(position1).name, typeListBeanOne.get(position1).id);
                }));
            } else if (position == 1) {
                RecyclerView recyclerView = view.findViewById(R.id.recycler);
                CarTackleTypeAdapter adapter = new CarTackleTypeAdapter(R.layout.item_home_car_yongpin_child, typeListBeanTwo);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(((adapter1, view1, position1) -> {
                    startActivity(typeListBeanTwo.get(position1).name, typeListBeanTwo.get(position1).id);
                }));
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added, since that view is the object key.
            container.removeView((View) object);
        }
    }

    /**
     * Opens the product list for a category, passing both its name as "keyword" and its id as
     * "boutique_type_id".
     */
    private void startActivity(String keyword, int boutique_type_id) {
        Intent intent = new Intent(getContext(), CarTackleListActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("boutique_type_id", boutique_type_id);
        startActivity(intent);
    }
}
