/*
 * Full-screen share sheet shown from the bottom of a parent view. It is built lazily on the first
 * showPopupWindow call; later calls reshow the same PopupWindow with its views and listeners.
 * Share taps map to type codes (weixin 1, pwiyouquan 2, qq 3, zome 4) and go to the ClickListener.
 * Every tap, including cancel, then dismisses the popup, and the back key dismisses it too.
 * setClickListener must be called before a share option is tapped, since onClick calls the
 * listener directly.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlatra.caruser.R;

public class SharePopupWindow implements View.OnClickListener {
    private Activity m_activity;
    private PopupWindow m_share_pop;
    private ClickListener mClickListener;
    private View parentview;
    /**
     * Becomes true once the popup is built and never resets, so the inflate branch runs at most
     * once per instance.
     */
    private boolean isInstance;

    public SharePopupWindow(Activity contex, View parentview) {
        m_activity = contex;
        this.parentview = parentview;
        isInstance = false;
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void showPopupWindow() {
        if (isInstance) {

            // The reshow reuses the existing window, so the content and key listener from the
            // first build stay in place.
            m_share_pop.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
        } else {
            isInstance = true;
            m_share_pop = new PopupWindow(m_activity);
            View view = m_activity.getLayoutInflater().inflate(
                    R.layout.share_item, null);
            TextView pwiyouquan = (TextView) view.findViewById(R.id.pwiyouquan);
            TextView weixin = (TextView) view.findViewById(R.id.weixin);
            TextView qq = (TextView) view.findViewById(R.id.qq);
            TextView zome = (TextView) view.findViewById(R.id.zome);
            TextView cancel = (TextView) view.findViewById(R.id.cancel);
            pwiyouquan.setOnClickListener(this);
            weixin.setOnClickListener(this);
            qq.setOnClickListener(this);
            cancel.setOnClickListener(this);
            zome.setOnClickListener(this);
            // The content view takes focus so it receives the back-key events handled below.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            m_share_pop.setFocusable(true);
            m_share_pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            m_share_pop.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            m_share_pop.setBackgroundDrawable(new BitmapDrawable());
            m_share_pop.setContentView(view);
            m_share_pop.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean isKey = false;
                    // Only the back key is consumed; all other keys return false and pass on.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        m_share_pop.dismiss();
                        isKey = true;
                    }
                    return isKey;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel has no case, so it reaches only the dismiss below.
        switch (v.getId()) {
            case R.id.pwiyouquan:
                mClickListener.onClick(2);
                break;
            case R.id.weixin:
                mClickListener.onClick(1);
                break;
            case R.id.qq:
                mClickListener.onClick(3);
                break;

            case R.id.zome:
                mClickListener.onClick(4);
                break;
            default:
                break;

        }
        // Runs after every click, whether or not a share type was reported.
        m_share_pop.dismiss();
    }

    /**
     * type is 1 for weixin, 2 for pwiyouquan, 3 for qq and 4 for zome; cancel never calls it.
     */
    public interface ClickListener {
        public void onClick(int type);
    }

}
