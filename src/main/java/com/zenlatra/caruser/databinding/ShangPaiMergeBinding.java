/*
 * Wraps the shang_pai_merge layout in typed fields: a LinearLayout root with two BaseView children
 * and a RecyclerView. The inflate overloads build the view tree from the resource and hand its
 * root to bind. bind finds each child by id and returns the binding, or throws a
 * NullPointerException that names the first id with no view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.BaseView;

public final class ShangPaiMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseView chepai;

  @NonNull
  public final BaseView quanzhenghao;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of by a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView spRecycle;

  private ShangPaiMergeBinding(@NonNull LinearLayout rootView, @NonNull BaseView chepai,
      @NonNull BaseView quanzhenghao, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView spRecycle) {
    this.rootView = rootView;
    this.chepai = chepai;
    this.quanzhenghao = quanzhenghao;
    this.rootLayout = rootLayout;
    this.spRecycle = spRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShangPaiMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShangPaiMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. When
    // attachToParent is true, addView below does the attaching, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.shang_pai_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShangPaiMergeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chepai;
      BaseView chepai = rootView.findViewById(R.id.chepai);
      if (chepai == null) {
        break missingId;
      }

      id = R.id.quanzhenghao;
      BaseView quanzhenghao = rootView.findViewById(R.id.quanzhenghao);
      if (quanzhenghao == null) {
        break missingId;
      }

      // Nothing is looked up here, so id keeps its previous value. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sp_recycle;
      RecyclerView spRecycle = rootView.findViewById(R.id.sp_recycle);
      if (spRecycle == null) {
        break missingId;
      }

      return new ShangPaiMergeBinding((LinearLayout) rootView, chepai, quanzhenghao, rootLayout,
          spRecycle);
    }
    // For example, if chepai is found but quanzhenghao is not, id still holds R.id.quanzhenghao
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
