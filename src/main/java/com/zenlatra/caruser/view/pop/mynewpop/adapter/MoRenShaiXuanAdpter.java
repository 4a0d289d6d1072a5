/*
 * Binds StringBean labels to ListView rows and keeps one row marked as selected, in the same way
 * as CarTypeAdpter but with its own tag prefixes ("rbAttributeType", "TextViewType"). position
 * holds the selected index and getView paints each row from it. A row click repaints the visible
 * rows through tag lookups, moves position, and reports the item and index through SelectType.
 * Tags are reset on every bind so that a lookup for index i finds the view currently showing row
 * i.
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

public class MoRenShaiXuanAdpter extends BaseAdapter {
    private Context context;
    private List<StringBean> stringBeans;
    private ListView listView;
    /**
     * size is recorded by getCount for the click loops; position is the selected index, and an
     * index that matches no row, such as -1, leaves all rows unselected.
     */
    private int size,position;
    private LayoutInflater inflater;
    private SelectType mCallBack;

    public void setCallBack(SelectType mCallBack) {
        this.mCallBack = mCallBack;
    }

    public MoRenShaiXuanAdpter(Context context, List<StringBean> stringBeans, ListView listView, int position){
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
        }else{
            holder = (ViewHolder) view.getTag();
        }
        holder.tvPrice.setText(getItem(i).getString());
        // Rebinding a recycled view overwrites its old tag, so a lookup never returns a view for a
        // row it no longer shows.
        holder.iv_checked.setTag("rbAttributeType" + i);
        holder.tvPrice.setTag("TextViewType" + i);
        // Only the selected position is painted as selected; a click moves this field.
        if (position == i) {
            holder.iv_checked.setBackgroundResource(R.mipmap.selected_icon);
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else {
            holder.iv_checked.setBackgroundResource(R.mipmap.choice_normal_icon);
            holder.tvPrice.setTextColor(Color.parseColor("#666666"));
        }
        // Each bind makes a new listener, so the index and item it reports match the row the view
        // now shows.
        view.setOnClickListener(new MoRenShaiXuanAdpter.MyOnclickListerner(i, getItem(i)));
        return view;
    }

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
            ImageView iv_icon = (ImageView) listView.findViewWithTag("rbAttributeType" + currentPositionColor);
            TextView tvColorSize = (TextView)listView.findViewWithTag("TextViewType" + currentPositionColor);
            // Resets the icon of every laid-out row to normal; a row whose tag lookup gives null
            // is not on screen and is skipped.
            for(int j = 0; j < size; j++) {
                ImageView iv_tag_icon = (ImageView) listView.findViewWithTag("rbAttributeType" + j);
                if (iv_tag_icon != null) {
                    iv_tag_icon.setBackgroundResource(R.mipmap.choice_normal_icon);
                }
            }
            iv_icon.setBackgroundResource(R.mipmap.selected_icon);
            // Text views of rows not laid out are skipped the same way.
            for(int j = 0; j < size; j++) {
                TextView tvStyle = (TextView) listView.findViewWithTag("TextViewType" + j);
                if (tvStyle != null) {
                    tvStyle.setTextColor(Color.parseColor("#666666"));
                }
            }
            iv_icon.setBackgroundResource(R.mipmap.selected_icon);
            tvColorSize.setTextColor(context.getResources().getColor(R.color.mainColor));
            // Storing the index here means rows bound later by getView show the same selection as
            // the repaint above.
            MoRenShaiXuanAdpter.this.position = currentPositionColor;
            // With no callback set, the click only repaints the rows and moves the selection.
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
