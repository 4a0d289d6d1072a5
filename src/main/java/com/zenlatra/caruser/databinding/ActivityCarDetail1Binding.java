/*
 * Binds the activity_car_detail1 layout. It inflates the layout or takes an already inflated root,
 * looks up each required child view by id, and exposes them as public final fields for an
 * activity's code to use directly. Both inflate overloads end in bind, which is the single place
 * views are resolved and the only caller of the private constructor, so a binding object exists
 * only when every listed view was found. The root must be a FrameLayout, and a missing id stops
 * binding with a NullPointerException naming that id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.youth.banner.Banner;

/**
 * Holds one reference per child view that the code reads from the layout. Instances come only from
 * bind, so no field is ever null on a built object, and the fields never change after
 * construction.
 */
public final class ActivityCarDetail1Binding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out through getRoot, which a caller can pass
   * to setContentView or add to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner is a view type from the imported banner library; this field only holds the instance,
   * and setting images or adapters on it is left to the caller.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatTextView btComment;

  @NonNull
  public final AppCompatTextView btPk;

  @NonNull
  public final AppCompatButton btnLookVideo;

  /**
   * A plain TextView rather than AppCompatTextView, so the lookup in bind accepts any kind of text
   * view under commentText.
   */
  @NonNull
  public final TextView commentText;

  @NonNull
  public final AppCompatTextView gainPrice;

  @NonNull
  public final AppCompatTextView guidePrice;

  @NonNull
  public final CircleImageView imageTvTwo;

  /**
   * An ImageButton, the only field of that type among the iv-prefixed fields.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHead1;

  @NonNull
  public final AppCompatImageView ivKefu;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as CheckBox, so unlike the neighbouring iv fields it carries a checked state that
   * callers can read or listen to.
   */
  @NonNull
  public final CheckBox ivShoucang;

  @NonNull
  public final AppCompatImageView ivShuoming;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCarPeizhi;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llWeixin;

  /**
   * Named with the ll prefix used for LinearLayout fields, yet typed and looked up as
   * AppCompatTextView. A layout change must keep a text view under ll_zixun or bind fails.
   */
  @NonNull
  public final AppCompatTextView llZixun;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView ptPrice;

  /**
   * A FrameLayout container, the same type as the root but a distinct child view found by re_user.
   */
  @NonNull
  public final FrameLayout reUser;

  /**
   * Six RecyclerView fields follow. Each needs its own adapter and layout manager set by the
   * caller before it shows any items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerDesc;

  @NonNull
  public final RecyclerView recyclerPk;

  @NonNull
  public final RecyclerView recyclerProcess;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final AppCompatTextView reducePrice;

  @NonNull
  public final RelativeLayout rlFuwu;

  @NonNull
  public final RelativeLayout rlJiaoche;

  @NonNull
  public final RelativeLayout rlTalk;

  /**
   * The SwipeRefreshLayout that hosts the pull-to-refresh gesture; callers set its listener and
   * clear its refreshing flag themselves.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Despite the name, this is a RelativeLayout, not an androidx Toolbar, so toolbar APIs do not
   * apply to it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv8;

  @NonNull
  public final AppCompatTextView tv9;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEnergy;

  @NonNull
  public final AppCompatTextView tvGuidePrice;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final AppCompatTextView tvKefu;

  @NonNull
  public final AppCompatTextView tvKefuName;

  @NonNull
  public final AppCompatTextView tvMendian;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReduce1;

  @NonNull
  public final AppCompatTextView tvShoufu;

  @NonNull
  public final AppCompatTextView tvSold;

  @NonNull
  public final TextView tvTenday;

  @NonNull
  public final AppCompatTextView tvWaiguan;

  @NonNull
  public final AppCompatTextView tvZixun;

  /**
   * Private, so the only way to get an instance is through bind. Parameters are positional and
   * many share the type AppCompatTextView, so swapping two of them still compiles but wires a
   * field to the wrong view. The call in bind must list them in the same order.
   */
  private ActivityCarDetail1Binding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bottom, @NonNull AppCompatTextView btComment,
      @NonNull AppCompatTextView btPk, @NonNull AppCompatButton btnLookVideo,
      @NonNull TextView commentText, @NonNull AppCompatTextView gainPrice,
      @NonNull AppCompatTextView guidePrice, @NonNull CircleImageView imageTvTwo,
      @NonNull ImageButton ivBack, @NonNull AppCompatImageView ivGo,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivHead1,
      @NonNull AppCompatImageView ivKefu, @NonNull ImageView ivPk, @NonNull ImageView ivShare,
      @NonNull CheckBox ivShoucang, @NonNull AppCompatImageView ivShuoming,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llCarPeizhi, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llKefu, @NonNull LinearLayout llWeixin,
      @NonNull AppCompatTextView llZixun, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView ptPrice, @NonNull FrameLayout reUser,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerComment,
      @NonNull RecyclerView recyclerDesc, @NonNull RecyclerView recyclerPk,
      @NonNull RecyclerView recyclerProcess, @NonNull RecyclerView recyclerType,
      @NonNull AppCompatTextView reducePrice, @NonNull RelativeLayout rlFuwu,
      @NonNull RelativeLayout rlJiaoche, @NonNull RelativeLayout rlTalk,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv8,
      @NonNull AppCompatTextView tv9, @NonNull TextView tvCommentCount,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEnergy,
      @NonNull AppCompatTextView tvGuidePrice,
      @NonNull TextView tvHot, @NonNull AppCompatTextView tvKefu,
      @NonNull AppCompatTextView tvKefuName, @NonNull AppCompatTextView tvMendian,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvReduce1, @NonNull AppCompatTextView tvShoufu,
      @NonNull AppCompatTextView tvSold, @NonNull TextView tvTenday,
      @NonNull AppCompatTextView tvWaiguan, @NonNull AppCompatTextView tvZixun) {
    // Each argument is stored as given with no checks; the non-null guarantee comes entirely from
    // the null tests in bind.
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.btComment = btComment;
    this.btPk = btPk;
    this.btnLookVideo = btnLookVideo;
    this.commentText = commentText;
    this.gainPrice = gainPrice;
    this.guidePrice = guidePrice;
    this.imageTvTwo = imageTvTwo;
    this.ivBack = ivBack;
    this.ivGo = ivGo;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.ivKefu = ivKefu;
    this.ivPk = ivPk;
    this.ivShare = ivShare;
    this.ivShoucang = ivShoucang;
    this.ivShuoming = ivShuoming;
    this.ll1 = ll1;
    this.llCarPeizhi = llCarPeizhi;
    this.llColor = llColor;
    this.llHot = llHot;
    this.llKefu = llKefu;
    this.llWeixin = llWeixin;
    this.llZixun = llZixun;
    this.name = name;
    this.ptPrice = ptPrice;
    this.reUser = reUser;
    this.recycler = recycler;
    this.recyclerComment = recyclerComment;
    this.recyclerDesc = recyclerDesc;
    this.recyclerPk = recyclerPk;
    this.recyclerProcess = recyclerProcess;
    this.recyclerType = recyclerType;
    this.reducePrice = reducePrice;
    this.rlFuwu = rlFuwu;
    this.rlJiaoche = rlJiaoche;
    this.rlTalk = rlTalk;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvEnergy = tvEnergy;
    this.tvGuidePrice = tvGuidePrice;
    this.tvHot = tvHot;
    this.tvKefu = tvKefu;
    this.tvKefuName = tvKefuName;
    this.tvMendian = tvMendian;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvReduce1 = tvReduce1;
    this.tvShoufu = tvShoufu;
    this.tvSold = tvSold;
    this.tvTenday = tvTenday;
    this.tvWaiguan = tvWaiguan;
    this.tvZixun = tvZixun;
  }

  /**
   * Returns the same root instance on every call, narrowed to FrameLayout from the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element get no container to
   * build layout params from. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityCarDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls addView on it.
   */
  @NonNull
  public static ActivityCarDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while setting attach to false lets the inflater build layout params for the
    // root from the parent. The attach itself is done below, so the root is added to parent before
    // any view is looked up.
    View root = inflater.inflate(R.layout.activity_car_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and returns a new binding, or
   * throws if any is absent. It can be called on a view inflated elsewhere, as long as that view
   * is a FrameLayout holding all these ids.
   */
  @NonNull
  public static ActivityCarDetail1Binding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The return is the block's last statement, so control falls out of the block only through a
    // break and always lands on the throw.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its descendants and is generic, so its result is cast
      // to Banner here. A view with this id but another type throws ClassCastException rather than
      // reaching the null test.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Lookups run in this order, so the error names the first missing id. For example, with
      // banner present and bottom absent, id is R.id.bottom when the break fires, and later views
      // are never searched.
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bt_comment;
      AppCompatTextView btComment = rootView.findViewById(id);
      if (btComment == null) {
        break missingId;
      }

      id = R.id.bt_pk;
      AppCompatTextView btPk = rootView.findViewById(id);
      if (btPk == null) {
        break missingId;
      }

      id = R.id.btn_look_video;
      AppCompatButton btnLookVideo = rootView.findViewById(id);
      if (btnLookVideo == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }
      id = R.id.gain_price;
      AppCompatTextView gainPrice = rootView.findViewById(id);
      if (gainPrice == null) {
        break missingId;
      }


      id = R.id.guide_price;
      AppCompatTextView guidePrice = rootView.findViewById(id);
      if (guidePrice == null) {
        break missingId;
      }

      // CircleImageView is this app's own view class, so the layout element under image_tv_two
      // must be that class or a subclass for the cast to hold.
      id = R.id.image_tv_two;
      CircleImageView imageTvTwo = rootView.findViewById(id);
      if (imageTvTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go;
      AppCompatImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      AppCompatImageView ivHead1 = rootView.findViewById(id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      AppCompatImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = rootView.findViewById(id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Requires a CheckBox or a subclass under iv_shoucang; a plain ImageView there, as the
      // prefix might suggest, would fail the cast.
      id = R.id.iv_shoucang;
      CheckBox ivShoucang = rootView.findViewById(id);
      if (ivShoucang == null) {
        break missingId;
      }

      id = R.id.iv_shuoming;
      AppCompatImageView ivShuoming = rootView.findViewById(id);
      if (ivShuoming == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_car_peizhi;
      LinearLayout llCarPeizhi = rootView.findViewById(id);
      if (llCarPeizhi == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_zixun;
      AppCompatTextView llZixun = rootView.findViewById(id);
      if (llZixun == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pt_price;
      AppCompatTextView ptPrice = rootView.findViewById(id);
      if (ptPrice == null) {
        break missingId;
      }

      id = R.id.re_user;
      FrameLayout reUser = rootView.findViewById(id);
      if (reUser == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = rootView.findViewById(id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recycler_desc;
      RecyclerView recyclerDesc = rootView.findViewById(id);
      if (recyclerDesc == null) {
        break missingId;
      }

      id = R.id.recycler_pk;
      RecyclerView recyclerPk = rootView.findViewById(id);
      if (recyclerPk == null) {
        break missingId;
      }

      id = R.id.recycler_process;
      RecyclerView recyclerProcess = rootView.findViewById(id);
      if (recyclerProcess == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = rootView.findViewById(id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.reduce_price;
      AppCompatTextView reducePrice = rootView.findViewById(id);
      if (reducePrice == null) {
        break missingId;
      }

      id = R.id.rl_fuwu;
      RelativeLayout rlFuwu = rootView.findViewById(id);
      if (rlFuwu == null) {
        break missingId;
      }

      id = R.id.rl_jiaoche;
      RelativeLayout rlJiaoche = rootView.findViewById(id);
      if (rlJiaoche == null) {
        break missingId;
      }

      id = R.id.rl_talk;
      RelativeLayout rlTalk = rootView.findViewById(id);
      if (rlTalk == null) {
        break missingId;
      }

      // Check order affects only which id the error reports. When all views are present, the
      // result is the same whatever the order.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // The tv ids bound here are tv_1 to tv_5, tv_8 and tv_9; any other tv ids in the layout are
      // not exposed through this binding.
      id = R.id.tv_8;
      AppCompatTextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      AppCompatTextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      // tv_comment_count, tv_hot and tv_tenday are read as plain TextView, so any TextView
      // subclass satisfies them. Every other tv id requires AppCompatTextView.
      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_energy;
      AppCompatTextView tvEnergy = rootView.findViewById(id);
      if (tvEnergy == null) {
        break missingId;
      }


      id = R.id.tv_guide_price;
      AppCompatTextView tvGuidePrice = rootView.findViewById(id);
      if (tvGuidePrice == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      AppCompatTextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_kefu_name;
      AppCompatTextView tvKefuName = rootView.findViewById(id);
      if (tvKefuName == null) {
        break missingId;
      }

      id = R.id.tv_mendian;
      AppCompatTextView tvMendian = rootView.findViewById(id);
      if (tvMendian == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_1;
      AppCompatTextView tvReduce1 = rootView.findViewById(id);
      if (tvReduce1 == null) {
        break missingId;
      }

      id = R.id.tv_shoufu;
      AppCompatTextView tvShoufu = rootView.findViewById(id);
      if (tvShoufu == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      AppCompatTextView tvSold = rootView.findViewById(id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_tenday;
      TextView tvTenday = rootView.findViewById(id);
      if (tvTenday == null) {
        break missingId;
      }

      id = R.id.tv_waiguan;
      AppCompatTextView tvWaiguan = rootView.findViewById(id);
      if (tvWaiguan == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      AppCompatTextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root to be a FrameLayout
      // and throws ClassCastException otherwise, and the argument list must match the constructor
      // order exactly.
      return new ActivityCarDetail1Binding((FrameLayout) rootView, banner, bottom, btComment, btPk,
          btnLookVideo, commentText, gainPrice, guidePrice, imageTvTwo, ivBack, ivGo, ivHead, ivHead1, ivKefu, ivPk,
          ivShare, ivShoucang, ivShuoming, ll1, llCarPeizhi, llColor, llHot, llKefu, llWeixin,
          llZixun, name, ptPrice, reUser, recycler, recyclerComment, recyclerDesc, recyclerPk,
          recyclerProcess, recyclerType, reducePrice, rlFuwu, rlJiaoche, rlTalk, swipeRefreshLayout,
          toolbar, tv1, tv2, tv3, tv4, tv5, tv8, tv9, tvCommentCount, tvDate, tvEnergy, tvGuidePrice, tvHot,
          tvKefu, tvKefuName, tvMendian, tvOrder, tvPrice, tvReduce1, tvShoufu, tvSold, tvTenday,
          tvWaiguan, tvZixun);
    }
    // The resource name is fetched only on the failure path, turning the int id into a readable
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal, so callers see a crash at bind time instead of a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
