/*
 * Builds the personal-centre screen: avatar, blurred background, counts, and a menu of links to
 * other screens. On each onResume a login check runs through UnLoginDialogShow. If the user is
 * logged in, the screen is marked resumed, the push badge is restored from ACacheConstant.PUSH,
 * and "personalCentre" is requested; onNetJSONObject uses the reply to fill the views. EventBus
 * push events show the badge only while isResume is true, and onPause clears it. The subscriber is
 * registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.EventBusBean;
import com.zenlatra.caruser.bean.UserBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.UnLoginDialogShow;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.zenlatra.caruser.view.zxing.activity.CaptureActivity;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONObject;

public class MyActivity extends BaseActivity {

    private CircleImageView iv_icon;
    private TextView tv_name;
    private TextView tv_guanzhu;
    private TextView tv_yuyue;
    private TextView tv_dingdan;
    private TextView tv_phone;
    private ImageView iv_my_bg;
    /**
     * This badge is driven by ACacheConstant.PUSH on resume and by push events while the screen is
     * resumed.
     */
    private ImageView iv_push;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_my);
        // Registration comes before bindView, yet events never reach a null iv_push:
        // onMainEventBus touches it only when isResume is true, which happens only in onResume,
        // after onCreate.
        EventBus.getDefault().register(this);
        bindView();
    }
    /**
     * Delivered on the main thread so the view can be changed. Tags other than "push" are ignored,
     * and so are pushes that arrive while the screen is paused or the login check failed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainEventBus(EventBusBean msg){
        if (msg.getTag().equals("push") && isResume){
            LogUtil.e("=================>新车收到消息");
            iv_push.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void bindView() {
        // Hides the title bar provided by the base activity.
        setTitleLayoutVisiable(false);

        iv_my_bg = (ImageView) findViewById(R.id.iv_my_bg);
        iv_push = (ImageView) findViewById(R.id.iv_push);
        iv_icon = (CircleImageView) findViewById(R.id.iv_icon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_guanzhu = (TextView) findViewById(R.id.tv_guanzhu);
        tv_yuyue = (TextView) findViewById(R.id.tv_yuyue);
        tv_dingdan = (TextView) findViewById(R.id.tv_dingdan);
        tv_phone = (TextView) findViewById(R.id.tv_phone);


        // Every clickable view routes to this activity's onClick, which dispatches by view id.
        findViewById(R.id.iv_code).setOnClickListener(this);
        findViewById(R.id.iv_message).setOnClickListener(this);
        findViewById(R.id.tv_phone).setOnClickListener(this);
        findViewById(R.id.tv_name).setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        findViewById(R.id.ll_attention).setOnClickListener(this);
        findViewById(R.id.ll_reservation).setOnClickListener(this);
        findViewById(R.id.ll_order).setOnClickListener(this);
        findViewById(R.id.ll_server).setOnClickListener(this);
        findViewById(R.id.ll_apply_invoice).setOnClickListener(this);
        findViewById(R.id.ll_help).setOnClickListener(this);
        findViewById(R.id.ll_about).setOnClickListener(this);
        findViewById(R.id.ll_setting).setOnClickListener(this);
    }

    /**
     * True only between a logged-in onResume and the next onPause; push events are gated on it.
     */
    private boolean isResume = false;
    @Override
    protected void onResume() {
        super.onResume();
        // If the login check fails, nothing is requested and isResume stays false from the last
        // onPause, so the views keep whatever they showed before.
        if (UnLoginDialogShow.isLoginMy(this,"您还没有登录，请登录")){
            isResume = true;
            // Restores the badge from the shared flag, which onClick clears when the message
            // screen is opened.
            iv_push.setVisibility(ACacheConstant.PUSH ?View.VISIBLE:View.GONE);
            postData();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        // A missing token is sent as an empty string rather than null.
        map.put("token", token == null ? "" : token);
        doUserPost("personalCentre", map);
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);

        // Gson maps the whole reply onto UserBean, whose fields then fill the header and the
        // counters.
        UserBean userBean = new Gson().fromJson(jsonObject.toString(), UserBean.class);
        userBean.getUser_nickname();
        // The same picture is loaded twice: sharp into the round icon, and through
        // BlurTransformation with radius 25 and then CenterCrop into the background. Both fall
        // back to user_default on error.
        Glide.with(this).load(userBean.getUser_pic()).error(R.mipmap.user_default).into(iv_icon);
        Glide.with(this).load(userBean.getUser_pic()).error(R.mipmap.user_default)
                .transform(new BlurTransformation(25), new CenterCrop())
                .into(iv_my_bg);
        // Stores the picture URL under "user_pic" in SPUtils.
        SPUtils.putString("user_pic", userBean.getUser_pic());
        tv_phone.setText(userBean.getUser_mobile());
        tv_name.setText(userBean.getUser_nickname());
        tv_guanzhu.setText(userBean.getFollow_count());
        tv_yuyue.setText(userBean.getAppoint_count());
        tv_dingdan.setText(String.valueOf(userBean.getOrder_count()));

    }

    /**
     * The base click handling runs first, then each view id maps to the screen it opens. The icon,
     * name and phone all open UserActivity, and ids not listed here do nothing.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_message) {
            // With PUSH cleared here, the badge stays hidden on the next onResume until a new push
            // event arrives.
            ACacheConstant.PUSH = false;
            // The return value is ignored here; MessageActivity's back handling checks the same
            // call to decide whether to open TabManagerActivity.
            MyApplication.getInstance().logActivity();
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, MessageActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_setting) {
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, SettingActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_attention) {
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, MyAttentionActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_reservation) {
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, MyReservationActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_order) {
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, MyOrderActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_server) {
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, ServerActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_apply_invoice) {
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, ApplyInvoiceActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_about) {
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, AboutActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_help) {
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, HelpActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_icon || view.getId() == R.id.tv_name || view.getId() == R.id.tv_phone) {
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, UserActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_code) {
            Intent intent = new Intent();
            intent.setClass(MyActivity.this, CaptureActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Unregisters the subscriber added in onCreate, so the bus no longer holds this activity once
     * it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
