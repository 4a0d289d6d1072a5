/*
 * Lets the user bind withdrawal accounts and manage the ones already bound. Two tabs whose pages
 * are empty fragments act only as a selector: the selected index, kept in mPostition, decides
 * whether the add button posts the typed account and name through walletAuth or bindAlipay. Every
 * successful bind reloads the shared beans list through accountList, which the recycler adapter
 * renders. Deleting a row calls the server and then removes that row locally. A WeChat observer
 * forwards state codes to a weakly referenced handler, which unregisters the observer and then
 * either reports an error or runs walletAuth.
 */
package com.zenlatra.caruser.ui.my.activity.wallet;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MainTabAdapter;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.sortListView.ClearEditText;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.adapter.WalletAccountAdapter;
import com.zenlatra.caruser.ui.my.bean.AccountListBean;
import com.zenlatra.caruser.ui.my.fragment.EmptyFragment;
import com.zenlatra.caruser.util.KeyBoardUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.wxapi.WechatHelper;
import com.zenlatra.caruser.wxapi.WechatObserver;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WalletAccountActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager mViewpager;
    private RecyclerView recycler;
    private String[] mList_title;
    private MainTabAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    private ClearEditText et_account, et_name;
    /**
     * Index of the tab most recently passed to updateTabTextView. When the add button is pressed,
     * 0 picks walletAuth and any other value picks bindAlipay.
     */
    private int mPostition;
    /**
     * Read from the launching intent's user_id extra, defaulting to 0 when the extra is absent;
     * only walletAuth sends it.
     */
    private int user_id;

    private WalletAccountAdapter accountAdapter;
    /**
     * Backing list shared with accountAdapter by reference, so accountList changes it in place and
     * then notifies the adapter instead of replacing it; positions here match adapter positions.
     */
    private List<AccountListBean.Data> beans = new ArrayList();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed on start even though the screen holds two text inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setLayout(R.layout.activity_wallet_account);
        // bindView must run before setOnClickListener, because that method attaches listeners to
        // tabLayout and accountAdapter, which bindView creates.
        bindView();
        setOnClickListener();
        accountList();
    }

    @Override
    public void bindView() {
        setTitle("提现账户管理");
        setRightText("提现说明");
        setRightTextColor(getResources().getColor(R.color.color_222222));
        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", 0);
        tabLayout = (TabLayout) findViewById(R.id.tab_title);
        mViewpager = (ViewPager) findViewById(R.id.view_pager);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        et_account = (ClearEditText) findViewById(R.id.et_account);
        et_name = (ClearEditText) findViewById(R.id.et_name);

        // getTabView reads this array by tab index for every tab, so it needs an entry for each
        // tab.
        mList_title = getResources().getStringArray(R.array.wallet_withdraw);
        mFirstFraments = new ArrayList<>();
        // Both pages are empty placeholders; the tabs serve only to choose which bind request the
        // add button sends.
        mFirstFraments.add(new EmptyFragment());
        mFirstFraments.add(new EmptyFragment());
        mAdapter_title = new MainTabAdapter(getSupportFragmentManager(), mFirstFraments, mList_title);
        mViewpager.setAdapter(mAdapter_title);
        // setupWithViewPager builds the tabs from the adapter, so custom views can only be set
        // afterward, in the loop below.
        tabLayout.setupWithViewPager(mViewpager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab itemTab = tabLayout.getTabAt(i);
            if (itemTab == null) {
                continue;
            }
            itemTab.setCustomView(getTabView(i));
            // Only the first tab is styled as selected here, because the listener that styles
            // later changes is added after this loop, in setOnClickListener; this call also sets
            // mPostition to 0.
            if (i == 0) {
                updateTabTextView(itemTab, true);
            }
        }

        accountAdapter = new WalletAccountAdapter(true, R.layout.recycle_item_wallet_account, beans);
        recycler.setAdapter(accountAdapter);
    }

    private void setOnClickListener() {
        findViewById(R.id.btn_add).setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }
        });

        // Tapping a row's delete view calls deleteAccount with that item's id and its adapter
        // position at the time of the tap.
        accountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    deleteAccount(beans.get(position).id, position);
                }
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
            case R.id.btn_add:
                // Both fields must be non-empty; the first empty one gets a toast and no request
                // is sent.
                if (TextUtils.isEmpty(et_account.getText().toString())) {
                    ToastUtil.showMessage("请输入账户");
                    return;
                } else if (TextUtils.isEmpty(et_name.getText().toString())) {
                    ToastUtil.showMessage("请输入收款人姓名");
                    return;
                } else {
                    // Hides the keyboard for both inputs before the network call starts.
                    KeyBoardUtils.closeKeybord(et_account, this);
                    KeyBoardUtils.closeKeybord(et_name, this);
                    // Example: with the second tab selected, mPostition is 1 and the account is
                    // bound through bindAlipay.
                    if (mPostition == 0) {
                        walletAuth();
                    } else {
                        bindAlipay();
                    }
                }
                break;
        }
    }

    /**
     * 微信授权失败
     *
     * @param message
     */
    private void wechatAuthError(String message) {
        ToastUtil.showMessage(message);
    }

    /**
     * 微信授权成功
     */
    private void wechatAuthSuccess() {
        // After a successful WeChat authorization, the same walletAuth request is sent with
        // whatever the two fields hold at that moment.
        walletAuth();
    }

    /**
     * 微信提现账户绑定
     */
    private void walletAuth() {
        HttpParams params = new HttpParams();
        // Taken from the intent extra, so it is 0 if the caller supplied none.
        params.put("user_id", user_id);
        params.put("account", et_account.getText().toString());
        params.put("name", et_name.getText().toString());
        ServicePro.get().walletAuth(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                ToastUtil.showMessage("" + bean.msg);
                // Reloads the whole list from the server instead of inserting the new account
                // locally, so the ids later used for deletion come from the server.
                accountList();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 支付宝提现账户绑定
     */
    private void bindAlipay() {
        HttpParams params = new HttpParams();
        // Unlike walletAuth, only account and name are sent here.
        params.put("account", et_account.getText().toString());
        params.put("name", et_name.getText().toString());
        ServicePro.get().bindAlipay(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                ToastUtil.showMessage("" + bean.msg);
                accountList();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }


    /**
     * 删除账户
     */
    private void deleteAccount(int account_id, int position) {
        HttpParams params = new HttpParams();
        params.put("account_id", account_id);
        ServicePro.get().deleteAccount(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                ToastUtil.showMessage("" + bean.msg);
                // Removes the row whose id matches the deleted account, looked up when the response
                // arrives. Because the adapter holds the same list as beans, this also removes the
                // entry from beans.
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).id == account_id) {
                        accountAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }


    /**
     * 提现账户列表
     */
    private void accountList() {
        // The request carries no parameters, not even user_id.
        HttpParams params = new HttpParams();
        ServicePro.get().accountList(params, new JsonCallback<AccountListBean>(AccountListBean.class) {
            @Override
            public void onSuccess(AccountListBean bean) {
                // The list is cleared before the response is checked, so a null or empty data
                // field shows an empty list instead of keeping old rows.
                beans.clear();
                if (bean.data != null && bean.data.size() > 0) {
                    beans.addAll(bean.data);
                }
                accountAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 给tablayout 绑定布局传递过去
     */
    private View getTabView(int currentPosition) {
        // Inflated with a null parent, so the layout's root layout parameters are ignored and
        // TabLayout sizes the custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_textview_two, null);
        AppCompatTextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(mList_title[currentPosition]);
        return view;
    }

    /**
     * 动态更改tablayout tab标题 样式
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean istruer) {
        LogUtil.e("log", "===================================" + tab.getPosition());

        // true sets bold text and shows the tab_line indicator; false restores normal weight and
        // hides the line with GONE.
        if (istruer) {
            // Requires that getTabView has already installed a custom view on this tab.
            AppCompatTextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setText(tab.getText());
            tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.VISIBLE);
        } else {
            AppCompatTextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setText(tab.getText());
            tab.getCustomView().findViewById(R.id.tab_line).setVisibility(View.GONE);
        }
        // Written on unselect as well as on select, so the value is the position of whichever tab
        // was passed in last.
        mPostition = tab.getPosition();
    }

    /**
     * Holds the activity weakly so queued messages do not keep a destroyed activity alive;
     * messages that arrive after it is collected are dropped.
     */
    static class LoginHandler extends Handler {
        private final WeakReference<WalletAccountActivity> mActivityRef;

        LoginHandler(WalletAccountActivity activityRef) {
            mActivityRef = new WeakReference<>(activityRef);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            WalletAccountActivity activity = mActivityRef.get();
            if (activity == null) {
                return;
            }

            // Each known code first unregisters the observer so later state changes are ignored.
            // 167, 168 and 169 show different failure toasts, 166 continues to walletAuth, and any
            // other code is ignored without unregistering.
            switch (msg.what) {
                case 168:
                    WechatHelper.getInstance().removeWechatObserver(activity.mWechatAuthObserver);
                    activity.wechatAuthError("用户取消授权");
                    break;
                case 169:
                    WechatHelper.getInstance().removeWechatObserver(activity.mWechatAuthObserver);
                    activity.wechatAuthError("用户拒绝授权");
                    break;
                case 167:
                    WechatHelper.getInstance().removeWechatObserver(activity.mWechatAuthObserver);
                    activity.wechatAuthError("微信校验失败");
                    break;
                case 166:
                    WechatHelper.getInstance().removeWechatObserver(activity.mWechatAuthObserver);
                    activity.wechatAuthSuccess();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Field initializers run in declaration order, but mHandler is read only when
     * handleStateChange runs, which is after construction has finished.
     */
    private WechatAuthObserver mWechatAuthObserver = new WechatAuthObserver();

    private class WechatAuthObserver extends WechatObserver {
        @Override
        public void handleStateChange(int state) {
            // Sends the state code as the message's what value, so handling runs on the looper the
            // handler was created with, which is the thread that built the activity.
            mHandler.sendEmptyMessage(state);
        }
    }

    private LoginHandler mHandler = new LoginHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters here as well, in case no result code arrived before the screen closed.
        WechatHelper.getInstance().removeWechatObserver(mWechatAuthObserver);
    }

    @Override
    public void postData() {

    }
}
