/*
 * Binds cooperating-brand car entries to list rows: name, series title, down payment and a
 * centre-inside image. The button always reads 咨询, and the label text is always hidden.
 */
package com.zenlatra.caruser.ui.lookcar.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.lookcar.bean.BrandCooperateBean;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class BrandCarAdapter extends BaseQuickAdapter<BrandCooperateBean.Data.carlist, BaseViewHolder> {
    public BrandCarAdapter(int layoutResId, List<BrandCooperateBean.Data.carlist> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandCooperateBean.Data.carlist item) {
        helper.setText(R.id.vehicle_name, item.vehicle_name);
        helper.setText(R.id.btn_look, "咨询");
        helper.setText(R.id.cx_name, item.vehicle_title);
        // %s turns the value into text whatever its type, and turns a null into "null".
        helper.setText(R.id.tv_self_pay, String.format("%s", item.self_pay));
        GlideUtil.loadImgCenterInside(mContext,item.list_img,(ImageView)helper.getView(R.id.iv_icon));
        // setGone with false means GONE, so this row layout never shows the label here.
        helper.setGone(R.id.label_content, false);
    }
}
