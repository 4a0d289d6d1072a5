/*
 * Binds the title, seek bar, time labels and bottom layout of VideoPlayActivity, and also the
 * surface view, whose debounced click calls onViewClicked. unbind later clears all of these and
 * detaches the click listener.
 */
package com.zenlatra.caruser.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class VideoPlayActivity_ViewBinding<T extends VideoPlayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener even after target.mSurfaceView has been
   * nulled.
   */
  private View surfaceView;

  @UiThread
  public VideoPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
    // The view is looked up once, without a type, so that the same instance can be cast for the
    // field and also given the listener. The description names both uses so a lookup failure
    // reports them.
    View view = Utils.findRequiredView(source, R.id.surfaceView, "field 'mSurfaceView' and method 'onViewClicked'");
    target.mSurfaceView = Utils.castView(view, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    surfaceView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so fast
    // taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", SeekBar.class);
    target.mTimeCurrent = Utils.findRequiredViewAsType(source, R.id.time_current, "field 'mTimeCurrent'", TextView.class);
    target.mTimeTotal = Utils.findRequiredViewAsType(source, R.id.time_total, "field 'mTimeTotal'", TextView.class);
    target.mPlayBottomLayout = Utils.findRequiredViewAsType(source, R.id.play_bottom_layout, "field 'mPlayBottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: after the first call, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.fl_title = null;
    target.mSurfaceView = null;
    target.mSeekbar = null;
    target.mTimeCurrent = null;
    target.mTimeTotal = null;
    target.mPlayBottomLayout = null;

    // Removing the listener drops the anonymous listener's hold on target; the field is then
    // nulled as well.
    surfaceView.setOnClickListener(null);
    surfaceView = null;

    this.target = null;
  }
}
