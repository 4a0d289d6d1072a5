/*
 * Shows the after-sales screen for one car-loan order: a vehicle image, a repayment summary and a
 * grid of service entries whose contents depend on the finance type. On create it starts three
 * requests. The "calculate" post answers through onNetJSONObject and clears the per-service
 * first-time flags. The repayment-detail request fills the header and rebuilds myViewBeans.
 * checkPlan stores final_type. Item clicks read those flags, finance_type and final_type to pick a
 * target screen, so a click made before the replies arrive sees the defaults: flags true and
 * final_type 0.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.MyViewBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityCarLoanBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.ApplyInvoiceActivity;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.ServerBaoxianlipeiActivity;
import com.zenlatra.caruser.ui.ServerBaoxianlipeiListActivity;
import com.zenlatra.caruser.ui.ServerWeizhangchuliActivity;
import com.zenlatra.caruser.ui.WeizhanbchuliActivity;
import com.zenlatra.caruser.ui.current.MatchingKeyListActivity;
import com.zenlatra.caruser.ui.my.adapter.MyViewAdapter;
import com.zenlatra.caruser.ui.my.bean.CheckPlanBean;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UnicornManager;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CarLoanActivity extends BaseActivity {
    /**
     * Each flag starts true and becomes false once the "calculate" reply reports a non-zero count
     * for its key; islpfirst and iswzfirst choose between a first-time screen and a list screen.
     */
    public boolean islpfirst = true, iswzfirst = true, isghfirst = true, istyfirst = true;
    private ActivityCarLoanBinding viewBinding;
    private String order_id,vehicle_img;
    protected List<MyViewBean> myViewBeans = new ArrayList<>();
    private MyViewAdapter myViewAdapter;
    /**
     * Copied from the first repayment-detail record; it selects the plan label, which optional
     * grid entries appear and which settle-transfer screen opens.
     */
    public int finance_type;
    /**
     * Set by checkPlan: -1 means the choice period has not started, 0 means no scheme chosen, and
     * any other value is passed on as the chosen "type"; it stays 0 until a reply arrives.
     */
    private int final_type;
    /**
     * Read from the intent with default 0, then sent to checkPlan and forwarded to the
     * final-payment screens.
     */
    private int loan_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCarLoanBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        // The loading dialog is dismissed only by a successful repayment-detail reply; errors
        // replace it with an error message instead.
        promptDialog.showLoading("加载中");
        // bindView must run before setOnClickListener, which registers on myViewAdapter; that
        // adapter is created in bindView and is still null before it.
        bindView();
        setOnClickListener();
        getServer();
        getRepaymentDetail();
        checkPlan();
    }

    /**
     * 查询各项服务的记录情况
     */
    public void getServer() {
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        // A missing token is sent as an empty string rather than null.
        params.put("token", token == null ? "" : token);
        // The reply is routed to onNetJSONObject under this same path string.
        doUserPost("calculate", params);
    }

    @Override
    public void postData() {

    }

    @Override
    public void bindView() {
        setTitle("售后服务");
        order_id = getIntent().getStringExtra("order_id");
        loan_id = getIntent().getIntExtra("loan_id",0);
        vehicle_img = getIntent().getStringExtra("vehicle_img");
        GlideUtil.loadImgCenterInside(getApplicationContext(), vehicle_img, viewBinding.carLoan.carImg);
        // The adapter holds the myViewBeans list itself, so clearing and refilling it and then
        // calling notifyDataSetChanged updates the grid.
        myViewAdapter = new MyViewAdapter(R.layout.recycler_item_car_loan, myViewBeans);
        viewBinding.recycleServer.setAdapter(myViewAdapter);
    }

    private void setOnClickListener() {
        viewBinding.llNoCar.setOnClickListener(this);

        // Pull-to-refresh reloads the detail and the plan but not "calculate", so the first-time
        // flags keep their earlier values.
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRepaymentDetail();
                checkPlan();
            }
        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        myViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Matching is by the displayed name, which comes from string resources, so each
                // case text must equal its resource text; a name that matches no case does
                // nothing.
                switch (myViewBeans.get(position).getName()) {
                    case "还款计划":
                        intent.setClass(CarLoanActivity.this, RepaymentPlanlActivity.class);
                        intent.putExtra("order_id", order_id);
                        startActivity(intent);
                        break;
                    case "保险理赔":
                        if (islpfirst) {
                            intent.setClass(CarLoanActivity.this, ServerBaoxianlipeiActivity.class);
                        } else {
                            intent.setClass(CarLoanActivity.this, ServerBaoxianlipeiListActivity.class);
                        }
                        startActivity(intent);
                        break;
                    case "备用钥匙":
                        intent.setClass(CarLoanActivity.this, MatchingKeyListActivity.class);
                        startActivity(intent);
                        break;
                    case "车辆违章":
                        if (iswzfirst) {
                            intent.setClass(CarLoanActivity.this, ServerWeizhangchuliActivity.class);
                        } else {
                            intent.setClass(CarLoanActivity.this, WeizhanbchuliActivity.class);
                        }
                        startActivity(intent);
                        break;
                    case "尾款方案选择":
                        // With -1 the break only leaves the switch after the toast, so no screen
                        // is started.
                        if (final_type == -1) {//未到方案选择时间
                            ToastUtil.showLongMessage("尾款方案选择未到时间不可点击");
                            break;
                        } else if (final_type == 0) {//未选择方案
                            // This branch is also taken when checkPlan has not answered yet,
                            // because final_type defaults to 0.
                            intent.setClass(CarLoanActivity.this, FinalPaymentNoChooseActivity.class);
                        } else {//已经选择方案
                            intent.setClass(CarLoanActivity.this, FinalPaymentChooseActivity.class);
                            intent.putExtra("type", final_type);
                        }
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("loan_id", loan_id);
                        intent.putExtra("vehicle_img", vehicle_img);
                        startActivity(intent);
                        break;
                    case "我的发票":
                        intent.setClass(CarLoanActivity.this, ApplyInvoiceActivity.class);
                        startActivity(intent);
                        break;
                    case "结清过户":
                        // Finance types 1 to 3 open SettleTransferActivity; any other value,
                        // including 5, opens the self-service variant.
                        if (finance_type == 1 || finance_type == 2 || finance_type == 3) {
                            intent.setClass(CarLoanActivity.this, SettleTransferActivity.class);
                        }else{
                            intent.setClass(CarLoanActivity.this, SettleTransferSelfActivity.class);
                        }
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("vehicle_img", vehicle_img);
                        startActivity(intent);
                        break;

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first display checkPlan is requested
        // twice; later resumes pick up a scheme chosen on another screen.
        checkPlan();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The no-car view opens the customer-service chat, passing the nickname, mobile and
        // picture stored in preferences.
        if (v.getId() == R.id.ll_no_car) {
            UnicornManager.addUnreadCountChangeListener(true);
            UnicornManager.setUnicornUserInfo(SPUtils.getString(ACacheConstant.NICKNAME), SPUtils.getString(ACacheConstant.MOBILE), SPUtils.getString("user_pic"));
            UnicornManager.inToUnicorn(getApplicationContext(), null);
        }
    }

    /**
     * 获取还款详情接口
     */
    private void getRepaymentDetail() {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().getRepaymentDetail(params, new JsonCallback<RepaymentDetailBean>(RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean registerBean) {
                // The refresh indicator stops on every successful reply, whether or not it holds
                // records.
                viewBinding.smartRefreshLayout.finishRefresh();
                promptDialog.dismiss();
                // Only the first record is used. A null or empty list hides the service area and
                // shows the no-car view instead.
                if (registerBean.data != null && registerBean.data.size() > 0) {
                    viewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
                    viewBinding.llNoCar.setVisibility(View.GONE);
                    RepaymentDetailBean.Data bean = registerBean.data.get(0);
                    finance_type = bean.finance_type;
                    // Values outside 1 to 5 leave the plan label text unchanged.
                    switch (finance_type) {
                        case 1:
                        case 2:
                        case 3:
                            if (finance_type == 1) {
                                viewBinding.carLoan.tvFinanceType.setText("方案：超低供");
                            } else if (finance_type == 2) {
                                viewBinding.carLoan.tvFinanceType.setText("方案：实惠供");
                            } else {
                                viewBinding.carLoan.tvFinanceType.setText("方案：省心供");
                            }
                            break;
                        case 4:
                        case 5:
                            if (finance_type == 4) {
                                viewBinding.carLoan.tvFinanceType.setText("方案：1+3模式");
                            } else {
                                viewBinding.carLoan.tvFinanceType.setText("方案：等额模式");
                            }
                            break;
                    }

                    viewBinding.carLoan.tvStatus.setText(bean.status_arr_txt);
                    viewBinding.carLoan.carName.setText(bean.cx_name);
                    // The amounts and periods are shown with units appended as strings, e.g.
                    // month_money 3000 is displayed as "3000元" and repaid_periods 6 as "6期".
                    viewBinding.carLoan.timeSpecialPrice.setText(bean.first_month_repay_money + "元");
                    viewBinding.carLoan.timeYuegong.setText(bean.month_money + "元");
                    viewBinding.carLoan.presentQishu.setText(bean.repaid_periods + "期");
                    viewBinding.carLoan.allQishu.setText(bean.finance_periods + "期");
                    // The list is cleared before it is rebuilt so that repeated refreshes don't
                    // duplicate entries. The fixed order is invoice, insurance, violation and
                    // repayment plan, then transfer only for type 5, then key, then final payment
                    // only for type 4. Types 4 and 5 give six entries and all other types give
                    // five.
                    myViewBeans.clear();
                    myViewBeans.add(new MyViewBean(R.mipmap.icon_invoice, getString(R.string.my_loan_invoice)));
                    myViewBeans.add(new MyViewBean(R.mipmap.icon_insurance_claims, getString(R.string.my_insurance)));
                    myViewBeans.add(new MyViewBean(R.mipmap.icon_traffic_violation, getString(R.string.my_car_peccancy)));
                    myViewBeans.add(new MyViewBean(R.mipmap.icon_repayment_plan, getString(R.string.my_re_pay)));
                    if (finance_type == 5) {
                        myViewBeans.add(new MyViewBean(R.mipmap.icon_settlement_of_the_transfer, getString(R.string.my_transfer)));
                    }
                    myViewBeans.add(new MyViewBean(R.mipmap.icon_false_key, getString(R.string.my_match_key)));

                    if (finance_type == 4) {
                        myViewBeans.add(new MyViewBean(R.mipmap.icon_balance, getString(R.string.my_final_payment)));
                    }
                    myViewAdapter.notifyDataSetChanged();
                } else {
                    viewBinding.smartRefreshLayout.setVisibility(View.GONE);
                    viewBinding.llNoCar.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String msg) {
                // Errors also stop the refresh indicator.
                viewBinding.smartRefreshLayout.finishRefresh();
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null.
                promptDialog.showError(msg + "");
            }
        });
    }

    /**
     * 查询用户当前方案
     */
    private void checkPlan() {
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        ServicePro.get().checkPlan(params, new JsonCallback<CheckPlanBean>(CheckPlanBean.class) {
            @Override
            public void onSuccess(CheckPlanBean checkPlanBean) {
                // The value is only stored; it takes effect the next time the final-payment entry
                // is clicked.
                final_type = checkPlanBean.data.type;
            }

            @Override
            public void onError(String msg) {
                // A failed plan check leaves final_type at its previous value.
                promptDialog.showError(msg + "");
            }
        });
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String path) {
        super.onNetJSONObject(jsonObject, path);
        // Replies from other paths get only the base handling.
        if (path.equals("calculate")) {
            try {
                // getInt throws when a key is missing or not numeric, and the catch then skips the
                // remaining checks, so later flags keep their values. For example, auto 0 and
                // common 2 leave isghfirst true and set istyfirst false.
                if (jsonObject.getInt("auto") != 0) {
                    isghfirst = false;
                }
                if (jsonObject.getInt("common") != 0) {
                    istyfirst = false;
                }
                if (jsonObject.getInt("insurance") != 0) {
                    islpfirst = false;
                }
                if (jsonObject.getInt("break") != 0) {
                    iswzfirst = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
