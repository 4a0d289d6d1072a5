package com.zenlatra.caruser.ui.my.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.AccountListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Wallet job "manage withdrawal accounts": the account rows as WalletAccountActivity shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletAccountAdapterTest {

    @Test
    public void rowsNameTheWalletAndTheirDeleteButtonReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountListBean list = new Gson().fromJson("{\"data\":[{\"id\":7,\"type\":1,\"account\":\"wx01\"},"
                + "{\"id\":8,\"type\":2,\"account\":\"ali@example.com\"}]}", AccountListBean.class);
        WalletAccountAdapter adapter = new WalletAccountAdapter(true, R.layout.recycle_item_wallet_account, list.data);
        int[] deleted = {-1};
        adapter.setOnItemChildClickListener((a, view, position) -> deleted[0] = position);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);

        assertEquals(2, recycler.getChildCount());
        assertEquals("微信钱包(wx01)", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_account)).getText().toString());
        assertEquals("支付宝(ali@example.com)", ((TextView) recycler.getChildAt(1).findViewById(R.id.tv_account)).getText().toString());
        View delete = recycler.getChildAt(1).findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals(1, deleted[0]);
    }
}
