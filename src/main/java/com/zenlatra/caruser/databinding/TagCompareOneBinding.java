/*
 * Wraps a view tree inflated from R.layout.tag_compare_one, which needs a RelativeLayout root and
 * a TextView child under R.id.tv_compare. inflate builds the tree and passes it to bind. bind
 * finds the child and only then builds the binding, so tvCompare is never null on an instance.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class TagCompareOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCompare;

  private TagCompareOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCompare) {
    this.rootView = rootView;
    this.tvCompare = tvCompare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCompareOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCompareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a null parent with attachToParent true fails at addView
    // rather than inside the inflater.
    View root = inflater.inflate(R.layout.tag_compare_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCompareOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_compare;
      // findViewById also checks rootView itself, so the root could match this id. A view of
      // another class under tv_compare throws ClassCastException here, not the
      // NullPointerException below.
      TextView tvCompare = (TextView) rootView.findViewById(id);
      if (tvCompare == null) {
        break missingId;
      }

      return new TagCompareOneBinding((RelativeLayout) rootView, tvCompare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
