/*
 * Renders each SpitemBean title as HTML inside a RichEditor and turns input off on every bind, so
 * the editor serves as a read-only view of the formatted text.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SpitemBean;

import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

public class CarPkAdapter extends BaseQuickAdapter<SpitemBean, BaseViewHolder> {

    public CarPkAdapter(int layoutResId, @Nullable List<SpitemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SpitemBean spitemBean) {
        RichEditor renPk = holder.getView(R.id.ren_pk);
        renPk.setHtml(spitemBean.title);
        renPk.setInputEnabled(false);
    }
}
