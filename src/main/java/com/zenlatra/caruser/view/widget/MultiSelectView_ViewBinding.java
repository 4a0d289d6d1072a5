/*
 * Looks up the widget's child views by resource id in the given source view and stores them in the
 * target's fields, then clears those fields on unbind. The constructor fills every field at once.
 * unbind may run only once: a second call throws IllegalStateException because target is already
 * null.
 */
package com.zenlatra.caruser.view.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class MultiSelectView_ViewBinding<T extends MultiSelectView> implements Unbinder {
  protected T target;

  @UiThread
  public MultiSelectView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name goes into that error message.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'",
        TextView.class);
    target.mTitleTishi = Utils.findRequiredViewAsType(source, R.id.title_tishi, "field 'mTitleTishi'",
        TextView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecy'",
        RecyclerView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'",
        ImageView.class);
    // The bottom line is kept as a plain View, so no type check is made.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_title = null;
    target.mTitleTv = null;
    target.mTitleTishi = null;
    target.mRecy = null;
    target.img_right = null;
    target.mBottomLine = null;

    // Clearing the reference marks the binding as spent and lets the next unbind detect it.
    this.target = null;
  }
}
