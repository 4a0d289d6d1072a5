/*
 * Shows one order's settle-and-transfer workflow and lets the user move it forward, starting from
 * the order_id and vehicle_img passed in the launching intent. onCreate calls getRepaymentDetail,
 * which fetches the repayment record and uses its finance_type and repaid periods to decide
 * between two outcomes. It either shows a card saying the order cannot be settled yet, or calls
 * getSettleDetail. getSettleDetail stores the settlement data and the current step in now, then
 * hands both responses to setProcess, which rebuilds the progress list and shows or hides each
 * section for that step and its status. onClick routes the main button by now and nowStatus to a
 * confirmation dialog, a cancel request or an upload screen, and sets isAgain so onResume reloads
 * when the user returns. Every outcome of the fetch chain ends by dismissing promptDialog.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivitySettleTransferSelfBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.adapter.MyProcessSelfAdapter;
import com.zenlatra.caruser.ui.my.adapter.MySelfPriceAdapter;
import com.zenlatra.caruser.ui.my.bean.MyProcessBean;
import com.zenlatra.caruser.ui.my.bean.RepaymentDetailBean;
import com.zenlatra.caruser.ui.my.bean.SettleDetailSelfBean;
import com.zenlatra.caruser.ui.my.view.InformLetterDialog;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//自营
public class SettleTransferSelfActivity extends BaseActivity {


    /**
     * Latest settlement detail, set only when getSettleDetail succeeds. onClick reads total,
     * license_name and image fields from it for steps 3 to 7, and those steps can only be reached
     * after this field has been set.
     */
    private SettleDetailSelfBean.Data settleBean;

    private ActivitySettleTransferSelfBinding viewBinding;
    /**
     * A new adapter is built on every setProcess call, because its constructor takes the entry
     * count and the current step.
     */
    private MyProcessSelfAdapter myProcessAdapter;
    /**
     * Created once in bindView over myPriceBeans, so the price methods refill that same list in
     * place and then notify this adapter.
     */
    private MySelfPriceAdapter myPriceAdapter;
    /**
     * Rows of the progress list, cleared and refilled from check_info on every setProcess call.
     */
    private List<MyProcessBean> myViewBeans = new ArrayList<>();
    private List<MyProcessBean> myPriceBeans = new ArrayList<>();
    /**
     * Sent with every request in this screen and forwarded to each upload screen started from
     * onClick.
     */
    private String order_id;
    /**
     * Set only in setProcess for steps 0 and 1, to 2 for early settlement or 1 for normal
     * settlement; startSettle sends whatever value is current.
     */
    private int clean_payment_status;
    /**
     * Set at the end of every onClick, including copy and dial, so the next onResume reloads
     * without the loading dialog; onResume clears it again.
     */
    private boolean isAgain;
    /**
     * Current workflow step from the settlement detail; setProcess handles values 0 to 8, and
     * onClick routes the main button by it.
     */
    private int now;
    private String vehicle_img;
    /**
     * Rejection reason of the check_info entry whose id equals now; it keeps the value from an
     * earlier load when no entry matches.
     */
    private String reason;
    /**
     * Status string of the matching check_info entry. "0" leads to the rejection layouts and "2"
     * to the in-review layouts; any other value, or null, falls through to each step's else
     * branch.
     */
    private String nowStatus;

    /**
     * Reads the intent extras and sets up the price list. It relies on viewBinding, so onCreate
     * must inflate the binding before calling it.
     */
    @Override
    public void bindView() {
        setTitle("结清过户");
        order_id = getIntent().getStringExtra("order_id");
        vehicle_img = getIntent().getStringExtra("vehicle_img");
        GlideUtil.loadImgCenterInside(getApplicationContext(), vehicle_img, viewBinding.carImg);
        myPriceAdapter = new MySelfPriceAdapter(R.layout.recycler_item_my_self_price, myPriceBeans);
        viewBinding.recyclerPrice.setAdapter(myPriceAdapter);
    }

    /**
     * Left empty; the first load starts from onCreate instead.
     */
    @Override
    public void postData() {

    }

    /**
     * Pull-to-refresh reloads without the loading dialog, and load-more is turned off because the
     * screen shows a single record. The five buttons all route to this activity's onClick.
     */
    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRepaymentDetail(false);
            }
        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.button_one).setOnClickListener(this);
        findViewById(R.id.btn_copy).setOnClickListener(this);
        findViewById(R.id.btn_customer_one).setOnClickListener(this);
        findViewById(R.id.btn_customer_two).setOnClickListener(this);
    }

    /**
     * The binding is inflated and handed to setLayout before bindView and the listeners touch any
     * view. The first load then runs with the loading dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySettleTransferSelfBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
        getRepaymentDetail(true);
    }

    /**
     * isAgain starts false, so the first resume after onCreate does not load a second time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isAgain)
            getRepaymentDetail(false);
        isAgain = false;
    }

    /**
     * 查询合同数据
     */
    private void getRepaymentDetail(boolean showLoading) {
        if (showLoading)
            promptDialog.showLoading("加载中...");
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().getRepaymentDetail(params, new JsonCallback<RepaymentDetailBean>(
                RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean bean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Only the first record is used; with a null or empty list the fetch just
                // dismisses the dialog and leaves the screen unchanged.
                if (bean.data != null && bean.data.size() > 0) {
                    // Type 5 always goes to the settlement detail. Type 4 needs enough repaid
                    // periods. Any other type only dismisses the dialog.
                    switch (bean.data.get(0).finance_type) {
                        case 5:
                            getSettleDetail(bean.data.get(0));
                            viewBinding.llNoSettle.setVisibility(View.GONE);
                            break;
                        case 4://1+3模式,还满12期才可结清
                            // For example, 11 repaid periods shows the not-settleable card with
                            // the order info and a disabled button, while 12 moves on to the
                            // settlement detail.
                            if (bean.data.get(0).repaid_periods >= 12) {
                                getSettleDetail(bean.data.get(0));
                                viewBinding.llNoSettle.setVisibility(View.GONE);
                            } else {
                                // The dialog is dismissed here because no second request follows
                                // on this branch.
                                promptDialog.dismiss();
                                viewBinding.llNoSettle.setVisibility(View.VISIBLE);
                                SettleTransferSelfActivity.this.initData(bean.data.get(0));
                                setButtonText("选择尾款方案", false, null);
                            }
                            break;
                        default:
                            promptDialog.dismiss();
                            break;
                    }

                } else {
                    promptDialog.dismiss();
                }
            }

            @Override
            public void onError(String message) {
                // Refresh and loading are both ended so neither spinner stays up after a failure.
                viewBinding.smartRefreshLayout.finishRefresh();
                promptDialog.dismiss();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * 查询结清详情
     */
    private void getSettleDetail(RepaymentDetailBean.Data repayBean) {
        // repayBean is passed through to setProcess so the basic order data and the settlement
        // data are combined. The loading dialog stays open until setProcess finishes.
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().getSettleSelfDetail(params, new JsonCallback<SettleDetailSelfBean>(
                SettleDetailSelfBean.class) {
            @Override
            public void onSuccess(SettleDetailSelfBean bean) {
                settleBean = bean.data;
                now = settleBean.now;
                // Step 0 means nothing has been applied for yet, so the progress list is hidden.
                if (now == 0) {
                    viewBinding.llProcess.setVisibility(View.GONE);
                } else viewBinding.llProcess.setVisibility(View.VISIBLE);

                // The second customer-service button appears only once settlement data has loaded.
                findViewById(R.id.btn_customer_two).setVisibility(View.VISIBLE);
                setProcess(repayBean, settleBean);
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                promptDialog.dismiss();
            }
        });
    }

    /**
     * Always reveals the button bar. A null textOne hides the secondary button; step 3, for
     * example, passes both labels to show "upload" and "next time".
     */
    private void setButtonText(String text, boolean isEnable, String textOne) {
        viewBinding.llButton.setVisibility(View.VISIBLE);
        if (textOne != null) {
            viewBinding.buttonOne.setText(textOne);
            viewBinding.buttonOne.setVisibility(View.VISIBLE);
        } else {
            viewBinding.buttonOne.setVisibility(View.GONE);
        }
        viewBinding.button.setText(text);
        viewBinding.button.setEnabled(isEnable);
    }

    /**
     * Always reveals the tip box; the flag controls only the tip heading.
     */
    private void setTipText(boolean isShowTipTitle, String subTitle) {
        if (isShowTipTitle)
            viewBinding.tipTitle.setVisibility(View.VISIBLE);
        else viewBinding.tipTitle.setVisibility(View.GONE);
        viewBinding.llTip.setVisibility(View.VISIBLE);
        viewBinding.tipSubTitle.setText(subTitle);
    }

    /**
     * The account number shown here is what the copy button puts on the clipboard.
     */
    private void setBank(SettleDetailSelfBean.Data bean) {
        viewBinding.llBank.setVisibility(View.VISIBLE);
        viewBinding.bankName.setText(bean.bank_company_name);
        viewBinding.bankAccount.setText(bean.account);
        viewBinding.bankAccount.setText(bean.account);
    }

    /**
     * A null subtitle hides that line, and an imgResource of 0 keeps the image already shown.
     */
    private void setStatusText(String title, String subTitle, int imgResource) {
        viewBinding.llStatus.setVisibility(View.VISIBLE);
        viewBinding.statusTitle.setText(title);
        if (subTitle == null)
            viewBinding.statusSubTitle.setVisibility(View.GONE);
        else {
            viewBinding.statusSubTitle.setText(subTitle);
            viewBinding.statusSubTitle.setVisibility(View.VISIBLE);
        }
        if (imgResource != 0)
            viewBinding.orderStatusImg.setBackgroundResource(imgResource);
    }

    private void setReviewText(String reviewTitle, String subTitle) {
        viewBinding.llReview.setVisibility(View.VISIBLE);
        viewBinding.reviewTitle.setText(reviewTitle);
        viewBinding.reviewReason.setText(subTitle);
    }

    /**
     * finance_type 4 is labelled the 1+3 plan and every other type the equal-instalment plan.
     * Amounts get a yuan suffix and period counts a period suffix.
     */
    private void initData(RepaymentDetailBean.Data data) {
        viewBinding.llCarOrder.setVisibility(View.VISIBLE);
        viewBinding.tvStatus.setText(data.status_arr_txt);
        if (data.finance_type == 4) {
            viewBinding.tvFinanceType.setText("方案：1+3模式");
        } else
            viewBinding.tvFinanceType.setText("方案：等额模式");
        viewBinding.carName.setText(data.cx_name);
        viewBinding.timeSpecialPrice.setText(data.first_month_repay_money + "元");
        viewBinding.timeYuegong.setText(data.month_money + "元");
        viewBinding.presentQishu.setText(data.repaid_periods + "期");
        viewBinding.allQishu.setText(data.finance_periods + "期");
    }

    /**
     * Clears the shared list before adding the eight fee rows, so repeated refreshes replace rows
     * instead of appending. The total and title rows hidden by setPriceFailData are shown again
     * here.
     */
    private void setPriceData(String title, SettleDetailSelfBean.Data bean) {
        viewBinding.llPrice.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_all_price).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_price_title).setVisibility(View.VISIBLE);
        myPriceBeans.clear();
        myPriceBeans.add(new MyProcessBean("提前结清期数", bean.clean_periods + "期"));
        myPriceBeans.add(new MyProcessBean("提前结清月付总计", bean.clean_money + "元"));
        myPriceBeans.add(new MyProcessBean("系统计算应退保费", bean.insure_money + "元"));
        myPriceBeans.add(new MyProcessBean("合同期外投保应收保费", bean.insurance_money + "元"));
        myPriceBeans.add(new MyProcessBean("逾期期数", bean.overdue_periods + "期"));
        myPriceBeans.add(new MyProcessBean("系统计算逾期滞纳金", bean.repay_wait_money + "元"));
        myPriceBeans.add(new MyProcessBean("系统计算违约金", bean.back_deposit + "元"));
        myPriceBeans.add(new MyProcessBean("有价券/免首付金额折算", bean.discount_left_money + "元"));
        myPriceAdapter.notifyDataSetChanged();
        viewBinding.allPrice.setText(bean.total + "元");
        viewBinding.tvPrice.setText(title);
    }


    /**
     * Uses the same list and adapter as setPriceData but shows different rows. Step 2 shows
     * violation and annual-inspection flags, where 0 means none and not inspected. Other steps
     * show the payable amount against the amount actually received.
     */
    private void setPriceFailData(SettleDetailSelfBean.Data bean) {
        viewBinding.llPrice.setVisibility(View.VISIBLE);
        myPriceBeans.clear();
        if (now == 2) {
            myPriceBeans.add(new MyProcessBean("违章记录", bean.is_illegal_check == 0 ? "无" : "有"));
            myPriceBeans.add(new MyProcessBean("年审", bean.year_check == 0 ? "未年审" : "已年审"));
        } else {
            myPriceBeans.add(new MyProcessBean("提前结清应付", bean.clean_money + "元"));
            myPriceBeans.add(new MyProcessBean("实际到账", bean.arrival_money + "元"));
        }
        myPriceAdapter.notifyDataSetChanged();
        findViewById(R.id.ll_all_price).setVisibility(View.GONE);
        findViewById(R.id.ll_price_title).setVisibility(View.GONE);
    }

    /**
     * Fills the courier company and tracking number for the key shipment in step 8.
     */
    private void setKey(SettleDetailSelfBean.Data bean) {
        viewBinding.llKey.setVisibility(View.VISIBLE);
        viewBinding.postCompany.setText(bean.express_company);
        viewBinding.postNumber.setText(bean.express_number);
    }

    /**
     * 按当前进度设置结清过户详情页面
     *
     * @param repayBean 页面需要的基础数据
     * @param bean      不同状态下需要的数据
     */

    private void setProcess(RepaymentDetailBean.Data repayBean, SettleDetailSelfBean.Data bean) {
        //设置代办进程的adapter
        myViewBeans.clear();
        // Each check_info entry becomes one progress row carrying its id, both texts, time, status
        // and rejection reason.
        for (int i = 0; i < bean.check_info.size(); i++) {
            myViewBeans.add(new MyProcessBean(bean.check_info.get(i).id, bean.check_info.get(i).txt2,
                    bean.check_info.get(i).txt1, bean.check_info.get(i).created_at,
                    bean.check_info.get(i).status, bean.check_info.get(i).back_reason));
        }
        myProcessAdapter = new MyProcessSelfAdapter(bean.check_info.size(), now,
                R.layout.recycler_item_my_process, myViewBeans);
        viewBinding.recycleProcess.setAdapter(myProcessAdapter);
        // Picks the status and reason of the row whose id equals now; if several match, the last
        // one wins.
        for (int i = 0; i < myViewBeans.size(); i++) {
            if (now == myViewBeans.get(i).getResId()) {
                nowStatus = myViewBeans.get(i).getStatus();
                reason = myViewBeans.get(i).getReason();
            }
        }
        // The same views persist across refreshes, so cases hide sections explicitly. A section a
        // case does not touch keeps its state from the previous load.
        switch (now) {
            case 0://未申请
            case 1://待审核
                initData(repayBean);
                viewBinding.llCarOrder.setVisibility(View.VISIBLE);
                viewBinding.llStatus.setVisibility(View.GONE);
                viewBinding.llReview.setVisibility(View.GONE);
                viewBinding.llBank.setVisibility(View.GONE);
                viewBinding.llGuohu.setVisibility(View.GONE);
                // is_settle nonzero hides the button bar, so no new application can be made.
                if (repayBean.is_settle == 0) {
                    // For example, 24 total and 20 repaid leaves 4, so status 2 (early). 22 repaid
                    // leaves 2, so status 1 (normal).
                    if (repayBean.finance_periods - repayBean.repaid_periods >= 3) {//剩余3期及以上可以提前结清
                        clean_payment_status = 2;
                        setButtonText("提前结清申请", true, null);
                    } else {
                        clean_payment_status = 1;
                        setButtonText("正常结清申请", true, null);
                    }
                } else {//客款结清完成后
                    viewBinding.llButton.setVisibility(View.GONE);
                }

                // Steps 0 and 1 show the estimated fee breakdown with its total.
                setPriceData("预计费用：  ", bean);

                setTipText(false, "申请审核通过，返还结清金额确认表");

                viewBinding.llKey.setVisibility(View.GONE);
                break;
            case 2://核查违章/年审记录
                viewBinding.llCarOrder.setVisibility(View.GONE);
                // In the rejected state onClick sends this button to cancelSettle.
                if (nowStatus != null && nowStatus.equals("0")) {
                    viewBinding.llTip.setVisibility(View.GONE);
                    viewBinding.llStatus.setVisibility(View.GONE);
                    setReviewText("驳回原因", reason);
                    setButtonText("下次再发起结清", true, null);
                    setPriceFailData(bean);
                } else if (nowStatus != null && nowStatus.equals("2")) {
                    setTipText(false, "申请审核通过，返还结清金额确认表");
                    setStatusText("订单审核中···", "业务人员核查违章/年审记录，请等待结清账单返回", R.mipmap.img_in_review);
                    setButtonText("提交结清凭证", false, null);
                    viewBinding.llPrice.setVisibility(View.GONE);
                    viewBinding.llReview.setVisibility(View.GONE);
                } else {
                    viewBinding.llStatus.setVisibility(View.GONE);
                    viewBinding.llTip.setVisibility(View.GONE);
                    viewBinding.llButton.setVisibility(View.GONE);
                    viewBinding.llPrice.setVisibility(View.GONE);
                    viewBinding.llReview.setVisibility(View.GONE);
                }

                viewBinding.llBank.setVisibility(View.GONE);
                viewBinding.llGuohu.setVisibility(View.GONE);
                viewBinding.llKey.setVisibility(View.GONE);
                break;
            case 3://上传结清凭证
                viewBinding.llCarOrder.setVisibility(View.GONE);
                setPriceData("提前结清应付：  ", bean);
                viewBinding.llTip.setVisibility(View.GONE);

                viewBinding.llStatus.setVisibility(View.GONE);
                viewBinding.llReview.setVisibility(View.GONE);
                setBank(bean);
                viewBinding.llGuohu.setVisibility(View.GONE);
                // While the step is in review the button bar is hidden. Otherwise the secondary
                // button cancels the settlement through button_one.
                if (nowStatus != null && nowStatus.equals("2")) {
                    viewBinding.llButton.setVisibility(View.GONE);
                } else {
                    setButtonText("上传结清凭证", true, "下次再结清");
                }
                viewBinding.llKey.setVisibility(View.GONE);

                break;
            case 4://财务审核结清凭证  如果审核不通过，则展示审核不通过原因
                viewBinding.llCarOrder.setVisibility(View.GONE);
                // On rejection the bank details are shown again so the proof can be uploaded anew.
                // Since now is not 2 here, the fail rows show payable against received.
                if (nowStatus != null && nowStatus.equals("0")) {
                    viewBinding.llStatus.setVisibility(View.GONE);
                    setReviewText("驳回原因", reason);
                    setPriceFailData(bean);
                    setButtonText("重新上传结清凭证", true, null);
                    setBank(bean);
                    viewBinding.llTip.setVisibility(View.GONE);
                } else if (nowStatus != null && nowStatus.equals("2")) {
                    viewBinding.llBank.setVisibility(View.GONE);
                    viewBinding.llButton.setVisibility(View.GONE);
                    viewBinding.llReview.setVisibility(View.GONE);
                    viewBinding.llPrice.setVisibility(View.GONE);
                    setTipText(false, "若要修改过户人信息请联系客服");
                    setStatusText("订单审核中···", "财务审核中", R.mipmap.img_in_review);
                }

                viewBinding.llGuohu.setVisibility(View.GONE);
                viewBinding.llKey.setVisibility(View.GONE);
                break;
            case 5://客户过户信息填写
                viewBinding.llCarOrder.setVisibility(View.GONE);
                // On rejection the user can edit the transfer details; otherwise the transfer
                // section and a processing status are shown.
                if (nowStatus != null && nowStatus.equals("0")) {
                    viewBinding.llStatus.setVisibility(View.GONE);
                    viewBinding.llPrice.setVisibility(View.GONE);
                    viewBinding.llGuohu.setVisibility(View.GONE);
                    viewBinding.llBank.setVisibility(View.GONE);
                    viewBinding.llTip.setVisibility(View.GONE);
                    setReviewText("驳回原因", reason);
                    setButtonText("修改过户信息", true, null);
                } else {
                    viewBinding.llBank.setVisibility(View.GONE);
                    viewBinding.llGuohu.setVisibility(View.VISIBLE);
                    viewBinding.llButton.setVisibility(View.GONE);
                    viewBinding.llReview.setVisibility(View.GONE);
                    viewBinding.llPrice.setVisibility(View.GONE);
                    setTipText(true, "服务保障人员完成过户手续后将通知您领取过户材料");
                    setStatusText("订单处理中...", "工作人员办理过户材料中", R.mipmap.img_in_review);
                }

                viewBinding.llKey.setVisibility(View.GONE);
                break;
            // The transfer section is shown; while in review ("2") the upload button is hidden.
            case 6://上传过户凭证
                viewBinding.llStatus.setVisibility(View.GONE);
                viewBinding.llGuohu.setVisibility(View.VISIBLE);
                if (nowStatus != null && nowStatus.equals("2")) {
                    viewBinding.llButton.setVisibility(View.GONE);
                } else
                    setButtonText("上传过户凭证", true, null);
                setTipText(true, "服务保障人员完成过户手续后将通知您领取过户材料");
                viewBinding.llBank.setVisibility(View.GONE);
                viewBinding.llReview.setVisibility(View.GONE);
                viewBinding.llPrice.setVisibility(View.GONE);
                viewBinding.llKey.setVisibility(View.GONE);
                break;
            case 7://过户材料审核，驳回时重新上传过户凭证
                viewBinding.llCarOrder.setVisibility(View.GONE);
                // On rejection the button reopens the proof upload with the earlier images. In
                // review shows a waiting status, and any other status shows the upload layout.
                if (nowStatus != null && nowStatus.equals("0")) {
                    viewBinding.llStatus.setVisibility(View.GONE);
                    viewBinding.llPrice.setVisibility(View.GONE);
                    viewBinding.llGuohu.setVisibility(View.GONE);
                    viewBinding.llBank.setVisibility(View.GONE);
                    viewBinding.llTip.setVisibility(View.GONE);
                    setReviewText("驳回原因", reason);
                    setButtonText("重新上传过户凭证", true, null);
                } else if (nowStatus != null && nowStatus.equals("2")) {
                    viewBinding.llBank.setVisibility(View.GONE);
                    viewBinding.llGuohu.setVisibility(View.GONE);
                    viewBinding.llButton.setVisibility(View.GONE);
                    viewBinding.llReview.setVisibility(View.GONE);
                    viewBinding.llPrice.setVisibility(View.GONE);
                    setTipText(true, "审核通过车钥匙会在两个工作内日为您寄出");
                    setStatusText("过户材料审核中···...", null, R.mipmap.img_in_review);
                } else {
                    viewBinding.llStatus.setVisibility(View.GONE);
                    viewBinding.llGuohu.setVisibility(View.VISIBLE);
                    setButtonText("上传过户凭证", true, null);
                    setTipText(true, "服务保障人员完成过户手续后将通知您领取过户材料");
                    viewBinding.llBank.setVisibility(View.GONE);
                    viewBinding.llReview.setVisibility(View.GONE);
                    viewBinding.llPrice.setVisibility(View.GONE);
                    setButtonText("上传过户凭证", true, null);
                }

                viewBinding.llKey.setVisibility(View.GONE);
                break;
            // Final step: success status and the shipping details for the car keys.
            case 8://过户成功，邮寄车钥匙
                viewBinding.llCarOrder.setVisibility(View.GONE);
                setStatusText("恭喜您过户成功", "祝您用车愉快", R.mipmap.img_process_success);
                viewBinding.llBank.setVisibility(View.GONE);
                viewBinding.llButton.setVisibility(View.GONE);
                viewBinding.llReview.setVisibility(View.GONE);
                viewBinding.llPrice.setVisibility(View.GONE);
                viewBinding.llGuohu.setVisibility(View.GONE);
                viewBinding.llTip.setVisibility(View.GONE);
                setKey(bean);
                break;
        }
        // This dismiss ends the loading started in getRepaymentDetail on the detail path.
        promptDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's handler runs first, before the routing below.
        super.onClick(v);
        ClipboardManager cm;
        ClipData mClipData;
        switch (v.getId()) {
            // Copies the trimmed bank account text shown by setBank.
            case R.id.btn_copy:
                cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                mClipData = ClipData.newPlainText("Label", viewBinding.bankAccount.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "复制成功!", Toast.LENGTH_LONG).show();
                break;
            // Both customer-service buttons open the dialer with the same number via ACTION_DIAL,
            // which does not place the call itself.
            case R.id.btn_customer_one:
            case R.id.btn_customer_two:
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.button:
                // Steps 0 and 1 ask for confirmation in a dialog before startSettle runs.
                if (now == 0 || now == 1)
                    showInformDialog();
                else if (now == 2 && nowStatus != null && nowStatus.equals("0")) {
                    cancelSettle();
                } else if (now == 3 || now == 4) {
                    Intent intent1 = new Intent();
                    intent1.setClass(this, SettleTransferUploadActivity.class);
                    intent1.putExtra("order_id", order_id);
                    intent1.putExtra("showNum", now);
                    intent1.putExtra("total", settleBean.total);
                    intent1.putExtra("license_name", settleBean.license_name);
                    if (nowStatus != null && nowStatus.equals("0")) {
                        intent1.putStringArrayListExtra("clean_img", (ArrayList<String>) settleBean.clean_img);
                    }
                    startActivity(intent1);
                } else if (now == 5) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("showNum", now);
                    intent1.putExtra("license_name", settleBean.license_name);
                    intent1.setClass(this, SettleTransferUploadActivity.class);
                    intent1.putExtra("order_id", order_id);
                    if (nowStatus != null && nowStatus.equals("0")) {
                        intent1.putExtra("shenhe", true);
                    }
                    startActivity(intent1);
                } else if (now == 6) {//上传过户凭证
                    Intent intent1 = new Intent();
                    intent1.setClass(this, TransferCertificateUploadActivity.class);
                    intent1.putExtra("order_id", order_id);
                    startActivity(intent1);
                } else if (now == 7) {//重新上传过户凭证
                    Intent intent1 = new Intent();
                    intent1.setClass(this, TransferCertificateUploadActivity.class);
                    intent1.putExtra("order_id", order_id);
                    if (nowStatus != null && nowStatus.equals("0")) {
                        intent1.putExtra("shenhe", true);
                        intent1.putExtra("next_user_first_img", settleBean.next_user_first_img);
                        intent1.putExtra("next_user_second_img", settleBean.next_user_second_img);
                    }
                    startActivity(intent1);
                }
                break;
            case R.id.button_one:
                cancelSettle();
                break;
        }
        // Set after every click so returning from a launched screen reloads the state.
        isAgain = true;
    }

    /**
     * Confirm starts the settlement request, and either choice closes the dialog.
     */
    private void showInformDialog() {
        new InformLetterDialog(this, R.style.ActionSheetDialogStyle, new InformLetterDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    startSettle();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * Sends the clean_payment_status chosen by the last setProcess. On success it reloads the page
     * with the loading dialog so the new step is shown.
     */
    private void startSettle() {
        promptDialog.showLoading("发起中");
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        params.put("clean_payment_status", clean_payment_status);
        ServicePro.get().startSettle(params, new JsonCallback<RepaymentDetailBean>(
                RepaymentDetailBean.class) {
            @Override
            public void onSuccess(RepaymentDetailBean bean) {
                promptDialog.showSuccess("发起成功");
                getRepaymentDetail(true);
            }

            @Override
            public void onError(String message) {
                promptDialog.dismiss();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * 取消结清
     */
    private void cancelSettle() {
        promptDialog.showLoading("取消中");
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ServicePro.get().cancelSettle(params, new JsonCallback<SimpleBean>(
                SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                promptDialog.showSuccess("取消成功");
                getRepaymentDetail(true);
            }

            @Override
            public void onError(String message) {
                promptDialog.dismiss();
                ToastUtil.showMessage("" + message);
            }
        });
    }
}
