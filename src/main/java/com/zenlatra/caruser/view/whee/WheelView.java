/*
 * Shows the adapter's strings on a NumberPicker whose value is the item index, so getCurrentItem
 * and setCurrentItem are just getValue and setValue. setAdapter copies the items into the picker's
 * labels once, so later adapter changes show only after it is called again.
 */
package com.zenlatra.caruser.view.whee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the adapter's items, built on the platform's NumberPicker; changes made by the user
 * are reported to the OnWheelChangedListeners.
 */
public class WheelView extends NumberPicker {
    private WheelAdapter adapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the picker's inner text field from taking focus, so the wheel is scrolled rather
        // than typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, oldVal, newVal);
            }
        });
    }

    /**
     * Shows the adapter's items; the current item is kept when it still exists.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter.getItemsCount();
        String[] items = new String[count];
        for (int i = 0; i < count; i++) {
            items[i] = adapter.getItem(i);
        }
        // Clears the old labels first, so the range change below is never checked against an array
        // of the old length; an empty adapter leaves a range of 0 to 0 with no labels.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(count - 1, 0));
        setDisplayedValues(count == 0 ? null : items);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }
}
