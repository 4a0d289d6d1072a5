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

/**
 * Filter popup with deposit, monthly-payment and source-type grids. It is shown as soon as it is
 * constructed.
 */
public class ShaiXuanPop extends PopupWindow {
    private MyGridView myGridView1, myGridView2, myGridView3;
    private ShaiXuanAdapter shaiXuanAdpter;
    private ShaiXuanAdapter shaiXuanAdpter1;
    private TypeAdapter typeAdapter;
    private Activity context;
    private SelectType mCallBack;

    public void setCallBacks(SelectType callBack) {
        mCallBack = callBack;

    }

    /**
     * Each position argument preselects one grid; -1 leaves that grid unselected. typeBeans fills
     * the third grid.
     */
    public ShaiXuanPop(int oneselectposition, int twoselectposition, int threeselectposition, Activity context, final ShaiXuanBean shaiXuanBean, List<TypeBean> typeBeans, View view1, ShaiXuanAdapter.SelectType selectType, TypeAdapter.SelectType type, View.OnClickListener clickListener, SelectType selectType1) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_shaixuan, null);
        myGridView1 = (MyGridView) view.findViewById(R.id.gv_shaixuan);
        myGridView2 = (MyGridView) view.findViewById(R.id.gv_yuegong);
        myGridView3 = (MyGridView) view.findViewById(R.id.gv_type);
        setCallBacks(selectType1);

        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cacel = (TextView) view.findViewById(R.id.tv_cacel);
        tv_sure.setOnClickListener(clickListener);
        // Reset rebuilds all three adapters at -1 so every grid loses its highlight, then reports
        // -1 through selectType1 when one is given.
        tv_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanAdpter = new ShaiXuanAdapter(context, shaiXuanBean, myGridView1, "baozhengjin", -1);
                shaiXuanAdpter1 = new ShaiXuanAdapter(context, shaiXuanBean, myGridView2, "yuegong", -1);
                // The type adapter is recreated from the same typeBeans list, so the reset shows
                // the same items with none selected.
                typeAdapter = new TypeAdapter(context, typeBeans, myGridView3, -1);
                shaiXuanAdpter.setCallBack(selectType);
                shaiXuanAdpter1.setCallBack(selectType);
                typeAdapter.setCallBack(type);

                myGridView1.setAdapter(shaiXuanAdpter);
                // Heights are recomputed after each adapter change so the grids show every item;
                // skipping this after a reset can leave stale heights.
                ListViewUtils.setGridViewHeightBasedOnChildren(myGridView1);
                myGridView2.setAdapter(shaiXuanAdpter1);
                ListViewUtils.setGridViewHeightBasedOnChildren(myGridView2);
                myGridView3.setAdapter(typeAdapter);
                ListViewUtils.setGridViewHeightBasedOnChildren(myGridView3);
                if (selectType1 != null) {
                    selectType1.getData(-1);
                }
            }
        });
        shaiXuanAdpter = new ShaiXuanAdapter(context, shaiXuanBean, myGridView1, "baozhengjin", oneselectposition);
        shaiXuanAdpter1 = new ShaiXuanAdapter(context, shaiXuanBean, myGridView2, "yuegong", twoselectposition);
        // threeselectposition preselects the type grid, with the same -1 rule as the other two
        // grids.
        typeAdapter = new TypeAdapter(context, typeBeans, myGridView3, threeselectposition);

        myGridView1.setAdapter(shaiXuanAdpter);
        ListViewUtils.setGridViewHeightBasedOnChildren(myGridView1);
        myGridView2.setAdapter(shaiXuanAdpter1);
        ListViewUtils.setGridViewHeightBasedOnChildren(myGridView2);
        myGridView3.setAdapter(typeAdapter);
        ListViewUtils.setGridViewHeightBasedOnChildren(myGridView3);
        // The deposit and monthly grids share selectType, while the type grid reports through its
        // own callback.
        shaiXuanAdpter.setCallBack(selectType);
        shaiXuanAdpter1.setCallBack(selectType);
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
        // Shown at construction under view1; width is the full screen width and height wraps the
        // content.
        showAsDropDown(view1);
    }

    public interface SelectType {
        void getData(int count);
    }

    public void dissmissPop() {
        this.dismiss();
    }
}
