/*
 * Gives the video detail screen typed access to the fourteen child views of
 * R.layout.activity_new_video_detail, including a StandardGSYVideoPlayer, a Material TabLayout and
 * a ViewPager. The inflate overloads build the tree and defer to bind. bind finds each view by id
 * in a fixed order and only then calls the private constructor, so every instance has all fields
 * set. A missing id stops binding with a NullPointerException naming that id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityNewVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView ctime;

  @NonNull
  public final ImageButton flBackTwo;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCarView;

  /**
   * Typed as the player library's own view class, so callers reach its playback methods without
   * casting.
   */
  @NonNull
  public final StandardGSYVideoPlayer player;

  /**
   * tabTitle and viewPager are bound independently; nothing here links the tabs to the pager, so
   * any such wiring happens outside this class.
   */
  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSelfPay;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvYuegong;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNewVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull TextView ctime, @NonNull ImageButton flBackTwo,
      @NonNull FrameLayout flTitle, @NonNull ImageView iconShare, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCarView, @NonNull StandardGSYVideoPlayer player,
      @NonNull TabLayout tabTitle, @NonNull TextView tvItem, @NonNull TextView tvSelfPay,
      @NonNull TextView tvVideoName, @NonNull TextView tvYuegong, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.ctime = ctime;
    this.flBackTwo = flBackTwo;
    this.flTitle = flTitle;
    this.iconShare = iconShare;
    this.ivIcon = ivIcon;
    this.llCarView = llCarView;
    this.player = player;
    this.tabTitle = tabTitle;
    this.tvItem = tvItem;
    this.tvSelfPay = tvSelfPay;
    this.tvVideoName = tvVideoName;
    this.tvYuegong = tvYuegong;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the returned root is this layout's LinearLayout even
   * when a parent is given. With attachToParent true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivityNewVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVideoDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view, in this order,
    // that could not be found; for example, if both ctime and player were absent, the error would
    // name ctime.
    missingId: {
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.ctime;
      TextView ctime = rootView.findViewById(id);
      if (ctime == null) {
        break missingId;
      }

      id = R.id.fl_back_two;
      ImageButton flBackTwo = rootView.findViewById(id);
      if (flBackTwo == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = rootView.findViewById(id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_car_view;
      LinearLayout llCarView = rootView.findViewById(id);
      if (llCarView == null) {
        break missingId;
      }

      id = R.id.player;
      StandardGSYVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      TextView tvSelfPay = rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      TextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      // Last lookup; getting past it means all fourteen views exist and only the root cast can
      // still fail.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityNewVideoDetailBinding((LinearLayout) rootView, bodyLayout, ctime,
          flBackTwo, flTitle, iconShare, ivIcon, llCarView, player, tabTitle, tvItem, tvSelfPay,
          tvVideoName, tvYuegong, viewPager);
    }
    // getResourceName maps the numeric id back to its resource name so the message is readable;
    // this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
