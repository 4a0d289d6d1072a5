/*
 * Wires the views of a MyLoanActivity's layout into that activity's fields, and later releases
 * them, through ButterKnife's Unbinder interface. The constructor finds 19 views, each by an id
 * with the same name as the field it fills. unbind() sets those same 19 fields back to null. The
 * binder must be constructed before unbind() is called, and unbind() may run only once per
 * instance.
 */
package com.zenlatra.caruser.ui.my.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The binder is typed on T rather than on MyLoanActivity so it can also fill fields that a
 * subclass inherits. It writes those fields directly from this same-package class, so none of them
 * may be private.
 */
public class MyLoanActivity_ViewBinding<T extends MyLoanActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind(), and null after that; unbind() uses the
   * null to detect a second call.
   */
  protected T target;

  /**
   * Must run on the main thread. Each lookup searches source for the id and casts the view it
   * finds. If the view is missing or of another class, the lookup throws an exception naming the
   * field, which stops the constructor and leaves the later fields unset.
   */
  @UiThread
  public MyLoanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The class passed here must match the layout. If iv_icon were declared as a plain ImageView,
    // this CircleImageView cast would throw, whereas iv_push on the next lines accepts any
    // ImageView.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.tv_dingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tv_dingdan'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_push = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'iv_push'", ImageView.class);
    target.recycle_server = Utils.findRequiredViewAsType(source, R.id.recycle_server, "field 'recycle_server'", RecyclerView.class);
    target.time_img = Utils.findRequiredViewAsType(source, R.id.time_img, "field 'time_img'", AppCompatImageView.class);
    target.car_name = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'car_name'", AppCompatTextView.class);
    target.car_color = Utils.findRequiredViewAsType(source, R.id.car_color, "field 'car_color'", AppCompatTextView.class);
    target.time_special_price = Utils.findRequiredViewAsType(source, R.id.time_special_price, "field 'time_special_price'", AppCompatTextView.class);
    target.time_yuegong = Utils.findRequiredViewAsType(source, R.id.time_yuegong, "field 'time_yuegong'", AppCompatTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    target.tv_price_name = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tv_price_name'", AppCompatTextView.class);
    target.tv_price_yuan = Utils.findRequiredViewAsType(source, R.id.tv_price_yuan, "field 'tv_price_yuan'", AppCompatTextView.class);
    target.time_arrival = Utils.findRequiredViewAsType(source, R.id.time_arrival, "field 'time_arrival'", AppCompatTextView.class);
    target.ll_car_order = Utils.findRequiredViewAsType(source, R.id.ll_car_order, "field 'll_car_order'", LinearLayout.class);
    target.ll_no_order = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'll_no_order'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder is marked as released before the fields are cleared; the local copy still reaches
    // the activity for the nulling below.
    this.target = null;

    // Clears exactly the fields set in the constructor. A field added there needs a matching line
    // here, or the activity keeps holding that view.
    target.smartRefreshLayout = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_guanzhu = null;
    target.tv_dingdan = null;
    target.tv_phone = null;
    target.iv_push = null;
    target.recycle_server = null;
    target.time_img = null;
    target.car_name = null;
    target.car_color = null;
    target.time_special_price = null;
    target.time_yuegong = null;
    target.tv_status = null;
    target.tv_price_name = null;
    target.tv_price_yuan = null;
    target.time_arrival = null;
    target.ll_car_order = null;
    target.ll_no_order = null;
  }
}
