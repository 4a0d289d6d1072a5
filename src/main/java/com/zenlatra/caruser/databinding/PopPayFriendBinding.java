/*
 * Binds the pop_pay_friend view tree to two text views of the same type. inflate creates the tree
 * detached, adds it to the parent only when asked, then calls bind. bind resolves both ids in
 * order and throws, naming the first one it could not find.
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

public final class PopPayFriendBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvFriendPayAlipay;

  @NonNull
  public final AppCompatTextView tvFriendPayWechat;

  /**
   * Both parameters are AppCompatTextView, so swapping them would compile silently. Their order
   * must match the fields they fill.
   */
  private PopPayFriendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvFriendPayAlipay, @NonNull AppCompatTextView tvFriendPayWechat) {
    this.rootView = rootView;
    this.tvFriendPayAlipay = tvFriendPayAlipay;
    this.tvFriendPayWechat = tvFriendPayWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false, so root is this layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.pop_pay_friend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayFriendBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // tv_friend_pay_alipay is searched first and becomes the reported id if neither view exists.
    missingId: {
      id = R.id.tv_friend_pay_alipay;
      AppCompatTextView tvFriendPayAlipay = rootView.findViewById(id);
      if (tvFriendPayAlipay == null) {
        break missingId;
      }

      id = R.id.tv_friend_pay_wechat;
      AppCompatTextView tvFriendPayWechat = rootView.findViewById(id);
      if (tvFriendPayWechat == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters; the cast also needs a
      // LinearLayout root.
      return new PopPayFriendBinding((LinearLayout) rootView, tvFriendPayAlipay, tvFriendPayWechat);
    }
    // If the alipay view is found but the wechat view is not, id holds R.id.tv_friend_pay_wechat
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
