/*
 * Holds typed references to the views of the activity_bank_car_detail layout, including a banner,
 * a rich-text view, a refresh layout, a toolbar and several text views. inflate inflates that
 * layout and hands the root to bind, which looks up each required id in order and throws a
 * NullPointerException naming the first one not found. The LinearLayout root is exposed both
 * through getRoot and through the fragmentLayout field.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.rex.editor.view.RichEditorNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class ActivityBankCarDetailBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bankImg;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final TextView btnPlan;

  @NonNull
  public final TextView cxName;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TextView monthMoney;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvShijixiaoshoujia;

  @NonNull
  public final TextView tvZhidaojia;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded.
   */
  private ActivityBankCarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bankImg, @NonNull XBanner banner, @NonNull LinearLayout bottom,
      @NonNull AppCompatTextView btnCommit, @NonNull TextView btnPlan, @NonNull TextView cxName,
      @NonNull LinearLayout fragmentLayout, @NonNull ImageButton ivBack,
      @NonNull TextView monthMoney, @NonNull RichEditorNew richEditor,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv22,
      @NonNull TextView tvShijixiaoshoujia, @NonNull TextView tvZhidaojia,
      @NonNull TextView vehicleName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bankImg = bankImg;
    this.banner = banner;
    this.bottom = bottom;
    this.btnCommit = btnCommit;
    this.btnPlan = btnPlan;
    this.cxName = cxName;
    this.fragmentLayout = fragmentLayout;
    this.ivBack = ivBack;
    this.monthMoney = monthMoney;
    this.richEditor = richEditor;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tvShijixiaoshoujia = tvShijixiaoshoujia;
    this.tvZhidaojia = tvZhidaojia;
    this.vehicleName = vehicleName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params; attaching is done by the addView below.
    // With attachToParent true and a null parent, that addView call throws.
    View root = inflater.inflate(R.layout.activity_bank_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout: any other type fails the cast with
   * ClassCastException, and a missing child makes it throw NullPointerException.
   */
  @NonNull
  public static ActivityBankCarDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the return inside
    // is reached only when all required views exist.
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was not found.
      id = R.id.bank_img;
      AppCompatImageView bankImg = rootView.findViewById(id);
      if (bankImg == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_plan;
      TextView btnPlan = rootView.findViewById(id);
      if (btnPlan == null) {
        break missingId;
      }

      id = R.id.cx_name;
      TextView cxName = rootView.findViewById(id);
      if (cxName == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root is already known to exist; the
      // cast fails only if the root is not a LinearLayout.
      LinearLayout fragmentLayout = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.month_money;
      TextView monthMoney = rootView.findViewById(id);
      if (monthMoney == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      RichEditorNew richEditor = rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_shijixiaoshoujia;
      TextView tvShijixiaoshoujia = rootView.findViewById(id);
      if (tvShijixiaoshoujia == null) {
        break missingId;
      }

      id = R.id.tv_zhidaojia;
      TextView tvZhidaojia = rootView.findViewById(id);
      if (tvZhidaojia == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      // viewLine is typed as a plain View, so any view type with this id is accepted.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and is passed a second time as
      // fragmentLayout.
      return new ActivityBankCarDetailBinding((LinearLayout) rootView, bankImg, banner, bottom,
          btnCommit, btnPlan, cxName, fragmentLayout, ivBack, monthMoney, richEditor,
          smartRefreshLayout, toolbar, tv1, tv2, tv22, tvShijixiaoshoujia, tvZhidaojia,
          vehicleName, viewLine);
    }
    // The message names only the first missing id. If tv22 were absent, id still holds R.id.tv22
    // and the text reads "Missing required view with ID: <package>:id/tv22", even if later ids are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
