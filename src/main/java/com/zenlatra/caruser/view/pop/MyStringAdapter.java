package com.zenlatra.caruser.view.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenlatra.caruser.R;

import java.util.List;

/**
 * Rows of plain texts for a drop-down list, drawn with pop_item_join (the resource id given to the
 * constructor is not used for the rows).
 */
public class MyStringAdapter extends ArrayAdapter<String> {

    public MyStringAdapter(Activity activity, int resource, List<String> beans) {
        super(activity, resource, beans);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.pop_item_join, null);
            convertView.findViewById(R.id.iv_checked).setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_price)).setText(getItem(position));
        return convertView;
    }
}
