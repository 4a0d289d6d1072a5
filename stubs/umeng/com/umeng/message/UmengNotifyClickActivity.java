// Stand-in for the Umeng push SDK (not served here): plain activity base for vendor-channel notification clicks; no push message is delivered to it here.
package com.umeng.message;

import android.app.Activity;

import com.umeng.message.entity.UMessage;

public class UmengNotifyClickActivity extends Activity {
    public void onMessage(UMessage msg) {
    }
}
