/*
 * Shows the card package screen as three swipeable tabs. onCreate sets the layout and then calls
 * bindView, which builds three CardListFragment pages for the keys "0", "1" and "2" and hands
 * them, with the tab titles from a string array, to a MainTabAdapter. The adapter drives the
 * ViewPager, and the TabLayout is tied to that pager. postData does nothing here.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.fragment.CardListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡包
 */
public class MyCardPackageActivity extends BaseActivity {
    private TabLayout mTablayout;
    private ViewPager mViewpager;
    private String[] mList_title;
    private List<Fragment> mFirstFraments;
    private MainTabAdapter mAdapter_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_order_list);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("我的卡包");
        mTablayout = (TabLayout) findViewById(R.id.tab_title);
        mViewpager = (ViewPager) findViewById(R.id.view_pager);
        // The titles array and the fragment list are passed to the adapter together, so keep their
        // order matched.
        mList_title = getResources().getStringArray(R.array.tab_list_card);
        mFirstFraments = new ArrayList<>();
        mFirstFraments.add(CardListFragment.newInstance("0"));
        mFirstFraments.add(CardListFragment.newInstance("1"));
        mFirstFraments.add(CardListFragment.newInstance("2"));
        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
        mViewpager.setAdapter(mAdapter_title);
        // This must come after setAdapter, because the TabLayout builds its tabs from the pager's
        // adapter.
        mTablayout.setupWithViewPager(mViewpager);
    }

    @Override
    public void postData() {
    }
}
