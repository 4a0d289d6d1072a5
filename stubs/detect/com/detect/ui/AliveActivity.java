// Stand-in for the liveness detection SDK com.detect (not served here): plain activity that runs no check and finishes with RESULT_CANCELED.
package com.detect.ui;

import android.app.Activity;
import android.os.Bundle;

public class AliveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
