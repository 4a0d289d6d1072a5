/*
 * Hosts two comparison fragments in swipeable tabs. bindView reads the car ids, city id, isSure
 * flag and order id from the intent and passes the same four values to both fragments. It then
 * links a ViewPager to a TabLayout whose titles come from a string-array resource. postData is
 * empty, so this activity sends no request of its own.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.fragment.CompareOneFragment;
import com.zenlatra.caruser.ui.cardetail.fragment.CompareTwoFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆对比详情
 */
public class CarCompareDetailActivity extends BaseActivity {

    private ViewPager mViewpager;
    private List<Fragment> mFirstFraments;
    private TabLayout mTablayout;
    private MainTabAdapter mAdapter_title;
    private String[] mList_title;
    /**
     * Forwarded unchanged to both fragments; it is false when the extra is absent.
     */
    private boolean isSure;
    private String order_id;
    private String city_id;//城市Id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_car_compare_detail);
        bindView();
        postData();
    }

    /**
     * Replaced in bindView by the intent's list, which is null when the extra is absent.
     */
    private ArrayList<String> carIds=new ArrayList<>();

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        carIds = getIntent().getStringArrayListExtra("carIds");
        city_id = getIntent().getStringExtra("city_id");
        isSure = getIntent().getBooleanExtra("isSure", false);
        order_id = getIntent().getStringExtra("order_id");
        mTablayout = findViewById(R.id.tab_title);
        mViewpager = findViewById(R.id.view_pager);

        findViewById(R.id.left_image).setOnClickListener(this);
        // The adapter receives these titles together with the fragment list, matched by position.
        mList_title = getResources().getStringArray(R.array.car_compare);
        mFirstFraments = new ArrayList<>();
        mFirstFraments.add(CompareOneFragment.newInstance(carIds,city_id,isSure,order_id));
        mFirstFraments.add(CompareTwoFragment.newInstance(carIds,city_id,isSure,order_id));


        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
        mViewpager.setAdapter(mAdapter_title);
        // This must follow setAdapter so that the tabs are built from the adapter's pages.
        mTablayout.setupWithViewPager(mViewpager);
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The standard title bar is hidden, so the back arrow in this layout is the way to
            // close the screen.
            case R.id.left_image:
                finish();
                break;
            default:
                break;
        }
    }

}
