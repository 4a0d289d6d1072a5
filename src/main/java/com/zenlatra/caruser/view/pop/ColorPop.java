/*
 * Shows a titled, full-width popup at the bottom of the screen with four tag groups built from a
 * ColorBean: plan type, plan term (shown with a 期 suffix), body color and interior color. Two
 * labels show the currently selected body and interior color names and are refreshed whenever
 * those selections change. The constructor inflates the layout, builds the adapters, preselects
 * the given positions and wires the handlers; each selection is stored and forwarded to the
 * Listener, and the confirm button only calls the Listener. The window is dimmed to 0.8 while
 * shown and restored on dismiss, which calls the listener without a null check, so setListener
 * must come first.
 */
package com.zenlatra.caruser.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ColorBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

/**
 * Created with a non-null ColorBean and valid color positions, then given a listener, then shown
 * with show().
 */
public class ColorPop extends PopupWindow {
    /**
     * Kept as an Activity because backgroundAlpha needs its Window.
     */
    private Activity mContext;
    private View mContentView;
    private LinearLayout iv_close;
    /**
     * tv_title shows the constructor's title; the other two show the selected color names in the
     * forms 车身：name and 内饰：name.
     */
    private AppCompatTextView tv_title,tv_select_color_cheshen,tv_select_color_neishi;
    private TagFlowLayout gv_fangan_type, gv_fangan, gv_attribute_color, gv_neishi_color;
    private AppCompatButton tv_sure;

    /**
     * Null until setListener; until then the select and confirm handlers show a toast instead of
     * calling it.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Each select callback receives the zero-based index of the tapped tag within the matching
     * ColorBean list.
     */
    public interface Listener {
        void selecteFanType(int position);

        void selecteFangan(int position);

        void selecteCheshen(int position);

        void selecteNeishi(int position);

        void clickSure();

        void onDismiss();
    }

    private String title;
    private LayoutInflater mInflater;
    private ColorBean colorBean;
    /**
     * Always created in initView, which reads colorBean's lists directly, so colorBean must be
     * non-null.
     */
    TagAdapter<String> fanTypeAdapter, cheshenAdapter, neishiAdapter, fananAdapter;
    //选中的方案模式
    private int fanTypePosition;
    //选中的方案期数
    private int fanganPosition;
    //选中的车身颜色
    private int cheshenPosition;
    //选中的内饰颜色
    private int neishiPosition;

    /**
     * Positions are zero-based indexes, and a negative plan position skips preselection; both
     * color positions must be valid indexes, because initView reads those list entries directly.
     */
    public ColorPop(Activity context, String title, ColorBean colorBean,
                    int fanTypePosition, int fanganPosition,
                    int cheshenPosition, int neishiPosition) {
        super(context);
        this.colorBean = colorBean;
        mContext = context;
        this.title = title;
        this.fanTypePosition = fanTypePosition;
        this.fanganPosition = fanganPosition;
        this.cheshenPosition = cheshenPosition;
        this.neishiPosition = neishiPosition;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout size is not used; width and height are
        // set on the popup instead.
        mContentView = mInflater.inflate(R.layout.pop_color, null);
        setContentView(mContentView);

        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.main_menu_photo_anim);
        // A background drawable is set so that touches outside the popup can dismiss it on older
        // platform versions.
        setBackgroundDrawable(new ColorDrawable());

