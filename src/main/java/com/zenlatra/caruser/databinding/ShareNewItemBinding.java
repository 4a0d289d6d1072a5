/*
 * Binds the share_new_item layout to final public fields: a LinearLayout root with one ImageView
 * and five TextViews. The inflate overloads create the view tree from the resource and delegate to
 * bind. bind looks up the six children in a fixed order and stops at the first one that is absent.
 * It turns that id into a resource name for the exception message.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ShareNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView pwiyouquan;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView timeCont;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final TextView zome;

  private ShareNewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView pwiyouquan, @NonNull TextView qq, @NonNull TextView timeCont,
      @NonNull TextView weixin, @NonNull TextView zome) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pwiyouquan = pwiyouquan;
    this.qq = qq;
    this.timeCont = timeCont;
    this.weixin = weixin;
    this.zome = zome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareNewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById also checks the root itself and returns the first match in the tree. If the
      // id cancel appeared twice, the first view found would be the one bound.
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pwiyouquan;
      TextView pwiyouquan = rootView.findViewById(R.id.pwiyouquan);
      if (pwiyouquan == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = rootView.findViewById(R.id.qq);
      if (qq == null) {
        break missingId;
      }

      id = R.id.time_cont;
      TextView timeCont = rootView.findViewById(R.id.time_cont);
      if (timeCont == null) {
        break missingId;
      }

      id = R.id.weixin;
      TextView weixin = rootView.findViewById(R.id.weixin);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.zome;
      TextView zome = rootView.findViewById(R.id.zome);
      if (zome == null) {
        break missingId;
      }

      return new ShareNewItemBinding((LinearLayout) rootView, cancel, pwiyouquan, qq, timeCont,
          weixin, zome);
    }
    // Lookups run in the order cancel, pwiyouquan, qq, time_cont, weixin, zome. A layout lacking
    // both qq and zome reports only qq, because the first null ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
