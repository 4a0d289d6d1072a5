/*
 * Robolectric tests for two pages. One is the repayment plan with its two tabs of records, and the
 * other is the premium log reached from the settle-at-once page. Each test resets the Backend,
 * logs in, opens the page with the order and loan ids in the intent, and compares the texts and
 * list rows shown with the figures the backend data gives for those ids.
 */
package com.zenlatra.caruser.mycentre;

import static com.zenlatra.caruser.mycentre.My.cell;
import static com.zenlatra.caruser.mycentre.My.open;
import static com.zenlatra.caruser.mycentre.My.rows;
import static com.zenlatra.caruser.mycentre.My.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.my.activity.FinalPaymentChooseActivity;
import com.zenlatra.caruser.ui.my.activity.PremiumDetailActivity;
import com.zenlatra.caruser.ui.my.activity.RepaymentPlanlActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The repayment plan with its repayment and overdue records; the premium log of a loan. */
@RunWith(RobolectricTestRunner.class)
public class RepaymentTest {

    @Before
    public void setUp() {
        // Resetting before logging in gives each test the same starting data, so the expected
        // amounts and counts below hold whatever the test before it changed.
        Backend.reset();
        My.logIn();
    }

    @Test
    public void repaymentPlanShowsRepaymentAndOverdueRecords() {
        RepaymentPlanlActivity plan = open(RepaymentPlanlActivity.class, new Intent().putExtra("order_id", "1"));
        assertEquals("方案：1+3模式", text(plan, R.id.tv_finance_type));
        assertEquals("￥3600.00", text(plan, R.id.first_month_repay_money));
        assertEquals("2680元/月", text(plan, R.id.next_month_repay_money));

        // The tabs are read by position: index 0 is the repayment tab and index 1 the overdue tab,
        // so if the page added its fragments in another order the two would swap.
        List<Fragment> tabs = plan.getSupportFragmentManager().getFragments();
        View repaid = tabs.get(0).getView(), overdue = tabs.get(1).getView();
        assertEquals("1期", ((TextView) repaid.findViewById(R.id.wait_pay_repaids)).getText().toString());
        assertEquals("11期", ((TextView) repaid.findViewById(R.id.already_pay_repaids)).getText().toString());
        // The repayment list holds one row per period, so 1 unpaid period plus 11 paid periods
        // gives the 12 rows.
        assertEquals(12, rows(repaid, R.id.listview).size());
        // Row indexes are zero-based. Row 2 is a paid period that was overdue, and row 11, the
        // last, is the unpaid one without an overdue mark.
        assertEquals("已还 有", cell(repaid, R.id.listview, 2, R.id.status_msg) + " " + cell(repaid, R.id.listview, 2, R.id.overdue_status_msg));
        assertEquals("未还 无", cell(repaid, R.id.listview, 11, R.id.status_msg) + " " + cell(repaid, R.id.listview, 11, R.id.overdue_status_msg));

        assertEquals("1次", ((TextView) overdue.findViewById(R.id.repay_count)).getText().toString());
        assertEquals(1, rows(overdue, R.id.listview).size());
        // In the overdue tab the status_msg view of a row carries the overdue amount, not a status
        // word.
        assertEquals("27.60", cell(overdue, R.id.listview, 0, R.id.status_msg));
    }

    @Test
    public void premiumLogOfALoan() {
        FinalPaymentChooseActivity settleOnce = open(FinalPaymentChooseActivity.class, new Intent()
                .putExtra("order_id", "4").putExtra("loan_id", 5).putExtra("type", 2));
        App.click(settleOnce, R.id.look_premium);
        // My.next takes the activity started by the look_premium click, so the click must come
        // first.
        PremiumDetailActivity premium = My.next(settleOnce);
        assertEquals("已投保费详情", My.title(premium));
        assertEquals("3200.00元", text(premium, R.id.all_price));
        List<String> log = rows(premium, R.id.recycler_price);
        assertEquals(2, log.size());
    }
}
