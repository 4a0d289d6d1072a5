/*
 * Shows three MainVideoFragment pages, created with arguments 1, 2 and 3, in a ViewPager linked to
 * a TabLayout whose tabs use a custom text view. The "pos" intent extra picks the starting page
 * and the tab that is bolded first; after that a selection listener restyles the tabs. A static
 * instance field points at the live activity and is cleared on destroy. Activity results are also
 * forwarded to UMShareAPI.
 */
package com.zenlatra.caruser.ui.rim.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.rim.fragment.MainVideoFragment;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class MainRimActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager mViewpager ;
    private MainTabAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    private String[] mList_title;//第一行顶部导航栏滚动条标题
    /**
     * Set in bindView, so it holds whichever activity last bound its views.
     */
    public static MainRimActivity instance = null;
    private String title;
    private int pos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate( savedInstanceState);
       setLayout(R.layout.activity_main_rim);
       bindView();
       setOnClickListener();
    }


    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        instance = MainRimActivity.this;

        tabLayout = findViewById(R.id.tab_title);
        mViewpager = findViewById(R.id.view_pager);

        // getTabView indexes this array by tab position, so it needs an entry for every tab.
        mList_title = getResources().getStringArray(R.array.main_rim_title);

        mFirstFraments = new ArrayList<>();
        mFirstFraments.add(MainVideoFragment.newInstance(1));
        mFirstFraments.add(MainVideoFragment.newInstance(2));
        mFirstFraments.add(MainVideoFragment.newInstance(3));
        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(),mFirstFraments, mList_title);

        //给ViewPager设置适配器
        mViewpager.setAdapter(mAdapter_title);
        //将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(mViewpager);

        // Without a "pos" extra the pager starts on page 0.
        mViewpager.setCurrentItem(getIntent().getIntExtra("pos",0));
        // Custom views are attached only after setupWithViewPager, because that call rebuilds the
        // tabs from the adapter and would discard them.
        for(int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
                // A "pos" of 1 bolds the second tab; any other value bolds the tab the pager
                // starts on.
                if (getIntent().getIntExtra("pos",0) == 1) {
                    if(i==1){
                        updateTabTextView(tab,true);
                    }
                }else {
                    // The starting tab is styled by hand because the selection listener is added
                    // later in setOnClickListener and never sees the first selection.
                    if(i==mViewpager.getCurrentItem()){
                        updateTabTextView(tab,true);
                    }
                }


            }
        }


    }

    @Override
    public void postData() {

    }

    /**
     * The back button is routed through onClick. The tab listener bolds the tab being selected and
     * resets the one that is left.
     */
    private void setOnClickListener() {
        findViewById(R.id.fl_left_back).setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab,true);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab,false);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                updateTabTextView(tab,true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.fl_left_back) {
            finish();
        }
    }

    /**
     * 获取自定义的tab视图
     * @param position 列表位置
     */
    private View getTabView(int position) {
        // The layout is inflated with a null parent, so the layout attributes on its root are
        // ignored.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_textview_two, null);
        AppCompatTextView textView = view.findViewById(R.id.tab_item_textview);

        textView.setText(mList_title[position]);

        return view;
    }


    /**
     * 更新tab的显示状态
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean b) {
        if (b) {
            // Depends on the tab having the custom view from getTabView.
            AppCompatTextView textView = (AppCompatTextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(getResources().getColor(R.color.color_222222));
            // The text is taken from tab.getText(), which comes from the adapter's page titles, so
            // it can replace the string-array title set in getTabView.
            textView.setText(tab.getText());
            tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.VISIBLE);
        } else {
            AppCompatTextView textView = (AppCompatTextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(getResources().getColor(R.color.color_666666));
            textView.setText(tab.getText());
            tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only while it still points here, so destroying an older activity
        // does not null out a newer live one.
        if (instance == this) {
            instance = null;
        }
    }
}
