/*
 * Shows the self-service signing screen as a single code-built text view holding the sign number
 * and bank code from the intent.
 */
package com.ellezo.remotesign.sign.autosign;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 自助面签：显示面签流水号与银行。
 */
public class AutoSignActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        // A missing extra makes getStringExtra return null, which the concatenation prints as
        // "null".
        textView.setText("自助面签\n" + getIntent().getStringExtra("autosign_signon") + "\n"
                + getIntent().getStringExtra("autosign_bankcode"));
        setContentView(textView);
    }
}
