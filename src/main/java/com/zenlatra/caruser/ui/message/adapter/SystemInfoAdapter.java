/*
 * Binds system-message rows. When order_id is 0, the content is rendered as HTML in an in-row
 * WebView and the detail link, divider and plain text are hidden. Otherwise the visibility is
 * reversed and the content is shown as plain text.
 */
package com.zenlatra.caruser.ui.message.adapter;

import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.message.bean.InfoBean;
import com.zenlatra.caruser.util.Utils;

import java.util.List;

public class SystemInfoAdapter extends BaseQuickAdapter<InfoBean.DataBean, BaseViewHolder> {


    public SystemInfoAdapter(int layoutResId, List<InfoBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, InfoBean.DataBean item) {
        // Registers re_detail as a child-click target, so taps on it go to the adapter's
        // child-click listener rather than the row click.
        helper.addOnClickListener(R.id.re_detail);
        helper.setText(R.id.title, item.title + "");
        if (item.order_id == 0) {
            // Both branches set all four views, because a recycled row may last have shown the
            // other kind of message. setGone with false hides a view.
            helper.setGone(R.id.re_detail, false);
            helper.setGone(R.id.view_line, false);
            helper.setGone(R.id.content, false);
            helper.setGone(R.id.webview_content, true);
            WebView webView = (WebView) helper.getView(R.id.webview_content);
            webView.setVerticalScrollBarEnabled(false);//去掉竖直滚动条
            // No base URL is given, so the content must be self-contained HTML.
            webView.loadDataWithBaseURL(null, item.content + "", "text/html", "utf-8", null); // 进行加载

        } else {
            helper.setGone(R.id.re_detail, true);
            helper.setGone(R.id.view_line, true);
            helper.setGone(R.id.content, true);
            helper.setGone(R.id.webview_content, false);
            helper.setText(R.id.content, item.content + "");
        }

        // A null or empty ctime leaves the date blank, so no text from a recycled row is left
        // behind.
        if (item.ctime != null && !item.ctime.equals("")) {
            helper.setText(R.id.ctime, Utils.stampToDate(item.ctime));
        } else {
            helper.setText(R.id.ctime, "");
        }
    }
}
