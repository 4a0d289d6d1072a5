/*
 * Shows the wallet balance and gates withdrawal on two server results. getData stores the balance
 * and user_id, and accountList fills beans with the bound withdrawal accounts. The withdraw button
 * opens WalletWithdrawActivity only when at least one account exists and the balance is at least
 * 50; otherwise it shows a tip dialog or sends the user to WalletAccountActivity to bind an
 * account. Both requests run on create, on resume and on pull to refresh, so returning from the
 * account screen updates the check.
 */
package com.zenlatra.caruser.ui.my.activity.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.bean.AccountListBean;
import com.zenlatra.caruser.ui.my.bean.MyWalletBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.WalletTipDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity {
    private Button button;
    private TextView tv_balance;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Used only for its size in onClick; it is never displayed on this screen.
     */
    private List<AccountListBean.Data> beans = new ArrayList();
    /**
     * Filled by getData and passed on to WalletAccountActivity; it stays 0 until the wallet
     * response arrives.
     */
    private int user_id;
    /**
     * Raw balance from the server, compared with 50 and passed on as the money extra.
     */
    private long balance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_wallet);
        bindView();
        getData();
        accountList();
    }

    @Override
    public void bindView() {
        setTitle("我的钱包");
        setRightText("提现说明");
        setRightTextColor(getResources().getColor(R.color.color_222222));
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        button = (Button) findViewById(R.id.button);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.ll_money).setOnClickListener(this);
        findViewById(R.id.ll_account).setOnClickListener(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                accountList();
            }
        });
        // Only pull-to-refresh is enabled, because this page has no paged content.
        smartRefreshLayout.setEnableLoadMore(false);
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
            case R.id.button:
                // Example: with one bound account and balance 80, the withdraw screen opens with
                // money 80. With balance 30, the tip dialog appears. With no accounts, a toast
                // shows and the binding screen opens.
                if (beans.size() > 0) {
                    if (balance >= 50) {
                        Intent intent = new Intent(this, WalletWithdrawActivity.class);
                        intent.putExtra("money", balance);
                        startActivity(intent);
                    } else {
                        showDialog();
                    }
                } else {
                    ToastUtil.showMessage("请先绑定提现账号");
                    // Passes user_id from the last wallet response; if getData has not finished
                    // yet, the value is 0.
                    Intent intent = new Intent(this, WalletAccountActivity.class);
                    intent.putExtra("user_id", user_id);
                    startActivity(intent);
                }

                break;
            case R.id.ll_account:
                Intent intent = new Intent(this, WalletAccountActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
            case R.id.ll_money:
                startActivity(new Intent(this, WalletMoneyListActivity.class));
                break;
        }
    }



    /**
     *  余额不足提现50弹框
     */
    private void showDialog() {
        // The close listener dismisses the dialog whether or not confirm is true.
        WalletTipDialog cityDialog = new WalletTipDialog(this, R.style.dialog, new WalletTipDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        cityDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen comes back to the foreground, for example after binding
        // an account, so the beans check in onClick sees the new account.
        getData();
        accountList();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        ServicePro.get().getMyWallet(params, new JsonCallback<MyWalletBean>(MyWalletBean.class) {
            @Override
            public void onSuccess(MyWalletBean bean) {
                balance = bean.data.balance;
                // The balance is shown as the raw number, with no formatting.
                tv_balance.setText(bean.data.balance + "");
                user_id = bean.data.user_id;
                smartRefreshLayout.finishRefresh();
            }

            // Failures are silent and leave the previous balance and user_id in place.
            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 提现账户列表
     */
    private void accountList() {
        HttpParams params = new HttpParams();
        ServicePro.get().accountList(params, new JsonCallback<AccountListBean>(AccountListBean.class) {
            @Override
            public void onSuccess(AccountListBean bean) {
                // Cleared first, so an empty or null response means no accounts and the button
                // then leads to binding.
                beans.clear();
                if (bean.data != null && bean.data.size() > 0) {
                    beans.addAll(bean.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    @Override
    public void postData() {

    }
}
