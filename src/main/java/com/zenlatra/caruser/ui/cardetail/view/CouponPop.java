/*
 * Lists coupons in a bottom-anchored popup over an activity and reports which one the user tapped.
 * The constructor inflates the layout, sets up the window and wires a CouponAdapter over the given
 * list, so the list must be passed in up front. Taps are passed on as adapter positions to the
 * Listener registered through setListener. show dims the activity window to 0.8 alpha, and the
 * dismiss callback restores it to 1.
 */
package com.zenlatra.caruser.ui.cardetail.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.adapter.CouponAdapter;
import com.zenlatra.caruser.ui.orderDetail.coupon.bean.CouponListBean;
import com.zenlatra.caruser.util.ToastUtil;

import java.util.List;

public class CouponPop extends PopupWindow {
    private Activity mContext;
    private LayoutInflater mInflater;
    private View mContentView;
    private RecyclerView recyclerView;
    /**
     * Handed to the adapter as passed in, and the positions reported to the listener index into
     * this list.
     */
    private List<CouponListBean.Data> list;
    private CouponAdapter ticketAdapter;
    private ImageView tv_close;

    /**
     * 监听
     */
    private Listener listener;


    public CouponPop(Activity context, List<CouponListBean.Data> list) {
        super(context);
        this.list=list;
        this.mContext = context;

        bindView();
    }

    private void bindView() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_ticket, null);
        setContentView(mContentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.main_menu_photo_anim);//设置动画效果

        // A non-null background lets outside touches dismiss the popup on older platform versions.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);// 设置弹出窗体可点击
        setOutsideTouchable(true);
        setTouchable(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {//设置popwindow消失的回调
                if (listener != null) {
                    listener.onDismiss();
                }
                // Restores full opacity whether the popup closed from the close icon, an outside
                // touch or a direct dismiss call.
                backgroundAlpha(1f);
            }
        });
        initView();
        setOnclickListener();
    }

    /**
     * 适配器
     */
    private void initView() {
        tv_close = mContentView.findViewById(R.id.tv_close);
        recyclerView = mContentView.findViewById(R.id.recyclerView);
        // The adapter must exist before setOnclickListener runs, because that method registers the
        // item click on it.
        ticketAdapter = new CouponAdapter(R.layout.recycler_item_pop_coupon, list);
        recyclerView.setAdapter(ticketAdapter);

    }

    private void setOnclickListener() {
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
               /**
         点击优惠券
         * */
        ticketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener registered, a tap only shows a toast.
                if (listener == null) {
                    ToastUtil.showMessage("请设置listener");
                    return;
                }
                //确定的回调
                listener.clickSure(position);

            }
        });

    }

    public void show() {
        // Placed at the bottom of the screen with zero offsets, at full width.
        showAtLocation(mContentView
                , Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.8f);
    }

    private void backgroundAlpha(float f) {
        WindowManager.LayoutParams atr = mContext.getWindow().getAttributes();
        atr.alpha = f;//注意（0~1）（transparent~full）；
        mContext.getWindow().setAttributes(atr);
    }
    public interface Listener {
        void onDismiss();

        void clickNoCoupon();

        /**
         * Receives the tapped row's adapter position.
         */
        void clickSure(int position);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


}
