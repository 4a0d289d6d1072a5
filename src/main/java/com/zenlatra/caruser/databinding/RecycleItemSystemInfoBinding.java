/*
 * Holds typed references to the views of the recycle_item_system_info layout, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also be called on a tree that already exists. It finds each required child by
 * ID and hands them all to the private constructor. The root must be a LinearLayout and every
 * child must be present, or bind throws before an instance exists.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemSystemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView ctime;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RelativeLayout reDetail;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webviewContent;

  private RecycleItemSystemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView ctime,
      @NonNull LinearLayout llOrder, @NonNull RelativeLayout reDetail,
      @NonNull AppCompatTextView title, @NonNull View viewLine, @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.content = content;
    this.ctime = ctime;
    this.llOrder = llOrder;
    this.reDetail = reDetail;
    this.title = title;
    this.viewLine = viewLine;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned tree is unattached and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // add below stays under this method's control. When attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_system_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSystemInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup jumps to one shared throw, and id always holds the ID being searched.
    // For example, if content and ctime are found but re_detail is not, id equals R.id.re_detail
    // at the break and the message names that view.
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

      // llOrder is the root itself rather than a child, so there is no lookup or null check and id
      // is left unchanged. A root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.re_detail;
      RelativeLayout reDetail = rootView.findViewById(id);
      if (reDetail == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = rootView.findViewById(id);
      if (webviewContent == null) {
        break missingId;
      }

      return new RecycleItemSystemInfoBinding((LinearLayout) rootView, content, ctime, llOrder,
          reDetail, title, viewLine, webviewContent);
    }
    // Reached only through a break. It turns the numeric ID into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
