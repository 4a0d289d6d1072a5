package com.zenlatra.caruser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.GuideActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarComparedActivity;
import com.zenlatra.caruser.ui.main.activity.HomeActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens as a user sees them on a phone: every shown view that the screen makes tappable (a click
 * listener, or a check box or radio button) has a size and shows a word or a picture, lies on the screen
 * or inside a view that scrolls it there, and draws over no other such control. From the start: the
 * splash, the guide, the login, the Home tab, two of its cars and their compare, the My tab with its
 * settings, personal info and wallet, and the cashier of the latest order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class TappableControlsShowTest {

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void everyTappableControlShowsAWordOrAPicture() {
        List<String> blank = new ArrayList<>();
        check(App.splash().get(), blank);
        GuideActivity guide = App.next();
        check(guide, blank);
        ViewPager pages = guide.findViewById(R.id.banner);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        App.settle();
        check(guide, blank);
        App.click(guide, R.id.tv_enter);
        LoginNewActivity login = App.next();
        check(login, blank);
        App.type(login, R.id.et_phone, "13800000002");
        App.click(login, R.id.btn_countdown);
        App.settle();
        App.type(login, R.id.et_code, Backend.smsCode("13800000002"));
        App.click(login, R.id.btn_login);
        App.settle();
        TabManagerActivity tabs = App.next();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();

        check(tabs, blank);
        HomeActivity home = (HomeActivity) tabs.getCurrentActivity();
        RecyclerView special = home.findViewById(R.id.recyclerSpecial);
        special.findViewHolderForAdapterPosition(1).itemView.performClick();
        App.settle();
        App.next().finish();
        special.findViewHolderForAdapterPosition(0).itemView.performClick();
        App.settle();
        Activity car = App.next();
        check(car, blank);
        App.click(car, R.id.iv_pk);
        CarComparedActivity choose = App.next();
        check(choose, blank);
        RecyclerView cars = choose.findViewById(R.id.recycler_compare);
        cars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select).performClick();
        cars.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select).performClick();
        App.click(choose, R.id.start_compare);
        check(App.next(), blank);

        tabs.getTabWidget().getChildTabViewAt(3).performClick();
        App.settle();
        NewMyActivity my = (NewMyActivity) tabs.getCurrentActivity();
        check(tabs, blank);
        App.click(my, R.id.iv_setting);
        check(App.next(), blank);
        App.click(my, R.id.tv_name);
        check(App.next(), blank);
        ((RecyclerView) my.findViewById(R.id.recycle_item)).findViewHolderForAdapterPosition(1).itemView.performClick();
        check(App.next(), blank);
        App.click(my, R.id.ll_car_order);
        Activity order = App.next();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        App.settle();
        App.click(order, R.id.button);
        check(App.next(), blank);

        assertEquals(new ArrayList<String>(), blank);
    }

    /**
     * Lays the screen out and adds each shown view with a click listener that has no size or shows nothing,
     * that lies off the screen with no scrolling view to bring it there, or that draws over another one.
     */
    private static void check(Activity screen, List<String> blank) {
        // pictures load on other threads and post to the main looper
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        List<View> taps = new ArrayList<>();
        String name = screen.getClass().getSimpleName();
        scan(screen.getWindow().getDecorView(), name, blank, taps);
        for (int i = 0; i < taps.size(); i++) {
            Rect one = new Rect();
            if (!taps.get(i).getGlobalVisibleRect(one)) continue;
            for (View other : taps.subList(i + 1, taps.size())) {
                Rect two = new Rect();
                if (other.getGlobalVisibleRect(two) && Rect.intersects(one, two) && !inside(other, taps.get(i)) && !inside(taps.get(i), other)) {
                    blank.add(name + " " + name(taps.get(i)) + " drawn over " + name(other));
                }
            }
        }
    }

    private static void scan(View view, String screen, List<String> blank, List<View> taps) {
        if (!view.isShown()) return;
        if (view.hasOnClickListeners() || view instanceof CompoundButton) {
            // BaseActivity's title bar: its right area listens always and shows the text or picture a screen sets, if any
            if (view.getId() != R.id.fl_right && (view.getWidth() == 0 || view.getHeight() == 0 || !shows(view))) {
                if (!blank.contains(screen + " " + name(view))) blank.add(screen + " " + name(view));
            } else if (view.getWidth() > 0 && view.getHeight() > 0) {
                if (!view.getGlobalVisibleRect(new Rect()) && !scrolled(view)) blank.add(screen + " " + name(view) + " off the screen");
                taps.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scan(((ViewGroup) view).getChildAt(i), screen, blank, taps);
        }
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Whether a view lies in a scrolling view (a scroll view, list or pager) that shows on the screen. */
    private static boolean scrolled(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if ((parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView || parent instanceof ViewPager) && ((View) parent).getGlobalVisibleRect(new Rect())) return true;
        }
        return false;
    }

    private static boolean inside(View view, View group) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == group) return true;
        }
        return false;
    }

    /** A word (text or hint), a picture (an image or a text's side picture), or a child shown that shows one. */
    private static boolean shows(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0) return true;
            for (Drawable side : text.getCompoundDrawables()) if (side != null) return true;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.isShown() && child.getWidth() > 0 && child.getHeight() > 0 && shows(child)) return true;
            }
        }
        return false;
    }
}
