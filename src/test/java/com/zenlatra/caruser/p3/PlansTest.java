package com.zenlatra.caruser.p3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.cardetail.activity.BuyCarTypeActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    @Before
    public void setUp() {
        Backend.reset();
        Cars.login();
    }

    @Test
    public void explore() {
        CarDetailActivity detail = Cars.start(CarDetailActivity.class, "uv_id", "1", "city_id", "93");
        RecyclerView plans = detail.findViewById(R.id.recycler_type);
        Cars.click(Cars.row(detail, plans, 2, 0));
        BuyCarTypeActivity buy = Cars.next();
        App.idleFor(1);
        Cars.settle();
        for (Fragment f : buy.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f.getClass().getSimpleName() + " " + f.getArguments() + " " + (f.getView() == null ? null : App.texts(f.getView())));
            if (f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
                if (rv != null && rv.getAdapter() != null) {
                    Cars.layout(buy); System.out.println("  items " + rv.getAdapter().getItemCount() + " " + rv.getWidth() + "x" + rv.getHeight() + " shown " + rv.isShown() + " lm " + rv.getLayoutManager() + " parent " + rv.getParent());
                    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) System.out.println("  row " + i + " " + App.texts(Cars.row(buy, rv, i, 0)));
                }
            }
        }
    }
}
