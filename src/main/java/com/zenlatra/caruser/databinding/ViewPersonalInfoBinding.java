/*
 * Inflates or wraps the view_personal_info layout and binds its eight required children under a
 * LinearLayout root: an EditText, two RadioButtons, a RadioGroup and four text views. inflate
 * hands the new tree to bind, which searches it for each id in a fixed order and either builds the
 * binding with every reference set or throws, naming the first absent id. The binding only holds
 * references; it reads or changes no state on the views.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ViewPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText kehuName;

  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbUnMarried;

  @NonNull
  public final RadioGroup topRg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHuji;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvShangpaidi;

  private ViewPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText kehuName,
      @NonNull RadioButton rbMarried, @NonNull RadioButton rbUnMarried, @NonNull RadioGroup topRg,
      @NonNull TextView tvHint, @NonNull TextView tvHuji, @NonNull TextView tvJob,
      @NonNull TextView tvShangpaidi) {
    this.rootView = rootView;
    this.kehuName = kehuName;
    this.rbMarried = rbMarried;
    this.rbUnMarried = rbUnMarried;
    this.topRg = topRg;
    this.tvHint = tvHint;
    this.tvHuji = tvHuji;
    this.tvJob = tvJob;
    this.tvShangpaidi = tvShangpaidi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root itself, not the parent, reaches bind; attaching is done below
    // when asked.
    View root = inflater.inflate(R.layout.view_personal_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run kehu_name, rb_married, rb_un_married, top_rg, tv_hint, tv_huji, tv_job,
    // tv_shangpaidi; when several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.kehu_name;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree passes, and with duplicate ids the first one found is bound.
      EditText kehuName = rootView.findViewById(id);
      if (kehuName == null) {
        break missingId;
      }

      id = R.id.rb_married;
      RadioButton rbMarried = rootView.findViewById(id);
      if (rbMarried == null) {
        break missingId;
      }

      id = R.id.rb_un_married;
      RadioButton rbUnMarried = rootView.findViewById(id);
      if (rbUnMarried == null) {
        break missingId;
      }

      id = R.id.top_rg;
      RadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_huji;
      TextView tvHuji = rootView.findViewById(id);
      if (tvHuji == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_shangpaidi;
      TextView tvShangpaidi = rootView.findViewById(id);
      if (tvShangpaidi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewPersonalInfoBinding((LinearLayout) rootView, kehuName, rbMarried, rbUnMarried,
          topRg, tvHint, tvHuji, tvJob, tvShangpaidi);
    }
    // For example, with every view present except tv_job, id holds R.id.tv_job here and the
    // message ends in id/tv_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
