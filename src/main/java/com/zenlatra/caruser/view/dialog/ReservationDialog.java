/*
 * Date-picker dialog that loads a wheel into a layout container, then checks the chosen day
 * against today before handing it to the callback. initCalenda must run before the OK button is
 * tapped, because it creates wheelMain and sets the direction of the check. With isReservate true
 * a day before today is refused, otherwise a day after today is; today itself passes either way,
 * since both sides parse to the start of their day. A day that passes goes to okLisenger tagged
 * with callBack.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.view.whee.JudgeDate;
import com.zenlatra.caruser.view.whee.ScreenInfo;
import com.zenlatra.caruser.view.whee.WheelMain;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class ReservationDialog extends ComonDialog implements View.OnClickListener {
    private android.app.Activity context;
    private WheelMain wheelMain;
    private LinearLayout ll;
    private boolean isReservate;//为true时不能早于今天，否则不能晚于今天
    /**
     * Parses the incoming yyyy-MM-dd string that sets the wheel's starting date.
     */
    private DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    private int callBack = 0; //区别dialog确定按钮的回传

    public ReservationDialog(Context context, DialogLisenterBack dBack) {
        super(context, dBack);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        this.context = (Activity) context;
        setDialogView(R.layout.dialog_reservation);
        bindView();
    }

    private void bindView() {
        ll = findViewById(R.id.timePicker1);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setText("确定");
        tvOk.setOnClickListener(this);
    }

    public void setCallBack(int callBack) {
        this.callBack = callBack;
    }

    public void initCalenda(String time, boolean isReservate) {
        ScreenInfo screenInfo = new ScreenInfo(context);
        wheelMain = new WheelMain(ll,context);
        wheelMain.screenheight = screenInfo.getHeight();
        Calendar calendar = Calendar.getInstance();
        // A time that JudgeDate rejects leaves the calendar on the current date, so the wheel then
        // starts at today.
        if (JudgeDate.isDate(time, "yyyy-MM-dd")) {
            try {
                calendar.setTime(df.parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a date in March arrives as 2; the wheel receives it
        // unconverted.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        LogUtil.e("year=" + year + " \nmonth=" + month + "\nday=" + day);
        wheelMain.initDateTimePicker(year, month, day);
        this.isReservate = isReservate;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The dialog closes before the check, so a refused date still closes it and leaves
                // only the toast.
                dismiss();
                String s = wheelMain.getTime();

                if (isReservate) {
                    try {
                        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                        String localTime = Utils.getDate();
                        java.util.Date beginDate = dfs.parse(localTime);
                        java.util.Date endDate = dfs.parse(s.toString());
                        // Both dates are parsed with the day pattern, dropping any time part; for
                        // example, if today is day D and the wheel shows D-1, today compares
                        // greater and the toast fires, while D or later passes.
                        boolean result = beginDate.compareTo(endDate) > 0;
                        if (result == true) {
                            ToastUtil.showMessage("不能低于当前时间");
                        } else {
                            // The tag is callBack as a string, "0" by default, so the receiver can
                            // tell which picker answered.
                            dBack.okLisenger(callBack + "", s);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                        String localTime = Utils.getDate();
                        java.util.Date beginDate = dfs.parse(localTime);
                        java.util.Date endDate = dfs.parse(s.toString());
                        // Mirror check: a wheel day after today is refused, and today or earlier
                        // passes.
                        boolean result = endDate.compareTo(beginDate) > 0;
                        if (result == true) {
                            ToastUtil.showMessage("不能大于当前时间");
                        } else {
                            dBack.okLisenger(callBack + "", s);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();

                    }
                }



                break;
        }
    }

    @Override
    public void onNetFilterResponse(JSONObject response, String url) {

        super.onNetFilterResponse(response, url);

        // Any network response routed to this dialog closes it once the parent has handled it.
        dismiss();
    }
}
