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

/**
 * Same as ColorAdpter, but position preselects one row; a click moves that selection, and it is
 * applied on every bind, so the current choice is redrawn whenever views rebind.
 */
public class ShaiXuanAdapter extends BaseAdapter {
    private Context context;
    private ShaiXuanBean shaiXuanBean;
    private LayoutInflater inflater;
    private GridView gridView;
    private String tag;//用来区分是保证金还是月供
    private int size;
    /**
     * Index of the row shown checked on bind; a value outside 0..size-1 leaves every row
     * unchecked.
     */
    private int position;

    public void setCallBack(SelectType callBack) {
        this.mCallBack = callBack;
    }

    private SelectType mCallBack;

    public interface SelectType {
        public void getData(Object object);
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
        // Reset each call so a tag that is neither known value yields 0 rows, and onClick loops up
        // to this value.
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
        Object item = getItem(position);
        ShaiXuanAdapter.ViewHolder holder;

        if (convertView == null) {
            holder = new ShaiXuanAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.item_color, null);
            holder.rbAttribute = convertView.findViewById(R.id.tv_color);
            convertView.setTag(holder);
        } else {
            holder = (ShaiXuanAdapter.ViewHolder) convertView.getTag();
        }

        if (item instanceof ShaiXuanBean.DepositBean) {
            holder.rbAttribute.setText(((ShaiXuanBean.DepositBean) item).getName());
        }
        if (item instanceof ShaiXuanBean.MonthpayBean) {
            holder.rbAttribute.setText(((ShaiXuanBean.MonthpayBean) item).getName());
        }

        // The checked state is set explicitly on every bind so a recycled button does not keep the
        // previous row's check. A click updates this.position, so a later rebind shows the
        // clicked row.
        if(this.position==position){
            holder.rbAttribute.setChecked(true);
        }else {
            holder.rbAttribute.setChecked(false);
        }

        // The tag is refreshed after recycling so onClick's lookup by "rbAttribute" + index finds
        // the view now showing that row.
        holder.rbAttribute.setTag("rbAttribute" + position);
        holder.rbAttribute.setOnClickListener(new ShaiXuanAdapter.MyOnclickListerner(position, getItem(position)));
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
            // A row with no attached view returns null from findViewWithTag and is skipped; it is
            // unchecked when it binds.
            ShaiXuanAdapter.this.position = currentPositionColor;
            for (int k = 0; k < size; k++) {
                RadioButton sonRb = gridView.findViewWithTag("rbAttribute" + k);
                if (sonRb != null) {
                    sonRb.setChecked(false);
                }
            }
            radioButton.setChecked(true);
            if (mCallBack != null) {
                mCallBack.getData(object);
            }
        }
    }
}
