/*
 * Shows the progress of one order as a horizontal strip of numbered steps, with a detail panel
 * below for one chosen step. The order and appointment ids come from the launching intent, and the
 * presenter reads them through getOrderId and getAppointmentId. The presenter delivers the loaded
 * bean to initFixed, which stores it and the step list and then calls getProcess to build the
 * strip, open the current step's panel and scroll. Tapping a reached step hides every panel, calls
 * showView for that step and re-highlights the strip. shownNodeName lets a late network reply tell
 * whether another step has been shown since.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.LBaseActivity;
import com.zenlatra.caruser.bean.AdditionalBean;
import com.zenlatra.caruser.bean.OrderProcessBean;
import com.zenlatra.caruser.bean.SpitemBean;
import com.zenlatra.caruser.bean.TitleStatusBean;
import com.zenlatra.caruser.databinding.ActivityProcessLayoutBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.contract.OrderProcessContract;
import com.zenlatra.caruser.ui.model.OrderProcessModel;
import com.zenlatra.caruser.ui.presenter.OrderProcessPresenter;
import com.zenlatra.caruser.util.ProcessStatusUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.view.BaseShowView.SameView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderProcessActivity extends LBaseActivity<OrderProcessPresenter, OrderProcessModel> implements OrderProcessContract.View {

    /**
     * Created in getLayoutRes; every view access in this class goes through it, so nothing may
     * touch views before getLayoutRes has run.
     */
    ActivityProcessLayoutBinding viewBinding;
    private String appointment_id;
    /**
     * Order data from the last initFixed call; showView dereferences it and its order_info, so
     * showView must not run before initFixed.
     */
    private OrderProcessBean.DataBean userInfoAll;

    /**
     * Node keys of the order's flow in display order; the key at index i becomes step number i +
     * 1.
     */
    private List<String> flows;
    private List<TitleStatusBean> titleList;
    private titleAdapter titleAdapter;
    /**
     * One-based number of the current step; steps numbered up to and including this value count as
     * reached and accept taps.
     */
    private int flow_sub_status;
    private String mOrder_id;

    /**
     * Zero-based index of the step the user last tapped, or -1 while none has been tapped; while
     * it is -1 the strip highlights the current step, and getProcess auto-scrolls and opens the
     * current step's panel.
     */
    private int location = -1;

    /** Flow node whose detail panel was last requested by showView. */
    private String shownNodeName;

    @Override
    protected void afterSetContentView(Bundle savedInstanceState) {
        super.afterSetContentView(savedInstanceState);
        promptDialog.showLoading("加载中");
        bindView();
    }

    @Override
    protected View getLayoutRes() {
        viewBinding = ActivityProcessLayoutBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    /**
     * Reads the "order_id" and "appointment_id" extras; a missing extra leaves the field null, and
     * the presenter receives it unchanged.
     */
    private void bindView() {
        viewBinding.fTitle.tvTitle.setText("订单流程");
        mOrder_id = getIntent().getStringExtra("order_id");
        appointment_id = getIntent().getStringExtra("appointment_id");
        findViewById(R.id.fl_back).setOnClickListener(this);
    }

    /**
     * True only between onCreate and the first onResume, so the data request runs once per
     * activity instance and not on every return to this screen.
     */
    private boolean isAgain;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAgain = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isAgain) {
            mPresenter.dynamicRequest();
        }
        isAgain = false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.fl_back) {
            finish();
        }
    }

    /**
     * Renders one step chip with its number and label in one of three styles: the bg_fa193e_2
     * background for the selected step, bg_fef4f6_2 for other reached steps, and white with a grey
     * label for steps not yet reached.
     */
    class titleAdapter extends BaseQuickAdapter<TitleStatusBean, BaseViewHolder> {

        public titleAdapter(int layoutResId, List<TitleStatusBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TitleStatusBean item) {
            helper.setText(R.id.tv_icon, item.getNum() + "");
            helper.setText(R.id.tv_item_status, item.getName());
            // Example: with flow_sub_status 3 and no tap, steps 1 and 2 get the light style, step
            // 3 is highlighted, and step 4 and later are grey; after tapping index 0, step 1 is
            // highlighted and step 3 turns light.
            if (item.getNum() <= flow_sub_status) {
                // location is zero-based and item numbers are one-based, hence the - 1.
                if (location >= 0 && location == item.getNum() - 1) {
                    helper.setBackgroundRes(R.id.re_status, R.drawable.bg_fa193e_2);
                    helper.setTextColor(R.id.tv_item_status, getResources().getColor(R.color.clickTextColor));
                    helper.setTextColor(R.id.tv_icon, getResources().getColor(R.color.clickTextColor));

                } else if (location == -1 && item.getNum() == flow_sub_status) {
                    helper.setBackgroundRes(R.id.re_status, R.drawable.bg_fa193e_2);
                    helper.setTextColor(R.id.tv_item_status, getResources().getColor(R.color.clickTextColor));
                    helper.setTextColor(R.id.tv_icon, getResources().getColor(R.color.clickTextColor));

                } else {
                    helper.setBackgroundRes(R.id.re_status, R.drawable.bg_fef4f6_2);
                    helper.setTextColor(R.id.tv_item_status, getResources().getColor(R.color.color_f7274c));
                    helper.setTextColor(R.id.tv_icon, getResources().getColor(R.color.color_f7274c));
                }
            } else {
                helper.setBackgroundRes(R.id.re_status, R.color.white_main);
                helper.setTextColor(R.id.tv_item_status, getResources().getColor(R.color.color_999999));
                helper.setTextColor(R.id.tv_icon, getResources().getColor(R.color.color_f7274c));
            }
        }
    }

    /**
     * Rebuilds titleList from flows, looking up each key's display name in
     * ProcessStatusUtil.processStatus(); it creates a new adapter and click listener each time it
     * runs.
     */
    private void getProcess() {
        titleList = new ArrayList<>();
        for (int i = 0; i < flows.size(); i++) {
            TitleStatusBean titleStatusBean = new TitleStatusBean();
            // Scans the whole map for each step; a key missing from the map still adds an item,
            // but one with no name, no node name and number 0.
            for (Map.Entry<String, String> entry : ProcessStatusUtil.processStatus().entrySet()) {
                if (entry.getKey().equals(flows.get(i))) {
                    titleStatusBean.setName(entry.getValue());
                    titleStatusBean.setFlow_node_name(entry.getKey());
                    titleStatusBean.setNum(i + 1);
                    // Opens the current step's panel automatically, but only while no step has
                    // been tapped.
                    if (i == flow_sub_status - 1 && location == -1) {
                        showView(entry.getKey());
                    }
                }
            }
            titleList.add(titleStatusBean);
        }
        titleAdapter = new titleAdapter(R.layout.item_title_status, titleList);
        viewBinding.topStatusView.setAdapter(titleAdapter);
        // Tries to keep the current step near the start of the strip. For example, with 8 steps
        // and flow_sub_status 4, the condition is 3 < 6 and 1 >= 0, so it scrolls to index 1. With
        // flow_sub_status 1 or 2 it scrolls to 0. Near the end it scrolls to the current index.
        // Scrolling is skipped after a tap.
        if (flow_sub_status - 1 < titleAdapter.getItemCount() - 2 && flow_sub_status - 3 >= 0 && location == -1) {
            viewBinding.topStatusView.scrollToPosition(flow_sub_status - 3);
        } else {
            if (location == -1 && flow_sub_status != 1 && flow_sub_status != 2) {
                viewBinding.topStatusView.scrollToPosition(flow_sub_status - 1);
            } else if (location == -1) {
                viewBinding.topStatusView.scrollToPosition(0);
            }
        }

        // Holds every detail panel plus the message text; a tap hides them all first, because most
        // showView cases only switch views on.
        View[] myAll = new View[]{
                viewBinding.bzjLayout, viewBinding.noOrderMsg, viewBinding.djLayout, viewBinding.zxLayout, viewBinding.zjLayout, viewBinding.hetongLayout, viewBinding.rzLayout, viewBinding.spLayout
        };
        titleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Steps after the current one have not been reached and ignore taps.
            if (position > flow_sub_status - 1) {
                return;
            }
            String flowNodeName = titleList.get(position).getFlow_node_name();
            for (View v : myAll) {
                v.setVisibility(View.GONE);
            }
            showView(flowNodeName);
            // Set before notifyDataSetChanged so that convert highlights the tapped step instead
            // of the current one.
            location = position;
            titleAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Fills and shows the panel for one node key; in most cases a status field in order_info equal
     * to 0 shows only the message text instead. Keys without a case show nothing, and other panels
     * are not hidden here.
     */
    private void showView(String flow_node_name) {
        shownNodeName = flow_node_name;
        switch (flow_node_name) {
            case "pay_deposit":
                //支付订金
                viewBinding.djLayout.setInfo("订金支付", SameView.getPriceView(userInfoAll, 1));
                viewBinding.djLayout.setVisibility(View.VISIBLE);
                break;
            case "car_trans":
                //车辆运输
                if (userInfoAll.car_trans == null || userInfoAll.car_trans.setout_time == null || userInfoAll.car_trans.setout_time.equals("")) {
                    viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                    viewBinding.noOrderMsg.setText("车辆出厂中");
                } else {
                    List<SpitemBean> product_info = new ArrayList<>();
                    // A time of "0" is skipped, which leaves the dispatch panel with no rows; this
                    // panel shares zjLayout with the rent case.
                    if (userInfoAll.car_trans.setout_time != null && !userInfoAll.car_trans.setout_time.equals("0"))
                        product_info.add(new SpitemBean("车辆调度时间", Utils.stampToDate(userInfoAll.car_trans.setout_time)));
                    viewBinding.zjLayout.setInfo("车辆调度", product_info);
                    viewBinding.zjLayout.setVisibility(View.VISIBLE);
                    viewBinding.noOrderMsg.setVisibility(View.GONE);
                }
                break;
            case "bond":
                //保证金支付
                if (userInfoAll.order_info.bzj_status == 0) {
                    viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                    viewBinding.noOrderMsg.setText("保证金还未支付");
                } else {
                    viewBinding.noOrderMsg.setVisibility(View.GONE);
                    viewBinding.bzjLayout.setInfo("保证金支付", SameView.getPriceView(userInfoAll, 2));
                    viewBinding.bzjLayout.setVisibility(View.VISIBLE);
                }
                break;
            case "rent":
                //预缴租金
                if (userInfoAll.order_info.zfsqzj_status == 0) {
                    viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                    viewBinding.noOrderMsg.setText("预缴租金还未提交");
                } else {
                    viewBinding.noOrderMsg.setVisibility(View.GONE);
                    viewBinding.zjLayout.setInfo("预缴租金", SameView.getPriceView(userInfoAll, 3));
                    viewBinding.zjLayout.setVisibility(View.VISIBLE);
                }
                break;
            case "initial_pay":
                //首付金额支付
                viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                if (userInfoAll.order_info.initial_pay_status == 0) {
                    viewBinding.noOrderMsg.setText("首付金额待支付");
                } else {
                    viewBinding.noOrderMsg.setText("首付金额已支付");
                }
                break;
            case "amount_plan_confirm":
                //融资方案确认
                if (userInfoAll.order_info.product_type_status == 0) {
                    viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                    viewBinding.noOrderMsg.setText("融资方案未确认，请尽快确认");
                } else {
                    viewBinding.noOrderMsg.setVisibility(View.GONE);
                    viewBinding.hetongLayout.setInfo("融资方案", SameView.getTypeView(userInfoAll.amount_plan_confirm));
                    viewBinding.hetongLayout.setVisibility(View.VISIBLE);
                }
                break;
            case "zx_material":
                //征信材料
                if (userInfoAll.order_info.status == 0) {
                    viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                    viewBinding.noOrderMsg.setText("征信材料还未提交");
                } else {
                    viewBinding.noOrderMsg.setVisibility(View.GONE);
                    viewBinding.zxLayout.setInfo("征信材料", SameView.getZxView(userInfoAll.zx_material), SameView.getZxImgView(userInfoAll.zx_material));
                    viewBinding.zxLayout.setVisibility(View.VISIBLE);
                }
                break;
            case "zx_credit":
                //征信结果
                viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                break;
            case "zx_auth_sign":
                //征信授权签署
                viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                break;
            case "finance_confirm_contract":
                //融资确认表
                viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                if (userInfoAll.order_info.finance_confirm_status == 0) {
                    viewBinding.noOrderMsg.setText("融资确认表未签署");
                } else {
                    viewBinding.noOrderMsg.setText("融资确认表已签署");
                }
                break;
            case "rongzi_material":
                //融资材料
                if (userInfoAll.order_info.finance_status == 0) {
                    viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                    viewBinding.noOrderMsg.setText("请您根据要求及时上传所需材料，加快提车速度");
                } else {
                    // The material list is fetched asynchronously, so the user may tap another
                    // step before the reply arrives.
                    ServicePro.get().get_addition(mOrder_id, new JsonCallback<AdditionalBean>(AdditionalBean.class) {
                        @Override
                        public void onSuccess(AdditionalBean additionalBean) {
                            // Drops the reply if showView has since been called for another node,
                            // so this panel does not appear over that step's content.
                            if (!"rongzi_material".equals(shownNodeName)) {
                                return;
                            }
                            // An absent or empty must_data list means nothing is outstanding, and
                            // only a message is shown.
                            if (additionalBean.data.must_data == null || additionalBean.data.must_data.size() <= 0) {
                                viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                                viewBinding.noOrderMsg.setText("材料已提交");
                            } else {
                                viewBinding.rzLayout.setInfo("融资材料", SameView.getRzTextView(userInfoAll.rongzi_material), SameView.getRzImgView(additionalBean.data));
                                viewBinding.rzLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        // Errors are ignored, so the materials panel simply stays hidden.
                        @Override
                        public void onError(String message) {

                        }
                    });
                }
                break;
            case "contract_sign":
                //签合同
                viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                if (userInfoAll.order_info.contract_sign_status == 0) {
                    viewBinding.noOrderMsg.setText("您的材料已审核通过，请尽快签署合同");
                } else {
                    viewBinding.noOrderMsg.setText("您的相关合同已签署，我们的车务人员会尽快与您联系，请您保持联系方式畅通，谢谢。");
                }
                break;
            case "spcl":
                //上牌
                if (userInfoAll.order_info.sp_page_status == 0) {
                    viewBinding.noOrderMsg.setVisibility(View.VISIBLE);
                    viewBinding.noOrderMsg.setText("还未上牌");
                } else {
                    // With spcl null, the panel is made visible without calling setInfo and keeps
                    // whatever content it already had.
                    if (userInfoAll.spcl != null) {
                        viewBinding.spLayout.setInfo("上牌", SameView.getSpView(userInfoAll.spcl));
                    }
                    viewBinding.spLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
        }
    }

    @Override
    public void initFixed(OrderProcessBean.DataBean bean) {
        userInfoAll = bean;
        flows = new ArrayList<>();
        flows = bean.flow_info.flows;
        flow_sub_status = bean.flow_info.flow_sub_status;
        getProcess();
        promptDialog.dismiss();
    }

    @Override
    public void showError() {
        promptDialog.dismiss();
    }

    @Override
    public String getOrderType() {
        // Always returns null.
        return null;
    }

    @Override
    public String getOrderId() {
        return mOrder_id;
    }

    @Override
    public String getAppointmentId() {
        return appointment_id;
    }
}
