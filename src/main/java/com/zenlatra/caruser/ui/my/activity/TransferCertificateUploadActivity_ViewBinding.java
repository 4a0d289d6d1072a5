/*
 * Connects the target activity to its submit button and two image pickers by id, and nulls those
 * three fields again on unbind.
 */
package com.zenlatra.caruser.ui.my.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.MultiSelectView;

public class TransferCertificateUploadActivity_ViewBinding<T extends TransferCertificateUploadActivity> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. Each of the three ids must be under source with the stated class, or
   * the lookup throws before any later field is set.
   */
  @UiThread
  public TransferCertificateUploadActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    target.next_user_first_img = Utils.findRequiredViewAsType(source, R.id.next_user_first_img, "field 'next_user_first_img'", MultiSelectView.class);
    target.next_user_second_img = Utils.findRequiredViewAsType(source, R.id.next_user_second_img, "field 'next_user_second_img'", MultiSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button = null;
    target.next_user_first_img = null;
    target.next_user_second_img = null;

    this.target = null;
  }
}
