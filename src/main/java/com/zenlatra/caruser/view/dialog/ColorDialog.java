/*
 * Bottom-anchored dialog for picking body (cheshen) and interior (neishi) colors from a ColorBean,
 * with two layouts. One constructor uses car_detail_color with a car image and price. The other
 * uses pop_color with a title and a fixed installment (qishu) grid, at 60% of screen height. Every
 * grid is single-choice. Each selection change reports the chosen position through
 * SelectType.getData under its key, or -1 when cleared, and updates a text label. Earlier
 * positions passed in by the caller are restored, and both confirm and close just dismiss.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ColorBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ColorDialog extends Dialog implements
        android.view.View.OnClickListener {
    private Activity context;

    /**
     * Installment grid; only the second constructor assigns it.
     */
    private TagFlowLayout gridViewFa;
    private TagFlowLayout gridView;
    private TagFlowLayout neishiGrid;
    /**
     * Adapters are kept in fields so the earlier selections can be restored on them after
     * construction.
     */
    TagAdapter<String> cheshenAdapter;
    TagAdapter<String> neishiAdapter;
    TagAdapter<String> fananAdapter;
    private TextView tv_select_color_neishi, tv_select_color_cheshen;
    private SelectType mCallBack;

    public void setCallBack(SelectType callBack) {
        this.mCallBack = callBack;
    }

    /**
     * @param lastone    之前选择的车身位置
     * @param lasttwo    之前选择的内饰位置
     */
    public ColorDialog(final Activity context, String url, int themeResId,
                       final ColorBean colorBean, int lastone, int lasttwo, final SelectType selectType, String select_color_neishi, String select_color_cheshen, String price) {
        // The caller supplies the theme, unlike the purchase dialog, which fixes its own.
        super(context, themeResId);
        this.context = context;
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        setContentView(R.layout.car_detail_color);
        ImageView car = (ImageView) findViewById(R.id.car);
        Glide.with(context)
                .load(url)
                .into(car);
        gridView = (TagFlowLayout) findViewById(R.id.gv_attribute_color);

        neishiGrid = (TagFlowLayout) findViewById(R.id.gv_neishi_color);
        tv_select_color_neishi = (TextView) findViewById(R.id.tv_select_color_neishi);
        tv_select_color_cheshen = (TextView) findViewById(R.id.tv_select_color_cheshen);

        TextView tv_price = (TextView) findViewById(R.id.tv_price);
        // A null or empty price leaves the layout's own text in place.
        if (!TextUtils.isEmpty(price)) {
            tv_price.setText(price);
        }
        // The labels start with the caller's text, so a reopened dialog shows the earlier choice
        // before any tap.
        tv_select_color_neishi.setText(select_color_neishi);
        tv_select_color_cheshen.setText(select_color_cheshen);
        // A max select count of 1 makes the set passed to onSelected hold at most one position, so
        // the loops below run at most once.
        gridView.setMaxSelectCount(1);
        neishiGrid.setMaxSelectCount(1);

        final LayoutInflater inflater = LayoutInflater.from(context);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tags are built from getA_wg_color(). The listener later indexes the same list by the
        // selected position, so the two must stay in step.
        cheshenAdapter = new TagAdapter<String>(colorBean.getA_wg_color()) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                // Inflated against the grid without attaching, so the grid's layout params apply
                // and TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) inflater.inflate(R.layout.test_item_tv, gridView, false);
                tv.setText(s);
                return tv;
            }
        };


        neishiAdapter = new TagAdapter<String>(colorBean.getA_ns_color()) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.test_item_tv, neishiGrid, false);
                tv.setText(s);
                return tv;
            }
        };

        gridView.setAdapter(cheshenAdapter);
        neishiGrid.setAdapter(neishiAdapter);
        // For a selected position s, the label becomes "内饰:" plus the name at s and s is reported.
        // Selecting index 2 yields getData("neishi", 2).
        neishiGrid.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("点击回调", selectPosSet.toString() + "大小" + selectPosSet.size());

                Iterator<Integer> it = selectPosSet.iterator();
                while (it.hasNext()) {
                    int s = it.next();
                    tv_select_color_neishi.setText("内饰:" + colorBean.getA_ns_color().get(s));
                    selectType.getData("neishi", s);
                }
                // An empty set means nothing is selected: -1 is reported and the label is cleared.
                if (selectPosSet.size() == 0) {
                    selectType.getData("neishi", -1);
                    tv_select_color_neishi.setText("");
                }

            }

        });
        // Mirrors the interior listener for body colors under the key "cheshen".
        gridView.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("点击回调", selectPosSet.toString() + "大小" + selectPosSet.size());
                Iterator<Integer> it = selectPosSet.iterator();
                while (it.hasNext()) {
                    int s = it.next();
                    tv_select_color_cheshen.setText("车身:" + colorBean.getA_wg_color().get(s));
                    selectType.getData("cheshen", s);
                }
                if (selectPosSet.size() == 0) {
                    selectType.getData("cheshen", -1);
                    tv_select_color_cheshen.setText("");
                }
            }
        });
        // -1 means no earlier choice. Any other value must be a valid index into the body color
        // list.
        if (lastone != -1) {
            cheshenAdapter.setSelectedList(lastone);
        }
        if (lasttwo != -1) {
            neishiAdapter.setSelectedList(lasttwo);
        }

        // Confirm only dismisses; selections were already reported as they changed.
        findViewById(R.id.tv_sure).setOnClickListener(this);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth(); // 宽度
        dialogWindow.setAttributes(lp);
    }


    /**
     * @param lastone    之前选择的车身位置
     * @param lasttwo    之前选择的内饰位置
     */
    public ColorDialog(final Activity context, int themeResId,
                       final ColorBean colorBean, int lastfa, int lastone, int lasttwo, final SelectType selectType, String select_color_neishi, String select_color_cheshen, String tv_title) {
        // This variant takes a title instead of an image URL and price. lastfa restores the
        // installment choice the same way lastone and lasttwo restore the colors.
        super(context, themeResId);
        this.context = context;
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // pop_color has no car image or price view, so neither is set here.
        setContentView(R.layout.pop_color);
        gridViewFa = (TagFlowLayout) findViewById(R.id.gv_fangan);
        gridView = (TagFlowLayout) findViewById(R.id.gv_attribute_color);

        neishiGrid = (TagFlowLayout) findViewById(R.id.gv_neishi_color);
        tv_select_color_neishi = (TextView) findViewById(R.id.tv_select_color_neishi);
        tv_select_color_cheshen = (TextView) findViewById(R.id.tv_select_color_cheshen);
        AppCompatTextView tvTitle = (AppCompatTextView) findViewById(R.id.tv_title);
        tvTitle.setText(tv_title);
        tv_select_color_neishi.setText(select_color_neishi);
        tv_select_color_cheshen.setText(select_color_cheshen);
        gridViewFa.setMaxSelectCount(1);
        gridView.setMaxSelectCount(1);
        neishiGrid.setMaxSelectCount(1);

        final LayoutInflater inflater = LayoutInflater.from(context);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Fixed labels. The position is what gets reported, not the month count: picking "36期"
        // sends getData("qishu", 2).
        List<String> fenqi = new ArrayList<>();
        fenqi.add("12期");
        fenqi.add("24期");
        fenqi.add("36期");
        fenqi.add("48期");
        fenqi.add("60期");

        fananAdapter = new TagAdapter<String>(fenqi) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.test_item_tv, gridViewFa, false);
                tv.setText(s);
                return tv;
            }
        };
        cheshenAdapter = new TagAdapter<String>(colorBean.getA_wg_color()) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.test_item_tv, gridView, false);
                tv.setText(s);
                return tv;
            }
        };


        neishiAdapter = new TagAdapter<String>(colorBean.getA_ns_color()) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.test_item_tv, neishiGrid, false);
                tv.setText(s);
                return tv;
            }
        };
        gridViewFa.setAdapter(fananAdapter);
        gridView.setAdapter(cheshenAdapter);
        neishiGrid.setAdapter(neishiAdapter);
        neishiGrid.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("点击回调", selectPosSet.toString() + "大小" + selectPosSet.size());

                Iterator<Integer> it = selectPosSet.iterator();
                while (it.hasNext()) {
                    int s = it.next();
                    tv_select_color_neishi.setText("内饰:" + colorBean.getA_ns_color().get(s));
                    selectType.getData("neishi", s);
                }
                if (selectPosSet.size() == 0) {
                    selectType.getData("neishi", -1);
                    tv_select_color_neishi.setText("");
                }

            }

        });
        gridView.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("点击回调", selectPosSet.toString() + "大小" + selectPosSet.size());
                Iterator<Integer> it = selectPosSet.iterator();
                while (it.hasNext()) {
                    int s = it.next();
                    tv_select_color_cheshen.setText("车身:" + colorBean.getA_wg_color().get(s));
                    selectType.getData("cheshen", s);
                }
                if (selectPosSet.size() == 0) {
                    selectType.getData("cheshen", -1);
                    tv_select_color_cheshen.setText("");
                }
            }
        });
        // Installment picks are only reported; no label changes for them.
        gridViewFa.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("点击回调", selectPosSet.toString() + "大小" + selectPosSet.size());
                Iterator<Integer> it = selectPosSet.iterator();
                while (it.hasNext()) {
                    int s = it.next();

                    selectType.getData("qishu", s);
                }
                if (selectPosSet.size() == 0) {
                    selectType.getData("qishu", -1);

                }
            }
        });
        if (lastone != -1) {
            cheshenAdapter.setSelectedList(lastone);
        }
        if (lasttwo != -1) {
            neishiAdapter.setSelectedList(lasttwo);
        }

        // lastfa must be -1 or an index from 0 to 4 into the five fixed labels.
        if (lastfa != -1) {
            fananAdapter.setSelectedList(lastfa);
        }

        findViewById(R.id.tv_sure).setOnClickListener(this);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth(); // 宽度
        int screenHeigh = getContext().getResources().getDisplayMetrics().heightPixels;//获取屏幕高度
        // The height is 60% of the screen height, rounded: a 1920 px screen gives 1152 px.
        lp.height = Math.round(screenHeigh * 0.6f);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Only tv_sure uses this class as its listener; the close icon has its own listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * The first argument carries the key ("cheshen", "neishi" or "qishu"), whatever its name says.
     * The second is the selected position, or -1 when cleared.
     */
    public interface SelectType {

        void getData(String cheshen, int id);


    }

}
