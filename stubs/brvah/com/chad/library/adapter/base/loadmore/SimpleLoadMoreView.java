// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): a one-line text load-more row.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * This stub draws one TextView whose text follows the status; the library's SimpleLoadMoreView
 * inflates its own layout with a progress spinner while loading.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        text.setGravity(Gravity.CENTER);
        return text;
    }

    @Override
    public void convert(View view) {
        TextView text = (TextView) view;
        switch (getLoadMoreStatus()) {
            case STATUS_LOADING:
                text.setText("正在加载...");
                break;
            case STATUS_FAIL:
                text.setText("加载失败，请点我重试");
                break;
            case STATUS_END:
                text.setText("没有更多数据");
                break;
            default:
                text.setText("");
                break;
        }
    }
}
