/*
 * Shows the detail of one intention order. The id is read from the launching intent, the detail is
 * fetched from the server, and the result fills a fixed set of bound views. A fetch runs when the
 * screen is created, on every resume and on pull-to-refresh. Each fetch ends the refresh indicator
 * whether it succeeds or fails. bindView() must run before any fetch, because it sets the id that
 * the request sends.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.IntentionDetailBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 意向单详情
 */
public class IntentionDetailActivity extends BaseActivity {
    /**
     * Set to the newest created instance in bindView(). It is public and static so that other code
     * can reach the screen while it exists.
     */
    public static IntentionDetailActivity instance = null;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_icon)
    AppCompatImageView iv_icon;
    @BindView(R.id.tv_vehicles)
    AppCompatTextView tv_vehicles;
    @BindView(R.id.tv_guide_price)
    AppCompatTextView tv_guide_price;
    @BindView(R.id.tv_program)
    AppCompatTextView tv_program;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_mobile)
    AppCompatTextView tv_mobile;
    @BindView(R.id.tv_adviser_name)
    AppCompatTextView tv_adviser_name;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    /**
     * The value 0 here is replaced in bindView() by the intent extra, or by -1 when the extra is
     * absent.
     */
    private int intention_id = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound fields would find no views.
        setLayout(R.layout.activity_intention_detail);
        ButterKnife.bind(this);
        bindView();
        setOnClickListener();
        // onResume always follows onCreate, so the first showing of the screen issues this request
        // and the one in onResume.
        intentionOrderDetail();
    }

    @Override
    public void bindView() {
        instance = this;
        setTitle("订单详情");
        // A missing extra gives -1, which is still sent as the request id.
        intention_id = getIntent().getIntExtra("intention_id", -1);
    }

    private void setOnClickListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                intentionOrderDetail();
            }
        });
        // Only pull-down refresh is used; the detail is a single record with nothing more to load.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        intentionOrderDetail();
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    /**
     * Sends the current intention_id as the id parameter. Results arrive through the callback,
     * which updates views on success or shows the error text.
     */
    public void intentionOrderDetail() {
        HttpParams params = new HttpParams();
        params.put("id", intention_id);
        ServicePro.get().intentionOrderDetail(params, new JsonCallback<IntentionDetailBean>(IntentionDetailBean.class) {
            @Override
            public void onSuccess(final IntentionDetailBean intentionBean) {
                smartRefreshLayout.finishRefresh();
                // The image is loaded only for a non-null, non-empty URL. A URL containing "http"
                // is used as given; otherwise it is appended to a fixed host. For example,
                // "/a.jpg" becomes that host followed by "/a.jpg".
                if (intentionBean.data.img_url != null && !intentionBean.data.img_url.equals("")) {
                    GlideUtil.loadImgCenterCrop(IntentionDetailActivity.this, intentionBean.data.img_url.contains("http") ? intentionBean.data.img_url : "http://images.example" + intentionBean.data.img_url, iv_icon);
                }

                tv_vehicles.setText(intentionBean.data.cx_title);
                tv_guide_price.setText("指导价：" + intentionBean.data.guide_price + "万");
                tv_name.setText(intentionBean.data.customer_name);
                tv_mobile.setText(intentionBean.data.mobile);
                tv_adviser_name.setText(intentionBean.data.adviser_name);
                tv_time.setText(intentionBean.data.created_at);

                // A buy_type other than 1, 2 or 3 leaves tv_program unchanged, so it keeps its
                // layout text or the text from the previous fetch.
                switch (intentionBean.data.buy_type) {
                    case 1://金融
                        tv_program.setText("方案：厂商金融");
                        break;
                    case 2://全款
                        tv_program.setText("方案：全款");
                        break;
                    case 3://按揭
                        tv_program.setText("方案：传统按揭");
                        break;
                }
            }

            @Override
            public void onError(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(errorMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
