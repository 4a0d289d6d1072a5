/*
 * Shows the result of a qualification test in one of two ways. If isResult is set, the result
 * arrives as intent extras; otherwise the answers are submitted with saveAnswer and the outcome is
 * revealed after a 5-second progress display. A success fills in the amount and the down-payment
 * text, then places the progress bar and the marker by matching proportion in aa; a failure shows
 * the error text. Separately, recommendList fills the adapter's list, and an item click opens
 * CarDetailActivity and records an analytics count. onCreate must run bindView before
 * setOnClickListener, because bindView creates the adapter.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.lookcar.bean.LookCarListBean;
import com.zenlatra.caruser.ui.main.adapter.CreditCarListAdapter;
import com.zenlatra.caruser.ui.main.bean.SaveAnswerfoBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CreditResultActivity extends BaseActivity {

    /**
     * Read from extras only on the submit path, and sent by both addTestnfo and recommendList. It
     * stays 0 when isResult is true.
     */
    private int test_info_id;
    /**
     * Also set only on the submit path, so it stays null when isResult is true.
     */
    private String answer_list;
    private RecyclerView recycler;
    private LinearLayout ll_process;
    private LinearLayout ll_success;
    private LinearLayout ll_ratio;
    private LinearLayout ll_car;
    private TextView tv_car_one;
    private TextView tv_car_two;
    private LinearLayout ll_failure;
    private RelativeLayout re_process;
    private TextView tv_money;
    private TextView scales;
    private TextView tv_tip;
    private LinearLayout ll_item_main;
    private TextView tv_failure_text;
    private ProgressBar progressbar2;
    /**
     * When true, the intent already carries an earlier result and saveAnswer is never called.
     */
    private boolean isResult;
    /**
     * Only -1 counts as failure; any other value, including the default 0 when the extra is
     * missing, takes the success branch.
     */
    private int code;
    private int proportion;
    private String quota;

    private CreditCarListAdapter lookCarListAdapter ;
    /**
     * Shared by reference with lookCarListAdapter, so it is filled in place and then notified.
     */
    private List<LookCarListBean.Data> lookCarListBeans = new ArrayList<>();
    /**
     * 动态计算条
     */
    private int[] aa={50, 40, 30, 20, 15,10,5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before bindView looks up views.
        setLayout(R.layout.activity_credit_result);

        bindView();

        // getData has an empty body.
        getData();

        setOnClickListener();

        // Runs on both paths, including the isResult path, where the test id is 0 and the answer
        // list is null.
        recommendList();
    }


    @Override
    public void bindView() {
        setTitle("资质测试");
        setRightTextColor(getResources().getColor(R.color.color_222222));
        recycler = findViewById(R.id.recycler);
        ll_process = findViewById(R.id.ll_process);
        ll_success = findViewById(R.id.ll_success);
        ll_failure = findViewById(R.id.ll_failure);
        ll_ratio = findViewById(R.id.ll_ratio);
        ll_car = findViewById(R.id.ll_car);
        tv_car_one = findViewById(R.id.tv_car_one);
        tv_car_two = findViewById(R.id.tv_car_two);
        re_process = findViewById(R.id.re_process);
        tv_money = findViewById(R.id.tv_money);
        tv_tip = findViewById(R.id.tv_tip);
        tv_failure_text = findViewById(R.id.tv_failure_text);
        scales = findViewById(R.id.scales);
        ll_item_main = findViewById(R.id.ll_item_main);
        progressbar2 = findViewById(R.id.progressbar2);
        isResult = getIntent().getBooleanExtra("isResult",false);
        code = getIntent().getIntExtra("code", 0);
        if (isResult)
        {
            re_process.setVisibility(View.GONE);
            ll_process.setVisibility(View.GONE);
            //说明已提交过测试答案，显示之前返回的测试结果
            if (code==-1)
            {
                //code为-1表示之前提交的结果为未通过
                ll_success.setVisibility(View.GONE);
                ll_ratio.setVisibility(View.GONE);
                ll_failure.setVisibility(View.VISIBLE);
                ll_car.setVisibility(View.GONE);
                // Failure text comes from the "errorMsg" extra.
                tv_failure_text.setText(getIntent().getStringExtra("errorMsg"));
            }else
            {
                // A missing proportion defaults to 0, which matches no entry in aa, so the bar and
                // the marker keep their layout positions.
                proportion = getIntent().getIntExtra("proportion", 0);
                quota = getIntent().getStringExtra("quota");
                ll_success.setVisibility(View.VISIBLE);
                ll_ratio.setVisibility(View.VISIBLE);
                initView(proportion,quota);
            }
        }else
        {
            test_info_id = getIntent().getIntExtra("test_info_id", 0);
            answer_list = getIntent().getStringExtra("answer_list");
            addTestnfo();
        }

         // Created after the branch; the list stays empty until recommendList succeeds.
         lookCarListAdapter = new CreditCarListAdapter(CreditResultActivity.this, R.layout.recycle_item_credit_car, lookCarListBeans);
        recycler.setAdapter(lookCarListAdapter);

    }

    private void setOnClickListener() {
        lookCarListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(CreditResultActivity.this,CarDetailActivity.class);
            intent.putExtra("uv_id",lookCarListBeans.get(position).getId());
            intent.putExtra("cx_id",lookCarListBeans.get(position).getCx_id());
            intent.putExtra("market_or_special_type",lookCarListBeans.get(position).getMarket_or_special_type());
            startActivity(intent);
            // Logs a "look_car"/"car_detail" count labelled with the vehicle title after starting
            // the detail screen.
            UmengStatisticsUtils.countNum(CreditResultActivity.this, "look_car", "car_detail", lookCarListBeans.get(position).getVehicle_title());
        });
    }


    private void getData() {

    }


    private void addTestnfo() {
        HttpParams params = new HttpParams();
        params.put("test_info_id", test_info_id);
        params.put("answer_list", answer_list);
        ServicePro.get().saveAnswer(params, new JsonCallback<SaveAnswerfoBean>(SaveAnswerfoBean.class) {
            @Override
            public void onSuccess(SaveAnswerfoBean responseDataBean) {

                // The success views are filled at once while still hidden; the process views stay
                // on screen for 5000 ms before being swapped out.
                initView(responseDataBean.data.proportion,responseDataBean.data.quota);
               // The delayed runnable keeps references to this activity's views until it runs.
               new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        re_process.setVisibility(View.GONE);
                        ll_process.setVisibility(View.GONE);
                        ll_success.setVisibility(View.VISIBLE);
                        ll_ratio.setVisibility(View.VISIBLE);
                    }
                },5000);

            }

            @Override
            public void onError(String errorMsg) {
                // The message is set immediately, but the failure block only appears when the
                // delay ends.
                tv_failure_text.setText(""+errorMsg);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        re_process.setVisibility(View.GONE);
                        ll_process.setVisibility(View.GONE);
                        // The car section is hidden on failure, as in the code == -1 branch.
                        ll_car.setVisibility(View.GONE);
                        ll_failure.setVisibility(View.VISIBLE);
                    }
                },5000);

            }
        });
    }


    /**
     * Sets the amount and the proportion texts, then looks up proportion in aa. For example, 30
     * matches i = 2, giving progress (int)(33.2) + 3 = 36 and a left margin of 20dp plus 2 × 92dp.
     * For 5, i = 6 gives 99 + 3 = 102, which ProgressBar clamps to the max of 100.
     */
    private void initView(int proportion,String money) {
        // A null amount displays as "null" because of the string concatenation.
        tv_money.setText(""+money);
        scales.setText(proportion + "%");
        tv_tip.setText("首付比例" + proportion + "%-50%之间可自行选择");
        progressbar2.setMax(100);
        // The loop does not break, but the entries of aa are distinct, so at most one index
        // matches.
        for (int i = 0; i < aa.length; i++) {
            if (aa[i] == proportion) {
                progressbar2.setProgress((int) (i * 16.6) + 3);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(getResources().getDimensionPixelOffset(R.dimen.normal_20dp) + getResources().getDimensionPixelOffset(R.dimen.normal_92dp) * i,
                        getResources().getDimensionPixelOffset(R.dimen.normal_20dp),
                        0, getResources().getDimensionPixelOffset(R.dimen.normal_10dp));
                ll_item_main.setLayoutParams(params);
            }
        }
        // Sets the recommendation header each time initView runs, whether or not proportion
        // matched.
        tv_car_one.setText("精选以下车型供您挑选");
        tv_car_two.setVisibility(View.VISIBLE);
    }

    private void recommendList() {
        HttpParams params = new HttpParams();
        params.put("test_info_id", test_info_id);
        params.put("answer_list",answer_list);
        ServicePro.get().recommendList(params, new JsonCallback<LookCarListBean>(LookCarListBean.class) {
            @Override
            public void onSuccess(LookCarListBean responseDataBean) {
                // A null or empty response keeps the current list unchanged.
                if (responseDataBean.data!=null&&responseDataBean.data.size()>0){
                    lookCarListBeans.clear();
                    lookCarListBeans.addAll(responseDataBean.data);
                    lookCarListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Errors show as a long toast, and the list keeps its earlier contents.
                ToastUtil.showLongMessage(errorMsg);
            }
        });
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The switch has no cases, so clicks get only the base class handling.
        switch (view.getId()){

        }
    }
}
