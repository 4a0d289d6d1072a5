/*
 * Builds a three-group filter popup from pop_shaixuan and shows it under an anchor view from the
 * constructor. The deposit and monthly-pay grids use ShaiXuanAdapter over one ShaiXuanBean and
 * report through ShaiXuanAdapter.SelectType. The type grid uses TypeAdapter over a TypeBean list
 * and reports through TypeAdapter.SelectType. Confirm runs the caller's click listener, reset
 * rebuilds all three adapters with nothing selected, and dissmissPop closes the window.
 */
package com.zenlatra.caruser.view.pop.mynewpop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.TypeAdapter;
import com.zenlatra.caruser.bean.ShaiXuanBean;
import com.zenlatra.caruser.bean.TypeBean;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.zenlatra.caruser.view.pop.mynewpop.adapter.ShaiXuanAdapter;

import java.util.List;

public class ShaiXuanPop extends PopupWindow {
    private MyGridView depositGrid, monthlyPayGrid, typeGrid;
    private ShaiXuanAdapter depositAdapter;
    private ShaiXuanAdapter monthlyPayAdapter;
    /**
     * Unlike ShaiXuanOldPop, this class creates the type adapter itself from typeBeans, both at
     * construction and on reset.
     */
    private TypeAdapter typeAdapter;
    private Activity context;
    /**
     * Set from resetCallBack via setCallBacks; the reset handler uses the parameter, not this
     * field.
     */
    private SelectType mCallBack;

    public void setCallBacks(SelectType callBack) {
        mCallBack = callBack;

    }

    /**
     * The three positions are the starting selections of the deposit, monthly-pay and type grids,
     * with -1 meaning none. The two ShaiXuanAdapter grids share selectType, while the type grid
     * gets its own type callback.
     */
    public ShaiXuanPop(int oneselectposition, int twoselectposition, int threeselectposition, Activity context, final ShaiXuanBean shaiXuanBean, List<TypeBean> typeBeans, View anchor, ShaiXuanAdapter.SelectType selectType, TypeAdapter.SelectType type, View.OnClickListener clickListener, SelectType resetCallBack) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_shaixuan, null);
        depositGrid = (MyGridView) view.findViewById(R.id.gv_shaixuan);
        monthlyPayGrid = (MyGridView) view.findViewById(R.id.gv_yuegong);
        typeGrid = (MyGridView) view.findViewById(R.id.gv_type);
        setCallBacks(resetCallBack);

        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cacel = (TextView) view.findViewById(R.id.tv_cacel);
        // Confirm is handled wholly by the caller; this class stores no selected positions, so the
        // choice is known only through the adapter callbacks.
        tv_sure.setOnClickListener(clickListener);
        // Reset rebuilds all three adapters at -1 so every grid loses its highlight, then reports
        // -1 through resetCallBack when one is given.
        tv_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depositAdapter = new ShaiXuanAdapter(context, shaiXuanBean, depositGrid, "baozhengjin", -1);
                monthlyPayAdapter = new ShaiXuanAdapter(context, shaiXuanBean, monthlyPayGrid, "yuegong", -1);
                // The type adapter is rebuilt from the same typeBeans list captured from the
                // constructor, so reset cannot change which items appear, only which one is
                // selected.
                typeAdapter = new TypeAdapter(context, typeBeans, typeGrid, -1);
                // The callback is set per adapter instance, so each new adapter is given the same
                // callback it had at construction.
                depositAdapter.setCallBack(selectType);
                monthlyPayAdapter.setCallBack(selectType);
                typeAdapter.setCallBack(type);

                // Heights are recomputed right after each setAdapter so they match the adapter
                // just attached.
                depositGrid.setAdapter(depositAdapter);
                ListViewUtils.setGridViewHeightBasedOnChildren(depositGrid);
                monthlyPayGrid.setAdapter(monthlyPayAdapter);
                ListViewUtils.setGridViewHeightBasedOnChildren(monthlyPayGrid);
                typeGrid.setAdapter(typeAdapter);
                ListViewUtils.setGridViewHeightBasedOnChildren(typeGrid);
                if (resetCallBack != null) {
                    resetCallBack.getData(-1);
                }
            }
        });
        depositAdapter = new ShaiXuanAdapter(context, shaiXuanBean, depositGrid, "baozhengjin", oneselectposition);
        monthlyPayAdapter = new ShaiXuanAdapter(context, shaiXuanBean, monthlyPayGrid, "yuegong", twoselectposition);
        // For example threeselectposition 0 selects the first type item, while -1 leaves the type
        // grid with no selection.
        typeAdapter = new TypeAdapter(context, typeBeans, typeGrid, threeselectposition);

        depositGrid.setAdapter(depositAdapter);
        ListViewUtils.setGridViewHeightBasedOnChildren(depositGrid);
        monthlyPayGrid.setAdapter(monthlyPayAdapter);
        ListViewUtils.setGridViewHeightBasedOnChildren(monthlyPayGrid);
        typeGrid.setAdapter(typeAdapter);
        ListViewUtils.setGridViewHeightBasedOnChildren(typeGrid);
        // Callbacks are set before showAsDropDown, so every tap the user can make reaches one.
        depositAdapter.setCallBack(selectType);
        monthlyPayAdapter.setCallBack(selectType);
        typeAdapter.setCallBack(type);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        //宽度匹配父窗口
        setWidth(dm.widthPixels);
        //高度自适应
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());//设置一个透明背景，服务于外部点击消失。
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(view);
        // Shown at construction under anchor; width is the full screen width and height wraps the
        // content.
        showAsDropDown(anchor);
    }

    public interface SelectType {
        void getData(int count);
    }

    /**
     * Plain wrapper over dismiss; neither button handler here calls it, so the caller decides when
     * the popup closes.
     */
    public void dissmissPop() {
        this.dismiss();
    }
}
