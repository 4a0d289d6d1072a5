/*
 * Binds application rows showing the purchase date, vehicle title and company name, plus a status
 * label whose text and colour follow the item's numeric status code.
 */
package com.zenlatra.caruser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CommonTenantListBean;
import com.zenlatra.caruser.util.Utils;

import java.util.List;

public class CommonTenantAdapter extends BaseQuickAdapter<CommonTenantListBean.DataBean, BaseViewHolder> {

    public CommonTenantAdapter(int layoutId, List<CommonTenantListBean.DataBean> bansList) {
        super(layoutId, bansList);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonTenantListBean.DataBean itemData) {
        // The ctime timestamp is turned into a day string by Utils.stampToDay before it is placed
        // in the labelled format.
        holder.setText(R.id.apply_time, String.format("购车日期：%s", Utils.stampToDay(itemData.ctime)));
        holder.setText(R.id.tv_vehicle_name, itemData.cx_title);
        holder.setText(R.id.tv_company_name, String.format("公司名称：%s", itemData.company_name));
        // Codes 0 and 3 show in grey, 1 in blue, and 2 and 4 in red. A code outside 0 to 4 sets
        // neither text nor colour, so the view keeps whatever it showed when it was last bound.
        switch (itemData.status) {
            case 0:
                holder.setText(R.id.apply_status, "审核中");
                holder.setTextColor(R.id.apply_status, mContext.getResources().getColor(R.color.color_999999));
                break;
            case 1:
                holder.setText(R.id.apply_status, "已通过");
                holder.setTextColor(R.id.apply_status, mContext.getResources().getColor(R.color.color_0099e5));
                break;
            case 2:
                holder.setText(R.id.apply_status, "不通过");
                holder.setTextColor(R.id.apply_status, mContext.getResources().getColor(R.color.color_f92447));
                break;
            case 3:
                holder.setText(R.id.apply_status, "失败重新申请中");
                holder.setTextColor(R.id.apply_status, mContext.getResources().getColor(R.color.color_999999));
                break;
            case 4:
                holder.setText(R.id.apply_status, "已删除");
                holder.setTextColor(R.id.apply_status, mContext.getResources().getColor(R.color.color_f92447));
                break;
        }
    }
}
