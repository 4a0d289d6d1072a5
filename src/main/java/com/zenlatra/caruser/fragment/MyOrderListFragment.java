/*
 * Hosts three order-list tabs in a ViewPager linked to a TabLayout. bindView builds the child
 * fragments, each created with a string type argument. It pairs them with titles from a string
 * array resource through MainTabAdapter, using the child fragment manager, and opens on the second
 * tab.
 */
package com.zenlatra.caruser.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListFragment extends BaseFragment {
    Unbinder unbinder;

    private TabLayout mTablayout;
    private ViewPager mViewpager;
    private String[] mList_title;
    private List<Fragment> mFirstFraments;
    private MainTabAdapter mAdapter_title;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.activity_order_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(v);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    public void bindView(View v) {
        mTablayout = (TabLayout) v.findViewById(R.id.tab_title);

        mViewpager = (ViewPager) v.findViewById(R.id.view_pager);

        // The adapter pairs these titles by index with mFirstFraments, so the resource array order
        // must match the fragment order below.
        mList_title = getResources().getStringArray(R.array.tab_list_order);

        mFirstFraments = new ArrayList<>();
        mFirstFraments.add(OrderUnPayListFragment.newInstance("1"));
        mFirstFraments.add(OrderListFragment.newInstance("2"));
        mFirstFraments.add(OrderCardListFragment.newInstance("3"));

        // The child fragment manager is used because these pages are nested inside this fragment.
        mAdapter_title = new MainTabAdapter(getChildFragmentManager(), mFirstFraments, mList_title);
        mViewpager.setAdapter(mAdapter_title);
        mTablayout.setupWithViewPager(mViewpager);
        // Index 1 selects the OrderListFragment tab as the initial page.
        mViewpager.setCurrentItem(1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
