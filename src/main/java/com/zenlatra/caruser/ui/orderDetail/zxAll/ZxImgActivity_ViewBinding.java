/*
 * Binds thirteen views of a ZxImgActivity layout into fields of the target activity: twelve
 * ImageViews and the LinearLayout ll_spouse. It releases them again on unbind. The constructor
 * fills the fields in the order listed, each through a required lookup that throws if the id is
 * missing or holds another widget class. It must therefore run on the UI thread after the layout
 * is set. unbind nulls the same thirteen fields and then the stored target, so it works once and
 * throws on a repeat.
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

public class ZxImgActivity_ViewBinding<T extends ZxImgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZxImgActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.china_img = Utils.findRequiredViewAsType(source, R.id.china_img, "field 'china_img'", ImageView.class);
    target.gs_img = Utils.findRequiredViewAsType(source, R.id.gs_img, "field 'gs_img'", ImageView.class);
    target.chinaqz_img = Utils.findRequiredViewAsType(source, R.id.chinaqz_img, "field 'chinaqz_img'", ImageView.class);
    target.gsqz_img = Utils.findRequiredViewAsType(source, R.id.gsqz_img, "field 'gsqz_img'", ImageView.class);
    // china_video and gs_video are typed as ImageView, so the views under these ids must be
    // ImageViews or subclasses, or the cast check throws.
    target.china_video = Utils.findRequiredViewAsType(source, R.id.china_video, "field 'china_video'", ImageView.class);
    target.gs_video = Utils.findRequiredViewAsType(source, R.id.gs_video, "field 'gs_video'", ImageView.class);
    target.spouse_china_img = Utils.findRequiredViewAsType(source, R.id.spouse_china_img, "field 'spouse_china_img'", ImageView.class);
    target.spouse_gs_img = Utils.findRequiredViewAsType(source, R.id.spouse_gs_img, "field 'spouse_gs_img'", ImageView.class);
    target.spouse_chinaqz_img = Utils.findRequiredViewAsType(source, R.id.spouse_chinaqz_img, "field 'spouse_chinaqz_img'", ImageView.class);
    target.spouse_gsqz_img = Utils.findRequiredViewAsType(source, R.id.spouse_gsqz_img, "field 'spouse_gsqz_img'", ImageView.class);
    target.spouse_china_video = Utils.findRequiredViewAsType(source, R.id.spouse_china_video, "field 'spouse_china_video'", ImageView.class);
    target.spouse_gs_video = Utils.findRequiredViewAsType(source, R.id.spouse_gs_video, "field 'spouse_gs_video'", ImageView.class);
    // The only non-image field here; it is bound like the others and has no optional path.
    target.ll_spouse = Utils.findRequiredViewAsType(source, R.id.ll_spouse, "field 'll_spouse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws IllegalStateException when the bindings were already released, since the first call
    // ends by setting target to null.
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

    // Dropping the reference lets the activity be collected even if this binder object is still
    // held somewhere.
    this.target = null;
  }
}
