package com.zenlatra.caruser.testutil;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lzy.okgo.OkGo;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.GuideActivity;
import com.zenlatra.caruser.ui.LaucherActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app from its start, for the tests: launch() starts LaucherActivity on a fresh
 * install and follows the start chain to the screen it opens; login() goes on from there through
 * the first-launch guide and the login screen (phone + the SMS code the backend stand-in sent) to
 * the tab host. next() follows any screen's start to the screen it opened; settle() lets the app's
 * calls answer. Call Backend.reset() in @Before. With -Dapp.trace=true every screen reached is
 * printed with the texts it shows.
 */
public final class App {
    /** A phone the stand-in does not know: logging in with it makes a new user. */
    public static final String MOBILE = "13912340000";

    private static final boolean TRACE = Boolean.getBoolean("app.trace");

    private App() {
    }

    /** Starts the app as the launcher does and returns the screen the start chain opens. */
    public static Activity launch() {
        splash();
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            idleFor(4);
        }
        return next();
    }

    /**
     * Starts LaucherActivity as the launcher does and runs it until it has moved on, or shows its
     * advert with the skip counter (a returning user: the advert counts down four seconds).
     */
    public static ActivityController<LaucherActivity> splash() {
        Application app = RuntimeEnvironment.getApplication();
        // The user grants what the launcher asks for on first start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<LaucherActivity> splash = Robolectric.buildActivity(LaucherActivity.class).setup();
        // The advert answer starts the location fix, which leads on after one second.
        settle();
        idleFor(1);
        if (shadowOf(app).peekNextStartedActivity() == null) {
            until(() -> splash.get().findViewById(R.id.layout_skip).getVisibility() == View.VISIBLE);
        }
        trace(splash.get());
        return splash;
    }

    /** Logs in with MOBILE from a fresh install and returns the tab host. */
    public static TabManagerActivity login() {
        return login(MOBILE);
    }

    /** From a fresh install: the guide to its last page, enter, then phone + SMS code; returns the tab host. */
    public static TabManagerActivity login(String mobile) {
        GuideActivity guide = (GuideActivity) launch();
        ViewPager pages = guide.findViewById(R.id.banner);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        settle();
        click(guide, R.id.tv_enter);
        LoginNewActivity login = next();
        type(login, R.id.et_phone, mobile);
        click(login, R.id.btn_countdown);
        settle();
        type(login, R.id.et_code, Backend.smsCode(mobile));
        click(login, R.id.btn_login);
        settle();
        return next();
    }

    /** The next start the app made (taken from the list of starts), or fails when it made none. */
    public static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** The screen of the next start the app made, created and shown, its first calls answered. */
    public static <T extends Activity> T next() {
        return open(started());
    }

    /** The screen of the intent, created and shown, its first calls answered. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        Class<T> screen;
        try {
            screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        trace(activity);
        return activity;
    }

    /** Backend.settle() for all the app's calls: OkGo's and those of BaseActivity's do*Post helpers. */
    public static void settle() {
        Backend.settle((OkHttpClient) ReflectionHelpers.getStaticField(BaseActivity.class, "client"));
    }

    /**
     * Runs the steps with the http proxy on a port where nothing listens: only what the app sends
     * over https reaches the stand-in, and a call over plain http fails.
     */
    public static void httpsOnly(Runnable steps) {
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Connections the clients keep from earlier calls would still reach the stand-in.
        OkGo.getInstance().getOkHttpClient().connectionPool().evictAll();
        ((OkHttpClient) ReflectionHelpers.getStaticField(BaseActivity.class, "client")).connectionPool().evictAll();
        try {
            steps.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull(view);
        view.performClick();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A finger dragged up over the view, at x 100, from fromY to toY in 20-pixel steps. */
    public static void dragUp(View view, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int y = fromY - 20; y >= toY; y -= 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** Runs the main looper's clock forward, running what falls due. */
    public static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until the condition holds (work on other threads, such as image loads, posts to it); fails after 15 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached after 15 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts the screen shows (see texts(View)). */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts a view tree shows, in order: text views, buttons and fields that are shown and not empty. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The first text view in the tree that shows exactly this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void trace(Activity screen) {
        if (!TRACE) return;
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) System.out.println("   " + dialog.getClass().getSimpleName() + ": " + texts(dialog.getWindow().getDecorView()));
        }
    }
}
