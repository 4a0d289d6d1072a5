// Stand-in for the Umeng one-tap login SDK (not served here): plain listener of clicks on the auth page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
