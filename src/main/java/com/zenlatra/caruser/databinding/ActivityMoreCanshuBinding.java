/*
 * Turns the activity_more_canshu layout into a typed holder: the root LinearLayout plus the
 * expandable_canshu list, the sticky_content container and the tv_name text view. Both inflate
 * overloads end in bind. bind finds each child by ID and either builds the holder through the
 * private constructor or throws naming the first absent ID, so every instance holds all three
 * views.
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
import com.zenlatra.caruser.view.PinnedHeaderExpandableListView;

public final class ActivityMoreCanshuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedHeaderExpandableListView expandableCanshu;

  @NonNull
  public final LinearLayout stickyContent;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityMoreCanshuBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedHeaderExpandableListView expandableCanshu,
      @NonNull LinearLayout stickyContent, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.expandableCanshu = expandableCanshu;
    this.stickyContent = stickyContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCanshuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // layout_width and layout_height attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCanshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and the view is added by hand below, while parent still supplies
    // layout params. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_more_canshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCanshuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.expandable_canshu;
      PinnedHeaderExpandableListView expandableCanshu = rootView.findViewById(id);
      if (expandableCanshu == null) {
        break missingId;
      }

      id = R.id.sticky_content;
      LinearLayout stickyContent = rootView.findViewById(id);
      if (stickyContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every ID was found.
      return new ActivityMoreCanshuBinding((LinearLayout) rootView, expandableCanshu, stickyContent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
