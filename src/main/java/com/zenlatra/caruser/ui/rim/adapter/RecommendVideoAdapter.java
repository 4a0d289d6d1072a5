package com.zenlatra.caruser.ui.rim.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.HotVideoList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Binds recommended videos: title, view count with publish time, and thumbnail, plus a child click
 * on more_view.
 */
public class RecommendVideoAdapter extends BaseQuickAdapter<HotVideoList.Data, BaseViewHolder> {
    public RecommendVideoAdapter(int layoutResId, List<HotVideoList.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotVideoList.Data item) {
        helper.addOnClickListener(R.id.more_view);
        helper.setText(R.id.tv_video_name, item.title);
        helper.setText(R.id.ctime, item.views + "次观看 · " + item.ctime + "发布");
        Glide.with(mContext).load(item.image).into((ImageView) helper.getView(R.id.iv_icon));
    }

    /**
     * Formats a millisecond duration as "HH:mm:ss" from 60 minutes on, otherwise as "mm:ss".
     */
    public String getShowTime(long totalTime) {
        SimpleDateFormat formatter;
        Calendar cal = Calendar.getInstance();
        // The duration is treated as a timestamp and formatted in UTC, so the fields do not
        // depend on the device's zone offset.
        cal.setTimeInMillis(totalTime);
        long minutes = totalTime / (1000 * 60);
        // From 60 minutes, 3,600,000 ms, on "HH:mm:ss" is used.
        if (minutes >= 60) {
            // "HH" is the 24-hour field (00 to 23), so an hour value of 0 shows as 00.
            formatter = new SimpleDateFormat("HH:mm:ss");
        } else {
            formatter = new SimpleDateFormat("mm:ss");
        }
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(cal.getTime());
    }

}
