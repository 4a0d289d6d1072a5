/*
 * Shows a list of ConfigBean as rows, each row the item's name beside its value, in the child-row
 * layout. The list is stored by reference, so changes made to it appear after
 * notifyDataSetChanged.
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenlatra.caruser.bean.ConfigBean;
import com.zenlatra.caruser.databinding.ExpendItemCanshuChildBinding;

import java.util.List;

/**
 * The label and value rows of one configuration section (the nested list of PeiZhiAdapter).
 */
public class MyAdapter extends BaseAdapter {
    private Context context;
    private List<ConfigBean> configBeans;

    public MyAdapter(Context context, List<ConfigBean> configBeans) {
        this.context = context;
        this.configBeans = configBeans;
    }

    @Override
    public int getCount() {
        return configBeans.size();
    }

    @Override
    public ConfigBean getItem(int position) {
        return configBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so an item's id changes when items move.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is re-bound rather than inflated again. bind only looks up the existing
        // child views, so inflation happens only the first time a row is made.
        ExpendItemCanshuChildBinding binding = view == null
                ? ExpendItemCanshuChildBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                : ExpendItemCanshuChildBinding.bind(view);
        binding.tvContent.setText(configBeans.get(position).getName());
        binding.tvHint.setText(configBeans.get(position).getValue());
        return binding.getRoot();
    }
}
