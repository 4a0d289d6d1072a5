/*
 * Checks that a car opened from the favourites list shows up in the footprint screen under the
 * current month. It then checks that the entry is still shown when the screen is opened again, and
 * that deleting it in edit mode also removes it from later openings. The car and favourites
 * screens are finished before the footprint is opened from the same My tab.
 */
package com.zenlatra.caruser.favouritesandmessages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.my.activity.FavoriteActivity;
import com.zenlatra.caruser.ui.my.activity.FootprintActivity;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The browsing footprint: cars seen, by month, kept on the device; deleting entries. */
@RunWith(RobolectricTestRunner.class)
public class FootprintTest {
    /**
     * Title of the viewed car, used to find its row on both screens.
     */
    private static final String LAVIDA = "大众朗逸 2021款 1.5L 自动舒适版";

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void carSeenStaysInTheFootprintUntilDeleted() {
        NewMyActivity my = Mine.myTab();
        FavoriteActivity favorites = Mine.open(my, "收藏");
        Mine.tapInRow(favorites.getWindow().getDecorView(), LAVIDA, R.id.linear_list);
        CarDetailActivity car = App.next();
        car.finish();
        favorites.finish();

        // Month heading in the yyyy年MM月 pattern with the China locale, taken from the current
        // clock, so the expected text follows the day the test runs.
        String month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date());
        FootprintActivity footprint = Mine.open(my, "足迹");
        assertTrue(Mine.texts(footprint).containsAll(java.util.List.of(month, LAVIDA)));
        // Left and opened again: read back from the device's database.
        footprint.finish();
        footprint = Mine.open(my, "足迹");
        assertTrue(Mine.texts(footprint).contains(LAVIDA));

        Mine.tap(footprint, "编辑");
        // In edit mode each row has an iv_select toggle, and checking it marks the entry for 删除.
        Mine.tapInRow(footprint.getWindow().getDecorView(), LAVIDA, R.id.iv_select);
        Mine.tap(footprint, "删除");
        assertFalse(Mine.texts(footprint).contains(LAVIDA));
        footprint.finish();
        // A freshly opened footprint screen must also lack the car, so the deletion is checked on
        // a new screen and not only on the list that performed it.
        assertFalse(Mine.texts(Mine.open(my, "足迹")).contains(LAVIDA));
    }
}
