/*
 * Holds typed references to the nine child views of the activity_final_program layout under a
 * LinearLayout root. The inflate overloads build the view tree from that resource and pass it to
 * bind. bind finds each child by ID in a fixed order and builds the binding only if every one
 * exists; otherwise it throws, naming the first missing ID. The fields are final, so they point at
 * the same views for the life of the object.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityFinalProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOne;

  @NonNull
  public final AppCompatButton btnTwo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView contentOne;

  @NonNull
  public final AppCompatTextView contentTwo;

  @NonNull
  public final LinearLayout llButtonTwo;

  @NonNull
  public final LinearLayout llTypeOne;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvSecond;

  /**
   * Private; bind is its only caller and has already checked every argument for null.
   */
  private ActivityFinalProgramBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOne, @NonNull AppCompatButton btnTwo,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView contentOne,
      @NonNull AppCompatTextView contentTwo, @NonNull LinearLayout llButtonTwo,
      @NonNull LinearLayout llTypeOne, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvSecond) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.content = content;
    this.contentOne = contentOne;
    this.contentTwo = contentTwo;
    this.llButtonTwo = llButtonTwo;
    this.llTypeOne = llTypeOne;
    this.title = title;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML have no parent to resolve
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, because attaching would make LayoutInflater return the
    // parent instead of this layout's root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_final_program, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalProgramBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // Each miss breaks to the error path with id holding the ID just tried. For example, if
    // content_one is missing, btn_one, btn_two and content are found first and the message names
    // content_one.
    missingId: {
      id = R.id.btn_one;
      AppCompatButton btnOne = rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      AppCompatButton btnTwo = rootView.findViewById(id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_one;
      AppCompatTextView contentOne = rootView.findViewById(id);
      if (contentOne == null) {
        break missingId;
      }

      id = R.id.content_two;
      AppCompatTextView contentTwo = rootView.findViewById(id);
      if (contentTwo == null) {
        break missingId;
      }

      id = R.id.ll_button_two;
      LinearLayout llButtonTwo = rootView.findViewById(id);
      if (llButtonTwo == null) {
        break missingId;
      }

      id = R.id.ll_type_one;
      LinearLayout llTypeOne = rootView.findViewById(id);
      if (llTypeOne == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFinalProgramBinding((LinearLayout) rootView, btnOne, btnTwo, content,
          contentOne, contentTwo, llButtonTwo, llTypeOne, title, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
