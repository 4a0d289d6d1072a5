/*
 * Holds typed references to the views of the activity_college_article_detail layout, whose root is
 * a LinearLayout. One entry is an included layout, which is wrapped by its own
 * LayoutCommentEditBinding rather than kept as a plain view. Inflating goes through bind, which
 * checks the required ids in order and builds the instance only when all are found. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.rex.editor.view.RichEditorNew;

public final class ActivityCollegeArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ctime;

  /**
   * A nested binding over the included layout. Its views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final LayoutCommentEditBinding layoutComment;

  @NonNull
  public final RecyclerView recycleImg;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Kept as a plain View. No cast is applied, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * recycleImg and recyclerComment are both RecyclerView, so their argument order in bind must
   * match these parameters.
   */
  private ActivityCollegeArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ctime, @NonNull LayoutCommentEditBinding layoutComment,
      @NonNull RecyclerView recycleImg, @NonNull RecyclerView recyclerComment,
      @NonNull RichEditorNew richEditor, @NonNull TextView tvCommentNum,
      @NonNull TextView tvVideoName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ctime = ctime;
    this.layoutComment = layoutComment;
    this.recycleImg = recycleImg;
    this.recyclerComment = recyclerComment;
    this.richEditor = richEditor;
    this.tvCommentNum = tvCommentNum;
    this.tvVideoName = tvVideoName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegeArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegeArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that a given parent only supplies layout params. attachToParent then
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_college_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and that cast is checked only when the instance is
   * constructed.
   */
  @NonNull
  public static ActivityCollegeArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first records its id, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.ctime;
      AppCompatTextView ctime = (AppCompatTextView) rootView.findViewById(id);
      if (ctime == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      // The included layout is fetched as a plain View because it is handed to
      // LayoutCommentEditBinding.bind rather than stored directly.
      View layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises comes before
      // checks on recycleImg and the views after it.
      LayoutCommentEditBinding binding_layoutComment = LayoutCommentEditBinding.bind(layoutComment);

      id = R.id.recycleImg;
      RecyclerView recycleImg = (RecyclerView) rootView.findViewById(id);
      if (recycleImg == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = (RecyclerView) rootView.findViewById(id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      RichEditorNew richEditor = (RichEditorNew) rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = (TextView) rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityCollegeArticleDetailBinding((LinearLayout) rootView, ctime,
          binding_layoutComment, recycleImg, recyclerComment, richEditor, tvCommentNum, tvVideoName,
          viewLine);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
