/*
 * Fills two-column text rows from TextBean items. A row whose first text equals the literal "销售价"
 * shows its second text, then the third text as a struck-through price in parentheses; other rows
 * put the second text on the right and hide the middle views.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.TextBean;

import java.util.List;

public class BuyCarTextDataAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {

    public BuyCarTextDataAdapter(int layoutResId, List<TextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        helper.setText(R.id.text_left, item.getText_one());

        // The help icon is visible only when isUser() is true; otherwise it is GONE.
        helper.setGone(R.id.img_help, item.isUser());
        if (item.getText_one().equals("销售价")) {
            // Example: text_two "12.5" and text_three "15.0" give "12.5(" here, "指导价15.0" in the
            // middle and ")" on the right.
            helper.setText(R.id.text_left1, item.getText_two() + "(");
            helper.setText(R.id.text_center, "指导价" + item.getText_three());
            ((AppCompatTextView) helper.getView(R.id.text_center)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.text_right, ")");
            helper.getView(R.id.text_center).setVisibility(View.VISIBLE);
            helper.getView(R.id.text_left1).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.text_right, item.getText_two());
            View view_center = helper.getView(R.id.text_center);
            View view_left1 = helper.getView(R.id.text_left1);
            if (view_center != null) {
                // INVISIBLE keeps the views' space in the layout, which GONE would not.
                view_center.setVisibility(View.INVISIBLE);
            }
            if (view_left1 != null) {
                view_left1.setVisibility(View.INVISIBLE);
            }
        }

    }
}
