/*
 * Shows the user's favourites as two swipeable tabs, a video list and a car list, on the shared
 * order-list layout. bindView builds the fragment list, hands it with the tab titles to
 * MainTabAdapter, and links the TabLayout to the ViewPager so tabs and pages stay in step.
 * Activity results are also forwarded to the Umeng share SDK.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.fragment.CarFavoriteFragment;
import com.zenlatra.caruser.ui.my.fragment.VideoFavoriteFragment;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends BaseActivity {
    private MainTabAdapter mAdapter_title;
    private TabLayout mTablayout;
    private ViewPager mViewpager;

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
        setTitle("我的收藏");
        mTablayout = findViewById(R.id.tab_title);
        mViewpager = findViewById(R.id.view_pager);
        // Titles come from the my_follow array and are passed with the fragments in the order the
        // fragments are added: video first, then car.
        mList_title = getResources().getStringArray(R.array.my_follow);
        mFirstFraments = new ArrayList<>();
        mFirstFraments.add(VideoFavoriteFragment.newInstance(1));
        mFirstFraments.add(CarFavoriteFragment.newInstance(2));
        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
        mViewpager.setAdapter(mAdapter_title);
        mTablayout.setupWithViewPager(mViewpager);
    }

    @Override
    public void postData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share flows that the Umeng SDK launches from the fragments return their results here, so
        // they must be forwarded for its callbacks to fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
