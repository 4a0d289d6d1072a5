package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.ContactItemInterface;

import java.util.List;

/**
 * Rows of the pinyin-indexed list (cities, brands): each shows the item's display name in the
 * given layout's cityName text view. In search mode the list shows the matches only.
 */
public class CityAdapter extends ArrayAdapter<ContactItemInterface> {
    private final int resource;
    private boolean inSearchMode;

    public CityAdapter(Context context, int resource, List<ContactItemInterface> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    public void setInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        TextView name = view.findViewById(R.id.cityName);
        name.setText(getItem(position).getDisplayInfo());
        return view;
    }
}
