/*
 * Shows a coupon's detail screen: it binds the views, writes a remaining-count line, runs a live
 * countdown toward a set end value, and routes taps to login-gated navigation or a phone dialer.
 * onCreate sets the layout and then calls bindView, which finds the views, starts the countdown
 * and finally calls postData; onDestroy stops the countdown. Network results arrive through the
 * onError, onNetJSONObject and onNetJSONArray overrides inherited from BaseActivity, and these
 * only pass them on to the parent.
 */
package com.zenlatra.caruser.ui.orderDetail.coupon;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.CountDownUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UnLoginDialogShow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponDetailActivity extends BaseActivity {

    /**
     * Gates the tv_order_now branch of onClick. While it is false, a logged-in tap only shows a
     * toast and returns.
     */
    private boolean isSureCarType = false;

    private List<String> vList;
    private TextView tvCouponName, tv_price, tv_original_price;
    private AppCompatImageView voucher_img;
    /**
     * Created in bindView and stopped in onDestroy. It is null until bindView runs, which is why
     * onDestroy checks it first.
     */
    private CountDownUtils countDownUtils;

    /**
     * Three value and unit pairs that the countdown callback fills in; which units they show
     * depends on whether any whole days remain.
     */
    AppCompatTextView hint, time, time_hint, time1, time1_hint, time2, time2_hint,count_down_hint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before bindView, because every findViewById there searches it
        // and would return null otherwise.
        setLayout(R.layout.activity_coupon_detail);

        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownUtils != null)
            countDownUtils.onDestroy();
    }

    @Override
    public void bindView() {
        setTitle("抵扣券详情");
        vList = new ArrayList<>();

        voucher_img = findViewById(R.id.voucher_img);
        findViewById(R.id.tv_sure_reservation).setOnClickListener(this);
        findViewById(R.id.ll_mobile).setOnClickListener(this);
        tvCouponName = findViewById(R.id.tv_coupon_name);
        tv_price = findViewById(R.id.tv_price);
        tv_original_price = findViewById(R.id.tv_original_price);
        // Strikes through the original price text by setting the paint's flags to
        // STRIKE_THRU_TEXT_FLAG alone.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        hint = findViewById(R.id.hint);
        time = findViewById(R.id.time);
        time_hint = findViewById(R.id.time_hint);
        time1 = findViewById(R.id.time1);
        time1_hint = findViewById(R.id.time1_hint);
        time2 = findViewById(R.id.time2);
        time2_hint = findViewById(R.id.time2_hint);
        count_down_hint = findViewById(R.id.count_down_hint);//剩余几张
        count_down_hint.setVisibility(View.VISIBLE);
        // Resets the typeface to the default font on every bind.
        count_down_hint.setTypeface(Typeface.DEFAULT);
        count_down_hint.setText(String.format("还剩: %s张", "70"));

        countDownUtils = new CountDownUtils();
        // Starts counting toward the given end value; CountDownUtils reports the remaining time
        // split into day, hour, minute and second through this callback.
        countDownUtils.start(1540362267000l, new CountDownUtils.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                // Under one day left: hours/minutes/seconds; otherwise days/hours/minutes
                if (day <= 0) {
                    // Example: 0 days, 5 h, 3 min, 9 s shows 5, 3, 9 with hour, minute and second
                    // units. 2 days, 5 h, 3 min shows 2, 5, 3 with day, hour and minute units, and
                    // the seconds are not displayed.
                    time.setText(String.format("%s", hour));
                    time1.setText(String.format("%s", minute));
                    time2.setText(String.format("%s", second));
                    time_hint.setText("时");
                    time1_hint.setText("分");
                    time2_hint.setText("秒");
                } else {
                    time.setText(String.format("%s", day));
                    time1.setText(String.format("%s", hour));
                    time2.setText(String.format("%s", minute));
                    time_hint.setText("天");
                    time1_hint.setText("时");
                    time2_hint.setText("分");
                }
            }

            @Override
            public void onFinish() {
            }
        });

        // Runs last, after the views and the countdown are in place.
        postData();
    }

    @Override
    public void postData() {
        // The token goes into the map only when one is stored; without it, the map stays empty.
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        if (token != null) {
            map.put("token", token);
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both order branches first go through UnLoginDialogShow.isLogin, which is given the
        // prompt text and true; a false result skips the navigation.
        if (view.getId() == R.id.tv_order_now) {
            if (UnLoginDialogShow.isLogin(this, "请登录后再下单，谢谢", true)) {
                if (!isSureCarType) {
                    ToastUtil.showMessage("请点击全部方案，查看购车方案");
                    return;
                }
                Intent intent = new Intent();
                startActivity(intent);
            }

        } else if (view.getId() == R.id.tv_sure_reservation) {
            if (UnLoginDialogShow.isLogin(this, "请登录后再下单，谢谢", true)) {
                // Opens SureCouponActivity with no extras, so nothing about this coupon reaches it
                // through the intent.
                Intent intent = new Intent();
                intent.setClass(this, SureCouponActivity.class);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.ll_mobile) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call, so no call permission is involved.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
            // FLAG_ACTIVITY_NEW_TASK launches the dialer in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onError(final String errMessage, String api) {
        super.onError(errMessage, api);
        // Both cases only break, so beyond the parent's handling nothing is done for any api name,
        // including "vehicleInfo".
        switch (api) {
            case "vehicleInfo":
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