        // Focusable lets the popup receive the back key; outside-touchable makes a tap outside
        // close it and fire the dismiss handler.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path (close button, outside tap, back key or a caller's
                // dismiss()), so the dimming is undone here.
                listener.onDismiss();
                backgroundAlpha(1f);
            }
        });
        // initView must run first because the handlers attach to the views it looks up.
        initView();
        setOnclickListener();
    }

    private void initView() {
        tv_title = (AppCompatTextView) mContentView.findViewById(R.id.tv_title);
        tv_select_color_cheshen = (AppCompatTextView) mContentView.findViewById(R.id.tv_select_color_cheshen);
        tv_select_color_neishi = (AppCompatTextView) mContentView.findViewById(R.id.tv_select_color_neishi);
        iv_close = (LinearLayout) mContentView.findViewById(R.id.iv_close);
        gv_fangan_type = (TagFlowLayout) mContentView.findViewById(R.id.gv_fangan_type);
        gv_fangan = (TagFlowLayout) mContentView.findViewById(R.id.gv_fangan);
        gv_attribute_color = (TagFlowLayout) mContentView.findViewById(R.id.gv_attribute_color);
        gv_neishi_color = (TagFlowLayout) mContentView.findViewById(R.id.gv_neishi_color);
        tv_sure = (AppCompatButton) mContentView.findViewById(R.id.tv_sure);
        // Sets the heading from the constructor argument; title is not read anywhere else.
        tv_title.setText(title);

            fanTypeAdapter = new TagAdapter<String>(colorBean.getA_type_color()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflating with attachToRoot false gives the tag the group's layout params
                    // without adding it; the TagFlowLayout adds the returned view itself.
                    TextView tv = (TextView) mInflater.inflate(R.layout.test_item_tv, gv_fangan_type, false);
                    tv.setText(s);
                    return tv;
                }
            };

            fananAdapter = new TagAdapter<String>(colorBean.getA_fa_color()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.test_item_tv, gv_fangan, false);
                    // Appends 期 to the raw value, so an entry of "24" is shown as "24期".
                    tv.setText(String.format("%s期", s));
                    return tv;
                }
            };

            cheshenAdapter = new TagAdapter<String>(colorBean.getA_wg_color()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.test_item_tv, gv_attribute_color, false);
                    tv.setText(s);
                    return tv;
                }
            };

            neishiAdapter = new TagAdapter<String>(colorBean.getA_ns_color()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.test_item_tv, gv_neishi_color, false);
                    tv.setText(s);
                    return tv;
                }
            };

            gv_fangan_type.setAdapter(fanTypeAdapter);
            gv_fangan.setAdapter(fananAdapter);
            gv_attribute_color.setAdapter(cheshenAdapter);
            gv_neishi_color.setAdapter(neishiAdapter);

            // Preselects the passed positions; each setter skips negative values.
            setFangAnType(fanTypePosition);
            setFangAn(fanganPosition);
            setCheshenColor(cheshenPosition);
            setNeishiColor(neishiPosition);
            // Writes the initial body color label; for example, position 1 of ["白","黑"] gives
            // 车身：黑. List.get throws IndexOutOfBoundsException for a negative or too-large
            // position, even though the setter above skipped it.
            tv_select_color_cheshen.setText(String.format("车身：%s",colorBean.getA_wg_color().get(cheshenPosition)));
            // Same for the interior label, with the same range rule for neishiPosition.
            tv_select_color_neishi.setText(String.format("内饰：%s",colorBean.getA_ns_color().get(neishiPosition)));
    }

    /**
     * Marks the tag at this position as selected in the plan-type group; for example, 0 selects
     * the first tag. Negative positions are ignored.
     */
    public void setFangAnType(int position) {
        if (position > -1)
            fanTypeAdapter.setSelectedList(position);
    }

    public void setFangAn(int position) {
        if (position > -1)
            fananAdapter.setSelectedList(position);
    }

    public void setCheshenColor(int position) {
        if (position > -1)
            cheshenAdapter.setSelectedList(position);
    }

    public void setNeishiColor(int position) {
        if (position > -1)
            neishiAdapter.setSelectedList(position);
    }

    /**
     * Wires the close button, the four tag groups and the confirm button; a selection change
     * updates the stored position before the listener hears of it.
     */
    private void setOnclickListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        gv_fangan_type.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Without a listener the tap only shows a toast; the stored position, and for the
                // color groups the label, stay unchanged.
                if (listener == null) {
                    ToastUtil.showMessage("请先设置listener");
                } else if (!selectPosSet.isEmpty()) {
                    // Only the first element of the set is read; this assumes a single-select
                    // group. An empty set, which can come from deselecting a tag, is ignored.
                    fanTypePosition = selectPosSet.iterator().next();
                    // Stores the index first, so the popup's own state matches what the listener
                    // is told.
                    listener.selecteFanType(fanTypePosition);
                }
            }
        });

        // Same single-select handling as the plan-type group: only the first index is read, and
        // empty sets are ignored.
        gv_fangan.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (listener == null) {
                    ToastUtil.showMessage("请先设置listener");
                } else if (!selectPosSet.isEmpty()) {
                    fanganPosition = selectPosSet.iterator().next();
                    listener.selecteFangan(fanganPosition);
                }
            }
        });

        gv_attribute_color.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (listener == null) {
                    ToastUtil.showMessage("请先设置listener");
                } else if (!selectPosSet.isEmpty()) {
                    cheshenPosition = selectPosSet.iterator().next();
                    listener.selecteCheshen(cheshenPosition);
                    // Refreshes the body color label from the stored index, so it names the last
                    // tag forwarded to the listener.
                    tv_select_color_cheshen.setText(String.format("车身：%s",colorBean.getA_wg_color().get(cheshenPosition)));
                }
            }
        });

        gv_neishi_color.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (listener == null) {
                    ToastUtil.showMessage("请先设置listener");
                } else if (!selectPosSet.isEmpty()) {
                    neishiPosition = selectPosSet.iterator().next();
                    listener.selecteNeishi(neishiPosition);
                    // Interior counterpart of the body color label refresh, read from the stored
                    // neishiPosition.
                    tv_select_color_neishi.setText(String.format("内饰：%s",colorBean.getA_ns_color().get(neishiPosition)));
                }
            }
        });

        // Confirming does not dismiss the popup; closing it afterwards is left to the listener.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    ToastUtil.showMessage("请设置listener");
                } else {
                    listener.clickSure();
                }
            }
        });
    }

    public void show() {
        // Shown at the bottom edge with no offset; the activity window behind it is then dimmed to
        // 80% opacity.
        showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.8f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; the popup is a separate window, so it
        // stays opaque. A value of 1f restores the normal look.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;// 0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }
}
