/*
 * Shows two tabs of plans for the order_id passed in the Intent: each tab is a MoreTypeFragment
 * for that same order, created with type 1 and type 2, paged by a ViewPager that the TabLayout
 * follows.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.fragment.MoreTypeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreTypeActivity extends BaseActivity {

    private MainTabAdapter mAdapter_title;
    private String[] mList_title;
    private List<Fragment> mFirstFraments;
    private TabLayout mTablayout;
    private ViewPager mViewpager;
    private String order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_order_list);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("更多方案");

        order_id = getIntent().getStringExtra("order_id");
        mTablayout = findViewById(R.id.tab_title);
        mViewpager = findViewById(R.id.view_pager);

        // Titles come from the more_type string array and are paired with the fragments by
        // position through MainTabAdapter, in the order the fragments are added below.
        mList_title = getResources().getStringArray(R.array.more_type);
        mFirstFraments = new ArrayList<>();
        mFirstFraments.add(MoreTypeFragment.newInstance(order_id, 1));
        mFirstFraments.add(MoreTypeFragment.newInstance(order_id, 2));
        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
        mViewpager.setAdapter(mAdapter_title);
        // setupWithViewPager builds the tabs from the adapter already set on the pager, using its
        // page titles.
        mTablayout.setupWithViewPager(mViewpager);
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
