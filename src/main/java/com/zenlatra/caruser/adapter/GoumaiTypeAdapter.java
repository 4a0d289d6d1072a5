/*
 * Backs a GridView of radio buttons, one per purchase option, and keeps only one of them checked.
 * Each bound button is tagged with its position. A click finds every tagged button in the grid,
 * unchecks them, checks the clicked one, then passes the option and this adapter's tag string to
 * the registered SelectType callback. The tag string lets one callback serve several adapters and
 * tell which one fired.
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RadioButton;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.BuyBean;

import java.util.List;

public class GoumaiTypeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BuyBean> buyBeans;// 属性集合
    /**
     * Passed back unchanged with each selection so the callback can identify this adapter.
     */
    private String tag;
    private int listColorSize;
    /**
     * The grid searched for the tagged buttons on each click; it must be the grid this adapter
     * fills.
     */
    private GridView gridView;

    /**
     * Stays null until setCallBack is called. Clicks before then still update the checked state
     * but notify no one.
     */
    private SelectType mCallBack;

    public void setCallBack(SelectType selectType) {
        mCallBack = selectType;
    }

    public interface SelectType {
        void getData(BuyBean buyBean, String tag);
    }

    public GoumaiTypeAdapter(Context context, List<BuyBean> cannotChoseAttrColor, GridView gridView, String tag) {
        this.context = context;
        this.buyBeans = cannotChoseAttrColor;
        this.gridView = gridView;
        this.tag = tag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return buyBeans.size();
    }

    @Override
    public BuyBean getItem(int position) {
        return buyBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoumaiTypeAdapter.ViewHolder holder = null;

        // 得到各个属性的值
        final BuyBean attrValue = getItem(position);

        // A view is inflated only when no recycled view is offered; otherwise the holder stored in
        // the view's tag is reused.
        if (convertView == null) {

            holder = new GoumaiTypeAdapter.ViewHolder();

            convertView = inflater.inflate(R.layout.item_color, null);
            holder.rbAttribute = (RadioButton) convertView.findViewById(R.id.tv_color);
            convertView.setTag(holder);
        } else {
            holder = (GoumaiTypeAdapter.ViewHolder) convertView.getTag();
        }
        holder.rbAttribute.setText(attrValue.getName());
        // The tag is rewritten on every bind, so a recycled button always carries its current
        // position, e.g. rbAttribute3 for the fourth option. onClick depends on this to find the
        // buttons.
        holder.rbAttribute.setTag("rbAttribute" + position);
        // A new listener on every bind captures the current position and option and replaces the
        // one left from the view's earlier use.
        holder.rbAttribute.setOnClickListener(new MyOnclickListerner(position, getItem(position)));
        return convertView;
    }


    class MyOnclickListerner implements View.OnClickListener {

        private int currentPositionColor;
        private BuyBean buyBean;

        public MyOnclickListerner(int current, BuyBean attrValue) {
            this.currentPositionColor = current;
            this.buyBean = attrValue;
        }

        @Override
        public void onClick(View v) {
            RadioButton teView = (RadioButton) gridView.findViewWithTag("rbAttribute" + currentPositionColor);
            for (int i = 0; i < buyBeans.size(); i++) {
                // findViewWithTag returns null for positions that have no view in the grid at the
                // moment, hence the null check.
                RadioButton button = (RadioButton) gridView.findViewWithTag("rbAttribute" + i);
                if (button != null) {
                    button.setChecked(false);
                }
            }
            // Checking after the loop leaves the clicked button checked even though the loop just
            // unchecked it.
            teView.setChecked(true);

            if (mCallBack != null) {
                mCallBack.getData(buyBean, tag);
            }
        }
    }

    class ViewHolder {
        RadioButton rbAttribute;
    }

}
