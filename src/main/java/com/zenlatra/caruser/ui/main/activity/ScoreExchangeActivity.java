/*
 * Shows the member's points total and daily sign-in state, and opens the rules, exchange and
 * points-detail pages. signDetail fetches the points and sign status and fills the header and sign
 * button. It runs on creation, on every resume and on each EventBus event tagged refresh_score.
 * scoreToken fetches a mall token by the stored mobile number, saves it in SPUtils and builds
 * orderUrl, which the detail button reuses. Signing in shows a waiting dialog that stays up until
 * the status refresh that follows a successful sign-in is done.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.BaseRedActivity;
import com.zenlatra.caruser.bean.MessageBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityScoreExchangeBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.bean.ScoreTokenBean;
import com.zenlatra.caruser.ui.main.bean.SignDetailBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 积分兑换
 */
public class ScoreExchangeActivity extends BaseRedActivity {

    /**
     * Inflated in onCreate before bindView, because every network callback below writes into these
     * views.
     */
    ActivityScoreExchangeBinding viewBinding;
    /**
     * Stays null until the first scoreToken success, then holds the detail page with the token
     * stored at that moment; each later success overwrites it.
     */
    private String orderUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityScoreExchangeBinding.inflate(getLayoutInflater());
        // Registration lets updateDataWithTag receive refresh_score events.
        EventBus.getDefault().register(this);
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume picks up points or sign changes made on other pages; on first
        // start this runs as well as the call in bindView, so two status requests go out.
        signDetail(false);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void bindView() {
        setTitle("会员积分");
        viewBinding.btnRule.setOnClickListener(this);
        viewBinding.btnScore.setOnClickListener(this);
        viewBinding.btnDetail.setOnClickListener(this);
        viewBinding.btnSign.setOnClickListener(this);
        signDetail(false);
        // Prefetching with isGo false builds orderUrl so the detail button can usually open the
        // page at once.
        scoreToken(false);

    }

    /**
     * 获取token
     */

    public void scoreToken(boolean isGo) {
        HttpParams params = new HttpParams();
        params.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));
        ServicePro.get().scoreToken(params, new JsonCallback<ScoreTokenBean>(ScoreTokenBean.class) {
            @Override
            public void onSuccess(ScoreTokenBean bean) {
                // The token is saved under SCORE_TOKEN, which ScoreHomeActivity also reads to
                // build its mall URLs.
                SPUtils.putString(ACacheConstant.SCORE_TOKEN, bean.data.score_token);
                orderUrl = "https://mall.example/wx/pages/my/integral/component/orderDetail?token=" + SPUtils.getString(ACacheConstant.SCORE_TOKEN);
                //是否跳转到WebView
                if (isGo) {
                    //积分明细
                    Intent intent = new Intent(ScoreExchangeActivity.this, WebViewScoreActivity.class);
                    intent.putExtra("url", orderUrl);
                    intent.putExtra("title", "积分明细");
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String s) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null on.
                ToastUtil.showMessage("" + s);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //积分规则
            case R.id.btn_rule:
                Intent intentRule = new Intent(ScoreExchangeActivity.this, WebViewScoreActivity.class);
                intentRule.putExtra("url", "https://rules.example/protocol/integral_rule.html");
                intentRule.putExtra("title", "积分规则");
                startActivity(intentRule);
                break;
            //积分兑换
            case R.id.btn_score:
                startActivity(new Intent(ScoreExchangeActivity.this, ScoreHomeActivity.class));
                break;
            //积分明细
            case R.id.btn_detail:
                //积分明细
                if (TextUtils.isEmpty(orderUrl)) {
                    scoreToken(true);
                } else {
                    Intent intent = new Intent(ScoreExchangeActivity.this, WebViewScoreActivity.class);
                    intent.putExtra("url", orderUrl);
                    intent.putExtra("title", "积分明细");
                    startActivity(intent);
                }
                break;
            //立即签到
            case R.id.btn_sign:
                signIn();
                break;
        }
    }

    /**
     * The Subscriber annotation routes tagged events here rather than a direct call; the message
     * content is not read.
     */
    @Subscriber(tag = "refresh_score")
    private void updateDataWithTag(MessageBean mesage) {
        signDetail(false);
    }

    /**
     * 签到详情
     */
    private void signDetail(final boolean isSign) {
        HttpParams params = new HttpParams();
        ServicePro.get().signDetail(params, new JsonCallback<SignDetailBean>(SignDetailBean.class) {
            @Override
            public void onSuccess(SignDetailBean bean) {
                // With null data the views keep their old values, but the dialog is still closed
                // when isSign is set.
                if (bean.data != null) {
                    viewBinding.tvScore.setText(bean.data.integral);
                    viewBinding.tv2.setText(bean.data.content);
                    viewBinding.tvTime.setText(bean.data.log);
                    // Status 1 shows the signed label and the button is enabled only for status 0,
                    // so for example status 2 shows the unsigned label on a disabled button.
                    viewBinding.btnSign.setText(bean.data.status == 1 ? "已签到" : "签到");
                    viewBinding.btnSign.setEnabled(bean.data.status == 0);
                }
                // isSign is true only when called from signIn's success, so the dialog opened
                // there covers both the sign-in and the status reload.
                if (isSign) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("签到成功");
                }
            }
            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error);
                if (isSign) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("签到成功");
                }

            }
        });
    }

    /**
     * 签到
     */
    private void signIn() {
        // The dialog is closed either by signDetail(true) after success or directly in onError
        // below.
        showWaitingDialog("签到中", false);
        ServicePro.get().signIn(new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                signDetail(true);
            }

            @Override
            public void onError(String error) {
                // On failure no status reload happens, so the dialog must be closed here.
                ToastUtil.showMessage(error);
                dismissWaitingDialog();
            }
        });
    }
}
