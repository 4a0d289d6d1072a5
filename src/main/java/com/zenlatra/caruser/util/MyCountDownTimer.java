package com.zenlatra.caruser.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * The wait before a new SMS code can be asked for: the button is disabled and shows the seconds
 * left, and is enabled again at the end.
 */
public class MyCountDownTimer extends CountDownTimer {

    private final Button button;

    public MyCountDownTimer(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(String.format("%ss后重新获取", millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
