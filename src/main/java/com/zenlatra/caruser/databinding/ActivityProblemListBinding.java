/*
 * Gives typed access to the four child views of the activity_problem_list layout: a button, a
 * list, a scroll view and a refresh container. Both inflate overloads end in bind, which can also
 * be called on an existing tree. bind resolves each view by id and throws a NullPointerException
 * naming the first one not found, so each field of a returned binding is non-null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProblemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull RecyclerView listview,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.button = button;
    this.listview = listview;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false yields a tree that is not yet attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately, so
    // bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_problem_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemListBinding bind(@NonNull View rootView) {
    // Resolves each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so a missing button is reported even if later views are also absent.
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityProblemListBinding((LinearLayout) rootView, button, listview, scrollView,
          smartRefreshLayout);
    }
    // id was set just before the failing lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
