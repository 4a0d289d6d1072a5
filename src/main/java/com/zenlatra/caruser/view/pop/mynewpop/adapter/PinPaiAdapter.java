/*
 * Backs a single-choice list of brand names. Each row shows a brand name, and the row whose index
 * equals the stored selection gets a check icon and the main colour, while the others are grey
 * with the icon hidden. getView tags every bound icon and text view with a string built from its
 * row index, and the click listener uses those tags to find on-screen rows through the ListView
 * and restyle them directly, without a full refresh. A click then moves the stored selection so
 * rows bound later draw the same state, and passes the clicked brand and its index to the callback
 * if one is set.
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
import com.zenlatra.caruser.bean.PinpaiBean;
import com.zenlatra.caruser.util.LogUtil;

import java.util.List;

public class PinPaiAdapter extends BaseAdapter {
    /**
     * Index of the selected row, given at construction and moved by each click.
     */
    private int position;
    private Context context;
    private LayoutInflater inflater;
    private List<PinpaiBean> pinpaiBeans;
    private ListView listView;
    /**
     * Row count cached by getCount. onClick loops over 0 to size-1, so this holds a useful value
     * only after the list has asked for the count.
     */
    private int size;
    private PinPaiAdapter.SelectType mCallBack;

    public void setCallBack(PinPaiAdapter.SelectType callBack) {
        this.mCallBack = callBack;
    }

    /**
     * position is the index drawn as selected at start. A value outside 0 to count-1, such as -1,
     * leaves every row unselected until a click.
     */
    public PinPaiAdapter(Context context, List<PinpaiBean> pinpaiBeans, ListView listView, int position) {
        this.context = context;
        this.listView = listView;
        this.pinpaiBeans = pinpaiBeans;
        this.position = position;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        size = pinpaiBeans.size();
        return pinpaiBeans.size();
    }

    @Override
    public PinpaiBean getItem(int position) {
        return pinpaiBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PinPaiAdapter.ViewHolder holder;

        // A view is inflated only when the list has no recycled row to hand back. The holder is
        // kept as the view's tag, so a reused row skips the id lookups.
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.pop_item_join, null);
            holder = new PinPaiAdapter.ViewHolder();

            holder.tvPrice = convertView.findViewById(R.id.tv_price);
            holder.iv_checked = convertView.findViewById(R.id.iv_checked);
            convertView.setTag(holder);
        } else {

            holder = (PinPaiAdapter.ViewHolder) convertView.getTag();
        }

        holder.tvPrice.setText(getItem(position).getBrand_name());
        // Tags are reset on every bind, so a recycled view carries the index of the row it now
        // shows, not the one it showed before. onClick relies on this to find rows by index.
        holder.iv_checked.setTag("rbAttribute" + position);
        holder.tvPrice.setTag("TextView" + position);
        if (this.position == position) {
            holder.iv_checked.setVisibility(View.VISIBLE);
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else {
            holder.iv_checked.setVisibility(View.GONE);
            holder.tvPrice.setTextColor(Color.parseColor("#666666"));
        }
        // Only the text view listens for clicks. A fresh listener captures this row's index and
        // bean at bind time.
        holder.tvPrice.setOnClickListener(new MyOnclickListerner(position, getItem(position)));
        return convertView;
    }

    private class MyOnclickListerner implements View.OnClickListener {

        private int currentPositionColor;
        private PinpaiBean pinpaiBean;

        public MyOnclickListerner(int position, PinpaiBean pinpaiBean) {
            this.currentPositionColor = position;
            this.pinpaiBean = pinpaiBean;
        }

        @Override
        public void onClick(View v) {

            ImageView rbAttribute = (ImageView) listView.findViewWithTag("rbAttribute" + currentPositionColor);//当前点击的brn
            TextView textView = (TextView) listView.findViewWithTag("TextView" + currentPositionColor);//当前点击的textview
            for (int i = 0; i < size; i++) {
                ImageView rd = listView.findViewWithTag("rbAttribute" + i);
                // rows scrolled off screen have no view
                if (rd == null) {
                    continue;
                }
                // rd already carries the id iv_checked, so findViewById returns rd itself.
                ImageView checked = rd.findViewById(R.id.iv_checked);
                LogUtil.e("================================" + String.valueOf(i));
                //设置掉没点击的button
                checked.setVisibility(View.GONE);
            }
            rbAttribute.setVisibility(View.VISIBLE);
            for (int j = 0; j < size; j++) {
                TextView tv = listView.findViewWithTag("TextView" + j);
                if (tv == null) {
                    continue;
                }
                tv.setTextColor(Color.parseColor("#666666"));
            }
            textView.setTextColor(context.getResources().getColor(R.color.mainColor));
            // Storing the index makes later binds agree with the restyled visible rows. For
            // example, after a click on row 3, row 3 scrolled back in shows checked and row 0
            // shows grey.
            PinPaiAdapter.this.position = currentPositionColor;

            //回显
            if (mCallBack != null) {
                // Reports the clicked bean and its index; a row rebound after scrolling is drawn
                // from the clicked index.
                mCallBack.getData(pinpaiBean, currentPositionColor);
            }
        }
    }

    class ViewHolder {
        TextView tvPrice;
        ImageView iv_checked;
    }

    public interface SelectType {

        void getData(PinpaiBean pinpaiBean, int i);

    }
}
