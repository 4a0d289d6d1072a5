/*
 * Binds activity-reminder items to rows: title, content, formatted time and an optional image.
 * When order_id is 0 the content is parsed as HTML; otherwise it is shown as plain text.
 */
package com.zenlatra.caruser.ui.message.adapter;

import android.os.Build;
import android.text.Html;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.message.bean.InfoBean;
import com.zenlatra.caruser.util.Utils;

import java.util.List;

//活动提醒
public class ActivityInfoAdapter extends BaseQuickAdapter<InfoBean.DataBean, BaseViewHolder> {

    public ActivityInfoAdapter(int layoutResId, List<InfoBean.DataBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, InfoBean.DataBean item) {
        // Concatenating with "" turns a null title into the text "null" instead of failing.
        helper.setText(R.id.title, item.title + "");
        if (item.order_id == 0) {
            // From API 24 the flagged fromHtml overload is used with compact mode. Older versions
            // fall back to the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                helper.setText(R.id.content, Html.fromHtml(item.content + "", Html.FROM_HTML_MODE_COMPACT));
            } else {
                helper.setText(R.id.content, Html.fromHtml(item.content + ""));
            }
        } else {
            helper.setText(R.id.content, item.content + "");
        }


        // Without a ctime, the date is left empty.
        if (item.ctime != null && !item.ctime.equals("")) {
            // ctime is passed to Utils.stampToDate as the raw stored string.
            helper.setText(R.id.ctime, Utils.stampToDate(item.ctime));
        } else {
            helper.setText(R.id.ctime, "");
        }

        // Loading the image depends on the item having an image; without one, the recycled row's
        // picture is cleared.
        if (item.image != null && !item.image.equals("")) {
            Glide.with(mContext).load(item.image).into((AppCompatImageView) helper.getView(R.id.img));

        } else {
            Glide.with(mContext).clear((AppCompatImageView) helper.getView(R.id.img));
        }
    }
}
