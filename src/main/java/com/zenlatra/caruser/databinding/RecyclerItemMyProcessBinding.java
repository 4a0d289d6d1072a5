/*
 * Binds one recycler_item_my_process row: a FrameLayout root holding three text views, a
 * RelativeLayout and two plain Views. inflate builds the row from the layout and forwards to bind,
 * which searches the six children in a fixed order. The private constructor runs only after every
 * lookup succeeds, so a binding never holds a null view; otherwise the first missing child's
 * resource name goes into the thrown exception.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemMyProcessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView processName;

  @NonNull
  public final AppCompatTextView processTime;

  @NonNull
  public final RelativeLayout reProcessBg;

  @NonNull
  public final AppCompatTextView tvProcessOval;

  /**
   * viewOne and viewTwo are typed as plain View, so any view class with those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Private, reached only from bind with all six children found.
   */
  private RecyclerItemMyProcessBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView processName, @NonNull AppCompatTextView processTime,
      @NonNull RelativeLayout reProcessBg, @NonNull AppCompatTextView tvProcessOval,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.processName = processName;
    this.processTime = processTime;
    this.reProcessBg = reProcessBg;
    this.tvProcessOval = tvProcessOval;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMyProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params when present; attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_my_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is process_name, process_time, re_process_bg, tv_process_oval, view_one, view_two; a
      // row missing view_one and view_two reports only view_one, because the block exits at the
      // first miss.
      id = R.id.process_name;
      AppCompatTextView processName = rootView.findViewById(id);
      if (processName == null) {
        break missingId;
      }

      id = R.id.process_time;
      AppCompatTextView processTime = rootView.findViewById(id);
      if (processTime == null) {
        break missingId;
      }

      id = R.id.re_process_bg;
      // The assignment casts the result; a view with id re_process_bg that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view exception.
      RelativeLayout reProcessBg = rootView.findViewById(id);
      if (reProcessBg == null) {
        break missingId;
      }

      id = R.id.tv_process_oval;
      AppCompatTextView tvProcessOval = rootView.findViewById(id);
      if (tvProcessOval == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here after all
      // lookups pass.
      return new RecyclerItemMyProcessBinding((FrameLayout) rootView, processName, processTime,
          reProcessBg, tvProcessOval, viewOne, viewTwo);
    }
    // id holds the failed lookup's id; getResourceName turns it into package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
