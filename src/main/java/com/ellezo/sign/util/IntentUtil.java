/*
 * Starts an activity of the given class with the bundle's extras, either plainly or for a result
 * under the given request code.
 */
package com.ellezo.sign.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转。
 */
public class IntentUtil {

    public static void start_activity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void startActivtyForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
