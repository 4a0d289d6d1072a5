/*
 * Binds a program-detail row whose root is a LinearLayout holding twenty-three child views:
 * eighteen text views, three RelativeLayouts, one LinearLayout and one plain View. bind looks up
 * each one by id in a fixed order and stops at the first absent id. Only when all are found does
 * it call the private constructor, which stores them in final fields. Both inflate overloads end
 * in bind, so a binding obtained either way has every field non-null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemProgramDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contractPdf;

  /**
   * Declared as a plain View, so callers get only View methods on it, and the lookup in bind
   * accepts any widget type with that id.
   */
  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final AppCompatTextView noticeDetail;

  @NonNull
  public final AppCompatTextView noticeTitle;

  @NonNull
  public final RelativeLayout re3;

  @NonNull
  public final RelativeLayout re4;

  @NonNull
  public final RelativeLayout re5;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv12;

  @NonNull
  public final AppCompatTextView tv21;

  @NonNull
  public final AppCompatTextView tv22;

  @NonNull
  public final AppCompatTextView tv23;

  @NonNull
  public final AppCompatTextView tv31;

  @NonNull
  public final AppCompatTextView tv32;

  @NonNull
  public final AppCompatTextView tv33;

  @NonNull
  public final AppCompatTextView tv41;

  @NonNull
  public final AppCompatTextView tv42;

  @NonNull
  public final AppCompatTextView tv43;

  @NonNull
  public final AppCompatTextView tv51;

  @NonNull
  public final AppCompatTextView tv52;

  @NonNull
  public final AppCompatTextView tv53;

  @NonNull
  public final AppCompatTextView tvOne;

  /**
   * The parameters are positional and most share the AppCompatTextView type, so a swapped pair of
   * arguments would still compile and silently bind the wrong widgets. The order here must match
   * the call at the end of bind.
   */
  private RecyclerItemProgramDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contractPdf, @NonNull View line5, @NonNull LinearLayout llOne,
      @NonNull AppCompatTextView noticeDetail, @NonNull AppCompatTextView noticeTitle,
      @NonNull RelativeLayout re3, @NonNull RelativeLayout re4, @NonNull RelativeLayout re5,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv12,
      @NonNull AppCompatTextView tv21, @NonNull AppCompatTextView tv22,
      @NonNull AppCompatTextView tv23, @NonNull AppCompatTextView tv31,
      @NonNull AppCompatTextView tv32, @NonNull AppCompatTextView tv33,
      @NonNull AppCompatTextView tv41, @NonNull AppCompatTextView tv42,
      @NonNull AppCompatTextView tv43, @NonNull AppCompatTextView tv51,
      @NonNull AppCompatTextView tv52, @NonNull AppCompatTextView tv53,
      @NonNull AppCompatTextView tvOne) {
    this.rootView = rootView;
    this.contractPdf = contractPdf;
    this.line5 = line5;
    this.llOne = llOne;
    this.noticeDetail = noticeDetail;
    this.noticeTitle = noticeTitle;
    this.re3 = re3;
    this.re4 = re4;
    this.re5 = re5;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv43 = tv43;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tv53 = tv53;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the row's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters for that
    // parent while still returning the row's own root. The manual addView below does the attach
    // only when requested.
    View root = inflater.inflate(R.layout.recycler_item_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProgramDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    // Lookups run in declaration order and break out on the first null, so when several views are
    // missing only the earliest is reported. For example, a layout lacking both notice_title and
    // tv_5_3 reports notice_title.
    missingId: {
      id = R.id.contract_pdf;
      AppCompatTextView contractPdf = rootView.findViewById(id);
      if (contractPdf == null) {
        break missingId;
      }

      id = R.id.line_5;
      // The target type is View, so this assignment needs no narrowing cast and, unlike the
      // text-view lookups, cannot throw ClassCastException for a mismatched widget type.
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.notice_detail;
      AppCompatTextView noticeDetail = rootView.findViewById(id);
      if (noticeDetail == null) {
        break missingId;
      }

      id = R.id.notice_title;
      AppCompatTextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.re_3;
      RelativeLayout re3 = rootView.findViewById(id);
      if (re3 == null) {
        break missingId;
      }

      id = R.id.re_4;
      RelativeLayout re4 = rootView.findViewById(id);
      if (re4 == null) {
        break missingId;
      }

      id = R.id.re_5;
      RelativeLayout re5 = rootView.findViewById(id);
      if (re5 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      AppCompatTextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      AppCompatTextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      AppCompatTextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_2_3;
      AppCompatTextView tv23 = rootView.findViewById(id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv_3_1;
      AppCompatTextView tv31 = rootView.findViewById(id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_3_2;
      AppCompatTextView tv32 = rootView.findViewById(id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv_3_3;
      AppCompatTextView tv33 = rootView.findViewById(id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv_4_1;
      AppCompatTextView tv41 = rootView.findViewById(id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv_4_2;
      AppCompatTextView tv42 = rootView.findViewById(id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv_4_3;
      AppCompatTextView tv43 = rootView.findViewById(id);
      if (tv43 == null) {
        break missingId;
      }

      id = R.id.tv_5_1;
      AppCompatTextView tv51 = rootView.findViewById(id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv_5_2;
      AppCompatTextView tv52 = rootView.findViewById(id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv_5_3;
      AppCompatTextView tv53 = rootView.findViewById(id);
      if (tv53 == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is cast to
      // LinearLayout, which throws ClassCastException if the layout's root is another type.
      return new RecyclerItemProgramDetailBinding((LinearLayout) rootView, contractPdf, line5,
          llOne, noticeDetail, noticeTitle, re3, re4, re5, tv1, tv12, tv21, tv22, tv23, tv31, tv32,
          tv33, tv41, tv42, tv43, tv51, tv52, tv53, tvOne);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
