/*
 * Tests of the purchase plan screens run against a backend that is reset and a user who is logged
 * in before each test. openPlan starts the car detail, taps one of its plan rows and waits for the
 * plan screen to load. fragmentView then finds a page by its fragment class and its "type"
 * argument. Each test taps option rows and checks the shown texts, the dialogs that open, or what
 * was saved to the order_plans collection. The MoreTypeActivity tests reach their page through
 * flexiblePlan, which waits for loading and picks the page whose product_type is 1.
 */
package com.zenlatra.caruser.cardetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.cardetail.activity.BuyCarTypeActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.cardetail.activity.MoreTypeActivity;
import com.zenlatra.caruser.ui.cardetail.fragment.BuyBankCarTypeFragment;
import com.zenlatra.caruser.ui.cardetail.fragment.BuyCarTypeFragment;
import com.zenlatra.caruser.ui.cardetail.view.AutoInsuranceDialog;
import com.zenlatra.caruser.ui.cardetail.view.ManageFeeDialog;
import com.zenlatra.caruser.util.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The purchase plans of a car (BuyCarTypeActivity), opened from a plan row of the car detail. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    @Before
    public void setUp() {
        // The backend is reset before logging in, so each test starts from the same seeded data
        // and sees nothing another test wrote, such as saved order plans.
        Backend.reset();
        Cars.login();
    }

    /** Opens the plan screen from the detail's plan row (0 先用后买, 1 低月供, 2 弹性方案, 3 等额方案). */
    private static BuyCarTypeActivity openPlan(int row) {
        // The car id 1 and city id 93 select the seeded car and city that every expected figure in
        // these tests is based on.
        CarDetailActivity detail = Cars.start(CarDetailActivity.class, "uv_id", "1", "city_id", "93");
        RecyclerView plans = detail.findViewById(R.id.recycler_type);
        Cars.click(Cars.row(detail, plans, row, 0));
        // The screen started by the click is taken first; the idle and settle calls after it let
        // its loading finish before any fragment is searched.
        BuyCarTypeActivity buy = App.next();
        App.idleFor(1);
        App.settle();
        return buy;
    }

    /**
     * Returns the view of the first fragment that is of the given class and whose "type" argument
     * matches; if none matches, it throws an AssertionError that names both, so the test fails
     * with a clear message.
     */
    private static View fragmentView(BuyCarTypeActivity buy, Class<? extends Fragment> kind, int type) {
        for (Fragment f : buy.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getArguments().getInt("type") == type) return f.getView();
        }
        throw new AssertionError("no " + kind.getSimpleName() + " of type " + type);
    }

    @Test
    public void financePlanShowsMonthlyPaymentInsuranceAndFees() {
        // Row 2 of the detail opens the flexible plan, whose options live in the
        // BuyCarTypeFragment of type 1.
        BuyCarTypeActivity buy = openPlan(2);
        RecyclerView rows = fragmentView(buy, BuyCarTypeFragment.class, 1).findViewById(R.id.recyclerView);

        // Row 1 of the page list is the summary; before any choice it shows the default amounts
        // from the seeded plan.
        List<String> summary = App.texts(Cars.row(buy, rows, 1, 0));
        assertTrue(summary.containsAll(List.of("11990.00", "月付金额", "1938.38", "23980.00")));

        // Row 2 holds the option controls: a month list (recycler) and a money list
        // (recycler_money).
        View controls = Cars.row(buy, rows, 2, 0);
        RecyclerView months = controls.findViewById(R.id.recycler);
        // Choosing the first month option recalculates the monthly payment, so the summary row is
        // read again after the click.
        Cars.click(Cars.row(buy, months, 0, 0));
        List<String> after = App.texts(Cars.row(buy, rows, 1, 0));
        assertTrue(after.toString(), after.contains("2870.94"));

        // The controls row is looked up again after the month change; its second money entry opens
        // the insurance dialog, whose texts are read from the latest dialog's window.
        RecyclerView money = Cars.row(buy, rows, 2, 0).findViewById(R.id.recycler_money);
        Cars.click(Cars.row(buy, money, 1, 0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AutoInsuranceDialog);
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("4796.00元"));
        // Passing R.id.img_help instead of 0 targets the help icon inside row 2, which opens the
        // fee explanation dialog.
        Cars.click(Cars.row(buy, rows, 2, R.id.img_help));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ManageFeeDialog);
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("什么是融资额"));
    }

    @Test
    public void bankLoanPlanFollowsDownPayment() {
        // Row 1 opens the bank loan plan, shown by the BuyBankCarTypeFragment of type 4.
        BuyCarTypeActivity buy = openPlan(1);
        View bank = fragmentView(buy, BuyBankCarTypeFragment.class, 4);
        // These are the defaults: the first down payment, term and rate, and the monthly payment
        // they produce.
        assertTrue(App.texts(bank).containsAll(List.of("15%", "12期", "3.50%", "8790元")));

        RecyclerView downPayments = bank.findViewById(R.id.recycler_num);
        // The third down-payment option (30%) lowers the monthly payment from 8790 to 7239.
        Cars.click(Cars.row(buy, downPayments, 2, 0));

        assertTrue(App.texts(bank).toString(), App.texts(bank).containsAll(List.of("30%", "7239元")));
    }

    /** After 36 months at 15% down, 30% down (12 or 24 months only) shows its first term. */
    @Test
    public void bankLoanDownPaymentWithFewerTermsShowsItsFirstTerm() {
        BuyCarTypeActivity buy = openPlan(1);
        View bank = fragmentView(buy, BuyBankCarTypeFragment.class, 4);
        // The third term option selects 36 months before the down payment changes.
        Cars.click(Cars.row(buy, bank.findViewById(R.id.recycler), 2, 0));
        assertTrue(App.texts(bank).contains("36期"));

        // The 30% down payment offers no 36-month term, so the page has to fall back to that
        // option's first term, 12 months.
        Cars.click(Cars.row(buy, bank.findViewById(R.id.recycler_num), 2, 0));

        assertTrue(App.texts(bank).toString(), App.texts(bank).containsAll(List.of("30%", "12期", "7239元")));
    }

    /** A refresh in a city without the car's banks (none offered) keeps the options shown usable. */
    @Test
    public void bankLoanOptionsStayUsableAfterARefreshFindsNone() {
        BuyCarTypeActivity buy = openPlan(1);
        View bank = fragmentView(buy, BuyBankCarTypeFragment.class, 4);
        // Storing city id 90 makes the refresh ask for a city where this car has no banks, while
        // the options already shown must still respond to taps.
        SPUtils.putString(ACacheConstant.CITY_ID, "90");
        ((SmartRefreshLayout) bank.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        App.idleFor(1);
        App.settle();

        Cars.click(Cars.row(buy, bank.findViewById(R.id.recycler_num), 2, 0));

        assertTrue(App.texts(bank).toString(), App.texts(bank).containsAll(List.of("30%", "7239元")));
    }

    /** After the third rate of 36 months, 12 months (two rates) shows its first, and its second can be chosen. */
    @Test
    public void bankLoanTermWithFewerRatesLetsItsRatesBeChosen() {
        BuyCarTypeActivity buy = openPlan(1);
        View bank = fragmentView(buy, BuyBankCarTypeFragment.class, 4);
        Cars.click(Cars.row(buy, bank.findViewById(R.id.recycler), 2, 0));
        // The third rate of 36 months shows 5.50%; switching to 12 months brings back its first
        // rate, which gives 8790.
        Cars.click(Cars.row(buy, bank.findViewById(R.id.recycler_rate), 2, 0));
        assertTrue(App.texts(bank).contains("5.50%"));
        Cars.click(Cars.row(buy, bank.findViewById(R.id.recycler), 0, 0));
        assertTrue(App.texts(bank).contains("8790元"));

        // 12 months has only two rates, so the second one (index 1) must be selectable and gives
        // 8875.
        Cars.click(Cars.row(buy, bank.findViewById(R.id.recycler_rate), 1, 0));

        assertTrue(App.texts(bank).toString(), App.texts(bank).contains("8875元"));
    }

    @Test
    public void chooseAnotherPlanForAnOrder() {
        // Order 5001 is a seeded order whose plan is being changed.
        MoreTypeActivity more = Cars.start(MoreTypeActivity.class, "order_id", "5001");
        View flexible = flexiblePlan(more);
        RecyclerView terms = flexible.findViewById(R.id.recyclerView);
        assertTrue(App.texts(Cars.row(more, terms, 1, 0)).containsAll(List.of("1.20万", "36期", "2870.94元/月")));

        // Pressing the button before choosing a row only shows a toast; after a row is chosen, the
        // confirm button of the popup saves the plan.
        Cars.click(flexible.findViewById(R.id.button));
        assertEquals("请选择方案", ShadowToast.getTextOfLatestToast());
        Cars.click(Cars.row(more, terms, 1, 0));
        Cars.click(flexible.findViewById(R.id.button));
        Cars.click(Cars.popup().getContentView().findViewById(R.id.tv_sure));

        // The first saved plan records the chosen row: 36 months, product type 3 and a
        // down-payment rate of 0.1.
        JsonObject order = Backend.coll("order_plans").get(0).getAsJsonObject();
        assertEquals(36, order.get("stage_month").getAsInt());
        assertEquals(3, order.get("product_type").getAsInt());
        assertEquals("0.1", order.get("initial_pay_rate").getAsString());
        assertTrue(more.isFinishing());
    }

    @Test
    public void aRefreshKeepsThePlansOfTheChosenDownPayment() {
        MoreTypeActivity more = Cars.start(MoreTypeActivity.class, "order_id", "5001");
        View flexible = flexiblePlan(more);
        // The second down-payment scale is chosen, and its plan row is kept for comparison after
        // the refresh.
        Cars.click(Cars.row(more, flexible.findViewById(R.id.recyclerScales), 1, 0));
        RecyclerView terms = flexible.findViewById(R.id.recyclerView);
        List<String> twentyPercent = App.texts(Cars.row(more, terms, 1, 0));

        ((SmartRefreshLayout) flexible.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        App.idleFor(1);
        App.settle();

        assertEquals(twentyPercent, App.texts(Cars.row(more, terms, 1, 0)));
    }

    /** Lets the plan screen load and gives the page of its flexible plan (product_type 1). */
    private static View flexiblePlan(MoreTypeActivity more) {
        // Loading is allowed to finish first, because the fragments and their arguments exist only
        // after the screen has loaded.
        App.idleFor(1);
        App.settle();
        View flexible = null;
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            // Every fragment is checked and the last one with product_type 1 wins; the result is
            // null if there is none.
            if (f.getArguments().getInt("product_type") == 1) flexible = f.getView();
        }
        return flexible;
    }
}
