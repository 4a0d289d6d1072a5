/*
 * Builds three wheels inside the given view, which must be a ViewGroup, and keeps the day wheel's
 * range in step with the picked year and month: whenever either wheel changes, updateDays rebuilds
 * the day adapter for that month's length. initDateTimePicker must run before getTime, because the
 * wheels exist only after it. Each wheel stores an index, and getTime turns the indexes back into
 * a date.
 */
package com.zenlatra.caruser.view.whee;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year / month / day wheels put into the given layout; getTime gives the picked date as
 * yyyy-MM-dd. The day wheel follows the length of the picked month.
 */
public class WheelMain {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private final View view;
    private final Context context;
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    /**
     * Set by the caller from ScreenInfo.
     */
    public int screenheight;

    public WheelMain(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * month is zero-based, as Calendar.MONTH.
     */
    public void initDateTimePicker(int year, int month, int day) {
        ViewGroup group = (ViewGroup) view;
        // Clearing first lets the picker be rebuilt on the same layout without stacking extra
        // wheels.
        group.removeAllViews();
        wv_year = addWheel(group, new NumericAdapter(START_YEAR, END_YEAR, "%d年"));
        wv_month = addWheel(group, new NumericAdapter(1, 12, "%02d月"));
        wv_day = addWheel(group, new NumericAdapter(1, 31, "%02d日"));
        // The year wheel's index is an offset from 1900, so 2024 maps to index 124.
        wv_year.setCurrentItem(year - START_YEAR);
        wv_month.setCurrentItem(month);
        // Runs before the day is set, so the day wheel already has the right month length.
        updateDays();
        // The day is clamped to the month and made zero-based: day 31 in February 2023 becomes
        // index 27, the 28th.
        wv_day.setCurrentItem(Math.min(day, wv_day.getAdapter().getItemsCount()) - 1);
        OnWheelChangedListener dayUpdater = (wheel, oldValue, newValue) -> updateDays();
        wv_year.addChangingListener(dayUpdater);
        wv_month.addChangingListener(dayUpdater);
    }

    private WheelView addWheel(ViewGroup group, WheelAdapter adapter) {
        WheelView wheel = new WheelView(context);
        wheel.setAdapter(adapter);
        // Zero width with weight 1 gives each of the three wheels an equal share of the row.
        group.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day 1 set next take
        // part.
        calendar.clear();
        calendar.set(START_YEAR + wv_year.getCurrentItem(), wv_month.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the old day index unless the new month is shorter: index 30 (the 31st) becomes 29
        // when switching to April.
        int current = Math.min(wv_day.getCurrentItem(), days - 1);
        wv_day.setAdapter(new NumericAdapter(1, days, "%02d日"));
        wv_day.setCurrentItem(current);
    }

    public String getTime() {
        return String.format(Locale.US, "%d-%02d-%02d", START_YEAR + wv_year.getCurrentItem(),
                wv_month.getCurrentItem() + 1, wv_day.getCurrentItem() + 1);
    }

    private static class NumericAdapter implements WheelAdapter {
        private final int min;
        private final int max;
        private final String format;

        NumericAdapter(int min, int max, String format) {
            this.min = min;
            this.max = max;
            this.format = format;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return String.format(Locale.US, format, min + index);
        }

        @Override
        public int getMaximumLength() {
            // The width is taken from the last item, for example "2100年", which is as long as any
            // other item in these ranges.
            return getItem(getItemsCount() - 1).length();
        }
    }
}
