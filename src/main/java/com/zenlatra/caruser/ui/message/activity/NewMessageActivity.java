/*
 * Shows two message tabs, system and activity, in a ViewPager tied to a tab bar. Tab titles come
 * from the message_title array. When launched from a push (isPush), it reads type, order_id,
 * event_id and url from the intent and immediately forwards. Type 0 with a non-empty url moves to
 * the second tab and opens WebViewActivity. Any other type opens an order or car-detail screen.
 */
package com.zenlatra.caruser.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.databinding.ActivityOrderListBinding;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.message.fragment.ActivityInfoFragment;
import com.zenlatra.caruser.ui.message.fragment.SystemInfoFragment;
import com.zenlatra.caruser.ui.orderDetail.OrderDetailActivity;
import com.zenlatra.caruser.util.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class NewMessageActivity extends BaseActivity{
    ActivityOrderListBinding viewBinding;
    private String[] mList_title;//定义标题数组
    private List<Fragment> mFirstFraments;
    private MainTabAdapter mAdapter_title;
    private int order_id;
    private int type;
    private int event_id;
    private boolean isPush;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();

    }

    @Override
    public void bindView() {
        setTitle("消息");
        // Missing extras default to 0. A push without "type" is therefore handled as an activity
        // jump.
        order_id = getIntent().getIntExtra("order_id", 0);
        type = getIntent().getIntExtra("type", 0);
        event_id = getIntent().getIntExtra("event_id", 0);
        isPush = getIntent().getBooleanExtra("isPush", false);
        url = getIntent().getStringExtra("url");
        mList_title = getResources().getStringArray(R.array.message_title);
        mFirstFraments = new ArrayList<>();
        // List order must match the title array. Index 1, the activity tab, is the page
        // openActivity selects.
        mFirstFraments.add(SystemInfoFragment.newInstance(1));
        mFirstFraments.add(ActivityInfoFragment.newInstance(2));
        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        viewBinding.tabTitle.setupWithViewPager(viewBinding.viewPager);
        // Runs after the extras are read and the pager is set up, because openActivity depends on
        // both.
        if (isPush) {
            openActivity();
        }
    }

    @Override
    public void postData() {

    }

    private void openActivity() {
        if (type == 0) {  //活动跳转
            if (url != null && !url.equals("")) {
                viewBinding.viewPager.setCurrentItem(1);
                Intent intent = new Intent();
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", url);
                // The id is sent as a decimal string, so 42 becomes "42".
                intent.putExtra("event_id", event_id+"");
                startActivity(intent);
            }
        } else {    //订单提醒跳转
            Intent intent = new Intent();
            // For example, type 5 opens order detail with "OrderId". Types 1 to 3, and any
            // negative value, open car detail with the same order_id sent as "uv_id".
            if (type > 3) {
                intent.setClass(this, OrderDetailActivity.class);
                intent.putExtra("OrderId", order_id + "");
            } else {
                intent.setClass(this, CarDetailActivity.class);//车源详情
                intent.putExtra("uv_id", order_id + "");
            }
            startActivity(intent);
        }
    }


    @Override
    public void onBackLisenter() {
        super.onBackLisenter();
        if (!MyApplication.getInstance().logActivity()) {
            // Tab 3 is selected only for push launches. Normal launches simply finish.
            if (isPush) {
                TabManagerActivity.setCurentTab(3);
            }
            finish();
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


}
