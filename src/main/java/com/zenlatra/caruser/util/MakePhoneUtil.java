package com.zenlatra.caruser.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class MakePhoneUtil {

    /** Opens the dialler with the number filled in. */
    public static void makePhone(String mobile, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }
}
