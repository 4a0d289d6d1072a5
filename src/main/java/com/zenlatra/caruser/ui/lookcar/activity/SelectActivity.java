/*
 * Screens a car list by three filter groups (down payment, monthly payment and popular label) and
 * hands the chosen ids back to the caller. bindView reads the starting values from the launch
 * intent and wires the buttons. postData fetches the option lists, and setData turns each list
 * into a row of tappable chips in its grid. Each group keeps one highlighted chip and one string
 * id in shared fields. The back icon, the confirm button and the hardware back key all return
 * these ids with result code 100, while the cancel row only resets them.
 */
package com.zenlatra.caruser.ui.lookcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.main.bean.SelectBean;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends BaseActivity {


    /**
     * Current selected id per group. Each starts as the caller's extra, changes on chip clicks and
     * is set to "" by cancel. It is passed back as it stands, so null goes out if the extra was
     * missing and nothing changed it.
     */
    private String label = "";
    private String self_pay = "";
    private String yuegong = "";

    /**
     * Option lists filled by postData. A chip's tag is its index into the matching list, so list
     * order must stay as it was when the chips were built.
     */
    private List<SelectBean.Data.textBean> selfPays = new ArrayList<>();
    private List<SelectBean.Data.textBean> monthpayBeans = new ArrayList<>();
    private List<SelectBean.Data.textBean> labels = new ArrayList<>();

    private GridLayout flow_layout_pay,flow_layout_yg,flow_layout_label;
    /**
     * The chip currently highlighted in each group, or null before the first click in that group.
     * It is used to grey the old chip when another is picked.
     */
    private View buttonViewPay;
    private View buttonViewYg;
    private View buttonViewLabel;

    private TextView tv_sure_reservation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView must run before postData, because setData adds chips to the grids that bindView
        // looks up.
        setLayout(R.layout.activity_select);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);

        // A missing extra leaves the field null.
        self_pay = getIntent().getStringExtra("self_pay");
        yuegong = getIntent().getStringExtra("yuegong");
        label = getIntent().getStringExtra("label");

        flow_layout_pay = findViewById(R.id.flow_layout_pay);
        flow_layout_yg = findViewById(R.id.flow_layout_yg);
        flow_layout_label = findViewById(R.id.flow_layout_label);
        tv_sure_reservation=findViewById(R.id.tv_sure_reservation);
        tv_sure_reservation.setOnClickListener(this);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_cancel).setOnClickListener(this);

    }

    @Override
    public void postData() {
        // The loading dialog stays up until success dismisses it; on failure the error message
        // replaces it.
        promptDialog.showLoading("获取中...");
        ServicePro.get().getSelect(new JsonCallback<SelectBean>(SelectBean.class) {
            @Override
            public void onSuccess(SelectBean selectBean) {
                // Each list is replaced rather than appended to before setData builds chips from
                // it.
                selfPays.clear();
                selfPays.addAll(selectBean.getData().self_pay);
                monthpayBeans.clear();
                monthpayBeans.addAll(selectBean.getData().monthpay);
                labels.clear();
                labels.addAll(selectBean.getData().label);
                setData();
                promptDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                // String.format with %s renders a null message as the text "null" instead of
                // throwing.
                promptDialog.showError(String.format("%s", msg));
            }
        });
    }

    /**
     * Builds one chip per option in each of the three grids, in list order. Click handling is
     * identical per group apart from the fields it updates and the event name sent to statistics.
     * Chips are appended to the grids, and nothing here removes earlier ones.
     */
    private void setData(){
        for (int i = 0; i < selfPays.size(); i++) {
            final FrameLayout view = (FrameLayout) getLayoutInflater().inflate(R.layout.flow_select, flow_layout_pay, false);
            TextView textView = (TextView) view.findViewById(R.id.tv);
            textView.setText(selfPays.get(i).name);
            // Both the chip and its text carry the index, and the click handler reads it from the
            // clicked chip. For example, the third option gets tag 2 and selects selfPays.get(2).
            textView.setTag(i);
            view.setTag(i);
            flow_layout_pay.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tag = (int) view.getTag();

                    // On the first pick there is no earlier chip to reset; otherwise the previous
                    // chip goes back to the grey background and grey text. Tapping the highlighted
                    // chip again greys it and at once re-highlights it, so it stays chosen.
                    if (buttonViewPay == null) {
                        buttonViewPay = view;
                    }else{
                        buttonViewPay.findViewById(R.id.rl).setBackgroundResource(R.drawable.bg_f0f0f0_5);
                        ((TextView)buttonViewPay.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.color_999999));
                    }
                    buttonViewPay = view;
                    buttonViewPay.findViewById(R.id.rl).setBackgroundResource(R.drawable.bg_e6162e_solid_5);
                    ((TextView)buttonViewPay.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.white));

                    // The id becomes a string by concatenation, so an id of 3 becomes "3", which
                    // is what the caller gets back.
                    self_pay = selfPays.get(tag).shaixuan_id + "";

                    // Counts this pick as a statistics event under look_car/orderby, labelled by
                    // group.
                    UmengStatisticsUtils.countNum(SelectActivity.this, "look_car", "orderby", "筛选：首付");

                }
            });
        }


        for (int i = 0; i < monthpayBeans.size(); i++) {
            final FrameLayout view = (FrameLayout) getLayoutInflater().inflate(R.layout.flow_select, flow_layout_yg, false);
            TextView textView = (TextView) view.findViewById(R.id.tv);
            textView.setText(monthpayBeans.get(i).name);
            textView.setTag(i);
            view.setTag(i);
            flow_layout_yg.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tag = (int) view.getTag();

                    // Same pattern for the monthly-payment group: reset the previous chip,
                    // highlight this one and store its id in yuegong.
                    if (buttonViewYg == null) {
                        buttonViewYg = view;
                    }else{
                        buttonViewYg.findViewById(R.id.rl).setBackgroundResource(R.drawable.bg_f0f0f0_5);
                        ((TextView)buttonViewYg.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.color_999999));
                    }
                    buttonViewYg = view;
                    buttonViewYg.findViewById(R.id.rl).setBackgroundResource(R.drawable.bg_e6162e_solid_5);
                    ((TextView)buttonViewYg.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.white));

                    yuegong = monthpayBeans.get(tag).shaixuan_id + "";

                    UmengStatisticsUtils.countNum(SelectActivity.this, "look_car", "orderby", "筛选：月付");
                }
            });
        }


        for (int i = 0; i < labels.size(); i++) {
            final FrameLayout view = (FrameLayout) getLayoutInflater().inflate(R.layout.flow_select, flow_layout_label, false);
            TextView textView = (TextView) view.findViewById(R.id.tv);
            textView.setText(labels.get(i).name);
            textView.setTag(i);
            view.setTag(i);
            flow_layout_label.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tag = (int) view.getTag();

                    // Same pattern for the label group, storing the id in label.
                    if (buttonViewLabel == null) {
                        buttonViewLabel = view;
                    }else{
                        buttonViewLabel.findViewById(R.id.rl).setBackgroundResource(R.drawable.bg_f0f0f0_5);
                        ((TextView)buttonViewLabel.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.color_999999));
                    }
                    buttonViewLabel = view;
                    buttonViewLabel.findViewById(R.id.rl).setBackgroundResource(R.drawable.bg_e6162e_solid_5);
                    ((TextView)buttonViewLabel.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.white));

                    label = labels.get(tag).shaixuan_id + "";

                    UmengStatisticsUtils.countNum(SelectActivity.this, "look_car", "orderby", "筛选：热门标签");
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The back icon and the confirm button give the same result: all three current ids with
        // result code 100, then the screen closes.
        if (view.getId() == R.id.iv_back){
            Intent intent = new Intent();
            intent.putExtra("self_pay",self_pay);
            intent.putExtra("yuegong",yuegong);
            intent.putExtra("label",label);
            setResult(100, intent);
            finish();
        }else if (view.getId() == R.id.tv_sure_reservation){
            Intent intent = new Intent();
            intent.putExtra("self_pay",self_pay);
            intent.putExtra("yuegong",yuegong);
            intent.putExtra("label",label);
            setResult(100, intent);
            finish();
        }else if (view.getId() == R.id.ll_cancel){
            // A null value also fails this test, so after cancel all three fields are "" even if
            // an extra was missing. The screen stays open, and the cleared values are returned on
            // the next close.
            if (!"".equals(self_pay)){
                self_pay = "";
            }
            if (!"".equals(yuegong)){
                yuegong = "";
            }
            if (!"".equals(label)){
                label = "";
            }

            // Only the visual highlight is removed and the stored chip references remain. The next
            // pick in a group therefore greys an already grey chip before highlighting the new
            // one.
            if (buttonViewPay != null) {
                buttonViewPay.findViewById(R.id.rl).setBackgroundResource(R.drawable.bg_f0f0f0_5);
                ((TextView) buttonViewPay.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.color_999999));
            }
            if (buttonViewYg != null) {
                buttonViewYg.findViewById(R.id.rl).setBackgroundResource(R.drawable.bg_f0f0f0_5);
                ((TextView) buttonViewYg.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.color_999999));
            }
            if (buttonViewLabel != null) {
                buttonViewLabel.findViewById(R.id.rl).setBackgroundResource(R.drawable.bg_f0f0f0_5);
                ((TextView) buttonViewLabel.findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of the back key is handled here, returning the same result as
        // the back icon and consuming the event. Repeats and all other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("self_pay",self_pay);
            intent.putExtra("yuegong",yuegong);
            intent.putExtra("label",label);
            setResult(100, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
