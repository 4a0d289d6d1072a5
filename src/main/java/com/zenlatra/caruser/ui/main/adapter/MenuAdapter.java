/*
 * Binds menu entries as a name plus an optional icon. The icon is loaded only when url is non-null
 * and non-empty, and paths lacking "http" get the image host prepended.
 */
package com.zenlatra.caruser.ui.main.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<NewHomeCarList.Data.ConditionLists.Menu, BaseViewHolder> {

    public MenuAdapter(int layoutResId, List<NewHomeCarList.Data.ConditionLists.Menu> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeCarList.Data.ConditionLists.Menu item) {
        helper.setText(R.id.name,item.name);
        if (item.url!=null&&!item.url.equals("")){
            // relative paths are resolved against the image host
            Glide.with(mContext).load(item.url.contains("http")?item.url:"http://images.example"+item.url).into((AppCompatImageView)helper.getView(R.id.iv_icon));
        }
    }
}
