/*
 * Adapts one of two option lists from a ShaiXuanBean, picked by tag, into radio buttons in a
 * GridView and keeps one visible selection among them. getView inflates or reuses a row, labels it
 * with the item's name and tags its button "rbAttribute" plus the position. The click listener
 * uses those tags to uncheck every attached button, checks the clicked one and hands its item to
 * the SelectType callback. The uncheck loop is bounded by the size field, which getCount
 * refreshes, so a click relies on getCount having run for the current data.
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
import com.zenlatra.caruser.bean.ShaiXuanBean;

import java.util.List;

public class ColorAdpter extends BaseAdapter {
    private Context context;
    private ShaiXuanBean shaiXuanBean;
    private LayoutInflater inflater;
    private GridView gridView;
    private String tag;//用来区分是保证金还是月供
    /**
     * Row count cached by getCount and read by the click listener as its loop bound; stays 0 for a
     * tag that is neither known value.
     */
    private int size;
    private List<ShaiXuanBean.DepositBean> deposit;
    private List<ShaiXuanBean.MonthpayBean> monthpay;

    public void setCallBack(SelectType callBack) {
        this.mCallBack = callBack;
    }

    private SelectType mCallBack;

    /**
     * Receives the item behind a clicked button, a DepositBean or a MonthpayBean depending on tag.
     */
    public interface SelectType {
        public void getData(Object object);
    }

    public ColorAdpter(Context context, ShaiXuanBean shaiXuanBean, GridView gridView, String tag) {
        this.context = context;
        this.shaiXuanBean = shaiXuanBean;
        this.gridView = gridView;
        this.tag = tag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        size = 0;
        // Any tag other than "baozhengjin" or "yuegong" leaves size at 0, so the grid shows no
        // rows.
        if (tag.equals("baozhengjin")) {
            size = shaiXuanBean.getDeposit().size();
        } else if (tag.equals("yuegong")) {
            size = shaiXuanBean.getMonthpay().size();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, any tag other than "baozhengjin" reads the monthpay list; positions
        // come from getCount, so they stay inside the chosen list.
        return tag.equals("baozhengjin") ? shaiXuanBean.getDeposit().get(position) : shaiXuanBean.getMonthpay().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_color, null);
            holder.rbAttribute = convertView.findViewById(R.id.tv_color);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The getter is picked by the element's runtime type rather than by tag.
        if (item instanceof ShaiXuanBean.DepositBean) {
            holder.rbAttribute.setText(((ShaiXuanBean.DepositBean) item).getName());
        }
        if(item instanceof ShaiXuanBean.MonthpayBean){
            holder.rbAttribute.setText(((ShaiXuanBean.MonthpayBean) item).getName());
        }
        // The click listener finds this button again by this tag; a recycled button is retagged,
        // so a lookup for a position finds only the row now bound to it.
        holder.rbAttribute.setTag("rbAttribute" + position);
        // A new listener per bind captures this position and its item, replacing the one left from
        // the button's previous row.
        holder.rbAttribute.setOnClickListener(new MyOnclickListerner(position,getItem(position)));
        return convertView;
    }

    class ViewHolder {
        RadioButton rbAttribute;
    }


    class MyOnclickListerner implements View.OnClickListener {
        private int currentPositionColor;
        private Object object;

        public MyOnclickListerner(int i, Object item) {
            this.currentPositionColor = i;
            this.object = item;
        }

        @Override
        public void onClick(View v) {
            RadioButton radioButton = gridView.findViewWithTag("rbAttribute" + currentPositionColor);
            // findViewWithTag returns null for positions with no bound view, so rows that are not
            // currently attached to the grid are skipped.
            for (int k = 0; k < size; k++) {
                RadioButton sonRb = gridView.findViewWithTag("rbAttribute" + k);
                if (sonRb != null) {
                    sonRb.setChecked(false);
                }
            }
            // Checking must come after the loop, because the loop also unchecks the clicked
            // button; in the other order nothing would stay checked.
            radioButton.setChecked(true);
            // The callback is optional; without one a click only changes the checked state.
            if (mCallBack != null) {
                mCallBack.getData(object);
            }
        }
    }

}
