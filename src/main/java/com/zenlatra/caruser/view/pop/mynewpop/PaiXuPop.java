/*
 * Builds full-width drop-down popups that list StringBean options under an anchor view and pass
 * the user's pick to a callback from the caller. Each constructor inflates the shared pop_join
 * layout and connects one of two adapters, with the starting selection index, to its ListView. It
 * then sizes the window to the screen width and shows it at once, so constructing an instance is
 * what displays it. A touch on the translucent overlay view or outside the window dismisses it;
 * nothing here closes it when an item is picked.
 */
package com.zenlatra.caruser.view.pop.mynewpop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.view.pop.mynewpop.adapter.CarTypeAdpter;
import com.zenlatra.caruser.view.pop.mynewpop.adapter.MoRenShaiXuanAdpter;

import java.util.List;

public class PaiXuPop extends PopupWindow {
    private Activity context;

    /**
     * Variant driven by MoRenShaiXuanAdpter, with the tv_all header visible and clickable.
     */
    public PaiXuPop(Activity context, List<StringBean> stringBeans, View v, MoRenShaiXuanAdpter.SelectType pop, int position, View.OnClickListener onClickListener){
        this.context=context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_join, null);
        TextView tv_list = (TextView) view.findViewById(R.id.tv_all);
        ListView lv_list = (ListView) view.findViewById(R.id.listview);
        view.findViewById(R.id.view_transparent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_transparent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPop();
            }
        });
        // The caller's listener is attached to tv_all as given, so what a tap on the header does
        // is decided outside this class.
        tv_list.setOnClickListener(onClickListener);
        MoRenShaiXuanAdpter adpter = new MoRenShaiXuanAdpter(context, stringBeans, lv_list, position);
        lv_list.setAdapter(adpter);
        adpter.setCallBack(pop);
        DisplayMetrics dm = new DisplayMetrics();
        // The display width in pixels (for example 1080 on a 1080×1920 screen) makes the popup
        // span the whole width, while its height wraps the list.
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.setWidth(dm.widthPixels);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background drawable lets setOutsideTouchable(true) close the window on an
        // outside tap on older Android versions, and being focusable lets the back key dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setContentView(view);
        // showAsDropDown places the popup directly below the anchor v, aligned to its left edge.
        showAsDropDown(v);
    }

    public PaiXuPop(Activity context, List<StringBean> stringBeans, View v, CarTypeAdpter.SelectType pop, int position){
        this.context=context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_join, null);
        // This variant hides tv_list, sets no header listener and drives CarTypeAdpter instead.
        view.findViewById(R.id.tv_list).setVisibility(View.GONE);
        ListView lv_list = (ListView) view.findViewById(R.id.listview);
        view.findViewById(R.id.view_transparent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_transparent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPop();
            }
        });
        CarTypeAdpter adpter = new CarTypeAdpter(context, stringBeans, lv_list, position);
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
        showAsDropDown(v);
    }

    /**
     * Shared dismiss path, used by the overlay click in both constructors.
     */
    public void dissmissPop() {
        dismiss();
    }

}
