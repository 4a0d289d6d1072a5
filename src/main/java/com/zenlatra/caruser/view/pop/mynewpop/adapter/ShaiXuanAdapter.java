/*
 * Backs a grid of radio buttons for one of two filter lists held in the same bean: the deposit
 * list when tag is "baozhengjin", the monthly payment list when it is "yuegong". Each cell shows
 * the item's name and is checked only when its index equals the stored selection. A click unchecks
 * the visible buttons, found by their index tags, and checks the clicked one. It then stores that
 * index for later binds and hands the raw item and index to the callback if one is set.
 */
package com.zenlatra.caruser.view.pop.mynewpop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RadioButton;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ShaiXuanBean;

public class ShaiXuanAdapter extends BaseAdapter {
    private int position;
    private Context context;
    private LayoutInflater inflater;
    private ShaiXuanBean shaiXuanBean;
    private GridView gridView;
    private int size;
    private ShaiXuanAdapter.SelectType mCallBack;
    /**
     * Chooses the source list. Any other value makes getCount return 0, while getItem falls back
     * to the monthly list for anything but "baozhengjin".
     */
    private String tag;

    public void setCallBack(ShaiXuanAdapter.SelectType callBack) {
        this.mCallBack = callBack;
    }

    public ShaiXuanAdapter(Context context, ShaiXuanBean shaiXuanBean, GridView gridView, String tag, int position) {
        this.context = context;
        this.shaiXuanBean = shaiXuanBean;
        this.gridView = gridView;
        this.tag = tag;
        this.position = position;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reset first so an unknown tag yields an empty grid rather than a stale count. onClick
        // also loops up to this cached value.
        size = 0;
        if (tag.equals("baozhengjin")) {
            size = shaiXuanBean.getDeposit().size();
        } else if (tag.equals("yuegong")) {
            size = shaiXuanBean.getMonthpay().size();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return tag.equals("baozhengjin") ? shaiXuanBean.getDeposit().get(position) : shaiXuanBean.getMonthpay().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        Object obj = getItem(position);
        // A new cell is inflated only when there is no recycled view. Its holder rides on the
        // view's tag so later binds skip the lookup.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_color, null);
            holder.rbAttribute = convertView.findViewById(R.id.tv_color);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The runtime type of the item, not the tag, picks which getName is called.
        if (obj instanceof ShaiXuanBean.DepositBean) {
            holder.rbAttribute.setText(((ShaiXuanBean.DepositBean) obj).getName());
        }

        if (obj instanceof ShaiXuanBean.MonthpayBean) {
            holder.rbAttribute.setText(((ShaiXuanBean.MonthpayBean) obj).getName());
        }
        // Checked state is set on every bind because a recycled button may still hold the state of
        // the item it showed before.
        if (this.position == position) {
            holder.rbAttribute.setChecked(true);
        } else {
            holder.rbAttribute.setChecked(false);
        }
        // The tag is rewritten on each bind, so a recycled button answers to the index it now
        // shows.
        holder.rbAttribute.setTag("rbAttribute" + position);
        holder.rbAttribute.setOnClickListener(new MyOnclickListerner(position, getItem(position)));
        return convertView;
    }

    class MyOnclickListerner implements View.OnClickListener {

        private int currentPositionColor;
        private Object object;

        public MyOnclickListerner(int position, Object object) {
            this.currentPositionColor = position;
            this.object = object;
        }

        @Override
        public void onClick(View v) {

            RadioButton rbAttribute = (RadioButton) gridView.findViewWithTag("rbAttribute" + currentPositionColor);
            // Unchecks every radio button on screen so only the clicked one stays checked;
            // off-screen items are drawn from the clicked index when they bind.
            for (int i = 0; i < size; i++) {
                //设置掉没点击的button
                RadioButton rd = gridView.findViewWithTag("rbAttribute" + i);
                // items scrolled off screen have no view
                if (rd == null) {
                    continue;
                }
                rd.setChecked(false);
            }
            rbAttribute.setChecked(true);
            // Later binds read this, so a button scrolled back into view is checked only if it is
            // the one clicked last.
            ShaiXuanAdapter.this.position = currentPositionColor;

            //回显数据
            if (mCallBack != null) {
                // object is a DepositBean or MonthpayBean depending on tag, and the receiver must
                // cast it. For example, a click on index 1 of the deposit grid passes the second
                // deposit item and 1.
                mCallBack.getData(object, currentPositionColor);
            }
        }
    }

    class ViewHolder {
        RadioButton rbAttribute;
    }

    public interface SelectType {

        void getData(Object object, int i);

    }
}
