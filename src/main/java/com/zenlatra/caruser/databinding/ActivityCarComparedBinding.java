/*
 * Binds the activity_car_compared layout, exposing its root LinearLayout and eight views: two
 * AppCompatButtons, a TextView, two RadioButtons, a RecyclerView, a NestedScrollView and a
 * RadioGroup. inflate builds the view tree and passes the root to bind, the only path to the
 * private constructor. bind checks every view in a fixed order, so a returned binding never has a
 * null field. The first view that cannot be found stops the checks and becomes a
 * NullPointerException naming its ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityCarComparedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addCompare;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RecyclerView recyclerCompare;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton startCompare;

  @NonNull
  public final RadioGroup topType;

  /**
   * Receives views already checked for null by bind and stores each once in a final field.
   */
  private ActivityCarComparedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addCompare, @NonNull TextView noData, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbTwo, @NonNull RecyclerView recyclerCompare,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatButton startCompare,
      @NonNull RadioGroup topType) {
    this.rootView = rootView;
    this.addCompare = addCompare;
    this.noData = noData;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.recyclerCompare = recyclerCompare;
    this.scrollView = scrollView;
    this.startCompare = startCompare;
    this.topType = topType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarComparedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarComparedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false lets this method decide on attaching itself. When
    // attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_car_compared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarComparedBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the view that failed.
    int id;
    // findViewById searches the root and its descendants, and the checks go from add_compare to
    // top_type. For example, if rb_one and rb_two are both missing, the break happens at rb_one,
    // so only R.id.rb_one is reported and recycler_compare and the later IDs are not checked.
    missingId: {
      id = R.id.add_compare;
      AppCompatButton addCompare = rootView.findViewById(id);
      if (addCompare == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.recycler_compare;
      RecyclerView recyclerCompare = rootView.findViewById(id);
      if (recyclerCompare == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_compare;
      AppCompatButton startCompare = rootView.findViewById(id);
      if (startCompare == null) {
        break missingId;
      }

      id = R.id.top_type;
      RadioGroup topType = rootView.findViewById(id);
      if (topType == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout's root has another
      // type.
      return new ActivityCarComparedBinding((LinearLayout) rootView, addCompare, noData, rbOne,
          rbTwo, recyclerCompare, scrollView, startCompare, topType);
    }
    // getResourceName yields the full resource name of the missing ID, which is joined to the
    // fixed prefix to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
