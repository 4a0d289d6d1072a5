/*
 * Binds the views of the activity_credit_test layout to typed fields. inflate creates the tree and
 * hands its root to bind. bind looks up fifteen required children by id and passes them with the
 * LinearLayout root to the private constructor. It fails fast with a NullPointerException naming
 * the first absent id. The four RadioButton fields and their RadioGroup are bound as separate
 * views; bind only checks that each id exists, not how they are nested.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * A view binding class for the layout <code>activity_credit_test.xml</code>.
 */
public final class ActivityCreditTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RadioA to RadioD keep their capitalised id names as field names, matching R.id.RadioA and so
   * on.
   */
  @NonNull
  public final RadioButton RadioA;

  @NonNull
  public final RadioButton RadioB;

  @NonNull
  public final RadioButton RadioC;

  @NonNull
  public final RadioButton RadioD;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final LinearLayout llProblem;

  /**
   * Bound separately from the four RadioButtons; bind does not check that they sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * step_first, step_second and step_third share R.id values with other layouts, since R.id is
   * app-wide; each binding only searches its own tree, so there is no clash.
   */
  @NonNull
  public final TextView stepFirst;

  @NonNull
  public final TextView stepSecond;

  @NonNull
  public final TextView stepThird;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPTitle;

  /**
   * Typed as plain View, so any widget class under view_one satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  /**
   * Private; bind calls it only once every argument has been found non-null.
   */
  private ActivityCreditTestBinding(@NonNull LinearLayout rootView, @NonNull RadioButton RadioA,
      @NonNull RadioButton RadioB, @NonNull RadioButton RadioC, @NonNull RadioButton RadioD,
      @NonNull Button buttonOne, @NonNull Button buttonTwo, @NonNull LinearLayout llProblem,
      @NonNull RadioGroup mRadioGroup, @NonNull ProgressBar progressbar,
      @NonNull TextView stepFirst, @NonNull TextView stepSecond, @NonNull TextView stepThird,
      @NonNull TextView tvNumber, @NonNull TextView tvPTitle, @NonNull View viewOne) {
    this.rootView = rootView;
    this.RadioA = RadioA;
    this.RadioB = RadioB;
    this.RadioC = RadioC;
    this.RadioD = RadioD;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.llProblem = llProblem;
    this.mRadioGroup = mRadioGroup;
    this.progressbar = progressbar;
    this.stepFirst = stepFirst;
    this.stepSecond = stepSecond;
    this.stepThird = stepThird;
    this.tvNumber = tvNumber;
    this.tvPTitle = tvPTitle;
    this.viewOne = viewOne;
  }

  /**
   * Returns the view given to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place the root somewhere itself.
   */
  @NonNull
  public static ActivityCreditTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on null throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCreditTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, and adding
    // happens afterwards by hand.
    View root = inflater.inflate(R.layout.activity_credit_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView and returns the first view with each
   * id.
   */
  @NonNull
  public static ActivityCreditTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Lookups follow field order and the first null leaves the block; e.g. if RadioC and tv_number
    // are both missing, id holds R.id.RadioC and only it is reported.
    missingId: {
      id = R.id.RadioA;
      // The generic findViewById casts at this assignment, so a non-RadioButton with this id
      // throws ClassCastException instead of the missing-view error.
      RadioButton RadioA = rootView.findViewById(id);
      if (RadioA == null) {
        break missingId;
      }

      id = R.id.RadioB;
      RadioButton RadioB = rootView.findViewById(id);
      if (RadioB == null) {
        break missingId;
      }

      id = R.id.RadioC;
      RadioButton RadioC = rootView.findViewById(id);
      if (RadioC == null) {
        break missingId;
      }

      id = R.id.RadioD;
      RadioButton RadioD = rootView.findViewById(id);
      if (RadioD == null) {
        break missingId;
      }

      id = R.id.button_one;
      Button buttonOne = rootView.findViewById(id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      Button buttonTwo = rootView.findViewById(id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.ll_problem;
      LinearLayout llProblem = rootView.findViewById(id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      RadioGroup mRadioGroup = rootView.findViewById(id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.step_first;
      TextView stepFirst = rootView.findViewById(id);
      if (stepFirst == null) {
        break missingId;
      }

      id = R.id.step_second;
      TextView stepSecond = rootView.findViewById(id);
      if (stepSecond == null) {
        break missingId;
      }

      id = R.id.step_third;
      TextView stepThird = rootView.findViewById(id);
      if (stepThird == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_p_title;
      TextView tvPTitle = rootView.findViewById(id);
      if (tvPTitle == null) {
        break missingId;
      }

      id = R.id.view_one;
      // Any view class is accepted here, so only a missing id can fail this step.
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityCreditTestBinding((LinearLayout) rootView, RadioA, RadioB, RadioC, RadioD,
          buttonOne, buttonTwo, llProblem, mRadioGroup, progressbar, stepFirst, stepSecond,
          stepThird, tvNumber, tvPTitle, viewOne);
    }
    // Gives the full resource name, e.g. one ending in "id/button_two" when button_two is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
