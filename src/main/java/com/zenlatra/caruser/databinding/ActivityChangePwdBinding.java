/*
 * Holds final references to an AppCompatButton and three EditTexts of a layout rooted in a
 * LinearLayout. Either inflate overload leads to bind, which returns an instance only when all
 * four views are found and otherwise throws, naming the first one that is absent.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdSure;

  @NonNull
  public final EditText etOldPwd;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull EditText etNewPwd, @NonNull EditText etNewPwdSure, @NonNull EditText etOldPwd) {
    this.rootView = rootView;
    this.button = button;
    this.etNewPwd = etNewPwd;
    this.etNewPwdSure = etNewPwdSure;
    this.etOldPwd = etOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value for bind; when attachToParent is true, addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is button, et_new_pwd, et_new_pwd_sure, et_old_pwd; if et_new_pwd_sure is missing,
    // id holds it at the break, et_old_pwd is not searched, and the message names et_new_pwd_sure.
    missingId: {
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_sure;
      EditText etNewPwdSure = rootView.findViewById(id);
      if (etNewPwdSure == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type throws ClassCastException
      // here.
      return new ActivityChangePwdBinding((LinearLayout) rootView, button, etNewPwd, etNewPwdSure,
          etOldPwd);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
