/*
 * Binds basic_img_layout, whose children are added straight into a caller-supplied parent instead
 * of under their own root. inflate adds them, then calls bind on the parent. bind finds the back
 * ImageView, the left title TextView and the play ImageView inside it, and getRoot() returns that
 * parent.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

import java.util.Objects;

public final class BasicImgLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the children were placed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backTv;

  @NonNull
  public final TextView leftTitleTv;

  @NonNull
  public final ImageView play;

  private BasicImgLayoutBinding(@NonNull View rootView, @NonNull ImageView backTv,
      @NonNull TextView leftTitleTv, @NonNull ImageView play) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.leftTitleTv = leftTitleTv;
    this.play = play;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with NullPointerException "parent", since the children need a
    // container.
    Objects.requireNonNull(parent, "parent");

    // Merge layout: inflated straight into the parent
    inflater.inflate(R.layout.basic_img_layout, parent);
    // Binding the parent works because findViewById searches its descendants, which now include
    // the added children.
    return bind(parent);
  }

  @NonNull
  public static BasicImgLayoutBinding bind(@NonNull View rootView) {
    // When bind is called directly, rootView must already contain these children, e.g. a parent
    // filled by an earlier inflate.
    ImageView backTv = (ImageView) rootView.findViewById(R.id.back_tv);
    if (backTv == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back_tv)));
    }

    TextView leftTitleTv = (TextView) rootView.findViewById(R.id.left_title_tv);
    if (leftTitleTv == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.left_title_tv)));
    }

    ImageView play = (ImageView) rootView.findViewById(R.id.play);
    if (play == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.play)));
    }

    return new BasicImgLayoutBinding(rootView, backTv, leftTitleTv, play);
  }
}
