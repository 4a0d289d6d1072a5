package com.zenlatra.caruser.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a message in one reused toast, so a new message replaces the one on screen. Callable from
 * any thread: the toast is shown on the main thread.
 */
public class ToastUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showMessage(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongMessage(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        handler.post(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(MyApplication.getInstance(), msg, duration);
            toast.show();
        });
    }
}
