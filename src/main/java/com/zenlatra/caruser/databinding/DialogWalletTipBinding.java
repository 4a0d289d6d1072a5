/*
 * Binds the dialog_wallet_tip layout to typed fields for its root LinearLayout, two text views and
 * a button. Both inflate overloads inflate the layout and hand the result to bind. bind looks up
 * content, submit and title under the root and throws if any of them is absent. The private
 * constructor just stores what bind found, so callers can use the fields without null checks.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class DialogWalletTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView title;

  private DialogWalletTipBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull AppCompatButton submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only shapes the layout parameters.
    // When attachToParent is true, addView attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_wallet_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups go content, submit, title. The first null leaves the block with id still holding
    // that view's id. getResourceName turns that id into a full resource name ending in id/submit,
    // id/title and so on, for the exception message.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogWalletTipBinding((LinearLayout) rootView, content, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
