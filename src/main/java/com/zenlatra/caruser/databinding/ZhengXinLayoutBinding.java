/*
 * Binds a LinearLayout-rooted layout to the single ViewStub it holds. It follows the same path as
 * the other bindings here: inflate detached, attach only when asked, then bind, which throws with
 * the resource name if the id is not found.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ZhengXinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The stub is captured while it is still in the tree. Once ViewStub.inflate runs, the stub
   * leaves the hierarchy, but this field keeps pointing at the stub object.
   */
  @NonNull
  public final ViewStub myViewStub;

  private ZhengXinLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewStub myViewStub) {
    this.rootView = rootView;
    this.myViewStub = myViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhengXinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhengXinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zheng_xin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhengXinLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The stub must still be in the tree: after ViewStub.inflate removes it, this lookup no
      // longer finds it, so bind has to run before the stub is inflated.
      id = R.id.myViewStub;
      ViewStub myViewStub = rootView.findViewById(id);
      if (myViewStub == null) {
        break missingId;
      }

      return new ZhengXinLayoutBinding((LinearLayout) rootView, myViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
