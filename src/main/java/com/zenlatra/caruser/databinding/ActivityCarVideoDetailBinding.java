/*
 * Gives typed access to eleven views of the activity_car_video_detail layout, among them a video
 * player, a rich text editor, a refresh container, a scroll view and a RecyclerView. Each inflate
 * overload produces the layout root and passes it to bind. bind looks up every view by id in a
 * fixed order, stops at the first absent one and throws with its resource name, and otherwise
 * builds the binding. Several fields are library classes or the app's CircleImageView, so the
 * layout must declare exactly those classes under these ids.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.rex.editor.view.RichEditorNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityCarVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the layout must declare a FrameLayout or a subclass under btn_wx.
   */
  @NonNull
  public final FrameLayout btnWx;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llText;

  /**
   * The binding only stores the player reference; it neither starts nor releases playback.
   */
  @NonNull
  public final StandardGSYVideoPlayer player;

  @NonNull
  public final RecyclerView recyclerLike;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCustomerDes;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  /**
   * Called only from bind, after all eleven lookups have returned views.
   */
  private ActivityCarVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnWx, @NonNull CircleImageView ivHeader, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llText, @NonNull StandardGSYVideoPlayer player,
      @NonNull RecyclerView recyclerLike, @NonNull RichEditorNew richEditor,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvCustomerDes, @NonNull AppCompatTextView tvCustomerName) {
    this.rootView = rootView;
    this.btnWx = btnWx;
    this.ivHeader = ivHeader;
    this.llLike = llLike;
    this.llText = llText;
    this.player = player;
    this.recyclerLike = recyclerLike;
    this.richEditor = richEditor;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCustomerDes = tvCustomerDes;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself; attaching to
    // parent, when asked, happens next.
    View root = inflater.inflate(R.layout.activity_car_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failure one exit: the first null lookup breaks out with id set
    // to that view's id.
    missingId: {
      id = R.id.btn_wx;
      FrameLayout btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.player;
      // player is the fifth lookup, so if it is missing the six lookups after it never run and the
      // message names id/player.
      StandardGSYVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recycler_like;
      RecyclerView recyclerLike = rootView.findViewById(id);
      if (recyclerLike == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      RichEditorNew richEditor = rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_customer_des;
      AppCompatTextView tvCustomerDes = rootView.findViewById(id);
      if (tvCustomerDes == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type getRoot declares.
      return new ActivityCarVideoDetailBinding((LinearLayout) rootView, btnWx, ivHeader, llLike,
          llText, player, recyclerLike, richEditor, scrollView, smartRefreshLayout, tvCustomerDes,
          tvCustomerName);
    }
    // Turns the numeric id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
