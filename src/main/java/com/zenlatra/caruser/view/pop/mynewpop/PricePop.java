/*
 * Shows a full-width drop-down of PriceBean options, laid out as a GridView from pop_join_price,
 * and reports the chosen one through PriceAdapter.SelectType. Both header text views are hidden,
 * so the grid and the overlay are the only visible content. The constructor builds and shows the
 * window in one step, and a touch on the overlay or outside the window dismisses it.
 */
package com.zenlatra.caruser.view.pop.mynewpop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.PriceBean;
import com.zenlatra.caruser.view.pop.mynewpop.adapter.PriceAdapter;

import java.util.List;

public class PricePop extends PopupWindow {
    private Activity context;

    public PricePop(Activity context, List<PriceBean> stringBeans, View v, PriceAdapter.SelectType pop, int position){
        this.context=context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_join_price, null);
        view.findViewById(R.id.tv_all).setVisibility(View.GONE);
        view.findViewById(R.id.tv_list).setVisibility(View.GONE);
        view.findViewById(R.id.view_transparent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_transparent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPop();
            }
        });
        // The view with id listview is cast to GridView, so pop_join_price must declare a GridView
        // under that id or this cast throws ClassCastException.
        GridView lv_list = (GridView) view.findViewById(R.id.listview);
        // The position passed here only picks which cell gets the select background; PriceAdapter
        // tracks the clicked cell separately.
        PriceAdapter adpter = new PriceAdapter(context, stringBeans, lv_list, position);
        lv_list.setAdapter(adpter);
        adpter.setCallBack(pop);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.setWidth(dm.widthPixels);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setContentView(view);
        // Shown immediately below the anchor, as in PaiXuPop.
        showAsDropDown(v);
    }

    public void dissmissPop() {
        dismiss();
    }

}
