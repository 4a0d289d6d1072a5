/*
 * Shows a paged, searchable and sortable list of accessories, and opens CarTackleDetailActivity
 * for the tapped item. Every fetch goes through obtainData, which reads the shared page,
 * boutique_type_id, sort and isRefresh fields. Refresh resets page to 1 and load-more increments
 * it; the reply replaces dataBeans on page 1 and is appended otherwise, and the adapter displays
 * that list. Typing in the search box clears the type filter so the search goes by name, while the
 * sort tabs set sort and trigger autoRefresh. EventBus events either close the screen or rerun a
 * name query after a cart add.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MessageBean;
import com.zenlatra.caruser.databinding.ActivityPurchaseBoutiqueListBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.main.adapter.CarTackleAdapter;
import com.zenlatra.caruser.ui.main.bean.CarTackleListBean;
import com.zenlatra.caruser.util.KeyBoardUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 轮渍列表
 * 0综合，1销量，2指导车价 上，3指导车价 下
 */
public class CarTackleListActivity extends BaseActivity {

    ActivityPurchaseBoutiqueListBinding viewBinding;
    private int page = 1;//默认页
    private int requestSeq = 0;// 最近一次列表请求的序号
    /**
     * Chooses which indicator finishRefreshing stops: true for pull-to-refresh, false for
     * load-more.
     */
    private boolean isRefresh = true;// 是否是刷新
    private String keyword = "";  // 搜索
    private CarTackleAdapter tackleAdapter;
    /**
     * The adapter holds this same list; it is changed in place and then notifyDataSetChanged is
     * called.
     */
    private List<CarTackleListBean.Data> dataBeans = new ArrayList<>();
    private int sort;//排序
    /**
     * When it is greater than 0 it takes precedence over the name in obtainData; when it is 0, the
     * name is sent instead.
     */
    private int boutique_type_id;//类型
    /**
     * Counts taps on the price tab: an even count gives ascending (sort 2) and an odd count gives
     * descending (sort 3).
     */
    private int positionSales = 0;//按车价排序 点击次数

    @Override
    public void postData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPurchaseBoutiqueListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();

    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        // getStringExtra returns null when the caller set no "keyword" extra, which replaces the
        // "" default.
        keyword = getIntent().getStringExtra("keyword");
        boutique_type_id = getIntent().getIntExtra("boutique_type_id", 0);
        // The text is set before the TextWatcher is attached below, so it does not trigger
        // onTextChanged, and the boutique_type_id from the intent survives.
        viewBinding.etSearch.setText(keyword);
        viewBinding.llRecycler.smartRefreshLayout.autoRefresh();
        viewBinding.backImage.setOnClickListener(this);
        tackleAdapter = new CarTackleAdapter(this, R.layout.recycler_home_auto, dataBeans);
        viewBinding.llRecycler.recyclerView.setAdapter(tackleAdapter);

