/*
 * Binds zone car entries to rows: image, title, down payment, a monthly-payment line, a flow of
 * label tags and an optional badge row. The tag flow gets a new adapter on every bind. That
 * adapter is built from the item's label strings and inflates each tag through the inflater taken
 * in the constructor.
 */
package com.zenlatra.caruser.ui.lookcar.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CarZoneListAdapter extends BaseQuickAdapter<NewCarListBean.Data.cars, BaseViewHolder> {

    private TagAdapter<String> labelAdapter;
    private LayoutInflater mInflater;

    /**
     * The inflater comes from the given activity and is used by every tag adapter this class
     * creates.
     */
    public CarZoneListAdapter(Activity mContext, int layoutResId, List<NewCarListBean.Data.cars> data) {
        super(layoutResId, data);
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCarListBean.Data.cars item) {
        Glide.with(mContext).load(item.getList_img()).into((ImageView)helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_item,item.getCx_title());
        helper.setText(R.id.tv_self_pay,item.getSelf_pay());
        // The line is built by concatenation, so a null value reads 月付:null元.
        helper.setText(R.id.tv_yuegong,"月付:"+item.getYuegong()+"元");

        TagFlowLayout labels = helper.getView(R.id.labels);
        // A fresh adapter on each bind replaces whatever the recycled row showed, and the field
        // keeps only the most recent one. Each tag is inflated with the flow layout as parent but
        // not attached; the flow layout adds it itself.
        labelAdapter = new TagAdapter<String>(item.getLabels()) {
            @Override
            public View getView(FlowLayout parent, final int position, String data) {
                final TextView textView = (TextView) mInflater.inflate(R.layout.item_label, labels, false);
                textView.setText(data);
                return textView;
            }
        };
        labels.setAdapter(labelAdapter);


        // The badge row is shown whenever jiaobiao exists; its texts are always refreshed and its
        // image is cleared when img_url is empty, so a recycled row shows only this item's badge.
        if (item.jiaobiao != null){
            helper.setGone(R.id.ll_reduce, true);
            String img_url = item.jiaobiao.img_url;
            if (img_url != null && !img_url.equals("")) {
                // relative paths are served from the image host
                if (!img_url.contains("http")) {
                    img_url = "http://images.example" + img_url;
                }
                Glide.with(mContext).load(img_url).into((ImageView) helper.getView(R.id.label_img_url));
            } else {
                Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.label_img_url));
            }
            // Appending "" turns numbers and nulls into text, so a missing value displays as
            // "null".
            helper.setText(R.id.label_content, item.jiaobiao.label_content + "");
            helper.setText(R.id.label_money, item.jiaobiao.money + "");
        }else {
            helper.setGone(R.id.ll_reduce, false);
        }
    }


}
