/*
 * Bottom popup that shows two color lists in four-column grids, filled from the two string lists
 * given to the constructor. Construction inflates the layout, configures the window and binds both
 * grids, so the lists must be ready before the constructor is called. show then places the popup
 * at the bottom and dims the activity window, and the dismiss listener undoes the dimming.
 */
package com.zenlatra.caruser.view.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.CarColorAdapter;

import java.util.List;

/**
 * 车辆外观和内饰颜色弹框
 */
public class CarColorNewPop extends PopupWindow {

    private Activity mContext;
    private LayoutInflater mInflater;

    private View mContentView;
    private List<String> a_wg_color, a_ns_color;


    public CarColorNewPop(Activity context, List<String> a_wg_color, List<String> a_ns_color) {
        super(context);
        mContext = context;
        this.a_wg_color = a_wg_color;
        this.a_ns_color = a_ns_color;
        bindView();
    }


    private void bindView() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContentView = mInflater.inflate(R.layout.car_color_new_pop, null);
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
                // Restores full opacity of the activity window whatever closed the popup: the
                // close icon, an outside tap or Back.
                backgroundAlpha(1f);
            }
        });
        initView();
    }

    private void initView() {
        RecyclerView recycler_1 = mContentView.findViewById(R.id.recycler_1);
        // Four columns per row, so ten colors lay out as rows of 4, 4 and 2.
        recycler_1.setLayoutManager(new GridLayoutManager(mContext,4));
        recycler_1.setAdapter(new CarColorAdapter(a_wg_color, mContext));

        RecyclerView recycler_2 = mContentView.findViewById(R.id.recycler_2);
        recycler_2.setLayoutManager(new GridLayoutManager(mContext,4));
        recycler_2.setAdapter(new CarColorAdapter(a_ns_color, mContext));

        mContentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing fires the dismiss listener, which removes the dimming.
                dismiss();
            }
        });

    }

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
        // Changes the whole activity window's alpha, not the popup's, which is why it must be
        // reset to 1 on dismiss.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }
}
