/*
 * Shows one of the two colour string lists of a ColorBean as radio buttons in a GridView: tag
 * "cheshen" picks the a_wg_color list, any other tag the a_ns_color list. Each bound button is
 * tagged "rbAttribute" plus its position. A click unchecks every attached button found by those
 * tags, checks the clicked one and reports tag, bean and position through SelectType.
 * listColorSize, written by getCount, bounds that loop, so clicks depend on getCount having run
 * for the current data.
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
import com.zenlatra.caruser.bean.ColorBean;

public class ColorGridViewAdapter extends BaseAdapter {
    private Context context;
    private ColorBean colorBean;
    private LayoutInflater inflater;
    private GridView gridView;
    private String tag;//用来区分是车身颜色还是内饰颜色
    private int listColorSize;

    public void setCallBack(SelectType callBack) {
        this.mCallBack = callBack;
    }

    private SelectType mCallBack;

    /**
     * Receives the adapter's tag, the whole ColorBean and the clicked position, and the caller
     * looks up the colour itself: position 2 with tag "cheshen" means getA_wg_color().get(2).
     */
    public interface SelectType {
        public void getData(String tag,ColorBean bean,int position);
    }

    public ColorGridViewAdapter(Context context, ColorBean colorBean, GridView gridView, String tag) {
        this.context = context;
        this.colorBean = colorBean;
        this.gridView = gridView;
        this.tag = tag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caches the count for the click listener's uncheck loop before returning the same size.
        listColorSize = tag.equals("cheshen") ? colorBean.getA_wg_color().size() : colorBean.getA_ns_color().size();
        return tag.equals("cheshen") ? colorBean.getA_wg_color().size():colorBean.getA_ns_color().size();
    }

    @Override
    public String getItem(int position) {
        return tag.equals("cheshen") ? colorBean.getA_wg_color().get(position) : colorBean.getA_ns_color().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_color, null);
            holder.rbAttribute = convertView.findViewById(R.id.tv_color);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Same tag test as getItem and getCount, so the label comes from the list that was
        // counted.
        if (tag.equals("cheshen")) {
            holder.rbAttribute.setText(colorBean.getA_wg_color().get(position));
        } else {
            holder.rbAttribute.setText(colorBean.getA_ns_color().get(position));
        }
        // Recycled buttons are retagged here, so a lookup for a position finds only the row
        // currently bound to it.
        holder.rbAttribute.setTag("rbAttribute" + position);
        holder.rbAttribute.setOnClickListener(new MyOnclickListerner(position,colorBean));
        return convertView;
    }

    class ViewHolder {
        RadioButton rbAttribute;
    }


    class MyOnclickListerner implements View.OnClickListener {
        private int currentPositionColor;
        /**
         * Every row gets the same bean object, so only the position tells rows apart in the
         * callback.
         */
        private ColorBean colorBean;

        public MyOnclickListerner(int i,ColorBean colorBean) {
            this.currentPositionColor = i;
            this.colorBean = colorBean;
        }
        @Override
        public void onClick(View v) {
            RadioButton radioButton = gridView.findViewWithTag("rbAttribute" + currentPositionColor);
            // Rows without a bound view make findViewWithTag return null here, so they are
            // skipped.
            for (int k = 0; k < listColorSize; k++) {
                RadioButton sonRb = gridView.findViewWithTag("rbAttribute" + k);
                if (sonRb != null) {
                    sonRb.setChecked(false);
                }
            }
            // Checked after the uncheck loop, since that loop also clears the clicked button.
            radioButton.setChecked(true);
            if (mCallBack != null) {
                mCallBack.getData(tag,colorBean,currentPositionColor);
            }
        }
    }

}
