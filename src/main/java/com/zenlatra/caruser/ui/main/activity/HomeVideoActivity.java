/*
 * Shows a two-column grid of car videos loaded page by page, where pull-to-refresh and load-more
 * both call obtainData through the shared page and isRefresh fields. Tapping an item sends a
 * "view" action and opens VideoViewPageActivity at that position. Tapping the like control sends a
 * "likes" action and, on success, flips that item's like state in place. The header offers city
 * selection, search, and a message screen that is only reachable when a token is stored.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityHomeVideoBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.CitySelectActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.ui.SearchActivity;
import com.zenlatra.caruser.ui.main.adapter.CustomerHomeAdapter;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;
import com.zenlatra.caruser.ui.main.bean.CustomerListBean;
import com.zenlatra.caruser.ui.message.activity.NewMessageActivity;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/***
 *@function 汽车视频列表界面
 */
public class HomeVideoActivity extends BaseActivity {

    /**
     * Renders dataBeans directly, so list changes only appear after notifyDataSetChanged.
     */
    private CustomerHomeAdapter customerHomeAdapter;
    /**
     * The 1-based page last requested. Load-more increments it before the request, and a failed
     * load-more decrements it again.
     */
    private int page = 1;
    /**
     * Index of the item last tapped, read by videoAction to pick the bean it reports on.
     */
    private int mPosition = 0;
    /**
     * Tells the response callbacks whether to finish the refresh or the load-more animation.
     */
    private boolean isRefresh = true;
    /**
     * The adapter holds this same list, so it is cleared and appended in place and never
     * reassigned.
     */
    private final List<CustomerBean> dataBeans = new ArrayList<>();//最新视频列表
    ActivityHomeVideoBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityHomeVideoBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void postData() {

    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        // Shows the stored city name; onActivityResult updates it after a new city is chosen.
        viewBinding.tvSelect.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        // 响应事件初始化
        viewBinding.tvSelect.setOnClickListener(this);
        viewBinding.tvSearch.setOnClickListener(this);
        viewBinding.ivMessage.setOnClickListener(this);

        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        // 设置适配器
        customerHomeAdapter = new CustomerHomeAdapter(this, R.layout.recycler_customer_official, dataBeans);
        viewBinding.recyclerView.setAdapter(customerHomeAdapter);

        // item组件事件监听
        customerHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // mPosition is shared with videoAction, which reads it once when building the request;
            // its async callback updates the item captured at that time.
            mPosition = position;
            switch (view.getId()) {

                case R.id.ll_like:
                    // 视频点赞
                    videoAction("likes", view);
                    break;
            }
        });

        // item事件监听
        customerHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Set before videoAction so the view count goes to the tapped item.
            mPosition = position;
            // 记录浏览量
            videoAction("view", view);

            // Passes both the tapped index and the page count loaded so far.
            toActivity(position);
        });


        // A refresh resets page to 1, which makes onSuccess replace the list instead of appending.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            isRefresh = true;
            page = 1;
            obtainData();
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            isRefresh = false;
            page++;
            obtainData();
        });
        // Fires the refresh listener for the first load, so both listeners must be registered
        // before this call.
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_select://选择城市
                Intent intent = new Intent(this, CitySelectActivity.class);
                intent.putExtra("flag", true);
                intent.putExtra("isSupport", true);
                // Request code 10 is the one onActivityResult checks to read the chosen city.
                startActivityForResult(intent, 10);
                break;

            case R.id.tv_search://头部搜索按钮
                UmengStatisticsUtils.countNum(this, "search");
                startActivity(new Intent(this, SearchActivity.class));
                break;

            case R.id.iv_message:
                //消息按钮
                if (TextUtils.isEmpty(SPUtils.getString("token"))) {
                    // 游客模式
                    //1 弹出登录授权弹框
                    UnLoginDialog unLoginDialog = new UnLoginDialog(this, R.style.dialog, "您还有没有登录，请登录？", "取消", "确定", (dialog, confirm) -> {
                        if (confirm) {
                            //登录验证
                            Intent intent1 = new Intent(this, LoginNewActivity.class);
                            startActivity(intent1);
                            dialog.dismiss();
                        } else {
                            //2 否则跳转首页
                            TabManagerActivity.setCurentTab(0);
                        }
                    });
                    unLoginDialog.setTitle("提示").show();
                    return;
                }
                // Clears the push flag before opening the message screen.
                ACacheConstant.PUSH = false;
                MyApplication.getInstance().logActivity();
                Intent intent1 = new Intent();
                intent1.setClass(this, NewMessageActivity.class);
                startActivity(intent1);
                break;

        }
    }

    /**
     * 跳转到详情界面
     */
    private void toActivity(int playPosition) {

        Intent intent = new Intent(this, VideoViewPageActivity.class);
        intent.putExtra("playPosition", playPosition);
        // Sent under "lastPage" so the detail screen gets the current page number.
        intent.putExtra("lastPage", page);
        startActivity(intent);
    }

    /**
     * 获取新闻列表对象
     */
    private void obtainData() {
        HttpParams params = new HttpParams();
        params.put("api_name", "get_news_manage_video_list");
        params.put("page", page);
        ServicePro.get().carInformationList("https://car.sample.example/user/home/api", params, new JsonCallback<CustomerListBean>(CustomerListBean.class) {

            @Override
            public void onSuccess(CustomerListBean dataBeans) {
                //完成刷新
                if (isRefresh) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                } else {
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }

                // Page 1 replaces the list and later pages append. For example, after a refresh
                // the list holds page 1 only, and one load-more adds page 2's items after them.
                if (page == 1) {
                    HomeVideoActivity.this.dataBeans.clear();
                }
                HomeVideoActivity.this.dataBeans.addAll(dataBeans.data);
                customerHomeAdapter.notifyDataSetChanged();

                // The empty view is set only when the first page comes back empty; an empty later
                // page leaves the loaded items as they are.
                if (dataBeans.data.size() <= 0 && page == 1) {
                    customerHomeAdapter.setEmptyView(emptyView("没有数据"));
                }

            }

            @Override
            public void onError(String s) {
                //完成刷新
                if (isRefresh) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                } else {
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtil.showMessage(s);
                // A failed load-more rolls the page back, so if page 3 fails, page returns to 2
                // and the next load-more asks for 3 again. A failed refresh keeps page at 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 视频 浏览量 点赞量 分享量 记录
     */
    private void videoAction(String action, View view) {
        HttpParams params = new HttpParams();
        // The bean is captured when the request is built, so the callback updates this object even
        // if mPosition changes before the reply arrives.
        final CustomerBean bean = dataBeans.get(mPosition);
        params.put("rel_id", bean.id);
        params.put("action", action);
        ServicePro.get().userAction(params, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean simpleBean) {

                    // Only the like action changes the UI. For a like, view is the tapped ll_like
                    // child, and the count views are looked up inside it.
                    if (action.equals("likes")) {
                        AppCompatTextView likeCountTv = view.findViewById(R.id.like_count_tv);
                        AppCompatImageView likeCountIv = view.findViewById(R.id.like_count_iv);
                        // An unliked item becomes liked and its count rises by one, for example 5
                        // to 6 with is_like set to 1. A liked item goes back to 0 and its count
                        // drops by one.
                        if (bean.is_like == 0) {
                            likeCountIv.setBackgroundResource(R.mipmap.icon_zan_s_s);
                            likeCountTv.setText(String.format("%d", bean.likes + 1));
                            likeCountTv.setTextColor(getResources().getColor(R.color.color_f82447));
                            bean.likes = bean.likes + 1;
                            bean.is_like = 1;
                        } else {
                            likeCountIv.setBackgroundResource(R.mipmap.icon_zan_s);
                            likeCountTv.setText(String.format("%d", bean.likes - 1));
                            likeCountTv.setTextColor(getResources().getColor(R.color.color_666666));
                            bean.likes = bean.likes - 1;
                            bean.is_like = 0;
                        }

                    }
                }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK before the null check, so it receives every
        // result, including those without data.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 10) {//选择城市界面返回
            String city = data.getStringExtra("city");
            String cityId = data.getStringExtra("city_id");
            // Stores both the id and the name; InquiryActivity reads CITY_ID when it loads its
            // list.
            SPUtils.putString(ACacheConstant.CITY_ID, cityId);
            SPUtils.putString(ACacheConstant.ADRESS_CITY, city);
            viewBinding.tvSelect.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        }
    }

}
