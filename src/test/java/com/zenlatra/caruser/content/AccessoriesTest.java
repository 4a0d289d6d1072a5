/*
 * Tests of the car accessory flow: a category list sorted by price, an accessory's detail and spec
 * sheet, and adding to the cart. mats opens the list the way the home grid does and switches it to
 * price order. row lays out a RecyclerView so a row's view exists. specSheet opens the tapped
 * accessory, checks its name and price range, and returns the popup the confirm button opens. The
 * tests pick a colour and quantity, then check the toast and the boutique_cart collection.
 */
package com.zenlatra.caruser.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.main.activity.CarTackleDetailActivity;
import com.zenlatra.caruser.ui.main.activity.CarTackleListActivity;
import com.zenlatra.caruser.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Car accessories: a category's list, sorted by price, an accessory's detail and its spec sheet, the cart. */
@RunWith(RobolectricTestRunner.class)
public class AccessoriesTest {

    @Before
    public void setUp() {
        Backend.reset();
        // The seeded user's token is stored, so the screens act for that user.
        SPUtils.putString("token", "seed-token-user1");
    }

    /** The category list as the home grid opens it (keyword and category id), sorted by price. */
    private static CarTackleListActivity mats() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarTackleListActivity.class);
        intent.putExtra("keyword", "脚垫");
        intent.putExtra("boutique_type_id", 1);
        CarTackleListActivity list = Robolectric.buildActivity(CarTackleListActivity.class, intent).setup().get();
        // The first settle lets the initial list load; tapping ll_chejia switches to price order,
        // and the second settle waits for the sorted result.
        Backend.settle();
        list.findViewById(R.id.ll_chejia).performClick();
        Backend.settle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out at an exact 1080×1920 size so the RecyclerView creates
        // its view holders; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the accessory in the given row, and its spec sheet with the add-to-cart button. */
    private static PopupWindow specSheet(CarTackleListActivity list, int position) {
        row(list.findViewById(R.id.recyclerView), position).performClick();
        // The intent the row started is used to build the detail screen, and the asserted name and
        // price range confirm that it is the floor mats.
        Intent detail = shadowOf(list).getNextStartedActivity();
        CarTackleDetailActivity screen = Robolectric.buildActivity(CarTackleDetailActivity.class, detail).setup().get();
        Backend.settle();
        assertEquals("全包围脚垫", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        assertEquals("399.0-429.0", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        screen.findViewById(R.id.tv_sure).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void buyerAddsTwoMatsOfAColourToTheCart() {
        CarTackleListActivity list = mats();
        // price up: the trunk mat (199) before the floor mats (399)
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        PopupWindow sheet = specSheet(list, 1);
        View content = sheet.getContentView();
        // The first colour is selected, btn_add raises the quantity to 2, and tv_sure adds the
        // item to the cart.
        row(content.findViewById(R.id.recycler), 0).performClick();
        assertEquals("已选：黑色", ((TextView) content.findViewById(R.id.selected)).getText().toString());
        content.findViewById(R.id.btn_add).performClick();
        content.findViewById(R.id.tv_sure).performClick();
        Backend.settle();

        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        JsonArray cart = Backend.coll("boutique_cart");
        assertEquals(1, cart.size());
        JsonObject line = cart.get(0).getAsJsonObject();
        assertEquals(1, line.get("boutique_id").getAsInt());
        // The cart line records the colour chosen (id 11) and the quantity 2.
        assertEquals(11, line.get("color_id").getAsInt());
        assertEquals(2, line.get("num").getAsInt());
    }

    @Test
    public void aColourOutOfStockIsRefusedAndNothingGoesIntoTheCart() {
        PopupWindow sheet = specSheet(mats(), 1);
        View content = sheet.getContentView();
        // The second colour has no stock, so confirming is refused with a toast and the cart stays
        // empty.
        row(content.findViewById(R.id.recycler), 1).performClick();
        assertEquals("库存0件", ((TextView) content.findViewById(R.id.stock_num)).getText().toString());
        content.findViewById(R.id.tv_sure).performClick();
        Backend.settle();

        assertEquals("请选择数量", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.coll("boutique_cart").size());
    }
}
