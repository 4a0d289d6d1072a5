/*
 * Binds the refund application layout, whose root is a FrameLayout, to twenty-one typed views.
 * These include three text inputs, a commit button, four reason radio buttons, a radio group,
 * order and ticket rows, and eight text labels. inflate creates the tree and hands the root to
 * bind. bind looks up each view in alphabetical order of id names and returns the holder only if
 * none is missing; otherwise it throws, naming the first missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText bank;

  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final EditText khName;

  @NonNull
  public final LinearLayout llOrderXq;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final RadioButton reasonFour;

  @NonNull
  public final RadioButton reasonOne;

  @NonNull
  public final RadioButton reasonThree;

  @NonNull
  public final RadioButton reasonTwo;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final RadioGroup topRg;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvIcon;

  /**
   * This field is typed LinearLayout, as bind looks it up, even though its name starts with tv.
   */
  @NonNull
  public final LinearLayout tvOrderSchedule;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceImg;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicles;

  /**
   * The twenty-two parameters take the root first, then the views in the same alphabetical order
   * bind finds them. Swapping arguments of the same type, such as the four RadioButtons, would
   * compile and bind the wrong fields.
   */
  private ActivityApplyRefundBinding(@NonNull FrameLayout rootView, @NonNull EditText bank,
      @NonNull EditText bankAccount, @NonNull Button btnCommit, @NonNull ImageView ivIcon,
      @NonNull EditText khName, @NonNull LinearLayout llOrderXq, @NonNull LinearLayout llTicket,
      @NonNull RadioButton reasonFour, @NonNull RadioButton reasonOne,
      @NonNull RadioButton reasonThree, @NonNull RadioButton reasonTwo,
      @NonNull TextView refundAmount, @NonNull RadioGroup topRg, @NonNull TextView tvHint1,
      @NonNull TextView tvIcon, @NonNull LinearLayout tvOrderSchedule, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceImg, @NonNull TextView tvTicketType, @NonNull TextView tvTime,
      @NonNull TextView tvVehicles) {
    this.rootView = rootView;
    this.bank = bank;
    this.bankAccount = bankAccount;
    this.btnCommit = btnCommit;
    this.ivIcon = ivIcon;
    this.khName = khName;
    this.llOrderXq = llOrderXq;
    this.llTicket = llTicket;
    this.reasonFour = reasonFour;
    this.reasonOne = reasonOne;
    this.reasonThree = reasonThree;
    this.reasonTwo = reasonTwo;
    this.refundAmount = refundAmount;
    this.topRg = topRg;
    this.tvHint1 = tvHint1;
    this.tvIcon = tvIcon;
    this.tvOrderSchedule = tvOrderSchedule;
    this.tvPrice = tvPrice;
    this.tvPriceImg = tvPriceImg;
    this.tvTicketType = tvTicketType;
    this.tvTime = tvTime;
    this.tvVehicles = tvVehicles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, leaving addView below as the only
    // attachment step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // id carries the last id tried out of the labeled block, so the exception below can name it.
    int id;
    missingId: {
      // Lookups run from bank and bank_account through to tv_vehicles, and the first null breaks
      // out. If both kh_name and top_rg were absent, only kh_name would be reported.
      id = R.id.bank;
      EditText bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_account;
      EditText bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.kh_name;
      EditText khName = rootView.findViewById(id);
      if (khName == null) {
        break missingId;
      }

      id = R.id.ll_order_xq;
      LinearLayout llOrderXq = rootView.findViewById(id);
      if (llOrderXq == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = rootView.findViewById(id);
      if (llTicket == null) {
        break missingId;
      }

      // The order follows the id names alphabetically, so reason_four is checked before
      // reason_one; this only affects which missing id is named first.
      id = R.id.reason_four;
      RadioButton reasonFour = rootView.findViewById(id);
      if (reasonFour == null) {
        break missingId;
      }

      id = R.id.reason_one;
      RadioButton reasonOne = rootView.findViewById(id);
      if (reasonOne == null) {
        break missingId;
      }

      id = R.id.reason_three;
      RadioButton reasonThree = rootView.findViewById(id);
      if (reasonThree == null) {
        break missingId;
      }

      id = R.id.reason_two;
      RadioButton reasonTwo = rootView.findViewById(id);
      if (reasonTwo == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = rootView.findViewById(id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.top_rg;
      RadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      // Looked up as a LinearLayout; if the layout declares another view class under
      // tv_order_schedule, the assignment throws ClassCastException instead of breaking out.
      id = R.id.tv_order_schedule;
      LinearLayout tvOrderSchedule = rootView.findViewById(id);
      if (tvOrderSchedule == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_img;
      TextView tvPriceImg = rootView.findViewById(id);
      if (tvPriceImg == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vehicles;
      TextView tvVehicles = rootView.findViewById(id);
      if (tvVehicles == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the FrameLayout cast throws
      // ClassCastException if the inflated root is of another type.
      return new ActivityApplyRefundBinding((FrameLayout) rootView, bank, bankAccount, btnCommit,
          ivIcon, khName, llOrderXq, llTicket, reasonFour, reasonOne, reasonThree, reasonTwo,
          refundAmount, topRg, tvHint1, tvIcon, tvOrderSchedule, tvPrice, tvPriceImg, tvTicketType,
          tvTime, tvVehicles);
    }
    // After a break, id still holds the failing id. For example, it is R.id.tv_time if every view
    // through tv_ticket_type was found. getResourceName then supplies the full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
