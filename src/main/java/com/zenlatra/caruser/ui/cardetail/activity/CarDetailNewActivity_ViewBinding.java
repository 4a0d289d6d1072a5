/*
 * Connects the fields of CarDetailNewActivity to views in its layout and later disconnects them.
 * The constructor looks up each id in source and casts the view to the field's type, including
 * types from the video controller, banner and flow-layout libraries. Any id missing from the
 * layout, or a view of another type, makes the constructor throw, so adding or removing a view
 * needs matching edits here and in unbind. After unbind, target is null and a further call throws
 * IllegalStateException.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.CustomScrollView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T lets a subclass of CarDetailNewActivity be bound through the same fields.
 */
public class CarDetailNewActivity_ViewBinding<T extends CarDetailNewActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings are cleared.
   */
  protected T target;

  /**
   * UI thread only; source must already contain the inflated layout with every id below.
   */
  @UiThread
  public CarDetailNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // top_rg, rb_video and rb_img are each bound as separate fields; no click or check listener is
    // attached here.
    target.top_rg = Utils.findRequiredViewAsType(source, R.id.top_rg, "field 'top_rg'", RadioGroup.class);
    target.rb_video = Utils.findRequiredViewAsType(source, R.id.rb_video, "field 'rb_video'", RadioButton.class);
    target.rb_img = Utils.findRequiredViewAsType(source, R.id.rb_img, "field 'rb_img'", RadioButton.class);
    // Ids and fields differ in name here: prepare_view fills mPrepareView and player_container
    // fills mPlayerContainer, so renaming either side needs this line changed.
    target.mPrepareView = Utils.findRequiredViewAsType(source, R.id.prepare_view, "field 'mPrepareView'", PrepareView.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", FrameLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The id scroller fills scrollView, cast to the app's own CustomScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scrollView'", CustomScrollView.class);
    target.ll_canshu = Utils.findRequiredViewAsType(source, R.id.ll_canshu, "field 'll_canshu'", LinearLayout.class);
    target.ll_chexing = Utils.findRequiredViewAsType(source, R.id.ll_chexing, "field 'll_chexing'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ll_shuoming = Utils.findRequiredViewAsType(source, R.id.ll_shuoming, "field 'll_shuoming'", LinearLayout.class);
    target.iv_shuoming = Utils.findRequiredViewAsType(source, R.id.iv_shuoming, "field 'iv_shuoming'", AppCompatImageView.class);
    target.ll_tuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'll_tuijian'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_show_coupon = Utils.findRequiredViewAsType(source, R.id.tv_show_coupon, "field 'tv_show_coupon'", AppCompatTextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", AppCompatImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.tv_bzj = Utils.findRequiredViewAsType(source, R.id.tv_bzj, "field 'tv_bzj'", AppCompatTextView.class);
    target.tv_sold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tv_sold'", AppCompatTextView.class);
    target.tv_guide_price = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tv_guide_price'", AppCompatTextView.class);
    target.recycler_tuijian = Utils.findRequiredViewAsType(source, R.id.recycler_tuijian, "field 'recycler_tuijian'", RecyclerView.class);
    // The cast requires the view declared in the layout to be TagFlowLayout or a subclass of it,
    // or the lookup throws.
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", TagFlowLayout.class);
    // The four figures are only bound here; nothing in this class sets their text.
    target.first_year_month_rent = Utils.findRequiredViewAsType(source, R.id.first_year_month_rent, "field 'first_year_month_rent'", AppCompatTextView.class);
    target.initial_pay_money = Utils.findRequiredViewAsType(source, R.id.initial_pay_money, "field 'initial_pay_money'", AppCompatTextView.class);
    target.next_year_tail_money = Utils.findRequiredViewAsType(source, R.id.next_year_tail_money, "field 'next_year_tail_money'", AppCompatTextView.class);
    target.next_year_month_rent = Utils.findRequiredViewAsType(source, R.id.next_year_month_rent, "field 'next_year_month_rent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are released in the constructor's order, so the activity keeps no view references
    // once this returns.
    target.tvGuanzhu = null;
    target.iv_share = null;
    target.iv_back = null;
    target.top_rg = null;
    target.rb_video = null;
    target.rb_img = null;
    target.mPrepareView = null;
    target.mPlayerContainer = null;
    target.tab = null;
    target.scrollView = null;
    target.ll_canshu = null;
    target.ll_chexing = null;
    target.webView = null;
    target.ll_shuoming = null;
    target.iv_shuoming = null;
    target.ll_tuijian = null;
    target.banner = null;
    target.ll_coupon = null;
    target.tv_show_coupon = null;
    target.fab = null;
    target.appBar = null;
    target.name = null;
    target.tv_bzj = null;
    target.tv_sold = null;
    target.tv_guide_price = null;
    target.recycler_tuijian = null;
    target.labels = null;
    target.first_year_month_rent = null;
    target.initial_pay_money = null;
    target.next_year_tail_money = null;
    target.next_year_month_rent = null;

    // Dropped last, so a later unbind fails the check above.
    this.target = null;
  }
}
