/*
 * Renders one of two plan cards per MyProcessBean. A getResId of 1 selects option one and any
 * other value selects option two. getStatusTwo then decides which detail rows appear and what they
 * hold. Title, subtitle and numbered notes are filled the same way for both cards.
 */
package com.zenlatra.caruser.ui.my.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;

import java.util.List;

public class ProgramDetailAdapter extends BaseQuickAdapter<MyProcessBean, BaseViewHolder> {


    public ProgramDetailAdapter(int layoutResId, @Nullable List<MyProcessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProcessBean item) {
        // The contract_pdf click is registered on every row, so the owner's child-click listener
        // receives it. Its label depends on the option.
        helper.addOnClickListener(R.id.contract_pdf);

        // Option one shows ll_one and tv_one with the name. Row 3 always holds the time with the 期
        // unit, and row 5 and its divider are always hidden.
        if (item.getResId() == 1) {
            helper.setGone(R.id.ll_one, true);
            helper.setGone(R.id.tv_one, true);
            helper.setText(R.id.tv_1, "方案一");
            helper.setText(R.id.tv_one, item.getName());
            helper.setText(R.id.notice_title, "续租须知");
            helper.setText(R.id.contract_pdf, "《尾款续租告知书》");
            helper.setText(R.id.tv_2_1, "月付");
            helper.setText(R.id.tv_3_1, "尾款分期");
            helper.setText(R.id.tv_3_2, item.getTime());
            helper.setText(R.id.tv_3_3, "期");
            // statusTwo 1 shows row 4 with the status value under 续租保证金. Any other value hides the
            // row.
            if (item.getStatusTwo() == 1) {
                helper.setGone(R.id.re_4, true);
                helper.setText(R.id.tv_4_1, "续租保证金");
                helper.setText(R.id.tv_4_2, item.getStatus());
            } else {
                helper.setGone(R.id.re_4, false);
            }
            helper.setGone(R.id.re_3, true);
            helper.setGone(R.id.re_5, false);
            helper.setGone(R.id.line_5, false);
        } else {
            helper.setGone(R.id.ll_one, false);
            helper.setGone(R.id.tv_one, false);
            helper.setText(R.id.tv_1, "方案二");
            helper.setText(R.id.notice_title, "尾款一次性结清须知");
            helper.setText(R.id.contract_pdf, "《尾款一次性结清告知书》");
            helper.setText(R.id.tv_2_1, "一次性结清");
            // statusTwo 1 shows rows 3 to 5: the time with unit 元, the name, then the status in
            // tv_5_2. Otherwise rows 3, 4, 5 and line_5 are all hidden, leaving rows 1 and 2 and
            // the notes.
            if (item.getStatusTwo() == 1) {
                helper.setGone(R.id.re_3, true);
                helper.setText(R.id.tv_3_1, "已投保费");
                helper.setText(R.id.tv_3_2, item.getTime());
                helper.setText(R.id.tv_3_3, "元");
                helper.setGone(R.id.re_4, true);
                helper.setText(R.id.tv_4_1, "违约金");
                helper.setText(R.id.tv_4_2, item.getName());
                helper.setText(R.id.tv_5_2, item.getStatus());
                helper.setGone(R.id.re_5, true);
                helper.setGone(R.id.line_5, true);
            } else {
                helper.setGone(R.id.re_3, false);
                helper.setGone(R.id.re_4, false);
                helper.setGone(R.id.re_5, false);
                helper.setGone(R.id.line_5, false);
            }
        }
        helper.setText(R.id.tv_1_2, item.getTitle());
        helper.setText(R.id.tv_2_2, item.getSubTitle());
        // Notes are numbered from 1, one per line, e.g. two items give "1.a\n2.b\n". With none,
        // the notes text is cleared.
        if (item.getXuzhi() != null && item.getXuzhi().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < item.getXuzhi().size(); i++) {
                stringBuilder.append(i + 1 + "." + item.getXuzhi().get(i));
                stringBuilder.append("\n");
            }
            helper.setText(R.id.notice_detail, stringBuilder);
        } else {
            helper.setText(R.id.notice_detail, "");
        }
    }

}
