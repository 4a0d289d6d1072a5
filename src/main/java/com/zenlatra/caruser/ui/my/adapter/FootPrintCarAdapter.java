/*
 * Binds one car inside a browsing-history group: the title, the guide price with the 万 suffix, the
 * image and a select checkbox that is shown only while flage is true. The checkbox writes straight
 * into the bean's select flag, so the selection is held in the bean list itself.
 */
package com.zenlatra.caruser.ui.my.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.bean.CompareBean;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.List;

public class FootPrintCarAdapter extends BaseQuickAdapter<CompareBean, BaseViewHolder> {

    /**
     * Edit-mode flag set by the constructor; it is public, so other code can read or change it.
     */
    public boolean flage = false;

    public FootPrintCarAdapter(boolean flage,int layoutResId, List<CompareBean> data) {
        super(layoutResId, data);
        this.flage = flage;
    }


    @Override
    protected void convert(BaseViewHolder helper, CompareBean item) {
        helper.setText(R.id.tv_title, item.vehicle_title);
        helper.setText(R.id.tv_price, item.guide_price + "万");
        CheckBox selectBox = helper.getView(R.id.iv_select);
        // The listener is removed before setChecked so that a recycled row does not write the new
        // item's state into the previous item's bean.
        selectBox.setOnCheckedChangeListener(null);
        selectBox.setChecked(item.isSelect);
        selectBox.setOnCheckedChangeListener((v, b) -> item.setSelect(b));
        if (flage) {//普通编辑状态的显示
            helper.setGone(R.id.iv_select, true);
        } else {
            helper.setGone(R.id.iv_select, false);
        }
        //图片展示
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtil.loadImgCenterInside(mContext, item.list_img, imageView);
    }
}
