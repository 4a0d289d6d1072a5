/*
 * Shows a wrap-content popup with shield and report buttons for one list position. Taps go to a
 * Listener as clickShield or clickReport with the position given at construction. The listener is
 * set afterwards through setListener; a tap before then only shows a toast.
 */
package com.zenlatra.caruser.ui.main.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.ToastUtil;

public class SnsPopupWindow extends PopupWindow {

    private Listener listener;

    public SnsPopupWindow(final Context context, final int position) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // 0x000000 has zero alpha, so the popup background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x000000));
        View myUpdateView = LayoutInflater.from(context).inflate(R.layout.social_sns_popupwindow, null, false);
        final TextView shieldBtn = (TextView) myUpdateView.findViewById(R.id.shieldBtn);
        final TextView reportBtn = (TextView) myUpdateView.findViewById(R.id.reportBtn);
        setContentView(myUpdateView);
        shieldBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    ToastUtil.showMessage("请设置listener");
                    return;
                }
                // position is captured once in the constructor, so a popup made for one row always
                // reports that row.
                listener.clickShield(position);
            }
        });
        reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    ToastUtil.showMessage("请设置listener");
                    return;
                }
                listener.clickReport(position);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        public void clickShield(int position);

        public void clickReport(int position);
    }
}
