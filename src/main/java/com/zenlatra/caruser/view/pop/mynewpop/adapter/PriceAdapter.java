/*
 * Binds PriceBean names to the cells of a GridView and keeps two separate indices. position, given
 * by the caller, picks which cell gets the select background. checkedPosition, starting at -1,
 * marks the clicked cell with a visible check icon and main-colour text. A tap on a cell's text
 * repaints the visible cells through tag lookups, stores checkedPosition, and reports the item and
 * index through SelectType. A click never changes position, so the select background stays on the
 * cell the caller chose.
 */
package com.zenlatra.caruser.view.pop.mynewpop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.PriceBean;

import java.util.List;

/**
 * 价格弹出窗口的适配器
 */

public class PriceAdapter extends BaseAdapter {
    private Context context;
    private List<PriceBean> priceBeans;
    private GridView listView;
    private int size,position;
    /**
     * -1 means no cell has been clicked, so every cell starts with its icon hidden; after a tap on
     * cell 3 it holds 3, and rebinding cell 3 shows the icon again.
     */
    private int checkedPosition = -1;
    private LayoutInflater inflater;
    private SelectType mCallBack;

    public void setCallBack(SelectType mCallBack) {
        this.mCallBack = mCallBack;
    }

    public PriceAdapter(Context context, List<PriceBean> priceBeans, GridView listView, int position){
        this.context=context;
        this.listView=listView;
        this.priceBeans=priceBeans;
        this.position=position;
        this.inflater = LayoutInflater.from(context);

    }
    @Override
    public int getCount() { size = priceBeans.size(); return priceBeans.size(); }

    @Override
    public PriceBean getItem(int i) {
        return priceBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        //重用convertView
        if(view == null){
            view = View.inflate(context, R.layout.pop_item_price, null);
            holder = new ViewHolder();
            holder.tvPrice = (TextView) view.findViewById(R.id.tv_price);
            holder.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
            view.setTag(holder);
        } else{
            holder = (ViewHolder) view.getTag();
        }
        holder.tvPrice.setText(getItem(i).getName());
        // These tag strings match those in CarTypeAdpter, but each lookup searches only this
        // adapter's GridView.
        holder.iv_checked.setTag("rbAttribute" + i);
        holder.tvPrice.setTag("TextView" + i);
        // The clicked cell's check icon and colour are repainted on every bind.
        if (checkedPosition == i) {
            holder.iv_checked.setVisibility(View.VISIBLE);
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else {
            holder.iv_checked.setVisibility(View.GONE);
            holder.tvPrice.setTextColor(Color.parseColor("#666666"));
        }
        // The caller's position only sets the cell background and is independent of the check icon
        // above.
        if (position == i) {
            holder.tvPrice.setBackgroundResource(R.drawable.flow_layout_select_bg);

        } else {
            holder.tvPrice.setBackgroundResource(R.drawable.flow_layout_disable_bg);
        }

        // The listener goes on the text view rather than the whole cell, so only taps on the price
        // text select a cell.
        holder.tvPrice.setOnClickListener(new MyOnclickListerner(i, getItem(i)));
        return view;
    }

    class MyOnclickListerner implements View.OnClickListener {
        private int currentPositionColor;
        private PriceBean priceBean;
        public MyOnclickListerner(int i, PriceBean priceBean) {
            super();
            this.currentPositionColor = i;
            this.priceBean = priceBean;
        }
        @Override
        public void onClick(View v) {
            ImageView iv_icon = (ImageView) listView.findViewWithTag("rbAttribute" + currentPositionColor);
            TextView tvColorSize = (TextView)listView.findViewWithTag("TextView" + currentPositionColor);
            // Hides every check icon, then shows only the clicked one; a cell that is not laid
            // out gives null from the lookup and is skipped.
            for(int j = 0; j < size; j++) {
                ImageView iv_tag_icon = (ImageView) listView.findViewWithTag("rbAttribute" + j);
                if (iv_tag_icon != null) {
                    iv_tag_icon.setVisibility(View.GONE);
                }
            }
            iv_icon.setVisibility(View.VISIBLE);
            for(int j = 0; j < size; j++) {
                TextView tvStyle = (TextView) listView.findViewWithTag("TextView" + j);
                if (tvStyle != null) {
                    tvStyle.setTextColor(Color.parseColor("#666666"));
                }
            }
            // Only the clicked cell's text takes the main colour; backgrounds are left as getView
            // set them.
            tvColorSize.setTextColor(context.getResources().getColor(R.color.mainColor));
            // Stored so that cells rebound later show the check icon on the clicked cell only.
            checkedPosition = currentPositionColor;
            // The callback is optional and is read at click time.
            if (mCallBack != null){
                mCallBack.getData(priceBean,currentPositionColor);
            }
        }
    }

    class ViewHolder {
        TextView tvPrice;
        ImageView iv_checked;
    }

    public interface SelectType{
        /**
         * Receives the tapped PriceBean and its cell index.
         */
        void getData(PriceBean priceBean,int position);
    }

}
