/*
 * Wraps an inflated activity_kuaidi_info tree rooted in a LinearLayout, holding one Button and
 * three EditText children in final fields. Both inflate overloads inflate the layout and hand the
 * root to bind, the only caller of the private constructor. bind checks btn_submit, et_adress,
 * et_input and et_tenant in that order, and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityKuaidiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAdress;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etTenant;

  private ActivityKuaidiInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAdress, @NonNull EditText etInput, @NonNull EditText etTenant) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAdress = etAdress;
    this.etInput = etInput;
    this.etTenant = etTenant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKuaidiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKuaidiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only sets the root's layout params to suit it. The root is
    // attached through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kuaidi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKuaidiInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so after a break the code below reports that ID.
    // If et_input is the only missing view, the first two lookups succeed and id ends as
    // R.id.et_input.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_adress;
      EditText etAdress = rootView.findViewById(id);
      if (etAdress == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_tenant;
      EditText etTenant = rootView.findViewById(id);
      if (etTenant == null) {
        break missingId;
      }

      return new ActivityKuaidiInfoBinding((LinearLayout) rootView, btnSubmit, etAdress, etInput,
          etTenant);
    }
    // getResourceName maps the ID to its resource name, so the message shows a readable name
    // ending in id/ and the view's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
