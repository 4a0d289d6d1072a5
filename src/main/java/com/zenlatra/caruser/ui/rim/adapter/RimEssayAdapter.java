/*
 * Binds news essays into list rows with a cover image, counters and a like button. convert fills
 * each row from its item and sets a tap listener on the like text that calls attention with the
 * item's current likes and news_id. attention sends a follow request and, on success, moves the
 * shown count by one and swaps the icon. It then stores the new state on every item with that
 * news_id, so rebinding keeps the row in line.
 */
package com.zenlatra.caruser.ui.rim.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.bean.AttentionBean;
import com.zenlatra.caruser.ui.main.bean.EssayBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

public class RimEssayAdapter extends BaseQuickAdapter<EssayBean.Data, BaseViewHolder> {
    public RimEssayAdapter(int layoutResId, List<EssayBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EssayBean.Data item) {
        // Only share and the like text are registered as child-click views; the like text also
        // gets its own listener below on each bind.
        helper.addOnClickListener(R.id.share);
        helper.addOnClickListener(R.id.tv_collection);
        Glide.with(mContext).load(item.list_img).into((AppCompatImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_text, item.subject);
        // The hit count reads 浏览 N 次, e.g. hits 12 gives 浏览 12 次.
        helper.setText(R.id.tv_browse, "浏览 " + item.hits + " 次");
        helper.setText(R.id.share, item.forwards + "");
        helper.setText(R.id.tv_comment, item.comment_num + "");
        Drawable collection_d = mContext.getResources().getDrawable(R.mipmap.icon_collection_selection);
        Drawable grey_collection = mContext.getResources().getDrawable(R.mipmap.icon_grey_collection);
        AppCompatTextView tv_collection = helper.getView(R.id.tv_collection);
        // is_follow 1 shows the selected icon; any other value shows the grey one.
        if (item.is_follow==1) {
            tv_collection.setCompoundDrawablesWithIntrinsicBounds(collection_d, null, null, null);
        } else {
            tv_collection.setCompoundDrawablesWithIntrinsicBounds(grey_collection, null, null, null);
        }
        tv_collection.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
        // The text must stay a plain integer, as attention parses it to work out the new count.
        tv_collection.setText(item.likes + "");
        tv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's likes value, which is kept in step with each successful toggle.
                attention(tv_collection,item.likes,item.news_id,item.subject);
            }
        });
    }

    /**
     * Sends the follow or unfollow for news_id and moves the shown count by one in the direction
     * of the returned is_follow, then stores the new is_follow and count on the matching item.
     */
    private void attention(AppCompatTextView tv_collection,int likes,final int news_id,String title) {
        HttpParams params = new HttpParams();
        // The essay is sent as attention_id with type 4; the same parameters go out whether the
        // row is liked or not, and the result arrives as is_follow.
        params.put("attention_id", news_id);
        params.put("type", 4);
        params.put("api_name", "attention");
        ServicePro.get().attention(params, new JsonCallback<AttentionBean>(AttentionBean.class) {
            @Override
            public void onSuccess(AttentionBean attentionBean) {
                Drawable collection_d = mContext.getResources().getDrawable(R.mipmap.icon_collection_selection);
                Drawable grey_collection = mContext.getResources().getDrawable(R.mipmap.icon_grey_collection);
                if (attentionBean.getData().is_follow == 1) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", "爆点资讯");
                    map.put("title", title);
                    map.put("num", "点赞量");
                    UmengStatisticsUtils.countNum(mContext, "rim", map);
                    // e.g. text "7" becomes "8" with the selected icon, after an analytics like
                    // count with the subject as title.
                    tv_collection.setText((Integer.valueOf(tv_collection.getText().toString()) + 1) + "");
                    tv_collection.setCompoundDrawablesWithIntrinsicBounds(collection_d, null, null, null);
                } else {
                    // likes is the value captured at tap time; at 0 the text is set to "0" rather
                    // than decremented, otherwise e.g. "5" becomes "4".
                    if (likes==0){
                        tv_collection.setText(likes + "");
                    }else {
                        tv_collection.setText((Integer.valueOf(tv_collection.getText().toString()) - 1) + "");
                    }
                    tv_collection.setCompoundDrawablesWithIntrinsicBounds(grey_collection, null, null, null);
                }
                // Every item with this news_id gets the returned is_follow and the parsed count,
                // so the next bind and the next tap start from what is shown.
                for (EssayBean.Data d : getData()) {
                    if (d.news_id == news_id) {
                        d.is_follow = attentionBean.getData().is_follow;
                        d.likes = Integer.parseInt(tv_collection.getText().toString());
                    }
                }
                tv_collection.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
            }

            @Override
            public void onError(String response) {
                // On failure only the toast appears; text, icon and item stay unchanged.
                ToastUtil.showMessage(response + "");
            }
        });
    }
}
