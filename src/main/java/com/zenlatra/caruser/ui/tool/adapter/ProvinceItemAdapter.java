/*
 * Renders the body of an indexable province list. Section titles are the index strings handed over
 * by the indexable library, and content rows show each AddressBean's name. Titles and content use
 * separate layouts and holder classes. The activity passed in supplies both the inflater and the
 * color resources used while binding. The constructor is injectable, so instances can be built by
 * the matching factory.
 */
package com.zenlatra.caruser.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.ui.BaseActivity;

import javax.inject.Inject;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ProvinceItemAdapter extends IndexableAdapter<AddressBean> {
    private LayoutInflater mInflater;
    private BaseActivity activity;

    @Inject
    public ProvinceItemAdapter(BaseActivity activity) {
        this.mInflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_line_text, parent, false);
        // Title rows get a light background set in code, which sets them apart from the content
        // rows that follow.
        view.setBackgroundResource(R.color.color_f8f8f8);
        return new TitleHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_choose, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        TitleHolder titleHolder = (TitleHolder) holder;
        titleHolder.textView.setText(indexTitle);
        // Title color and the 16 sp size are applied on every bind rather than in the layout. This
        // lets item_line_text keep its own defaults wherever else it is inflated.
        titleHolder.textView.setTextColor(activity.getResources().getColor(R.color.color_222222));
        titleHolder.textView.setTextSize(16);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AddressBean entity) {
        ((ContentHolder) holder).textView.setText(entity.name);
    }


    public class TitleHolder extends RecyclerView.ViewHolder {
        AppCompatTextView textView;

        public TitleHolder(View itemView) {
            super(itemView);
            textView = (AppCompatTextView) itemView.findViewById(R.id.text_tv);
        }
    }


    public class ContentHolder extends RecyclerView.ViewHolder {
        AppCompatTextView textView;

        public ContentHolder(View itemView) {
            super(itemView);

            textView = (AppCompatTextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
