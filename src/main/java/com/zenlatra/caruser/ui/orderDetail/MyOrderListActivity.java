/*
 * Shows the user's orders as three swipeable tabs, each a fragment created with its own argument
 * "1", "2" or "3". Tab titles come from the tab_list_order string array and are handed to
 * MainTabAdapter together with the fragment list, in the same order. The TabLayout is then tied to
 * the ViewPager, and the screen opens on the middle tab.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.fragment.OrderCardListFragment;
import com.zenlatra.caruser.fragment.OrderListFragment;
import com.zenlatra.caruser.fragment.OrderUnPayListFragment;
import com.zenlatra.caruser.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends BaseActivity {

    private TabLayout mTablayout;
    private ViewPager mViewpager;
    private MainTabAdapter mAdapter_title;
    //第一个fragments
    private List<Fragment> mFirstFraments;
    private String[] mList_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_order_list);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("我的订单");
        mTablayout = (TabLayout) findViewById(R.id.tab_title);
        mViewpager = (ViewPager) findViewById(R.id.view_pager);
        //初始化数据
        mList_title = getResources().getStringArray(R.array.tab_list_order);
        //初始化第一个fragment中的内容
        mFirstFraments = new ArrayList<>();
        // The fragments are added in tab order, so their position in this list decides which tab
        // each one sits under.
        mFirstFraments.add(OrderUnPayListFragment.newInstance("1"));//订单待支付
        mFirstFraments.add(OrderListFragment.newInstance("2"));//订单购买记录
        mFirstFraments.add(OrderCardListFragment.newInstance("3"));//订单礼品卡记录
        //初始化FragmentPagerAdapter的适配器
        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
        //给ViewPage设置适配器
        mViewpager.setAdapter(mAdapter_title);
        //将tablelayout和ViewPage关联在一起
        mTablayout.setupWithViewPager(mViewpager);
        // Index 1 selects the second fragment, the one built with "2", so that tab is shown first
        // instead of the unpaid tab at index 0.
        mViewpager.setCurrentItem(1);

    }

    @Override
    public void postData() {

    }
}
