/*
 * Shows five fragments in a view pager with custom tab views, and styles the selected tab as bold,
 * larger, with an underline. onCreate sets the layout, then bindView builds the fragments, tabs
 * and title area, then setOnClickListener wires the back button and tab selection. That order
 * matters because the listeners use tabLayout and the custom tab views, which must exist first.
 * Two intent extras steer the screen: a flag that shows or hides the title frame, and an actionId
 * passed to the first fragment.
 */
package com.zenlatra.caruser.ui.rim.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.rim.fragment.CarInfoFragment;
import com.zenlatra.caruser.ui.rim.fragment.EssayListFragment;
import com.zenlatra.caruser.ui.rim.fragment.KnowVideoFragment;
import com.zenlatra.caruser.ui.rim.fragment.SayVideoFragment;
import com.zenlatra.caruser.ui.rim.fragment.VideoListFragment;

import java.util.ArrayList;
import java.util.List;

public class RimActivity extends BaseActivity {
    /**
     * Static handle to the latest created screen; it is replaced on each bindView and cleared in
     * onDestroy.
     */
    public static RimActivity instance = null;
    /**
     * Static, so it keeps the value read from the last intent until another screen instance
     * overwrites it.
     */
    public static boolean isShowKnow = false;
    private MainTabAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    private String[] mList_title;
    private TabLayout tabLayout;
    private ViewPager mViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_rim);
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        instance = this;
        // A missing extra gives false, which hides the title frame and shows the divider line
        // below.
        isShowKnow = getIntent().getBooleanExtra("isShowKnow", false);
        tabLayout = (TabLayout) findViewById(R.id.tab_title);
        mViewpager = (ViewPager) findViewById(R.id.view_pager);
        mList_title = getResources().getStringArray(R.array.rim_title);
        mFirstFraments = new ArrayList<>();
        // The list order fixes the pager order, so this fragment is tab 0 and receives the
        // actionId extra, or 0 when it is absent; the numbers passed to newInstance are not the
        // list positions (the second entry gets 0).
        mFirstFraments.add(KnowVideoFragment.newInstance(1,getIntent().getIntExtra("actionId",0)));
        mFirstFraments.add(VideoListFragment.newInstance(0));
        mFirstFraments.add(SayVideoFragment.newInstance(2));
        mFirstFraments.add(EssayListFragment.newInstance(3));
        mFirstFraments.add(CarInfoFragment.newInstance(4));
        // Tab labels come from the rim_title array, and getTabView also indexes that array by tab
        // position, so the array needs an entry for each tab.
        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
        mViewpager.setAdapter(mAdapter_title);
        // This call creates the tabs from the adapter, so the custom views below can only be set
        // after it.
        tabLayout.setupWithViewPager(mViewpager);
        if(isShowKnow){
            //显示第一个
            findViewById(R.id.fl_rim_title).setVisibility(View.VISIBLE);
            findViewById(R.id.view_line).setVisibility(View.GONE);
        }else{
            findViewById(R.id.fl_rim_title).setVisibility(View.GONE);
            findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                //在这里通过自定义view,设置tab的选中和不选中在viewpager滑动和tab点击时的样式不同
                tab.setCustomView(getTabView(i));
                // The selection listener is registered only later in setOnClickListener, so the
                // first tab, selected at start, gets its selected style by hand here.
                if (i == 0) {
                    //切换到第一个tab
                    updateTabTextView(tab, true);
                }
            }
        }
    }

    private void setOnClickListener() {
        findViewById(R.id.fl_left_back).setOnClickListener(this);

        // Each tab change restyles both the newly selected tab and the one left behind;
        // reselecting a tab applies the selected style again.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //设置tab被选中时的样式
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //设置tab没有被选中的样式
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //设置tab被选中时的样式
                updateTabTextView(tab, true);
            }
        });
    }

    @Override
    public void postData() {
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; only the back button is acted on here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fl_left_back:
                finish();
                break;
        }
    }

    private View getTabView(int currentPosition) {
        // Each call inflates a fresh view, so every tab owns its own text view and underline.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_textview, null);
        AppCompatTextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(mList_title[currentPosition]);
        return view;
    }

    /**
     * Works on the custom view set in bindView, so it must only run for tabs that have one.
     * Selected means bold, 16 sp, color_f32737 and a visible underline; unselected means normal,
     * 14 sp, color_333333 and no underline.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            //选中加粗并放大
            AppCompatTextView tabSelect = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelect.setTextSize(16);
            tabSelect.setTextColor(getResources().getColor(R.color.color_f32737));
            // The text is taken again from the tab itself, not from the rim_title array.
            tabSelect.setText(tab.getText());
            View tab_line = tab.getCustomView().findViewById(R.id.tab_line);
            tab_line.setVisibility(View.VISIBLE);
        } else {
            AppCompatTextView tabUnSelect = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabUnSelect.setTextSize(14);
            tabUnSelect.setTextColor(getResources().getColor(R.color.color_333333));
            tabUnSelect.setText(tab.getText());
            tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer screen may already have replaced the static handle, so it is cleared only while
        // it still points to this one.
        if (instance == this) {
            instance = null;
        }
    }
}
