/*
 * Shows a full-screen message popup anchored to the bottom of a parent view, either with the
 * message alone or with a title and a cancel button. The first call to either showPopupWindow
 * overload inflates its layout, creates the PopupWindow and sets isInitial. Later calls reuse that
 * window and only update its text. A tap on the share_layout_id frame or the back key dismisses
 * it, and in the titled form the cancel button does too.
 */
package com.zenlatra.caruser.view.pop.mynewpop;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlatra.caruser.R;

/**
 * 文字提示弹窗
 */
public class TextPop implements View.OnClickListener {
    private Activity m_activity;
    /**
     * Created on the first show call and replaced whenever a new layout is built; every dismiss
     * path reads this field at click time, so it closes the window most recently created.
     */
    private PopupWindow m_share_pop;
    /**
     * False until a show call has built a window; it decides between building a new window and
     * reusing the current one.
     */
    private boolean isInitial;
    private FrameLayout m_share_popup;
    private View parentview;
    /**
     * female holds the message text in both layouts, while tvTitle and btn_cancel are set only by
     * the titled overload.
     */
    private TextView female,tvTitle,btn_cancel;


    /**
     * 确认、取消类型的dialog
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * Only stores references; nothing is inflated until a show method runs, so this can be called
     * before parentview is laid out.
     */
    public TextPop(Activity m_activity, View parentview) {
        this.m_activity = m_activity;
        this.parentview = parentview;
        this.isInitial = false;

    }

    /**
     * 显示popupwindow
     */
    public void showPopupWindow(String mes) {
        // The reused branch only touches female, and tvTitle is assigned only by the two-argument
        // overload, so mixing the overloads on one instance reuses whichever layout was built
        // most recently.
        if (this.isInitial) {
            m_share_pop.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
            female.setText(mes);
        } else {
            this.isInitial = true;
            m_share_pop = new PopupWindow(m_activity);
            LayoutInflater inflate = m_activity.getLayoutInflater();
            View view = inflate.inflate(R.layout.activity_text_pop, null);
            m_share_popup = (FrameLayout) view.findViewById(R.id.share_layout_id);
            female = (TextView) view.findViewById(R.id.female);
            female.setText(mes);
            m_share_popup.setOnClickListener(this);
            // The content view must be focusable in touch mode so that the key listener below
            // receives the back key while the popup has focus.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            m_share_pop.setFocusable(true);
            // MATCH_PARENT in both directions, with Gravity.BOTTOM and zero offsets, makes the
            // popup cover the whole window of parentview.
            m_share_pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            m_share_pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            m_share_pop.setBackgroundDrawable(new BitmapDrawable());
            m_share_pop.setContentView(view);
            m_share_pop.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
            // Returning true for the back key consumes it, so it closes only this popup and does
            // not reach the Activity.
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        m_share_pop.dismiss();
                        return true;
                    }

                    return false;
                }
            });

        }
    }

    /**
     * Titled form: inflates activity_white_pop, which adds tv_title and a cancel button to the
     * message view.
     */
    public void showPopupWindow(String mes,String title) {
        // tvTitle is null if the one-argument overload ran first; the titled layout is then built
        // afresh instead of being reused.
        if (this.isInitial && tvTitle != null) {
            m_share_pop.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
            female.setText(mes);
            tvTitle.setText(title);
        } else {
            this.isInitial = true;
            m_share_pop = new PopupWindow(m_activity);
            LayoutInflater inflate = m_activity.getLayoutInflater();
            View view = inflate.inflate(R.layout.activity_white_pop, null);
            m_share_popup = (FrameLayout) view.findViewById(R.id.share_layout_id);
            female = (TextView) view.findViewById(R.id.female);
            female.setText(mes);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
            btn_cancel.setFocusable(true);
            // The cancel button and the frame listener (this) both call dismiss on the same
            // current window.
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_share_pop.dismiss();
                }
            });
            m_share_popup.setOnClickListener(this);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            m_share_pop.setFocusable(true);
            m_share_pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            m_share_pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            m_share_pop.setBackgroundDrawable(new BitmapDrawable());
            m_share_pop.setContentView(view);
            m_share_pop.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
            // Same back-key handling as the message-only form.
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        m_share_pop.dismiss();
                        return true;
                    }

                    return false;
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        m_share_pop.dismiss();
    }
}
