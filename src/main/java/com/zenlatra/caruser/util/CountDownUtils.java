package com.zenlatra.caruser.util;

import android.os.CountDownTimer;

/**
 * Second-by-second countdowns on the main thread: to an end time (start, startTime), reporting the
 * days, hours, minutes and seconds left; or over a length of time (countDown), reporting the tick's
 * index, the number of ticks, the time passed and the seconds left. onDestroy stops it.
 */
public class CountDownUtils {

    private CountDownTimer timer;

    public interface OnCountDownCallBack {
        void onProcess(int a, int b, int c, int d);

        void onFinish();
    }

    /** Counts down to endTime, in milliseconds of the phone's clock. */
    public void start(long endTime, OnCountDownCallBack callBack) {
        startTime(endTime, System.currentTimeMillis(), callBack);
    }

    /** Counts down the time between nowTime and endTime, both in milliseconds (for example the server's). */
    public void startTime(long endTime, long nowTime, final OnCountDownCallBack callBack) {
        onDestroy();
        timer = new CountDownTimer(Math.max(endTime - nowTime, 0), 1000) {
            @Override
            public void onTick(long left) {
                long seconds = (left + 999) / 1000;
                callBack.onProcess((int) (seconds / 86400), (int) (seconds % 86400 / 3600),
                        (int) (seconds % 3600 / 60), (int) (seconds % 60));
            }

            @Override
            public void onFinish() {
                callBack.onProcess(0, 0, 0, 0);
                callBack.onFinish();
            }
        }.start();
    }

    /** Counts total milliseconds in steps of interval milliseconds. */
    public void countDown(final int total, final int interval, final OnCountDownCallBack callBack) {
        onDestroy();
        timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long left) {
                int passed = (int) (total - left);
                callBack.onProcess(passed / interval, total / interval, passed, (int) ((left + 999) / 1000));
            }

            @Override
            public void onFinish() {
                callBack.onFinish();
            }
        }.start();
    }

    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
