/*
 * Connects the fields of CarDetailJdActivity to views in its layout and later disconnects them.
 * The constructor looks up each id in source and casts the view to the field's type; the lookup
 * throws if an id is missing or the view has another type, so the layout must contain all the
 * listed ids. unbind sets the same fields to null and then drops target. The lists in the
 * constructor and in unbind must therefore stay in step, and a second unbind throws.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.CustomScrollView;
import com.youth.banner.Banner;

/**
 * Generic over T, so a subclass of CarDetailJdActivity can be bound through the same fields.
 */
public class CarDetailJdActivity_ViewBinding<T extends CarDetailJdActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread, with source already holding every id below.
   */
  @UiThread
  public CarDetailJdActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view
    // has the wrong type.
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // Field and id names differ here: the id scroller fills scrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scrollView'", CustomScrollView.class);
    target.ll_canshu = Utils.findRequiredViewAsType(source, R.id.ll_canshu, "field 'll_canshu'", LinearLayout.class);
    target.ll_chexing = Utils.findRequiredViewAsType(source, R.id.ll_chexing, "field 'll_chexing'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ll_shuoming = Utils.findRequiredViewAsType(source, R.id.ll_shuoming, "field 'll_shuoming'", LinearLayout.class);
    target.iv_shuoming = Utils.findRequiredViewAsType(source, R.id.iv_shuoming, "field 'iv_shuoming'", AppCompatImageView.class);
    target.ll_tuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'll_tuijian'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", AppCompatImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.tv_bzj = Utils.findRequiredViewAsType(source, R.id.tv_bzj, "field 'tv_bzj'", AppCompatTextView.class);
    target.tv_sold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tv_sold'", AppCompatTextView.class);
    target.tv_guide_price = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tv_guide_price'", AppCompatTextView.class);
    target.recyclerAdvantage = Utils.findRequiredViewAsType(source, R.id.recyclerAdvantage, "field 'recyclerAdvantage'", RecyclerView.class);
    target.recyclerPlan = Utils.findRequiredViewAsType(source, R.id.recyclerPlan, "field 'recyclerPlan'", RecyclerView.class);
    // The group and the buttons rb_shg and rb_sxg are bound as separate fields; no listener is
    // attached here.
    target.rg_buy_type = Utils.findRequiredViewAsType(source, R.id.rg_buy_type, "field 'rg_buy_type'", RadioGroup.class);
    target.rb_shg = Utils.findRequiredViewAsType(source, R.id.rb_shg, "field 'rb_shg'", RadioButton.class);
    target.rb_sxg = Utils.findRequiredViewAsType(source, R.id.rb_sxg, "field 'rb_sxg'", RadioButton.class);
    target.tv_buy_type_name = Utils.findRequiredViewAsType(source, R.id.tv_buy_type_name, "field 'tv_buy_type_name'", AppCompatTextView.class);
    target.tv_buy_type_sh = Utils.findRequiredViewAsType(source, R.id.tv_buy_type_sh, "field 'tv_buy_type_sh'", AppCompatTextView.class);
    // Last binding; unbind clears the same fields in the same order.
    target.recycler_tuijian = Utils.findRequiredViewAsType(source, R.id.recycler_tuijian, "field 'recycler_tuijian'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails loudly instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGuanzhu = null;
    target.iv_share = null;
    target.iv_back = null;
    target.tab = null;
    target.scrollView = null;
    target.ll_canshu = null;
    target.ll_chexing = null;
    target.webView = null;
    target.ll_shuoming = null;
    target.iv_shuoming = null;
    target.ll_tuijian = null;
    target.banner = null;
    target.fab = null;
    target.appBar = null;
    target.name = null;
    target.tv_bzj = null;
    target.tv_sold = null;
    target.tv_guide_price = null;
    target.recyclerAdvantage = null;
    target.recyclerPlan = null;
    target.rg_buy_type = null;
    target.rb_shg = null;
    target.rb_sxg = null;
    target.tv_buy_type_name = null;
    target.tv_buy_type_sh = null;
    target.recycler_tuijian = null;

    // Cleared last, after every field, so the check above rejects any later call.
    this.target = null;
  }
}
