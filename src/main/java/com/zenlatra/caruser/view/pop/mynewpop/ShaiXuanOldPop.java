/*
 * Builds a filter popup from the pop_shaixuan layout with the type heading hidden, and shows it
 * under an anchor view from the constructor. The deposit and monthly-pay grids are filled with
 * ShaiXuanAdapter instances built from one ShaiXuanBean. Item taps in both grids go to the
 * caller's ShaiXuanAdapter.SelectType, and the confirm button runs the caller's click listener.
 * The reset button swaps in fresh adapters with nothing selected and reports -1 through this
 * class's own SelectType; dissmissPop closes the window.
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
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.zenlatra.caruser.view.pop.mynewpop.adapter.ShaiXuanAdapter;

public class ShaiXuanOldPop extends PopupWindow {
    private MyGridView depositGrid, monthlyPayGrid, typeGrid;
    private ShaiXuanAdapter depositAdapter;
    private ShaiXuanAdapter monthlyPayAdapter;
    private TypeAdapter typeAdapter;
    private Activity context;
    /**
     * Stored from the constructor through setCallBacks; the reset handler calls the constructor's
     * resetCallBack parameter directly rather than this field.
     */
    private SelectType mCallBack;

    public void setCallBacks(SelectType callBack) {
        mCallBack = callBack;

    }

    /**
     * Position arguments select the initial grid item; -1 means nothing selected. The popup is
     * displayed under anchor before the constructor returns.
     */
    public ShaiXuanOldPop(int oneselectposition, int twoselectposition, Activity context, final ShaiXuanBean shaiXuanBean, View anchor, ShaiXuanAdapter.SelectType selectType, View.OnClickListener clickListener, SelectType resetCallBack) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_shaixuan, null);
        depositGrid = (MyGridView) view.findViewById(R.id.gv_shaixuan);
        monthlyPayGrid = (MyGridView) view.findViewById(R.id.gv_yuegong);
        typeGrid = (MyGridView) view.findViewById(R.id.gv_type);
        // ShaiXuanPop inflates the same layout but leaves this heading shown.
        view.findViewById(R.id.tv_cheyuan).setVisibility(View.GONE);
        setCallBacks(resetCallBack);

        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cacel = (TextView) view.findViewById(R.id.tv_cacel);
        // Confirming is left to the caller's listener; this class keeps no selected positions of
        // its own, so the chosen items are known only through the SelectType callbacks.
        tv_sure.setOnClickListener(clickListener);
        // Reset replaces both adapters with ones built at -1 so no item stays highlighted, then
        // reports -1 to resetCallBack.
        tv_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depositAdapter = new ShaiXuanAdapter(context, shaiXuanBean, depositGrid, "baozhengjin", -1);
                monthlyPayAdapter = new ShaiXuanAdapter(context, shaiXuanBean, monthlyPayGrid, "yuegong", -1);
                depositAdapter.setCallBack(selectType);
                monthlyPayAdapter.setCallBack(selectType);
                depositGrid.setAdapter(depositAdapter);
                ListViewUtils.setGridViewHeightBasedOnChildren(depositGrid);
                monthlyPayGrid.setAdapter(monthlyPayAdapter);
                ListViewUtils.setGridViewHeightBasedOnChildren(monthlyPayGrid);
                typeGrid.setAdapter(typeAdapter);
                ListViewUtils.setGridViewHeightBasedOnChildren(typeGrid);
                // resetCallBack may be null; the reset then only clears the grids.
                if (resetCallBack != null) {
                    resetCallBack.getData(-1);
                }
            }
        });
        // Starting positions go straight into the adapters; for example oneselectposition 2 with
        // twoselectposition -1 selects item 2 of the deposit grid and nothing in the monthly-pay
        // grid. Both adapters share shaiXuanBean and differ only by grid and key string.
        depositAdapter = new ShaiXuanAdapter(context, shaiXuanBean, depositGrid, "baozhengjin", oneselectposition);
        monthlyPayAdapter = new ShaiXuanAdapter(context, shaiXuanBean, monthlyPayGrid, "yuegong", twoselectposition);
        depositGrid.setAdapter(depositAdapter);
        // Each height recomputation follows its setAdapter so it works on the adapter just
        // attached; the reset handler keeps the same order.
        ListViewUtils.setGridViewHeightBasedOnChildren(depositGrid);
        monthlyPayGrid.setAdapter(monthlyPayAdapter);
        ListViewUtils.setGridViewHeightBasedOnChildren(monthlyPayGrid);
        typeGrid.setAdapter(typeAdapter);
        ListViewUtils.setGridViewHeightBasedOnChildren(typeGrid);
        // Callbacks are attached after the adapters are in place but before showAsDropDown, so no
        // tap can reach an adapter without one.
        depositAdapter.setCallBack(selectType);
        monthlyPayAdapter.setCallBack(selectType);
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
        showAsDropDown(anchor);
    }

    public interface SelectType {
        void getData(int count);
    }

    /**
     * Plain wrapper over dismiss; neither button handler in this class calls it, so closing after
     * confirm or reset is up to the caller.
     */
    public void dissmissPop() {
        this.dismiss();
    }
}
