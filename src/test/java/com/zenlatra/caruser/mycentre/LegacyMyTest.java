/*
 * Opens MyLoanActivity and MyActivity directly with empty intents and checks what they show for
 * seeded user 1. The loan test follows a service row to the loan car list, then the first car to
 * its loan services. The profile test counts the user's orders in Backend to compare with the
 * shown order count.
 */
package com.zenlatra.caruser.mycentre;

import static com.zenlatra.caruser.mycentre.My.open;
import static com.zenlatra.caruser.mycentre.My.row;
import static com.zenlatra.caruser.mycentre.My.rows;
import static com.zenlatra.caruser.mycentre.My.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.MyActivity;
import com.zenlatra.caruser.ui.my.activity.CarLoanActivity;
import com.zenlatra.caruser.ui.my.activity.LoanCarListActivity;
import com.zenlatra.caruser.ui.my.activity.MyLoanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older My pages that nothing starts: MyLoanActivity with its loan list and loan services, and ui/MyActivity. */
@RunWith(RobolectricTestRunner.class)
public class LegacyMyTest {

    @Before
    public void setUp() {
        Backend.reset();
        My.logIn();
    }

    @Test
    public void myLoanLeadsThroughTheCarListToALoansServices() {
        MyLoanActivity my = open(MyLoanActivity.class, new Intent());
        // The shown phone number signals that the profile request has answered, so the service
        // rows are in place before one is clicked.
        My.until(() -> "13800000001".equals(text(my, R.id.tv_phone)));
        // Row index 2 of the service list is the entry that opens the loan car list in this flow.
        row(my, R.id.recycle_server, 2).performClick();
        Backend.settle();

        LoanCarListActivity cars = My.next(my);
        assertEquals(7, rows(cars, R.id.listview).size());
        row(cars, R.id.listview, 0).performClick();
        CarLoanActivity loan = My.next(cars);
        // The loan's services load after the screen opens, so the test waits for at least one row
        // before reading the finance type and the entries.
        My.until(() -> rows(loan, R.id.recycle_server).size() > 0);
        assertEquals("方案：1+3模式", text(loan, R.id.tv_finance_type));
        assertTrue(rows(loan, R.id.recycle_server).contains("尾款方案选择"));
    }

    @Test
    public void myActivityShowsTheProfile() {
        MyActivity my = open(MyActivity.class, new Intent());
        My.until(() -> "13800000001".equals(text(my, R.id.tv_phone)));
        assertEquals("138****0001", text(my, R.id.tv_name));
        // The expected count is derived from Backend rather than fixed, counting only orders whose
        // user_id is 1, so it follows the seed data.
        long orders = 0;
        for (com.google.gson.JsonElement o : Backend.coll("orders")) {
            if (o.getAsJsonObject().get("user_id").getAsInt() == 1) orders++;
        }
        assertEquals(String.valueOf(orders), text(my, R.id.tv_dingdan));
    }
}
