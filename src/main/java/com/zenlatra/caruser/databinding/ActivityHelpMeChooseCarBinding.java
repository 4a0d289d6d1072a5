/*
 * Binds the activity_help_me_choose_car layout, rooted in a FrameLayout, to typed references for
 * its commit button, a text view, two recycler views, a SmartRefreshLayout and a TextSwitchView.
 * inflate builds the view tree from the layout resource, adds it to the parent only when asked,
 * and hands the root to bind. bind resolves the six children in a fixed order. It either returns a
 * fully populated instance or throws, so every public field of a returned object is non-null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.view.TextSwitchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHelpMeChooseCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatTextView personNum;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextSwitchView switcher;

  /**
   * Private, so bind is the only way to build an instance and no field can be set without passing
   * the null checks there.
   */
  private ActivityHelpMeChooseCarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatTextView personNum,
      @NonNull RecyclerView recyclerOne, @NonNull RecyclerView recyclerTwo,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextSwitchView switcher) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.personNum = personNum;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpMeChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpMeChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forbidding attachment lets its layout parameters apply to the root;
    // addView below attaches only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_help_me_choose_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpMeChooseCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in this order and stop at the first miss, so if both person_num and switcher
    // are absent, the exception names only person_num.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = (AppCompatButton) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.person_num;
      AppCompatTextView personNum = (AppCompatTextView) rootView.findViewById(id);
      if (personNum == null) {
        break missingId;
      }

      id = R.id.recyclerOne;
      RecyclerView recyclerOne = (RecyclerView) rootView.findViewById(id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recyclerTwo;
      RecyclerView recyclerTwo = (RecyclerView) rootView.findViewById(id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switcher;
      TextSwitchView switcher = (TextSwitchView) rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      // The cast to FrameLayout means bind accepts only a FrameLayout root; passing a view of
      // another type throws ClassCastException even after every child lookup has succeeded.
      return new ActivityHelpMeChooseCarBinding((FrameLayout) rootView, btnCommit, personNum,
          recyclerOne, recyclerTwo, smartRefreshLayout, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
