/*
 * Binds the recycler_item_advantage layout: a CardView root holding four text views. inflate
 * creates the view tree and bind fetches each text view by id. bind returns a binding once all
 * four are found, and otherwise throws with the first missing id's resource name.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemAdvantageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvMsgOne;

  @NonNull
  public final AppCompatTextView tvMsgThree;

  @NonNull
  public final AppCompatTextView tvMsgTwo;

  @NonNull
  public final AppCompatTextView tvName;

  private RecyclerItemAdvantageBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvMsgOne, @NonNull AppCompatTextView tvMsgThree,
      @NonNull AppCompatTextView tvMsgTwo, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvMsgOne = tvMsgOne;
    this.tvMsgThree = tvMsgThree;
    this.tvMsgTwo = tvMsgTwo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment happens through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAdvantageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The order is tv_msg_one, tv_msg_three, tv_msg_two, then tv_name, not numeric order. If
    // tv_msg_two and tv_msg_three are both absent, the message names tv_msg_three.
    missingId: {
      id = R.id.tv_msg_one;
      AppCompatTextView tvMsgOne = rootView.findViewById(id);
      if (tvMsgOne == null) {
        break missingId;
      }

      id = R.id.tv_msg_three;
      AppCompatTextView tvMsgThree = rootView.findViewById(id);
      if (tvMsgThree == null) {
        break missingId;
      }

      id = R.id.tv_msg_two;
      AppCompatTextView tvMsgTwo = rootView.findViewById(id);
      if (tvMsgTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a CardView root, and the constructor arguments follow the same
      // three-before-two order as the lookups.
      return new RecyclerItemAdvantageBinding((CardView) rootView, tvMsgOne, tvMsgThree, tvMsgTwo,
          tvName);
    }
    // getResourceName maps the id left by the break to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
