/*
 * Holds the views of the activity_baoxian_jindu layout in typed, non-null fields so callers do not
 * repeat id lookups. An instance comes from inflate, which builds the view tree and passes its
 * root to bind, or from bind called directly on a tree that is already inflated. bind resolves all
 * seventeen children by id and casts each one to its declared type. Only when every lookup
 * succeeds does it call the private constructor; otherwise it throws. The fields are final, so the
 * binding keeps the views that existed when bind ran.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.gridview.MyGridView;

public final class ActivityBaoxianJinduBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to ScrollView, so a layout with any
   * other top element fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cv1;

  @NonNull
  public final CheckBox cv2;

  @NonNull
  public final CheckBox cv3;

  @NonNull
  public final CheckBox cv4;

  @NonNull
  public final MyGridView gridViewXqFapiao;

  @NonNull
  public final MyGridView gridViewXqOther;

  @NonNull
  public final MyGridView gridViewXqShigu;

  @NonNull
  public final MyGridView gridViewXqWeixiv;

  @NonNull
  public final MyGridView gridViewXqXinshenzheng;

  @NonNull
  public final MyGridView gridViewXqYinghangka;

  @NonNull
  public final TextView tvApplyMoeny;

  @NonNull
  public final TextView tvKaihuhang;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvShenfenzheng;

  @NonNull
  public final TextView tvYinhangzhanghao;

  /**
   * Private, so instances come only from bind, which has already null-checked every reference; the
   * constructor only stores them.
   */
  private ActivityBaoxianJinduBinding(@NonNull ScrollView rootView, @NonNull CheckBox cv1,
      @NonNull CheckBox cv2, @NonNull CheckBox cv3, @NonNull CheckBox cv4,
      @NonNull MyGridView gridViewXqFapiao, @NonNull MyGridView gridViewXqOther,
      @NonNull MyGridView gridViewXqShigu, @NonNull MyGridView gridViewXqWeixiv,
      @NonNull MyGridView gridViewXqXinshenzheng, @NonNull MyGridView gridViewXqYinghangka,
      @NonNull TextView tvApplyMoeny, @NonNull TextView tvKaihuhang, @NonNull TextView tvPeople,
      @NonNull TextView tvPhonenumber, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvShenfenzheng, @NonNull TextView tvYinhangzhanghao) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.gridViewXqFapiao = gridViewXqFapiao;
    this.gridViewXqOther = gridViewXqOther;
    this.gridViewXqShigu = gridViewXqShigu;
    this.gridViewXqWeixiv = gridViewXqWeixiv;
    this.gridViewXqXinshenzheng = gridViewXqXinshenzheng;
    this.gridViewXqYinghangka = gridViewXqYinghangka;
    this.tvApplyMoeny = tvApplyMoeny;
    this.tvKaihuhang = tvKaihuhang;
    this.tvPeople = tvPeople;
    this.tvPhonenumber = tvPhonenumber;
    this.tvPlateNumber = tvPlateNumber;
    this.tvShenfenzheng = tvShenfenzheng;
    this.tvYinhangzhanghao = tvYinhangzhanghao;
  }

  /**
   * Returns the same ScrollView object that was passed to bind; it does not look the view up
   * again.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root from a container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityBaoxianJinduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then attaches by hand, so the returned root is the
   * layout's own top view even when it is attached. Passing the parent still lets LayoutInflater
   * create layout params that suit it.
   */
  @NonNull
  public static ActivityBaoxianJinduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baoxian_jindu, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. Each cast throws ClassCastException if the view with that id has
   * another type. For example, if the four check boxes are found but gridView_xq_fapiao is absent,
   * id still holds R.id.gridView_xq_fapiao when the block is left, and that name appears in the
   * message.
   */
  @NonNull
  public static ActivityBaoxianJinduBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past construction to the error path. The code
    // after the block runs only through a break, because a complete pass returns inside the block.
    missingId: {
      id = R.id.cv1;
      CheckBox cv1 = (CheckBox) rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CheckBox cv2 = (CheckBox) rootView.findViewById(id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CheckBox cv3 = (CheckBox) rootView.findViewById(id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CheckBox cv4 = (CheckBox) rootView.findViewById(id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.gridView_xq_fapiao;
      MyGridView gridViewXqFapiao = (MyGridView) rootView.findViewById(id);
      if (gridViewXqFapiao == null) {
        break missingId;
      }

      id = R.id.gridView_xq_other;
      MyGridView gridViewXqOther = (MyGridView) rootView.findViewById(id);
      if (gridViewXqOther == null) {
        break missingId;
      }

      id = R.id.gridView_xq_shigu;
      MyGridView gridViewXqShigu = (MyGridView) rootView.findViewById(id);
      if (gridViewXqShigu == null) {
        break missingId;
      }

      id = R.id.gridView_xq_weixiv;
      MyGridView gridViewXqWeixiv = (MyGridView) rootView.findViewById(id);
      if (gridViewXqWeixiv == null) {
        break missingId;
      }

      id = R.id.gridView_xq_xinshenzheng;
      MyGridView gridViewXqXinshenzheng = (MyGridView) rootView.findViewById(id);
      if (gridViewXqXinshenzheng == null) {
        break missingId;
      }

      id = R.id.gridView_xq_yinghangka;
      MyGridView gridViewXqYinghangka = (MyGridView) rootView.findViewById(id);
      if (gridViewXqYinghangka == null) {
        break missingId;
      }

      id = R.id.tv_apply_moeny;
      TextView tvApplyMoeny = (TextView) rootView.findViewById(id);
      if (tvApplyMoeny == null) {
        break missingId;
      }

      id = R.id.tv_kaihuhang;
      TextView tvKaihuhang = (TextView) rootView.findViewById(id);
      if (tvKaihuhang == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = (TextView) rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = (TextView) rootView.findViewById(id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = (TextView) rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_shenfenzheng;
      TextView tvShenfenzheng = (TextView) rootView.findViewById(id);
      if (tvShenfenzheng == null) {
        break missingId;
      }

      id = R.id.tv_yinhangzhanghao;
      TextView tvYinhangzhanghao = (TextView) rootView.findViewById(id);
      if (tvYinhangzhanghao == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ActivityBaoxianJinduBinding((ScrollView) rootView, cv1, cv2, cv3, cv4,
          gridViewXqFapiao, gridViewXqOther, gridViewXqShigu, gridViewXqWeixiv,
          gridViewXqXinshenzheng, gridViewXqYinghangka, tvApplyMoeny, tvKaihuhang, tvPeople,
          tvPhonenumber, tvPlateNumber, tvShenfenzheng, tvYinhangzhanghao);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so no caller ever receives a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
