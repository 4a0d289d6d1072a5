/*
 * Binds a LinearLayout-rooted form layout to 28 custom views: 16 typed as BaseView and 12 typed as
 * BasicImgView. Eight of the nine fields ending in Spouse have a counterpart with the same name
 * minus that suffix. The inflate overloads produce a detached root, attach it only when asked, and
 * pass it to bind. bind resolves every id in sequence and builds the binding in one constructor
 * call once all are found; otherwise it throws naming the first missing id. Nothing here reads or
 * writes what the views show.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.BaseView;
import com.zenlatra.caruser.view.BasicImgView;

public final class ZhengXinMergeBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout. getRoot hands it back so the
   * caller can place it in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared class is the cast findViewById applies in bind. A view of another class
   * under the same id throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final BaseView fazhengjiguan;

  @NonNull
  public final BaseView huji;

  @NonNull
  public final BaseView hunyin;

  @NonNull
  public final BaseView name;

  @NonNull
  public final BaseView nameSpouse;

  @NonNull
  public final BaseView phone;

  @NonNull
  public final BaseView phoneSpouse;

  @NonNull
  public final BaseView sfzhengyxrq;

  @NonNull
  public final BaseView shangpaiAdress;

  /**
   * Each Spouse field is looked up under its own id, separate from its counterpart's, so the two
   * fields of a pair always refer to different views.
   */
  @NonNull
  public final BasicImgView shenfenzhengBm;

  @NonNull
  public final BasicImgView shenfenzhengBmSpouse;

  @NonNull
  public final BasicImgView shenfenzhengDriving;

  @NonNull
  public final BasicImgView shenfenzhengDrivingSpouse;

  @NonNull
  public final BaseView shenfenzhengHm;

  @NonNull
  public final BaseView shenfenzhengHmSpouse;

  @NonNull
  public final BasicImgView shenfenzhengZm;

  @NonNull
  public final BaseView xiangxiAdress;

  @NonNull
  public final BaseView xingbie;

  /**
   * There is no field named plain yhzx. This one is looked up under yhzx_spouse alone and has no
   * unsuffixed counterpart.
   */
  @NonNull
  public final BasicImgView yhzxSpouse;

  @NonNull
  public final BasicImgView yhzxZdr;

  @NonNull
  public final BasicImgView yhzxsqs;

  @NonNull
  public final BasicImgView yhzxsqsSpouse;

  @NonNull
  public final BasicImgView yhzxsqsqzzp;

  @NonNull
  public final BasicImgView yhzxsqsqzzpSpouse;

  @NonNull
  public final BasicImgView zhimaZdr;

  @NonNull
  public final BaseView zhiye;

  @NonNull
  public final BaseView zhiyeSpouse;

  @NonNull
  public final BaseView zhuzhaidizhi;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null. The parameter order must match bind's final call position by position. Many
   * neighbouring parameters share a type, so swapping two of them would still compile and would
   * silently point fields at the wrong views.
   */
  private ZhengXinMergeBinding(@NonNull LinearLayout rootView, @NonNull BaseView fazhengjiguan,
      @NonNull BaseView huji, @NonNull BaseView hunyin, @NonNull BaseView name,
      @NonNull BaseView nameSpouse, @NonNull BaseView phone, @NonNull BaseView phoneSpouse,
      @NonNull BaseView sfzhengyxrq, @NonNull BaseView shangpaiAdress,
      @NonNull BasicImgView shenfenzhengBm, @NonNull BasicImgView shenfenzhengBmSpouse,
      @NonNull BasicImgView shenfenzhengDriving, @NonNull BasicImgView shenfenzhengDrivingSpouse,
      @NonNull BaseView shenfenzhengHm, @NonNull BaseView shenfenzhengHmSpouse,
      @NonNull BasicImgView shenfenzhengZm, @NonNull BaseView xiangxiAdress,
      @NonNull BaseView xingbie, @NonNull BasicImgView yhzxSpouse, @NonNull BasicImgView yhzxZdr,
      @NonNull BasicImgView yhzxsqs, @NonNull BasicImgView yhzxsqsSpouse,
      @NonNull BasicImgView yhzxsqsqzzp, @NonNull BasicImgView yhzxsqsqzzpSpouse,
      @NonNull BasicImgView zhimaZdr, @NonNull BaseView zhiye, @NonNull BaseView zhiyeSpouse,
      @NonNull BaseView zhuzhaidizhi) {
    this.rootView = rootView;
    this.fazhengjiguan = fazhengjiguan;
    this.huji = huji;
    this.hunyin = hunyin;
    this.name = name;
    this.nameSpouse = nameSpouse;
    this.phone = phone;
    this.phoneSpouse = phoneSpouse;
    this.sfzhengyxrq = sfzhengyxrq;
    this.shangpaiAdress = shangpaiAdress;
    this.shenfenzhengBm = shenfenzhengBm;
    this.shenfenzhengBmSpouse = shenfenzhengBmSpouse;
    this.shenfenzhengDriving = shenfenzhengDriving;
    this.shenfenzhengDrivingSpouse = shenfenzhengDrivingSpouse;
    this.shenfenzhengHm = shenfenzhengHm;
    this.shenfenzhengHmSpouse = shenfenzhengHmSpouse;
    this.shenfenzhengZm = shenfenzhengZm;
    this.xiangxiAdress = xiangxiAdress;
    this.xingbie = xingbie;
    this.yhzxSpouse = yhzxSpouse;
    this.yhzxZdr = yhzxZdr;
    this.yhzxsqs = yhzxsqs;
    this.yhzxsqsSpouse = yhzxsqsSpouse;
    this.yhzxsqsqzzp = yhzxsqsqzzp;
    this.yhzxsqsqzzpSpouse = yhzxsqsqzzpSpouse;
    this.zhimaZdr = zhimaZdr;
    this.zhiye = zhiye;
    this.zhiyeSpouse = zhiyeSpouse;
    this.zhuzhaidizhi = zhuzhaidizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhengXinMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for no parent and no attach, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhengXinMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: passing false with a parent gives the root the
    // parent's LayoutParams without adding it.
    View root = inflater.inflate(R.layout.zheng_xin_merge, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhengXinMergeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the shared throw at the end can name whichever one
    // failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, from fazhengjiguan to zhuzhaidizhi, which is
      // also field order. That order decides which id is reported when several views are missing.
      id = R.id.fazhengjiguan;
      BaseView fazhengjiguan = rootView.findViewById(id);
      if (fazhengjiguan == null) {
        break missingId;
      }

      id = R.id.huji;
      BaseView huji = rootView.findViewById(id);
      if (huji == null) {
        break missingId;
      }

      id = R.id.hunyin;
      BaseView hunyin = rootView.findViewById(id);
      if (hunyin == null) {
        break missingId;
      }

      id = R.id.name;
      BaseView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_spouse;
      BaseView nameSpouse = rootView.findViewById(id);
      if (nameSpouse == null) {
        break missingId;
      }

      id = R.id.phone;
      BaseView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_spouse;
      BaseView phoneSpouse = rootView.findViewById(id);
      if (phoneSpouse == null) {
        break missingId;
      }

      id = R.id.sfzhengyxrq;
      BaseView sfzhengyxrq = rootView.findViewById(id);
      if (sfzhengyxrq == null) {
        break missingId;
      }

      id = R.id.shangpai_adress;
      BaseView shangpaiAdress = rootView.findViewById(id);
      if (shangpaiAdress == null) {
        break missingId;
      }

      // shenfenzheng_bm is the first lookup cast to BasicImgView. After this the declared types
      // alternate in runs, so a new lookup added in this sequence must use the class its layout
      // view really has.
      id = R.id.shenfenzheng_bm;
      BasicImgView shenfenzhengBm = rootView.findViewById(id);
      if (shenfenzhengBm == null) {
        break missingId;
      }

      id = R.id.shenfenzheng_bm_spouse;
      BasicImgView shenfenzhengBmSpouse = rootView.findViewById(id);
      if (shenfenzhengBmSpouse == null) {
        break missingId;
      }

      id = R.id.shenfenzheng_driving;
      BasicImgView shenfenzhengDriving = rootView.findViewById(id);
      if (shenfenzhengDriving == null) {
        break missingId;
      }

      id = R.id.shenfenzheng_driving_spouse;
      BasicImgView shenfenzhengDrivingSpouse = rootView.findViewById(id);
      if (shenfenzhengDrivingSpouse == null) {
        break missingId;
      }

      id = R.id.shenfenzheng_hm;
      BaseView shenfenzhengHm = rootView.findViewById(id);
      if (shenfenzhengHm == null) {
        break missingId;
      }

      id = R.id.shenfenzheng_hm_spouse;
      BaseView shenfenzhengHmSpouse = rootView.findViewById(id);
      if (shenfenzhengHmSpouse == null) {
        break missingId;
      }

      id = R.id.shenfenzheng_zm;
      BasicImgView shenfenzhengZm = rootView.findViewById(id);
      if (shenfenzhengZm == null) {
        break missingId;
      }

      id = R.id.xiangxi_adress;
      BaseView xiangxiAdress = rootView.findViewById(id);
      if (xiangxiAdress == null) {
        break missingId;
      }

      id = R.id.xingbie;
      BaseView xingbie = rootView.findViewById(id);
      if (xingbie == null) {
        break missingId;
      }

      // yhzx_spouse sorts before yhzx_zdr, which is why this lookup comes first even though the
      // two have no shared prefix field.
      id = R.id.yhzx_spouse;
      BasicImgView yhzxSpouse = rootView.findViewById(id);
      if (yhzxSpouse == null) {
        break missingId;
      }

      id = R.id.yhzx_zdr;
      BasicImgView yhzxZdr = rootView.findViewById(id);
      if (yhzxZdr == null) {
        break missingId;
      }

      id = R.id.yhzxsqs;
      BasicImgView yhzxsqs = rootView.findViewById(id);
      if (yhzxsqs == null) {
        break missingId;
      }

      id = R.id.yhzxsqs_spouse;
      BasicImgView yhzxsqsSpouse = rootView.findViewById(id);
      if (yhzxsqsSpouse == null) {
        break missingId;
      }

      id = R.id.yhzxsqsqzzp;
      BasicImgView yhzxsqsqzzp = rootView.findViewById(id);
      if (yhzxsqsqzzp == null) {
        break missingId;
      }

      id = R.id.yhzxsqsqzzp_spouse;
      BasicImgView yhzxsqsqzzpSpouse = rootView.findViewById(id);
      if (yhzxsqsqzzpSpouse == null) {
        break missingId;
      }

      id = R.id.zhima_zdr;
      BasicImgView zhimaZdr = rootView.findViewById(id);
      if (zhimaZdr == null) {
        break missingId;
      }

      id = R.id.zhiye;
      BaseView zhiye = rootView.findViewById(id);
      if (zhiye == null) {
        break missingId;
      }

      id = R.id.zhiye_spouse;
      BaseView zhiyeSpouse = rootView.findViewById(id);
      if (zhiyeSpouse == null) {
        break missingId;
      }

      // This is the last check; getting past it means all 28 views were found.
      id = R.id.zhuzhaidizhi;
      BaseView zhuzhaidizhi = rootView.findViewById(id);
      if (zhuzhaidizhi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of the wrong
      // type throws ClassCastException rather than the missing-id exception.
      return new ZhengXinMergeBinding((LinearLayout) rootView, fazhengjiguan, huji, hunyin, name,
          nameSpouse, phone, phoneSpouse, sfzhengyxrq, shangpaiAdress, shenfenzhengBm,
          shenfenzhengBmSpouse, shenfenzhengDriving, shenfenzhengDrivingSpouse, shenfenzhengHm,
          shenfenzhengHmSpouse, shenfenzhengZm, xiangxiAdress, xingbie, yhzxSpouse, yhzxZdr, yhzxsqs,
          yhzxsqsSpouse, yhzxsqsqzzp, yhzxsqsqzzpSpouse, zhimaZdr, zhiye, zhiyeSpouse, zhuzhaidizhi);
    }
    // For example, a layout missing both huji and zhiye stops at huji, the earlier lookup, so only
    // huji appears. getResourceName returns the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
