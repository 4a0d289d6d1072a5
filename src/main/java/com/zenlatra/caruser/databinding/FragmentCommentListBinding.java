/*
 * Binds the fragment_comment_list layout, a LinearLayout root holding a RecyclerView, a
 * LinearLayout named ll_no_data and a TextView named tv_data. inflate creates the tree from the
 * resource and hands it to bind. bind finds the three children in that order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class FragmentCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogBottomsheetRvLists;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvData;

  private FragmentCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogBottomsheetRvLists, @NonNull LinearLayout llNoData,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.dialogBottomsheetRvLists = dialogBottomsheetRvLists;
    this.llNoData = llNoData;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only determines layout params; the addView below attaches when
    // asked and needs parent non-null in that case.
    View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListBinding bind(@NonNull View rootView) {
    // Tracks which ID is being looked up, so a break out of the labeled block leaves it naming the
    // missing view. For example, if ll_no_data is absent, id is R.id.ll_no_data at the break, and
    // tv_data is never looked up.
    int id;
    missingId: {
      id = R.id.dialog_bottomsheet_rv_lists;
      RecyclerView dialogBottomsheetRvLists = rootView.findViewById(R.id.dialog_bottomsheet_rv_lists);
      if (dialogBottomsheetRvLists == null) {
        break missingId;
      }
      
      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }
      
      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(R.id.tv_data);
      if (tvData == null) {
        break missingId;
      }
      
      // Reached only when all three lookups returned non-null; the root cast happens last, so a
      // wrong root type shows up only after every child is found.
      return new FragmentCommentListBinding((LinearLayout) rootView, dialogBottomsheetRvLists,
          llNoData, tvData);
    }
    // Runs only after a break, using the id left by the failed lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
