// Stand-in for bigkoo PickerView 3.x (not served here): a dialog holding the caller's custom layout (or a plain one with cancel and submit), whose WheelViews show up to three linked option lists; returnData() hands the chosen indices to OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private final Dialog dialog;
    private final View content;
    private final List<WheelView> wheels = new ArrayList<>();
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        content = builder.layoutRes != 0 ? LayoutInflater.from(builder.context).inflate(builder.layoutRes, null)
                : defaultContent(builder.context);
        collectWheels(content);
        for (WheelView wheel : wheels) {
            wheel.setVisibility(View.GONE);
        }
        // Each column follows the one before it: it lists the choices under that one's item.
        if (wheels.size() > 0) {
            wheels.get(0).setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(0, 0));
        }
        if (wheels.size() > 1) {
            wheels.get(1).setOnValueChangedListener((picker, oldVal, newVal) -> fillThird(0));
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        // The picker is always a Dialog here, placed at the bottom unless isDialog(true), whereas
        // PickerView outside dialog mode adds its view to the activity's decor view.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null && !builder.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Without a custom layout: a cancel and a submit button above three wheels. */
    private View defaultContent(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            columns.addView(new WheelView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(columns);
        return root;
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheels.isEmpty()) {
            return;
        }
        WheelView first = wheels.get(0);
        first.setVisibility(View.VISIBLE);
        first.setItems(labels(this.options1Items));
        first.setCurrentItem(builder.option1);
        if (wheels.size() > 1 && options2Items != null) {
            wheels.get(1).setVisibility(View.VISIBLE);
        }
        if (wheels.size() > 2 && options3Items != null) {
            wheels.get(2).setVisibility(View.VISIBLE);
        }
        fillSecond(builder.option2, builder.option3);
    }

    private void fillSecond(int selection, int thirdSelection) {
        if (wheels.size() < 2 || options2Items == null) {
            return;
        }
        int first = wheels.get(0).getCurrentItem();
        List<T> items = first < options2Items.size() ? options2Items.get(first) : null;
        WheelView second = wheels.get(1);
        second.setItems(labels(items));
        second.setCurrentItem(selection);
        fillThird(thirdSelection);
    }

    private void fillThird(int selection) {
        if (wheels.size() < 3 || options3Items == null) {
            return;
        }
        int first = wheels.get(0).getCurrentItem();
        int second = wheels.get(1).getCurrentItem();
        List<List<T>> underFirst = first < options3Items.size() ? options3Items.get(first) : null;
        List<T> items = underFirst != null && second < underFirst.size() ? underFirst.get(second) : null;
        WheelView third = wheels.get(2);
        third.setItems(labels(items));
        third.setCurrentItem(selection);
    }

    private static List<String> labels(List<?> items) {
        List<String> labels = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                labels.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        return labels;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Tells the select listener which item each shown column is on. */
    public void returnData() {
        if (builder.listener == null) {
            return;
        }
        int[] selected = new int[3];
        for (int i = 0; i < Math.min(3, wheels.size()); i++) {
            selected[i] = wheels.get(i).getVisibility() == View.VISIBLE ? wheels.get(i).getCurrentItem() : 0;
        }
        builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], content);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private int option1;
        private int option2;
        private int option3;
        private boolean isDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option3 = option3;
            return setSelectOptions(option1, option2);
        }

        /** true: a dialog in the middle of the screen; false: a sheet at the bottom. */
        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        // The look setters below are taken and not applied: the wheels keep the NumberPicker look.

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setSubmitText(String text) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
