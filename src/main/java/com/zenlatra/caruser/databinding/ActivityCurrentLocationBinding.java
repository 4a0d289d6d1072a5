/*
 * Binds the views of the activity_current_location layout to typed fields. inflate builds the tree
 * and hands its root to bind. bind resolves four required children by id and passes them to the
 * private constructor with the LinearLayout root. A missing id ends binding with a
 * NullPointerException naming the first one absent, so a built binding never holds a null view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.ContactListViewImpl;

/**
 * A view binding class for the layout <code>activity_current_location.xml</code>.
 */
public final class ActivityCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputSearchQuery;

  @NonNull
  public final ContactListViewImpl listview;

  @NonNull
  public final TextView nowChooseCity;

  @NonNull
  public final TextView nowCity;

  /**
   * Private; reached only from bind after all four lookups succeeded.
   */
  private ActivityCurrentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputSearchQuery, @NonNull ContactListViewImpl listview,
      @NonNull TextView nowChooseCity, @NonNull TextView nowCity) {
    this.rootView = rootView;
    this.inputSearchQuery = inputSearchQuery;
    this.listview = listview;
    this.nowChooseCity = nowChooseCity;
    this.nowCity = nowCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException;
   * inflation itself never attaches, so the returned root is the layout's own.
   */
  @NonNull
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // The first null lookup exits with id still set; e.g. if listview and now_city are both
    // missing, only listview is reported.
    missingId: {
      id = R.id.input_search_query;
      EditText inputSearchQuery = rootView.findViewById(id);
      if (inputSearchQuery == null) {
        break missingId;
      }

      id = R.id.listview;
      // Assigned through generic findViewById, so a view of another class under this id throws
      // ClassCastException here.
      ContactListViewImpl listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.now_choose_city;
      TextView nowChooseCity = rootView.findViewById(id);
      if (nowChooseCity == null) {
        break missingId;
      }

      id = R.id.now_city;
      TextView nowCity = rootView.findViewById(id);
      if (nowCity == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new ActivityCurrentLocationBinding((LinearLayout) rootView, inputSearchQuery, listview,
          nowChooseCity, nowCity);
    }
    // Yields a name such as one ending in "id/now_city", appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
