/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists, where entry i of
 * fragments pairs with entry i of titles. Both lists are copied with Guava at construction, so
 * later changes to the caller's lists do not reach the pager. addData appends to both lists to
 * keep them aligned, setPageTitle replaces one title, and both then notify the pager.
 */
package com.zenlatra.caruser.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<StringBean> titles;

    @Inject
    public BaseFragmentPagerAdapter(FragmentManager fm, List<StringBean> titles, List<Fragment> fragments) {
        super(fm);
        this.fragments = Lists.newArrayList(fragments);
        this.titles = Lists.newArrayList(titles);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes titles has at least as many entries as fragments, since getCount counts
        // fragments only.
        return titles.get(position).getString();
    }

    public void addData(BaseFragment fragment, StringBean title) {
        titles.add(title);
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void setPageTitle(int position, StringBean title) {
        // Out-of-range positions are ignored rather than thrown; for example, position 5 with 3
        // titles does nothing.
        if(position < 0 || position >= titles.size())return;
        titles.set(position, title);
        notifyDataSetChanged();
    }

}
