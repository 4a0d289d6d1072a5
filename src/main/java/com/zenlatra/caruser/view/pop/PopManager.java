/*
 * Static helpers that show a drop-down list popup below an anchor view, each built from the same
 * pop_join layout with a ListView. The three variants differ only in the data shown, which header
 * views are hidden, and the width. Each stores its popup in the shared popupWindow field,
 * replacing the previous one, so popDismiss only closes the most recent. Item clicks go straight
 * to the caller's listener, and the reported position matches the index in the given list.
 */
package com.zenlatra.caruser.view.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.JiaMengTypeBean;
import com.zenlatra.caruser.bean.PinpaiBean;

import java.util.ArrayList;
import java.util.List;

public class PopManager {
    /**
     * Last popup shown by any method; the field stays set after the popup is dismissed.
     */
    static PopupWindow popupWindow;

    /**
     * 选择条件筛选后的列表
     *
     * @param activity
     * @param beans
     * @param rl_title   弹框挂载视图
     * @param tv_list    决定弹框宽度的视图
     * @param itemClickListener
     */
    public static void showPaixuPop(Activity activity, List<String> beans,
                                    View rl_title, View tv_list,
                                    AdapterView.OnItemClickListener itemClickListener) {

        View view = LayoutInflater.from(activity).inflate(R.layout.pop_join, null);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        listView.setAdapter(new MyStringAdapter(activity, 1, beans));
        listView.setOnItemClickListener(itemClickListener);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        popupWindow = new PopupWindow(rl_title);
        // The width copies tv_list's measured width, so tv_list must already be laid out, because
        // before layout getWidth returns 0.
        popupWindow.setWidth(tv_list.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with the outside-touchable and focusable flags, lets
        // outside taps and Back close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        // Anchored under rl_title at its left edge with no offset.
        popupWindow.showAsDropDown(rl_title);
    }
    /**
     * 筛选品牌列表，宽度为屏幕宽度
     *
     * @param activity
     * @param beans
     * @param rl_title   弹框挂载视图
     * @param tv_list
     * @param itemClickListener
     */
    public static void showPinpaiPop(Activity activity, List<PinpaiBean> beans,
                                    View rl_title, View tv_list,
                                    AdapterView.OnItemClickListener itemClickListener) {

        View view = LayoutInflater.from(activity).inflate(R.layout.pop_join, null);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        // Unlike showPaixuPop, this variant hides tv_all and tv_list in the layout.
        view.findViewById(R.id.tv_all).setVisibility(View.GONE);
        view.findViewById(R.id.tv_list).setVisibility(View.GONE);
        listView.setAdapter(new MyPriceAdapter(activity,1, beans));
        listView.setOnItemClickListener(itemClickListener);

        //调用手机的Display管理器，获取屏幕宽度（px）
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        popupWindow = new PopupWindow(rl_title);
        // Spans the full screen width in pixels from the display metrics, for example 1080 on a
        // 1080-pixel-wide screen, ignoring tv_list.
        popupWindow.setWidth(dm.widthPixels);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(rl_title);
    }


    /**
     * 加盟类型列表，宽度同 tv_list
     */
    public static void showJiaMengPop(Activity activity, List<JiaMengTypeBean> beans,
                                      View rl_title, View tv_list,
                                      AdapterView.OnItemClickListener itemClickListener) {
        // Texts are built in bean order, so a clicked position indexes the same bean in beans; an
        // empty list gives an empty popup.
        List<String> texts = new ArrayList<>();
        for (JiaMengTypeBean bean : beans) {
            texts.add(bean.getTypetext());
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_join, null);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        view.findViewById(R.id.tv_all).setVisibility(View.GONE);
        view.findViewById(R.id.tv_list).setVisibility(View.GONE);
        listView.setAdapter(new MyStringAdapter(activity, 1, texts));
        listView.setOnItemClickListener(itemClickListener);

        // The width follows tv_list as in showPaixuPop, while the header views are hidden as in
        // showPinpaiPop.
        popupWindow = new PopupWindow(rl_title);
        popupWindow.setWidth(tv_list.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(rl_title);
    }

    public static  void popDismiss() {
        // Does nothing when no popup has been shown yet.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
