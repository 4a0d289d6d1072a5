/*
 * Binds the recycler_bug_car_top layout, a LinearLayout root with two nested LinearLayouts and
 * eight AppCompatTextViews exposed as public final fields. Callers either inflate a new tree or
 * bind one that already exists. In both cases bind finds all ten children by ID, in field order,
 * and only then calls the private constructor, so an instance never holds a null field.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerBugCarTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final AppCompatTextView tvBaifenbi;

  @NonNull
  public final AppCompatTextView tvBaifenbiTwo;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBaoxian;

  @NonNull
  public final AppCompatTextView tvShoufu;

  @NonNull
  public final AppCompatTextView tvYgTitle;

  @NonNull
  public final AppCompatTextView tvYuegong;

  @NonNull
  public final AppCompatTextView typeMsg;

  private RecyclerBugCarTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llTag,
      @NonNull AppCompatTextView tvBaifenbi, @NonNull AppCompatTextView tvBaifenbiTwo,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBaoxian,
      @NonNull AppCompatTextView tvShoufu, @NonNull AppCompatTextView tvYgTitle,
      @NonNull AppCompatTextView tvYuegong, @NonNull AppCompatTextView typeMsg) {
    // Only bind calls this constructor, after every lookup has succeeded.
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.llTag = llTag;
    this.tvBaifenbi = tvBaifenbi;
    this.tvBaifenbiTwo = tvBaifenbiTwo;
    this.tvBalance = tvBalance;
    this.tvBaoxian = tvBaoxian;
    this.tvShoufu = tvShoufu;
    this.tvYgTitle = tvYgTitle;
    this.tvYuegong = tvYuegong;
    this.typeMsg = typeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBugCarTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container. Use the
    // three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBugCarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_bug_car_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBugCarTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups follow one pattern: set id, search rootView and its descendants, and break on
    // null. id is reassigned before each search, so after a break it belongs to the view that
    // failed. For example, if the first six views are found and tv_shoufu is absent, the message
    // names tv_shoufu and the last three views are never searched.
    missingId: {
      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_baifenbi;
      AppCompatTextView tvBaifenbi = rootView.findViewById(id);
      if (tvBaifenbi == null) {
        break missingId;
      }

      id = R.id.tv_baifenbi_two;
      AppCompatTextView tvBaifenbiTwo = rootView.findViewById(id);
      if (tvBaifenbiTwo == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_baoxian;
      AppCompatTextView tvBaoxian = rootView.findViewById(id);
      if (tvBaoxian == null) {
        break missingId;
      }

      id = R.id.tv_shoufu;
      AppCompatTextView tvShoufu = rootView.findViewById(id);
      if (tvShoufu == null) {
        break missingId;
      }

      id = R.id.tv_yg_title;
      AppCompatTextView tvYgTitle = rootView.findViewById(id);
      if (tvYgTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      AppCompatTextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      id = R.id.type_msg;
      AppCompatTextView typeMsg = rootView.findViewById(id);
      if (typeMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found.
      return new RecyclerBugCarTopBinding((LinearLayout) rootView, llBalance, llTag, tvBaifenbi,
          tvBaifenbiTwo, tvBalance, tvBaoxian, tvShoufu, tvYgTitle, tvYuegong, typeMsg);
    }
    // getResourceName turns the integer ID into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
