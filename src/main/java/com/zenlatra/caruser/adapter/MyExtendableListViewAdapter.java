/*
 * Feeds an ExpandableListView. Group i is titled parents[i], and its children are the entries of
 * childs[i], each shown as its content label beside its hint. Both lists are held by reference.
 * Group views and child views each reuse a recycled row through their view binding instead of
 * inflating a new one.
 */
package com.zenlatra.caruser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.zenlatra.caruser.bean.ChildBean;
import com.zenlatra.caruser.databinding.ExpendItemCanshuChildBinding;
import com.zenlatra.caruser.databinding.ExpendItemCanshuParentBinding;

import java.util.List;

/**
 * Two-level list of a car's parameters: each group title with its label and value rows; parents
 * and childs are index-aligned.
 */
public class MyExtendableListViewAdapter extends BaseExpandableListAdapter {
    private List<String> parents;
    /**
     * Needs one inner list for each entry of parents. A group with no matching inner list throws
     * when its child count is asked for.
     */
    private List<List<ChildBean>> childs;

    public MyExtendableListViewAdapter(List<String> parents, List<List<ChildBean>> childs) {
        this.parents = parents;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        return parents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childs.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within their group; the adapter's combined id joins this id
        // with the group id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they stay stable only while neither list is reordered.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpendItemCanshuParentBinding binding = convertView == null
                ? ExpendItemCanshuParentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ExpendItemCanshuParentBinding.bind(convertView);
        binding.tvTitle.setText(parents.get(groupPosition));
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ExpendItemCanshuChildBinding binding = convertView == null
                ? ExpendItemCanshuChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ExpendItemCanshuChildBinding.bind(convertView);
        // The child at (group 1, child 2) is the third entry of the second inner list.
        ChildBean childBean = childs.get(groupPosition).get(childPosition);
        binding.tvContent.setText(childBean.getContent());
        binding.tvHint.setText(childBean.getHint());
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The rows only display values, so child rows cannot be selected or clicked.
        return false;
    }
}