        //刷新
        viewBinding.llRecycler.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always starts again from page 1, so the reply replaces the list.
            isRefresh = true;
            page = 1;
            obtainData(keyword);
        });

        //加载
        viewBinding.llRecycler.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // isRefresh is set to false so that finishRefreshing stops the load-more indicator
            // instead.
            isRefresh = false;
            page += 1;
            obtainData(keyword);
        });
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {  //监听内容改变
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                // Any edit drops the type filter, so obtainData sends the typed name; page is
                // reset so the reply replaces the list.
                boutique_type_id = 0;
                page = 1;
                obtainData(keyword);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> { //监听键盘回车 收起软键盘
            // The Enter key searches with the current text and hides the keyboard; returning false
            // lets the editor's default action run as well.
            keyword = viewBinding.etSearch.getText().toString();
            page = 1;
            obtainData(keyword);
            KeyBoardUtils.hideKeyboard(viewBinding.etSearch);
            return false;
        });

        tackleAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // position indexes dataBeans, which is the list the adapter shows.
            intent.putExtra("id", dataBeans.get(position).id);
            intent.setClass(this, CarTackleDetailActivity.class);
            startActivity(intent);
        });
        viewBinding.llShopCart.setOnClickListener(this);// 购物车
        viewBinding.llZonghe.setOnClickListener(this);// 综合
        viewBinding.llChejia.setOnClickListener(this);// 车价
        viewBinding.llXiaoliang.setOnClickListener(this);//销量

    }


    /**
     * boutique_type_id	车系轮渍系统id
     * name	车系名
     * sort	排序 0综合，1销量，2指导车价 上，3指导车价 下
     */
    private void obtainData(String name) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Sends either the type id or the name, never both: boutique_type_id 5 gives page,
        // boutique_type_id=5 and sort, while 0 gives page, name and sort.
        if (boutique_type_id > 0) {
            params.put("boutique_type_id", boutique_type_id);
        } else {
            params.put("name", name);
        }
        params.put("sort", sort);
        final int seq = ++requestSeq;
        final int requestPage = page;
        ServicePro.get().boutiqueList(params, new JsonCallback<CarTackleListBean>(CarTackleListBean.class) {

            @Override
            public void onSuccess(CarTackleListBean bean) {
                finishRefreshing();
                if (seq != requestSeq) {
                    return;
                }
                // Page 1 replaces the list, and later pages are appended to it.
                if (requestPage == 1) {
                    dataBeans.clear();
                }
                for (int i = 0; i < bean.data.size(); i++) {
                    dataBeans.add(bean.data.get(i));
                }
                tackleAdapter.notifyDataSetChanged();

                // The empty view is set only when the first page is empty; an empty later page
                // just leaves the list as it was.
                if (bean.data.size() <= 0 && requestPage == 1) {
                    tackleAdapter.setEmptyView(emptyView("没有数据"));
                }
            }

            @Override
            public void onError(String msg) {
                finishRefreshing();
                if (seq == requestSeq && requestPage > 1) {
                    page = requestPage - 1;
                }
                ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * 购物车变化后重新请求列表，结果不做处理
     */
    private void obtainCart(String name) {
        // Sends only page and name, with no sort or type filter, and both callbacks ignore the
        // reply, so the list on screen is not changed.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("name", name);
        ServicePro.get().boutiqueList(params, new JsonCallback<CarTackleListBean>(CarTackleListBean.class) {
            @Override
            public void onSuccess(CarTackleListBean bean) {
            }
            @Override
            public void onError(String msg) {
            }
        });
    }

    private void finishRefreshing() {
        // Must stop the indicator of the gesture that started the request, or that spinner stays
        // visible.
        if (isRefresh) {
            viewBinding.llRecycler.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.llRecycler.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View view) {
        // The neutral arrow, used by the other two tabs to reset the price tab's icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_no);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.ll_shop_cart://购物车
                break;
            case R.id.ll_zonghe://综合
                // autoRefresh goes through the refresh listener, which resets page and calls
                // obtainData with the new sort.
                sort = 0;
                viewBinding.tvZonghe.setTextColor(getResources().getColor(R.color.color_d91b1b));
                viewBinding.tvXiaoliang.setTextColor(getResources().getColor(R.color.color_222222));
                viewBinding.tvChejia.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                positionSales = 0;
                page = 1;
                viewBinding.llRecycler.smartRefreshLayout.autoRefresh();
                break;
            case R.id.ll_xiaoliang://销量
                sort = 1;
                viewBinding.tvZonghe.setTextColor(getResources().getColor(R.color.color_222222));
                viewBinding.tvXiaoliang.setTextColor(getResources().getColor(R.color.color_d91b1b));
                viewBinding.tvChejia.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                // Resets the tap counter, so the next price tap starts again at ascending.
                positionSales = 0;
                page = 1;
                viewBinding.llRecycler.smartRefreshLayout.autoRefresh();
                break;
            case R.id.ll_chejia://车价 2指导车价 上 3指导车价 下
                viewBinding.tvZonghe.setTextColor(getResources().getColor(R.color.color_222222));
                viewBinding.tvXiaoliang.setTextColor(getResources().getColor(R.color.color_222222));
                Drawable drawableOne = getResources().getDrawable(R.mipmap.icon_arrow_down);
                Drawable drawableTwo = getResources().getDrawable(R.mipmap.icon_arrow_up);
                // Example: on the first tap positionSales is 0, giving the up arrow and sort 2; on
                // the second tap it is 1, giving the down arrow and sort 3; the third tap goes
                // back to ascending.
                viewBinding.tvChejia.setCompoundDrawablesWithIntrinsicBounds(null, null, (positionSales % 2 == 0) ? drawableTwo : drawableOne, null);
                sort = (positionSales % 2 == 0) ? 2 : 3;
                positionSales = positionSales + 1;
                page = 1;
                viewBinding.llRecycler.smartRefreshLayout.autoRefresh();
                break;
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Subscriber(tag = "close_tackle_order")
    private void closeWithTag(MessageBean bean) {
        if (!this.isFinishing()) {
            this.finish();
        }
    }

    @Subscriber(tag = "add_cart_num")
    private void refreshWithTag(MessageBean bean) {
       // A cart add posted from the detail screen reruns the name query with the current keyword.
       obtainCart(keyword);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
