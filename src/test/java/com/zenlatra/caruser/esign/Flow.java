package com.zenlatra.caruser.esign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.EllezoSdk;
import com.ellezo.sign.R;
import com.ellezo.sign.activity.EnterActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Going through the e-sign module's screens as the host app and a user do. */
final class Flow {
    private Flow() {
    }

    /** The host's part: the module initialised, its entry opened for an order; waits for the signers. */
    static EnterActivity enter(String orderNo) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EllezoSdk.Init(app);
        Intent intent = new Intent(app, EnterActivity.class)
                .putExtra("orderNo", orderNo).putExtra("assurerNo", "AS001").putExtra("Host", Config.HOST_ESB);
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class, intent).setup().get();
        until("the signers", () -> !rows(enter).isEmpty());
        return enter;
    }

    /**
     * A screen of the module started as its launch(...) starts it (extras "data" and "authType"),
     * for the signer 孙七 of order EO202603 (bank order BK202603) as the entry has loaded them.
     */
    static <T extends Activity> T start(Class<T> screen, String authType) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EllezoSdk.Init(app);
        Utils.setHost(Config.HOST_ESB);
        ElectronSignBean bean = new ElectronSignBean();
        bean.setOrderNo("BK202603");
        bean.setAssurerNo("AS001");
        bean.setBankCode("B102");
        bean.setSceneCode("carLoanSign");
        Utils.AddSignBean(bean, "孙七", "330702198705055678", "13700000004", "6222020000000004", "U3001", "0");
        bean.setResult(new ArrayList<>());
        Intent intent = new Intent(app, screen).putExtra("data", bean)
                .putStringArrayListExtra("authType", new ArrayList<>(Arrays.asList(authType)));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The signer rows of the entry screen: "name status". */
    static List<String> rows(EnterActivity enter) {
        RecyclerView list = enter.findViewById(R.id.recyclerView);
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.ellezo_task_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.ellezo_task_status)).getText());
        }
        return rows;
    }

    static void clickRow(EnterActivity enter, int position) {
        rows(enter);
        ((RecyclerView) enter.findViewById(R.id.recyclerView)).getChildAt(position).performClick();
    }

    /** Runs the main looper until the condition holds (the module's calls answer on other threads). */
    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("waited 15 s for: " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start a screen, which must be of the expected class; creates it. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        until(expected.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void back(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Takes the face photo on the module's camera screen (the surface comes up, the user shoots). */
    static void takeFacePhoto(EllezoFdActivity camera) {
        SurfaceView preview = camera.findViewById(R.id.ellezo_fd_preview);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        camera.findViewById(R.id.ellezo_fd_take).performClick();
    }

    /** Draws a stroke on the pad of the showing hand-writing dialog and confirms it. */
    static void draw() {
        until("the writing pad", () -> padDialog() != null);
        Dialog dialog = padDialog();
        View pad = ((FrameLayout) dialog.findViewById(R.id.ellezo_sign_pad)).getChildAt(0);
        until("the pad laid out", () -> pad.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 120, 60, 0));
        dialog.findViewById(R.id.ellezo_sign_ok).performClick();
    }

    /** The showing hand-writing dialog; the contract's loading dialog may have opened after it. */
    private static Dialog padDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.ellezo_sign_pad) != null) return dialog;
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for one of the module's message dialogs and returns its message. */
    static String dialogMessage() {
        until("a message dialog", () -> dialog() != null && dialog().isShowing()
                && dialog().findViewById(R.id.ellezo_confirm_message) != null);
        return ((TextView) dialog().findViewById(R.id.ellezo_confirm_message)).getText().toString();
    }

    static void confirmDialog() {
        dialogMessage();
        dialog().findViewById(R.id.ellezo_confirm_ok).performClick();
    }
}
