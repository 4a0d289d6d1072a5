/*
 * Shows TypeBean titles as radio buttons in a GridView with at most one checked at a time; the
 * selected index lives in position, seeded by the constructor. Each button is tagged "rbAttribute"
 * plus its index. On a click, the handler uses those tags to find the sibling buttons through
 * gridView.findViewWithTag, unchecks them, checks the clicked one, stores the new index and
 * reports the bean and index to the SelectType callback. getView re-applies the checked state from
 * position on every bind, which keeps recycled views correct.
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
import com.zenlatra.caruser.bean.TypeBean;

import java.util.List;

public class TypeAdapter extends BaseAdapter {
    private Context context;
    private List<TypeBean> typeBeans;
    private LayoutInflater inflater;
    private GridView gridView;

    private SelectType mCallBack;

    public void setCallBack(SelectType mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * position is the index selected at start; a value outside 0 to count-1 leaves every button
     * unchecked.
     */
    public TypeAdapter(Context context, List<TypeBean> typeBeans, GridView gridView, int position) {
        this.context = context;
        this.typeBeans = typeBeans;
        this.gridView = gridView;
        this.position = position;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return typeBeans.size();
    }


    @Override
    public TypeBean getItem(int position) {
        return typeBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Index of the selected item; getView reads it, and the click handler overwrites it.
     */
    private int position;//选中项

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_color, null);
            viewHolder.rbAttribute = (RadioButton) convertView.findViewById(R.id.tv_color);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (this.position == position) {
            viewHolder.rbAttribute.setChecked(true);
        } else {
            viewHolder.rbAttribute.setChecked(false);
        }
        viewHolder.rbAttribute.setText(typeBeans.get(position).getTitle());
        // The click handler searches for this tag. A recycled view gets its new index here, so the
        // tag matches the item it currently shows.
        viewHolder.rbAttribute.setTag("rbAttribute" + position);
        viewHolder.rbAttribute.setOnClickListener(new MyOnclickListerner(position, getItem(position)));
        return convertView;
    }

    class ViewHolder {
        RadioButton rbAttribute;
    }

    class MyOnclickListerner implements View.OnClickListener {
        private int currentPositionColor;
        private TypeBean typeBean;

        public MyOnclickListerner(int currentPositionColor, TypeBean typeBean) {
            this.currentPositionColor = currentPositionColor;
            this.typeBean = typeBean;
        }


        @Override
        public void onClick(View v) {
            // Looked up before the loop; when it is on screen this is the clicked button itself.
            RadioButton rbAttribute = (RadioButton) gridView.findViewWithTag("rbAttribute" + currentPositionColor);

            // Unchecks every visible button, including the clicked one, which is checked again
            // below so the grid ends with one selection.
            for (int i = 0; i < getCount(); i++) {
                RadioButton button = (RadioButton) gridView.findViewWithTag("rbAttribute" + i);
                // items scrolled off screen have no view
                if (button != null) {
                    button.setChecked(false);
                }
            }
            rbAttribute.setChecked(true);
            TypeAdapter.this.position = currentPositionColor;
            // The callback is optional; the selection changes even when none is set.
            if (mCallBack != null) {
                mCallBack.getData(typeBean, currentPositionColor);
            }
        }

    }

    /**
     * Receives the chosen bean and its index after each click.
     */
    public interface SelectType {
        void getData(TypeBean typeBean, int position);
    }
}
