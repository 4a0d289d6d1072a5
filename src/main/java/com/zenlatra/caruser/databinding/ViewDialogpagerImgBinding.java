/*
 * Inflates or wraps the dialog image-pager layout and exposes its seven required children as final
 * fields under a RelativeLayout root: a progress bar, four text views, a progress container and a
 * LazyViewPager. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so a binding exists only once every child was found. bind looks the ids up in a
 * fixed order and throws on the first absent one, naming its resource. The fields are assigned
 * once and never replaced.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.image.LazyViewPager;

public final class ViewDialogpagerImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvImgCurrentIndex;

  @NonNull
  public final TextView tvLoadingmsg;

  @NonNull
  public final LinearLayout vdiLlProgress;

  @NonNull
  public final LazyViewPager viewPager;

  private ViewDialogpagerImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvImgCount, @NonNull TextView tvImgCurrentIndex,
      @NonNull TextView tvLoadingmsg, @NonNull LinearLayout vdiLlProgress,
      @NonNull LazyViewPager viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvImgCount = tvImgCount;
    this.tvImgCurrentIndex = tvImgCurrentIndex;
    this.tvLoadingmsg = tvLoadingmsg;
    this.vdiLlProgress = vdiLlProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogpagerImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the layout_ attributes of the XML root without a
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogpagerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attach stays
    // false because inflate with attach true would return the parent, not the new root that bind
    // needs.
    View root = inflater.inflate(R.layout.view_dialogpager_img, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this dereference throws NullPointerException;
      // otherwise the root is appended after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogpagerImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = rootView.findViewById(id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tv_img_current_index;
      TextView tvImgCurrentIndex = rootView.findViewById(id);
      if (tvImgCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tv_loadingmsg;
      TextView tvLoadingmsg = rootView.findViewById(id);
      if (tvLoadingmsg == null) {
        break missingId;
      }

      id = R.id.vdi_ll_progress;
      LinearLayout vdiLlProgress = rootView.findViewById(id);
      if (vdiLlProgress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LazyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the bound view is not a RelativeLayout.
      return new ViewDialogpagerImgBinding((RelativeLayout) rootView, progressBar, tvContent,
          tvImgCount, tvImgCurrentIndex, tvLoadingmsg, vdiLlProgress, viewPager);
    }
    // id still holds the constant set just before the failing lookup, e.g. if tv_content is found
    // but tv_img_count is not, the message ends in id/tv_img_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
