/*
 * Binds a list of StringBean labels to ListView rows and marks one row as selected, using a
 * checked icon and the main colour, while the other rows get the normal icon and grey text. The
 * selected index lives in position: getView paints rows from it. A row click repaints the visible
 * rows directly through tag lookups on the ListView, moves position, and then reports the item and
 * index through SelectType. Each bind retags the row's views with the index so that later clicks
 * can find them.
 */
package com.zenlatra.caruser.view.pop.mynewpop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;

import java.util.List;

/**
 * 排序类型
 */
public class CarTypeAdpter extends BaseAdapter {
    private Context context;
    private List<StringBean> stringBeans;
    private ListView listView;
    /**
     * size is recorded by getCount and bounds the loops in the click listener; position is the
     * selected index, and a value outside 0..count-1, such as -1, leaves every row unselected.
     */
    private int size,position;
    private LayoutInflater inflater;
    private SelectType mCallBack;

    public void setCallBack(SelectType mCallBack) {
        this.mCallBack = mCallBack;
    }

    public CarTypeAdpter(Context context, List<StringBean> stringBeans,ListView listView,int position){
        this.context=context;
        this.listView=listView;
        this.stringBeans=stringBeans;
        this.position=position;
        this.inflater = LayoutInflater.from(context);

    }
    @Override
    public int getCount() { size = stringBeans.size(); return stringBeans.size(); }

    @Override
    public StringBean getItem(int i) {
        return stringBeans.get(i);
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
            view = View.inflate(context, R.layout.pop_item_join, null);
            holder = new ViewHolder();
            holder.tvPrice = (TextView) view.findViewById(R.id.tv_price);
            holder.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
            view.setTag(holder);
        } else{
            holder = (ViewHolder) view.getTag();
        }
        holder.tvPrice.setText(getItem(i).getString());
        // Tags are reset on every bind because recycled views move between indices; a view that
        // showed row 2 and now shows row 9 must answer to "rbAttribute9".
        holder.iv_checked.setTag("rbAttribute" + i);
        holder.tvPrice.setTag("TextView" + i);
        // position is the selection, given at construction and moved by each click, so a rebind
        // keeps the user's choice.
        if (position == i) {
            holder.iv_checked.setBackgroundResource(R.mipmap.selected_icon);
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else {
            holder.iv_checked.setBackgroundResource(R.mipmap.choice_normal_icon);
            holder.tvPrice.setTextColor(Color.parseColor("#666666"));
        }
        // A new listener per bind captures this row's index and item, so a recycled view always
        // reports the item it currently shows.
        view.setOnClickListener(new MyOnclickListerner(i, getItem(i)));
        return view;
    }

    /**
     * Handles a row tap by repainting the laid-out rows in place instead of calling
     * notifyDataSetChanged, then records the new selection.
     */
    class MyOnclickListerner implements View.OnClickListener {
        /**
         * Row index this listener was created for.
         */
        private int currentPositionColor;
        private StringBean stringBean;
        public MyOnclickListerner(int i, StringBean stringBean) {
            super();
            this.currentPositionColor = i;
            this.stringBean = stringBean;
        }
        @Override
        public void onClick(View v) {
            // findViewWithTag returns null for rows that are not currently laid out; the loops
            // skip those rows.
            ImageView iv_icon = (ImageView) listView.findViewWithTag("rbAttribute" + currentPositionColor);
            TextView tvColorSize = (TextView)listView.findViewWithTag("TextView" + currentPositionColor);
            // Resets all icons before marking the clicked one; a row scrolled out of view gives
            // null here and is skipped.
            for(int j = 0; j < size; j++) {
                ImageView iv_tag_icon = (ImageView) listView.findViewWithTag("rbAttribute" + j);
                if (iv_tag_icon != null) {
                    iv_tag_icon.setBackgroundResource(R.mipmap.choice_normal_icon);
                }
            }
            iv_icon.setBackgroundResource(R.mipmap.selected_icon);
            for(int j = 0; j < size; j++) {
                TextView tvStyle = (TextView) listView.findViewWithTag("TextView" + j);
                if (tvStyle != null) {
                    tvStyle.setTextColor(Color.parseColor("#666666"));
                }
            }
            iv_icon.setBackgroundResource(R.mipmap.selected_icon);
            tvColorSize.setTextColor(context.getResources().getColor(R.color.mainColor));
            // Storing the index keeps getView in step, so rows that scroll into view later are
            // painted with the new selection.
            CarTypeAdpter.this.position = currentPositionColor;
            // The callback is read at click time, so one set after the popup is shown still
            // receives later clicks; if none is set, only the repaint happens.
            if (mCallBack != null){
                mCallBack.getData(stringBean,currentPositionColor);
            }
        }
    }

    class ViewHolder {
        TextView tvPrice;
        ImageView iv_checked;
    }

    public interface SelectType{
        /**
         * Receives the tapped item and its row index.
         */
        void getData(StringBean stringBean,int position);
    }

}
