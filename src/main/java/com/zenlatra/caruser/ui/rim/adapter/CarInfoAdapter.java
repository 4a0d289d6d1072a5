/*
 * Binds car news items into list rows and runs their like button. For each row, convert fills the
 * texts, builds a nested image adapter from the item's img_list and colours the like icon from
 * dianzan_status. It also wires two taps: the like text calls attention, and any image opens
 * WebViewCarActivity for the item's jump_url. attention sends the request and, on success, changes
 * the shown count by one and swaps the icon. It then writes the new state into every adapter item
 * with the same id, so later rebinds match the row.
 */
package com.zenlatra.caruser.ui.rim.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.adapter.HomeImgAdapter;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.WebViewCarActivity;
import com.zenlatra.caruser.ui.main.bean.AttentionBean;
import com.zenlatra.caruser.ui.rim.bean.CarInfoBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

public class CarInfoAdapter  extends BaseQuickAdapter<CarInfoBean.Data, BaseViewHolder> {
    /**
     * Holds only the HomeImgAdapter created by the most recent convert call; each row's click listener
     * is set on its own instance right after creation.
     */
    private HomeImgAdapter imgAdapter;

    public CarInfoAdapter(int layoutResId, List<CarInfoBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.Data item) {
        // Registers share, the image list and the like text as child-click views with
        // BaseQuickAdapter.
        helper.addOnClickListener(R.id.share);
        helper.addOnClickListener(R.id.recycler_img);
        helper.addOnClickListener(R.id.tv_collection);
        helper.setText(R.id.tv_text, item.title);
        helper.setText(R.id.tv_browse, "浏览 " + item.browse_num + " 次");
        helper.setText(R.id.share, item.share_num + "");
        helper.setText(R.id.tv_comment, item.comment_num + "");
        RecyclerView recyclerView = helper.getView(R.id.recycler_img);
        // A new HomeImgAdapter is built on every bind, so a recycled row never keeps the previous
        // item's image list.
        recyclerView.setAdapter(imgAdapter = new HomeImgAdapter(R.layout.recycle_item_img,item.img_list));

        // Both icons are loaded on every bind; dianzan_status 1 picks the selected icon, and any
        // other value, 0 included, the grey one.
        Drawable collection_d = mContext.getResources().getDrawable(R.mipmap.icon_collection_selection);
        Drawable grey_collection = mContext.getResources().getDrawable(R.mipmap.icon_grey_collection);
        AppCompatTextView tv_collection = helper.getView(R.id.tv_collection);
        if (item.dianzan_status==1) {
            tv_collection.setCompoundDrawablesWithIntrinsicBounds(collection_d, null, null, null);
        } else {
            tv_collection.setCompoundDrawablesWithIntrinsicBounds(grey_collection, null, null, null);
        }
        tv_collection.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
        // The text must stay a plain integer, since attention parses it back with Integer.valueOf
        // to work out the new count.
        tv_collection.setText(item.good_num + "");
        // Set again on each bind, so the listener closes over the item this row shows now.
        tv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's good_num, which is kept in step with each successful toggle.
                attention(tv_collection,item.good_num,item.id,item.title);
            }
        });
        // The listener goes on the adapter just created for this row, so tapping any image,
        // whatever its position, opens the same page for this row's item.
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The page gets the item's jump_url and id, a fixed essayType of 2 and the section
                // name as typeName.
                Intent intent = new Intent();
                intent.setClass(mContext, WebViewCarActivity.class);
                intent.putExtra("url", item.jump_url);
                intent.putExtra("event_id", item.id);
                intent.putExtra("essayType", 2);
                intent.putExtra("typeName", "汽车快报");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Sends a like or unlike for the item and adjusts the visible count by one based on the
     * returned is_follow state; the matching item's good_num and dianzan_status are updated too, so
     * a rebind shows the new state.
     */
    private void attention(AppCompatTextView tv_collection,int likes,final int id,String title) {
        // The same parameters are sent whether the row is liked or not; the resulting state comes
        // back as is_follow.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("type", 1);
        params.put("api_name", "car_good_or_not_share");//车快报的点赞
        ServicePro.get().attention(params, new JsonCallback<AttentionBean>(AttentionBean.class) {
            @Override
            public void onSuccess(AttentionBean attentionBean) {
                Drawable collection_d = mContext.getResources().getDrawable(R.mipmap.icon_collection_selection);
                Drawable grey_collection = mContext.getResources().getDrawable(R.mipmap.icon_grey_collection);
                // is_follow 1 means the item is now liked: an analytics count is sent with the
                // title, and the shown number goes up by one, e.g. "7" becomes "8".
                if (attentionBean.getData().is_follow == 1) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", "汽车快报");
                    map.put("title", title);
                    map.put("num", "点赞量");
                    UmengStatisticsUtils.countNum(mContext, "rim", map);
                    tv_collection.setText((Integer.valueOf(tv_collection.getText().toString()) + 1) + "");
                    tv_collection.setCompoundDrawablesWithIntrinsicBounds(collection_d, null, null, null);
                } else {
                    // likes is the count captured at tap time; at 0 the text is set to "0" instead
                    // of being decremented, otherwise e.g. "3" becomes "2".
                    if (likes==0){
                        tv_collection.setText(likes + "");
                    }else {
                        tv_collection.setText((Integer.valueOf(tv_collection.getText().toString()) - 1) + "");
                    }
                    tv_collection.setCompoundDrawablesWithIntrinsicBounds(grey_collection, null, null, null);
                }
                // Every item with this id, not just the first, takes the new flag and the count
                // parsed from the text, so a rebind or the next tap starts from the shown state.
                for (CarInfoBean.Data d : getData()) {
                    if (d.id == id) {
                        d.dianzan_status = attentionBean.getData().is_follow == 1 ? 1 : 0;
                        d.good_num = Integer.valueOf(tv_collection.getText().toString());
                    }
                }
                tv_collection.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.normal_15dp));
            }

            @Override
            public void onError(String response) {
                // On failure only the toast appears; the row's text and icon stay as they were.
                ToastUtil.showMessage(response + "");
            }
        });
    }
}
