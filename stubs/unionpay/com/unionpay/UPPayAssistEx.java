// Stand-in for the UnionPay payment plugin (not served here): there is no plugin to hand the order to, so nothing starts and nothing is paid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
    }
}
