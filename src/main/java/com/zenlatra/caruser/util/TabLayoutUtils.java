/*
 * Builds custom tab views from one shared layout and restyles them when selection changes.
 * getTabView inflates tab_text_view and shows one string from the array. updateTabTextView looks
 * up the same tab_item_textview inside the tab's custom view, so the tab must carry a view like
 * the one getTabView returns. Selected tabs get bold 18sp text in color_333333, and unselected
 * tabs get normal 14sp text in color_999999.
 */
package com.zenlatra.caruser.util;

import android.content.Context;
import android.graphics.Typeface;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;

import com.zenlatra.caruser.R;

public class TabLayoutUtils {


    /**
     * position must be a valid index into text, or the array access throws.
     */
    public static View getTabView(Context context, String[] text, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_text_view, null);
        // 动态创建tab项
        AppCompatTextView tab = (AppCompatTextView) v.findViewById(R.id.tab_item_textview);
        tab.setText(text[position]);
        return v;
    }

    public static void updateTabTextView(Context context, TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            AppCompatTextView tabSelect = (AppCompatTextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelect.setTextSize(18);
            // The label is copied back from tab.getText(), so it only shows text the Tab itself
            // holds.
            tabSelect.setText(tab.getText());
            tabSelect.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            AppCompatTextView tabUnSelect = (AppCompatTextView)tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabUnSelect.setTextSize(14);
            tabUnSelect.setText(tab.getText());
            tabUnSelect.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
    }

}
