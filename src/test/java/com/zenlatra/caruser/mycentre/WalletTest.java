/*
 * Drives the wallet screens under Robolectric and checks each outcome twice: on the screen or its
 * toast, and in the backend collections that Backend.coll returns as JSON. Every test starts from
 * Backend.reset() and then My.logIn(). The asserts rely on the same starting data each time, such
 * as a 320 balance, two fund-detail rows and one bound withdrawal account. A test opens an
 * activity, clicks or types into it, and calls Backend.settle() before reading toasts or stored
 * JSON.
 */
package com.zenlatra.caruser.mycentre;

import static com.zenlatra.caruser.mycentre.My.open;
import static com.zenlatra.caruser.mycentre.My.rows;
import static com.zenlatra.caruser.mycentre.My.text;
import static com.zenlatra.caruser.testutil.App.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.my.activity.wallet.WalletAccountActivity;
import com.zenlatra.caruser.ui.my.activity.wallet.WalletActivity;
import com.zenlatra.caruser.ui.my.activity.wallet.WalletMoneyListActivity;
import com.zenlatra.caruser.ui.my.activity.wallet.WalletWithdrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Wallet: balance and fund details, withdrawing, the Alipay/WeChat withdrawal accounts. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Runs before each test, so the 320 balance that balanceFundDetailsAndWithdrawal lowers to 220
     * is 320 again in the other tests.
     */
    @Before
    public void setUp() {
        Backend.reset();
        My.logIn();
    }

    @Test
    public void balanceFundDetailsAndWithdrawal() {
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        assertEquals("320", text(wallet, R.id.tv_balance));

        click(wallet, R.id.ll_money);
        // The activity started by the click is fetched from the wallet. The starting data gives
        // two fund-detail rows before any withdrawal is made.
        WalletMoneyListActivity details = My.next(wallet);
        assertEquals(2, rows(details, R.id.listview).size());

        click(wallet, R.id.button);
        // The withdraw screen is expected to show the bound account already chosen, as its label
        // with the account in brackets.
        WalletWithdrawActivity withdraw = My.next(wallet);
        assertEquals("支付宝(zhangsan@example.com)", text(withdraw, R.id.tv_account));
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("100");
        click(withdraw, R.id.btn_commit);
        Backend.settle();

        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // Worked check: the 320 balance minus the 100 entered gives 220, and the withdrawal adds
        // one record to the two fund-detail entries, making three.
        assertEquals(220, Backend.coll("wallets").get(0).getAsJsonObject().get("balance").getAsInt());
        assertEquals(3, Backend.coll("wallet_capitals").size());
    }

    @Test
    public void pullingTheWalletDownRefreshesItOnce() {
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        SmartRefreshLayout refresh = wallet.findViewById(R.id.smartRefreshLayout);
        // autoRefresh starts a pull-down refresh from code. After settling, the balance must still
        // read 320.
        refresh.autoRefresh();
        Backend.settle();

        assertEquals("320", text(wallet, R.id.tv_balance));
        // The first refresh has ended, so the page can be pulled down again.
        assertTrue(refresh.autoRefresh());
    }

    @Test
    public void withdrawalRules() {
        // The money extra, 320 as a long, is the amount that both withdrawal limits are checked
        // against.
        WalletWithdrawActivity withdraw = open(WalletWithdrawActivity.class, new Intent().putExtra("money", 320L));
        EditText money = withdraw.findViewById(R.id.et_money);
        // 30 is below the minimum of 50, so the first submit must be refused with the
        // minimum-amount toast.
        money.setText("30");
        click(withdraw, R.id.btn_commit);
        Backend.settle();
        assertEquals("提现金额不得低于50", ShadowToast.getTextOfLatestToast());

        // 500 passes the minimum but is more than the 320 passed in, so the over-balance toast is
        // expected instead.
        money.setText("500");
        click(withdraw, R.id.btn_commit);
        Backend.settle();
        assertEquals("提现金额超过账户余额", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may change the stored balance, which stays at 320.
        assertEquals(320, Backend.coll("wallets").get(0).getAsJsonObject().get("balance").getAsInt());
    }

    @Test
    public void addAndDeleteWithdrawalAccounts() {
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        click(wallet, R.id.ll_account);
        WalletAccountActivity accounts = My.next(wallet);
        TabLayout tabs = accounts.findViewById(R.id.tab_title);
        // Tab index 1 is the tab whose account is later listed with the Alipay label.
        tabs.getTabAt(1).select();
        ((EditText) accounts.findViewById(R.id.et_account)).setText("lisi@example.com");
        ((EditText) accounts.findViewById(R.id.et_name)).setText("李四");
        click(accounts, R.id.btn_add);
        Backend.settle();

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The new account lands at position 1, after the account already bound. A row's text joins
        // the label with its delete action.
        assertEquals("支付宝(lisi@example.com) 删除", rows(accounts, R.id.recycler).get(1));
        // Deleting row 0, the account bound before, must leave only the new one, both in the
        // backend and in the list.
        My.row(accounts, R.id.recycler, 0).findViewById(R.id.tv_delete).performClick();
        Backend.settle();
        JsonArray left = Backend.coll("wallet_accounts");
        assertEquals(1, left.size());
        assertEquals("lisi@example.com", left.get(0).getAsJsonObject().get("account").getAsString());
        assertEquals(1, rows(accounts, R.id.recycler).size());
    }

    @Test
    public void withdrawingNeedsAnAccountFirst() {
        // Deleting the single starting account leaves none, so the wallet's withdraw button has no
        // account to use.
        WalletAccountActivity accounts = open(WalletAccountActivity.class, new Intent());
        My.row(accounts, R.id.recycler, 0).findViewById(R.id.tv_delete).performClick();
        Backend.settle();

        WalletActivity wallet = open(WalletActivity.class, new Intent());
        click(wallet, R.id.button);
        Backend.settle();
        assertEquals("请先绑定提现账号", ShadowToast.getTextOfLatestToast());
        // Instead of the withdraw screen, the wallet must start the accounts screen. Because
        // getIntExtra falls back to 0, reading 1 shows the user_id extra was actually passed.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WalletAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("user_id", 0));
    }
}
