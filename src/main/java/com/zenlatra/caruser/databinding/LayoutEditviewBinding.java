/*
 * Gives typed access to the views of layout_editview, whose root is a RelativeLayout. bind looks
 * up five children by id, et_input_message, rl_comment, rl_inputdlg_view, sendIv and tv_test, and
 * takes rlOutsideView to be the root itself. The first lookup that returns null ends the search
 * and raises an exception naming that id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class LayoutEditviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Typed as a LinearLayout, so the view found under rl_inputdlg_view must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlInputdlgView;

  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final TextView sendIv;

  @NonNull
  public final TextView tvTest;

  private LayoutEditviewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInputMessage,
      @NonNull RelativeLayout rlComment, @NonNull LinearLayout rlInputdlgView,
      @NonNull RelativeLayout rlOutsideView, @NonNull TextView sendIv, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.rlComment = rlComment;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
    this.sendIv = sendIv;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the root instead of the parent; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_editview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break reports the view that was absent; a missing sendIv,
    // for example, makes the exception name sendIv's resource.
    missingId: {
      id = R.id.et_input_message;
      EditText etInputMessage = rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = rootView.findViewById(id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // The root doubles as rlOutsideView with no lookup, so it cannot take the missing-id path;
      // rlComment, by contrast, is a separate child found by id.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      id = R.id.sendIv;
      TextView sendIv = rootView.findViewById(id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      return new LayoutEditviewBinding((RelativeLayout) rootView, etInputMessage, rlComment,
          rlInputdlgView, rlOutsideView, sendIv, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
