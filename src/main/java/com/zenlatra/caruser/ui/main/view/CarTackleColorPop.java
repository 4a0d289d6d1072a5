/*
 * Shows a bottom sheet over the activity with a three-column grid of the accessory's colours.
 * Tapping a colour sets wgPosition, caps the quantity at that colour's stock, and redraws the
 * picture, price, stock and name. The add button raises buyNum up to the current stock, and the
 * reduce button lowers it down to 1. Each change goes through setNum so the field, the text box
 * and the listener agree. show dims the window to 0.8, and the dismiss listener brings it back to
 * 1.
 */
package com.zenlatra.caruser.ui.main.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.PopTackleCarColorBinding;
import com.zenlatra.caruser.ui.main.bean.CarTackleDetailBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;

/**
 * Spec sheet of an accessory: its colours to pick from (with picture, price and stock of the
 * picked one) and, when isShowNum, the quantity with add and reduce buttons. The picked colour
 * and quantity go to the listener as they change; the confirm button calls clickSure.
 */
public class CarTackleColorPop extends PopupWindow {

    private final Activity mContext;
    private final PopTackleCarColorBinding viewBinding;
    private final CarTackleDetailBean.DataBean detail;
    /**
     * The index into detail.color of the picked colour; -1, or any value outside the list, means
     * none is picked and the item's own data is shown.
     */
    private int wgPosition;
    private int buyNum;
    private ColorAdapter colorAdapter;
    private Listener listener;

    public interface Listener {
        void selecteWg(int position);

        void clickSure();

        void selectNum(int num);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public CarTackleColorPop(Activity context, CarTackleDetailBean.DataBean detail, int wgPosition, int buyNum, boolean isShowNum) {
        super(context);
        this.mContext = context;
        this.detail = detail;
        this.wgPosition = wgPosition;
        this.buyNum = buyNum;
        viewBinding = PopTackleCarColorBinding.inflate(context.getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.main_menu_photo_anim);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // PopupWindow.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(() -> backgroundAlpha(1f));
        viewBinding.reNum.setVisibility(isShowNum ? View.VISIBLE : View.GONE);
        initView();
        setOnclickListener();
    }

    private void initView() {
        colorAdapter = new ColorAdapter();
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        viewBinding.recycler.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            wgPosition = position;
            // the quantity cannot exceed the stock of the colour now picked
            int stock = detail.color.get(position).stock;
            if (buyNum > stock) {
                setNum(stock);
            }
            if (listener != null) {
                listener.selecteWg(position);
            }
            showSelected();
            // A full refresh, so both the old and the new cell redraw their selected state.
            colorAdapter.notifyDataSetChanged();
        });
        viewBinding.editNum.setText(String.valueOf(buyNum));
        showSelected();
    }

    /** Picture, price, stock and name of the picked colour; the item's own until one is picked. */
    private void showSelected() {
        if (wgPosition > -1 && wgPosition < detail.color.size()) {
            CarTackleDetailBean.DataBean.color color = detail.color.get(wgPosition);
            GlideUtil.loadImgCenterCrop(mContext, color.img, viewBinding.tackleImg);
            viewBinding.price.setText(String.format("¥%s", color.price));
            viewBinding.stockNum.setText(String.format("库存%d件", color.stock));
            viewBinding.selected.setText(String.format("已选：%s", color.color_name));
        } else {
            GlideUtil.loadImgCenterCrop(mContext, detail.img, viewBinding.tackleImg);
            // price_min 10 and price_max 20 show "¥10-20"; equal bounds show the single price
            // field instead.
            viewBinding.price.setText(detail.price_min == detail.price_max ? String.format("¥%s", detail.price)
                    : String.format("¥%s-%s", detail.price_min, detail.price_max));
            viewBinding.stockNum.setText(String.format("库存%d件", detail.stock));
            viewBinding.selected.setText("请选择规格");
        }
    }

    /**
     * The single path for quantity changes after construction, keeping the text box and the
     * listener in step with buyNum.
     */
    private void setNum(int num) {
        buyNum = num;
        viewBinding.editNum.setText(String.valueOf(num));
        if (listener != null) {
            listener.selectNum(num);
        }
    }

    private void setOnclickListener() {
        viewBinding.ivClose.setOnClickListener(v -> dismiss());
        viewBinding.btnAdd.setOnClickListener(v -> {
            // Uses the stock of the picked colour, or of the whole item when none is picked; at
            // that limit the button shows the stock-short toast instead.
            long stock = wgPosition > -1 ? detail.color.get(wgPosition).stock : detail.stock;
            if (buyNum < stock) {
                setNum(buyNum + 1);
            } else {
                ToastUtil.showMessage("库存不足");
            }
        });
        viewBinding.btnReduce.setOnClickListener(v -> {
            // This button never takes the quantity below 1.
            if (buyNum > 1) {
                setNum(buyNum - 1);
            }
        });
        viewBinding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickSure();
            }
        });
    }

    public void show() {
        // Anchored to the decor view at the bottom edge; the window is dimmed only after the popup
        // shows.
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.8f);
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    /** One colour: its picture and name, marked when picked. */
    private class ColorAdapter extends BaseQuickAdapter<CarTackleDetailBean.DataBean.color, BaseViewHolder> {

        /**
         * Shares the detail.color list itself, so the grid rows and the indexes the popup uses
         * refer to the same colours.
         */
        ColorAdapter() {
            super(R.layout.tag_car_tackle, detail.color);
        }

        @Override
        protected void convert(BaseViewHolder helper, CarTackleDetailBean.DataBean.color item) {
            helper.setText(R.id.tv_select, item.color_name);
            GlideUtil.loadImgCenterCrop(mContext, item.img, helper.getView(R.id.image_tv));
            // A cell is marked when its adapter position equals wgPosition, which is why a new
            // pick refreshes the whole grid.
            helper.getView(R.id.ll_tackle).setSelected(helper.getAdapterPosition() == wgPosition);
        }
    }
}
