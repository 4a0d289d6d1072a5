/*
 * Gives typed, non-null access to the views of the activity_baoxianlipei layout: a commit button,
 * text inputs, six grids and one container. inflate creates the tree from the layout resource and
 * hands its root to bind. bind looks up fifteen children by id and checks them in a fixed order,
 * then builds the binding through the private constructor. If any child is missing, no binding is
 * returned and an exception names that id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.gridview.MyGridView;

public final class ActivityBaoxianlipeiBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a ScrollView or construction fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etCpNumber;

  /**
   * Typed as TextView even though the other et fields are EditText. The cast in bind therefore
   * accepts an EditText or any other TextView subclass, but callers get only TextView members.
   */
  @NonNull
  public final TextView etKaihuhang;

  @NonNull
  public final EditText etLpNumber;

  @NonNull
  public final EditText etShenfenzheng;

  @NonNull
  public final EditText etTenant;

  @NonNull
  public final EditText etYinhangzhanghao;

  @NonNull
  public final MyGridView gridViewImagePathsQita;

  @NonNull
  public final MyGridView gridViewShiguquerendan;

  @NonNull
  public final MyGridView gridViewWeixiufapiao;

  @NonNull
  public final MyGridView gridViewWeixiuqingdan;

  @NonNull
  public final MyGridView gridViewXingshizheng;

  @NonNull
  public final MyGridView gridViewYinhangka;

  /**
   * The only plain container in the binding; it is looked up last, so the error names it only if
   * every other view was found.
   */
  @NonNull
  public final LinearLayout llBank;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ActivityBaoxianlipeiBinding(@NonNull ScrollView rootView, @NonNull Button btnCommit,
      @NonNull EditText etContactNumber, @NonNull EditText etCpNumber, @NonNull TextView etKaihuhang,
      @NonNull EditText etLpNumber, @NonNull EditText etShenfenzheng, @NonNull EditText etTenant,
      @NonNull EditText etYinhangzhanghao, @NonNull MyGridView gridViewImagePathsQita,
      @NonNull MyGridView gridViewShiguquerendan, @NonNull MyGridView gridViewWeixiufapiao,
      @NonNull MyGridView gridViewWeixiuqingdan, @NonNull MyGridView gridViewXingshizheng,
      @NonNull MyGridView gridViewYinhangka, @NonNull LinearLayout llBank) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContactNumber = etContactNumber;
    this.etCpNumber = etCpNumber;
    this.etKaihuhang = etKaihuhang;
    this.etLpNumber = etLpNumber;
    this.etShenfenzheng = etShenfenzheng;
    this.etTenant = etTenant;
    this.etYinhangzhanghao = etYinhangzhanghao;
    this.gridViewImagePathsQita = gridViewImagePathsQita;
    this.gridViewShiguquerendan = gridViewShiguquerendan;
    this.gridViewWeixiufapiao = gridViewWeixiufapiao;
    this.gridViewWeixiuqingdan = gridViewWeixiuqingdan;
    this.gridViewXingshizheng = gridViewXingshizheng;
    this.gridViewYinhangka = gridViewYinhangka;
    this.llBank = llBank;
  }

  /**
   * Hands back the exact root instance stored at construction.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the caller must add the
   * returned root to a window or container.
   */
  @NonNull
  public static ActivityBaoxianlipeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException before any
   * binding exists.
   */
  @NonNull
  public static ActivityBaoxianlipeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the returned view; attaching
    // happens on the next step.
    View root = inflater.inflate(R.layout.activity_baoxianlipei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast assumes the layout declares that id with a compatible type, and a mismatch throws
   * ClassCastException rather than the missing-view error. For example, if btn_commit through
   * et_tenant exist but et_yinhangzhanghao does not, the block is left at that check and the
   * message names et_yinhangzhanghao.
   */
  @NonNull
  public static ActivityBaoxianlipeiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The label gives one shared exit for all fifteen checks, and id always holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      EditText etContactNumber = (EditText) rootView.findViewById(id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_cp_number;
      EditText etCpNumber = (EditText) rootView.findViewById(id);
      if (etCpNumber == null) {
        break missingId;
      }

      id = R.id.et_kaihuhang;
      TextView etKaihuhang = (TextView) rootView.findViewById(id);
      if (etKaihuhang == null) {
        break missingId;
      }

      id = R.id.et_lp_number;
      EditText etLpNumber = (EditText) rootView.findViewById(id);
      if (etLpNumber == null) {
        break missingId;
      }

      id = R.id.et_shenfenzheng;
      EditText etShenfenzheng = (EditText) rootView.findViewById(id);
      if (etShenfenzheng == null) {
        break missingId;
      }

      id = R.id.et_tenant;
      EditText etTenant = (EditText) rootView.findViewById(id);
      if (etTenant == null) {
        break missingId;
      }

      id = R.id.et_yinhangzhanghao;
      EditText etYinhangzhanghao = (EditText) rootView.findViewById(id);
      if (etYinhangzhanghao == null) {
        break missingId;
      }

      id = R.id.gridView_imagePaths_qita;
      MyGridView gridViewImagePathsQita = (MyGridView) rootView.findViewById(id);
      if (gridViewImagePathsQita == null) {
        break missingId;
      }

      id = R.id.gridView_shiguquerendan;
      MyGridView gridViewShiguquerendan = (MyGridView) rootView.findViewById(id);
      if (gridViewShiguquerendan == null) {
        break missingId;
      }

      id = R.id.gridView_weixiufapiao;
      MyGridView gridViewWeixiufapiao = (MyGridView) rootView.findViewById(id);
      if (gridViewWeixiufapiao == null) {
        break missingId;
      }

      id = R.id.gridView_weixiuqingdan;
      MyGridView gridViewWeixiuqingdan = (MyGridView) rootView.findViewById(id);
      if (gridViewWeixiuqingdan == null) {
        break missingId;
      }

      id = R.id.gridView_xingshizheng;
      MyGridView gridViewXingshizheng = (MyGridView) rootView.findViewById(id);
      if (gridViewXingshizheng == null) {
        break missingId;
      }

      id = R.id.gridView_yinhangka;
      MyGridView gridViewYinhangka = (MyGridView) rootView.findViewById(id);
      if (gridViewYinhangka == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = (LinearLayout) rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups are non-null; the root cast happens here, after the
      // children.
      return new ActivityBaoxianlipeiBinding((ScrollView) rootView, btnCommit, etContactNumber,
          etCpNumber, etKaihuhang, etLpNumber, etShenfenzheng, etTenant, etYinhangzhanghao,
          gridViewImagePathsQita, gridViewShiguquerendan, gridViewWeixiufapiao, gridViewWeixiuqingdan,
          gridViewXingshizheng, gridViewYinhangka, llBank);
    }
    // Turns the failing numeric id into its resource name so the message names the view rather
    // than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
