/*
 * ButterKnife view binding for NewBannerActivity: the constructor finds twenty-seven views under
 * source by id and assigns them to the activity's fields, covering the banner, the scroll view,
 * the refresh layout, several RecyclerViews, the zone titles, day and time labels and the video
 * section. unbind sets every one of those fields to null and then clears target, so the activity
 * no longer holds these views. A second call to unbind finds target null and throws
 * IllegalStateException. Each lookup must find a view of the stated type, so the layout has to
 * contain every id listed here.
 */
package com.zenlatra.caruser.ui.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.CustomScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

import pl.droidsonroids.gif.GifImageView;

public class NewBannerActivity_ViewBinding<T extends NewBannerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewBannerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each call casts the found view to the given class; if the layout holds a different view type
    // under that id, binding fails at this point, and the error message names the field.
    target.bannerBgContainer = Utils.findRequiredViewAsType(source, R.id.banner_bg_container, "field 'bannerBgContainer'", BannerBgContainer.class);
    target.loopLayout = Utils.findRequiredViewAsType(source, R.id.loop_layout, "field 'loopLayout'", LoopLayout.class);
    // Field names do not always match their ids: scrollView is bound to sv_content, and later
    // recycler_brand to recycler_xuanche and mWebContainer to webview_contain, so renaming the id
    // or the field means updating both sides.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'scrollView'", CustomScrollView.class);
    target.ll_top_title = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'll_top_title'", LinearLayout.class);
    target.swipe_ly = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'swipe_ly'", TwinklingRefreshLayout.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", AppCompatTextView.class);
    target.iv_join = Utils.findRequiredViewAsType(source, R.id.iv_join, "field 'iv_join'", AppCompatImageView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", AppCompatTextView.class);
    // This view is bound as a GifImageView from the pl.droidsonroids gif library, so the layout
    // must declare that type for this id.
    target.iv_eleven_two = Utils.findRequiredViewAsType(source, R.id.iv_eleven_two, "field 'iv_eleven_two'", GifImageView.class);
    target.recycler_price = Utils.findRequiredViewAsType(source, R.id.recycler_price, "field 'recycler_price'", RecyclerView.class);
    target.recycler_brand = Utils.findRequiredViewAsType(source, R.id.recycler_xuanche, "field 'recycler_brand'", RecyclerView.class);
    // mWebContainer is bound as a plain FrameLayout; this binder only supplies the container and
    // adds nothing to it.
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.webview_contain, "field 'mWebContainer'", FrameLayout.class);
    target.recycler_like = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recycler_like'", RecyclerView.class);
    target.zone_title_one = Utils.findRequiredViewAsType(source, R.id.zone_title_one, "field 'zone_title_one'", AppCompatTextView.class);
    target.sub_title_one = Utils.findRequiredViewAsType(source, R.id.sub_title_one, "field 'sub_title_one'", AppCompatTextView.class);
    target.zone_title_two = Utils.findRequiredViewAsType(source, R.id.zone_title_two, "field 'zone_title_two'", AppCompatTextView.class);
    target.sub_title_two = Utils.findRequiredViewAsType(source, R.id.sub_title_two, "field 'sub_title_two'", AppCompatTextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", AppCompatTextView.class);
    target.tv_day_hint = Utils.findRequiredViewAsType(source, R.id.tv_day_hint, "field 'tv_day_hint'", AppCompatTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", AppCompatTextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", AppCompatTextView.class);
    target.tv_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tv_hint1'", AppCompatTextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", AppCompatTextView.class);
    target.tv_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tv_hint2'", AppCompatTextView.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.recycler_video = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'recycler_video'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null only when an earlier unbind has run, so unbinding twice throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // These null assignments cover the same twenty-seven fields as the constructor, in the same
    // order; a field added to one list must also be added to the other.
    target.bannerBgContainer = null;
    target.loopLayout = null;
    target.scrollView = null;
    target.ll_top_title = null;
    target.swipe_ly = null;
    target.tv_select = null;
    target.iv_join = null;
    target.tv_search = null;
    target.iv_eleven_two = null;
    target.recycler_price = null;
    target.recycler_brand = null;
    target.mWebContainer = null;
    target.recycler_like = null;
    target.zone_title_one = null;
    target.sub_title_one = null;
    target.zone_title_two = null;
    target.sub_title_two = null;
    target.tv_day = null;
    target.tv_day_hint = null;
    target.tv_time = null;
    target.tv_hint = null;
    target.tv_time1 = null;
    target.tv_hint1 = null;
    target.tv_time2 = null;
    target.tv_hint2 = null;
    target.ll_video = null;
    target.recycler_video = null;

    // Clearing target last releases the activity and makes any later unbind call fail the guard
    // above.
    this.target = null;
  }
}
