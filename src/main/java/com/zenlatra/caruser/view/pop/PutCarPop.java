/*
 * Bottom popup that lists shop entries from the constructor's list in a vertical RecyclerView,
 * with a location label read from shared preferences. The constructor builds everything at once.
 * show anchors the popup at the bottom and dims the activity to 0.8 alpha, and dismissal sets it
 * back to 1.
 */
package com.zenlatra.caruser.view.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.PutCarAdapter;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.util.SPUtils;

import java.util.List;

/**
 * 到店看车看车弹框
 */
public class PutCarPop extends PopupWindow {

    private Activity mContext;
    private LayoutInflater mInflater;

    private View mContentView;
    private List<CarDetailInfoBean.Data.ShopDataBean> list;


    public PutCarPop(Activity context, List<CarDetailInfoBean.Data.ShopDataBean> list) {
        super(context);
        mContext = context;
        // The list is kept by reference and handed to PutCarAdapter when the view is built.
        this.list = list;
        bindView();
    }


    private void bindView() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContentView = mInflater.inflate(R.layout.put_car_pop, null);
        setContentView(mContentView);

        //如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体动画效果
        setAnimationStyle(R.style.main_menu_photo_anim);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every way of closing (the close icon, an outside tap or Back), so each
                // one undoes the dimming applied by show.
                backgroundAlpha(1f);
            }
        });
        initView();
    }

    private void initView() {
        RecyclerView recycler = mContentView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(new PutCarAdapter(list, mContext));

        TextView tv_weizhi = mContentView.findViewById(R.id.tv_weizhi);
        // Shows the stored city, or a fixed default when TextUtils.isEmpty reports the stored
        // value as null or empty.
        tv_weizhi.setText(TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))?"金华":SPUtils.getString(ACacheConstant.ADRESS_CITY));

        mContentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss triggers the listener above, restoring full opacity.
                dismiss();
            }
        });
    }

    /**
     * Places the popup first and then dims the activity behind it; the dismiss listener reverses
     * the dimming.
     */
    public void show() {
        //设置窗体出现的位置
        showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
        //设置窗体背景半透明
        //在PopupWindow里面就调用showAtLocation方法，当前界面的透明度值，会受PopupWindow的透明度值影响
        backgroundAlpha(0.8f);  //0.0-1.0
    }

    /**
     * 设置窗体背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 0.8 while the popup is shown, 1 after
        // dismissal.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }
}
