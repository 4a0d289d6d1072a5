// Stand-in for the Umeng one-tap login SDK (not served here): plain listener of the login token answer.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
