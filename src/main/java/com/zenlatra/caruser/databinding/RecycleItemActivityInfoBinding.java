/*
 * Binds the recycle_item_activity_info layout, whose root LinearLayout holds three
 * AppCompatTextViews and an AppCompatImageView. inflate builds the tree and delegates to bind.
 * bind finds content, ctime, img and title by id in that order and throws on the first one absent.
 * llOrder is not looked up but taken from the root itself.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView ctime;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final AppCompatTextView title;

  private RecycleItemActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView ctime,
      @NonNull AppCompatImageView img, @NonNull LinearLayout llOrder,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ctime = ctime;
    this.img = img;
    this.llOrder = llOrder;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params. The
    // manual addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the id that failed. getResourceName then turns it into a readable
    // package:type/entry name for the exception message.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctime;
      AppCompatTextView ctime = rootView.findViewById(id);
      if (ctime == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // llOrder is the root view itself, not a child, so getRoot() and llOrder return the same
      // object and need no null check. The cast throws ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RecycleItemActivityInfoBinding((LinearLayout) rootView, content, ctime, img,
          llOrder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
