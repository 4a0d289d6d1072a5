/*
 * Renders an indexable list of car brands. Index strings become section titles, and each brand row
 * shows its name and logo. Logos load through Glide, bound to the activity's lifecycle. The row's
 * selection mark is hidden on every bind, so this list never shows a chosen state. The constructor
 * is injectable, matching the factory that builds it from a BaseActivity provider.
 */
package com.zenlatra.caruser.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.tool.bean.BrandCxBean;

import javax.inject.Inject;

import me.yokeyword.indexablerv.IndexableAdapter;

public class SelectBrandCxAdapter extends IndexableAdapter<BrandCxBean.brand> {
    private LayoutInflater mInflater;
    private BaseActivity activity;

    @Inject
    public SelectBrandCxAdapter(BaseActivity activity) {
        this.mInflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_line_text, parent, false);
        view.setBackgroundResource(R.color.color_f8f8f8);
        return new TitleHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // item_img_choose supplies the text, logo and choice-mark views that ContentHolder looks
        // up by id.
        View view = mInflater.inflate(R.layout.item_img_choose, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        TitleHolder titleHolder = (TitleHolder) holder;
        titleHolder.textView.setText(indexTitle);
        titleHolder.textView.setTextColor(activity.getResources().getColor(R.color.color_333333));
        // Titles here are 12 sp in color_333333, smaller than the 16 sp titles of
        // ProvinceItemAdapter, even though both use the item_line_text layout.
        titleHolder.textView.setTextSize(12);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, BrandCxBean.brand entity) {
        ContentHolder contentHolder = ((ContentHolder) holder);
        contentHolder.textView.setText(entity.brand_name);
        // A logo value containing "http" anywhere is used as is. Any other value is treated as a
        // relative path and prefixed with a fixed image host. For example, a logo of "a/b.png"
        // loads from that host followed by "a/b.png".
        Glide.with(activity).load(entity.brand_car_logo.contains("http") ? entity.brand_car_logo : "http://images.example/" + entity.brand_car_logo).into(contentHolder.imageIv);
        // The choice mark is hidden on each bind rather than once, because rows are recycled and a
        // reused view could otherwise keep the mark visible.
        contentHolder.ivChoose.setVisibility(View.GONE);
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
        AppCompatImageView imageIv, ivChoose;

        public ContentHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_content);
            imageIv = itemView.findViewById(R.id.image_tv);
            ivChoose = itemView.findViewById(R.id.iv_choose);
        }
    }
}
