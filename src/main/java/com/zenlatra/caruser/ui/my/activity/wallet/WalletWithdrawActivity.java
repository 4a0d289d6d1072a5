/*
 * Lets the user withdraw wallet balance to a chosen payout account. The balance arrives as the
 * "money" extra and is shown as text. accountList fetches the payout accounts when the screen is
 * created, preselects the first one and keeps the whole list in beans for the picker popup. A text
 * watcher keeps cashMoney in step with the amount field and enables the commit button only while
 * the field is non-empty. The commit click checks for an empty field and the minimum amount before
 * moneyCash posts account_id and cashMoney to the server.
 */
package com.zenlatra.caruser.ui.my.activity.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.bean.AccountListBean;
import com.zenlatra.caruser.ui.my.pop.WalletAccountPop;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：余额提现
 */
public class WalletWithdrawActivity extends BaseActivity {


    private TextView tv_account;
    private TextView tv_money;
    private AppCompatEditText et_money;
    private Button btn_commit;
    /**
     * Balance handed in by the starting screen; 0 when the extra is absent.
     */
    private long money;
    /**
     * Amount to withdraw, parsed from the input field by the watcher or set directly by the
     * "withdraw all" tap; clearing the field leaves the last value in place.
     */
    private long cashMoney;
    /**
     * Id of the selected payout account, sent as account_id; taken from the first fetched account
     * or from the popup pick, and 0 until one of those happens.
     */
    private int account_id;
    /**
     * Accounts fetched by accountList; the popup is built over this list, so the position it
     * reports indexes into this order.
     */
    private List<AccountListBean.Data> beans =new ArrayList<>();

    @Override
    public void postData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_wallet_withdraw);
        // Must run before setOnClickListener, because the watcher registered there uses et_money
        // and btn_commit, which are found here.
        bindView();
        setOnClickListener();
        accountList();
    }

    @Override
    public void bindView() {
        setTitle("余额提现");
        setRightText("提现说明");
        // Read before the views are bound so that tv_money can display it at the end of this
        // method.
        money = getIntent().getLongExtra("money", 0);
        setRightTextColor(getResources().getColor(R.color.color_222222));
        tv_account = (TextView) findViewById(R.id.tv_account);
        tv_money = (TextView) findViewById(R.id.tv_money);
        et_money = (AppCompatEditText) findViewById(R.id.et_money);
        btn_commit = (Button) findViewById(R.id.btn_commit);
        // Each of these clicks lands in this activity's onClick, which dispatches by view id.
        findViewById(R.id.btn_commit).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
        findViewById(R.id.tv_account).setOnClickListener(this);
        tv_money.setText("" + money);
    }

    private void setOnClickListener() {
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "80" with a balance of 100 enables the button and sets cashMoney
                // to 80; typing "120" also enables it but puts the over-balance error on the
                // field.
                if (et_money.getText().toString().trim().length() > 0) {
                    btn_commit.setEnabled(true);
                    cashMoney = Long.valueOf(et_money.getText().toString().trim());
                    if (cashMoney>money){
                        et_money.setError("输入金额超过账户余额");
                    }
                } else {
                    // Empty field: the button is disabled and cashMoney keeps its previous value.
                    btn_commit.setEnabled(false);
                }
                System.out.println(cashMoney+"======================");
            }
        });
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        startActivity(new Intent(this, WalletExplainActivity.class));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit://提交提现
                // Checked in order: empty field, then the minimum of 50 (an amount of 30 only
                // shows a toast), and only then the request; the minimum is tested on the
                // watcher's last parsed cashMoney.
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    ToastUtil.showMessage("请输入提现金额");
                } else if (cashMoney < 50) {
                    ToastUtil.showMessage("提现金额不得低于50");
                } else {
                    moneyCash();
                }
                break;
            case R.id.tv_account://选择提现账户
                showAccountPop();
                break;
            case R.id.tv_add://全部提现
                // Setting the text fires the watcher, which parses the same value; cashMoney is
                // also assigned directly on the next line.
                et_money.setText("" + money);
                cashMoney = money;
                break;
        }
    }

    /**
     * 提现申请
     */
    private void moneyCash() {
        HttpParams params = new HttpParams();
        // Sends whichever account is selected at the moment of the tap.
        params.put("account_id", account_id);
        params.put("money", cashMoney);
        ServicePro.get().moneyCash(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // Shows the server's message; the screen stays open after success.
                ToastUtil.showMessage(bean.msg+"");
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message+"");
            }
        });
    }

    /**
     * 获取提现账户列表
     */
    private void accountList(){
        HttpParams params = new HttpParams();
        ServicePro.get().accountList(params, new JsonCallback<AccountListBean>(AccountListBean.class) {
            @Override
            public void onSuccess(AccountListBean bean) {
                // A null or empty list changes nothing, so the label and account_id stay as they
                // were.
                if (bean.data !=null&& bean.data.size()>0){
                    // Appended rather than replaced, so beans grows with each successful call;
                    // onCreate makes one call.
                    beans.addAll(bean.data);
                    // Type 1 is labelled as the WeChat wallet and any other type as Alipay,
                    // formatted as label(account); for example, type 1 with account "abc" gives
                    // "微信钱包(abc)".
                    tv_account.setText((bean.data.get(0).type==1?"微信钱包":"支付宝")+"("+bean.data.get(0).account+")");
                    account_id = bean.data.get(0).id;
                    if (bean.data.get(0).type==1){
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_wechat_wallet);
                        tv_account.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                    }else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_ali_pay);
                        tv_account.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                    }

                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message+"");
            }
        });
    }

    /**
     * 账户列表弹窗
     */
    private void showAccountPop() {
        // A new popup is built on each tap over the shared beans list.
        WalletAccountPop accountPop = new WalletAccountPop(WalletWithdrawActivity.this, beans);
        accountPop.setListener(new WalletAccountPop.Listener() {
            @Override
            public void clickSure(int position) {
                // The text, id and icon all follow the picked account.
                tv_account.setText((beans.get(position).type==1?"微信钱包":"支付宝")+"("+beans.get(position).account+")");
                account_id = beans.get(position).id;
                Drawable drawable = getResources().getDrawable(beans.get(position).type==1?R.mipmap.icon_wechat_wallet:R.mipmap.icon_ali_pay);
                tv_account.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                // The popup is closed only after the label, account id and icon have been updated.
                accountPop.dismiss();
            }

            @Override
            public void onDismiss() {
                accountPop.dismiss();
            }
        });
        accountPop.show();
    }

}
