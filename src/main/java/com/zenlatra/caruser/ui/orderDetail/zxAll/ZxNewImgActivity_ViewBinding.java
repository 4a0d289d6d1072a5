/*
 * Binds thirteen views of a ZxNewImgActivity layout, twelve ImageViews and the LinearLayout
 * ll_spouse, into fields of the target activity. unbind releases them again. The field names and
 * widget types match those bound for ZxImgActivity, so both layouts must define the same ids with
 * the same classes. Each lookup is required and throws on a missing id or a class mismatch, so the
 * constructor must run on the UI thread after the layout is set. unbind clears the fields and the
 * target once, and a repeat call throws.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class ZxNewImgActivity_ViewBinding<T extends ZxNewImgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZxNewImgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each call finds the id in source and casts it; the quoted text names the field in the
    // exception raised on failure.
    target.china_img = Utils.findRequiredViewAsType(source, R.id.china_img, "field 'china_img'", ImageView.class);
    target.gs_img = Utils.findRequiredViewAsType(source, R.id.gs_img, "field 'gs_img'", ImageView.class);
    target.chinaqz_img = Utils.findRequiredViewAsType(source, R.id.chinaqz_img, "field 'chinaqz_img'", ImageView.class);
    target.gsqz_img = Utils.findRequiredViewAsType(source, R.id.gsqz_img, "field 'gsqz_img'", ImageView.class);
    // Bound as ImageView like the image fields, so these ids must not point at any other view
    // class.
    target.china_video = Utils.findRequiredViewAsType(source, R.id.china_video, "field 'china_video'", ImageView.class);
    target.gs_video = Utils.findRequiredViewAsType(source, R.id.gs_video, "field 'gs_video'", ImageView.class);
    target.spouse_china_img = Utils.findRequiredViewAsType(source, R.id.spouse_china_img, "field 'spouse_china_img'", ImageView.class);
    target.spouse_gs_img = Utils.findRequiredViewAsType(source, R.id.spouse_gs_img, "field 'spouse_gs_img'", ImageView.class);
    target.spouse_chinaqz_img = Utils.findRequiredViewAsType(source, R.id.spouse_chinaqz_img, "field 'spouse_chinaqz_img'", ImageView.class);
    target.spouse_gsqz_img = Utils.findRequiredViewAsType(source, R.id.spouse_gsqz_img, "field 'spouse_gsqz_img'", ImageView.class);
    target.spouse_china_video = Utils.findRequiredViewAsType(source, R.id.spouse_china_video, "field 'spouse_china_video'", ImageView.class);
    target.spouse_gs_video = Utils.findRequiredViewAsType(source, R.id.spouse_gs_video, "field 'spouse_gs_video'", ImageView.class);
    // The last lookup; if it fails, every field above is already assigned while ll_spouse stays
    // unset.
    target.ll_spouse = Utils.findRequiredViewAsType(source, R.id.ll_spouse, "field 'll_spouse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws IllegalStateException if unbind has already run on this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.china_img = null;
    target.gs_img = null;
    target.chinaqz_img = null;
    target.gsqz_img = null;
    target.china_video = null;
    target.gs_video = null;
    target.spouse_china_img = null;
    target.spouse_gs_img = null;
    target.spouse_chinaqz_img = null;
    target.spouse_gsqz_img = null;
    target.spouse_china_video = null;
    target.spouse_gs_video = null;
    target.ll_spouse = null;

    // Cleared after the fields so the null check above catches any later call.
    this.target = null;
  }
}
