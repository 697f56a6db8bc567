/*
 * Binds the view_course_chapter_action_bar layout to eight typed fields: comment, praise and share
 * containers, plus the praise icon and the count labels, all under a LinearLayout root. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, and hand the root
 * to bind. bind resolves the eight ids in a fixed order and stops at the first one it cannot find.
 * It then throws a NullPointerException with that id's resource name, so callers get every view or
 * none.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class ViewCourseChapterActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * There are three FrameLayout containers, one each for comment, praise and share; only comment
   * and praise have icon and count views bound here, and the share container has no child view
   * bound.
   */
  @NonNull
  public final FrameLayout flChapterCommentContainer;

  @NonNull
  public final FrameLayout flChapterPraiseContainer;

  @NonNull
  public final FrameLayout flChapterShareContainer;

  @NonNull
  public final ImageView ivChapterComment;

  @NonNull
  public final ImageView ivChapterPraise;

  /**
   * A LinearLayout separate from flChapterPraiseContainer; both are required by bind.
   */
  @NonNull
  public final LinearLayout llChapterPraise;

  @NonNull
  public final TextView tvChapterCommentCount;

  @NonNull
  public final TextView tvChapterPraiseCount;

  /**
   * Stores each view as given with no checks; bind, its only caller, has already rejected nulls.
   */
  private ViewCourseChapterActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChapterCommentContainer,
      @NonNull FrameLayout flChapterPraiseContainer,
      @NonNull FrameLayout flChapterShareContainer, @NonNull ImageView ivChapterComment,
      @NonNull ImageView ivChapterPraise, @NonNull LinearLayout llChapterPraise,
      @NonNull TextView tvChapterCommentCount, @NonNull TextView tvChapterPraiseCount) {
    this.rootView = rootView;
    this.flChapterCommentContainer = flChapterCommentContainer;
    this.flChapterPraiseContainer = flChapterPraiseContainer;
    this.flChapterShareContainer = flChapterShareContainer;
    this.ivChapterComment = ivChapterComment;
    this.ivChapterPraise = ivChapterPraise;
    this.llChapterPraise = llChapterPraise;
    this.tvChapterCommentCount = tvChapterCommentCount;
    this.tvChapterPraiseCount = tvChapterPraiseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseChapterActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseChapterActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated LinearLayout rather than the parent, which
    // is what bind expects to cast.
    View root = inflater.inflate(R.layout.view_course_chapter_action_bar, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseChapterActionBarBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    // Order matters for the error message: if both iv_chapter_praise and tv_chapter_praise_count
    // are absent, id is left at R.id.iv_chapter_praise, because the block breaks on the first
    // miss.
    missingId: {
      id = R.id.fl_chapter_comment_container;
      FrameLayout flChapterCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChapterCommentContainer == null) {
        break missingId;
      }

      id = R.id.fl_chapter_praise_container;
      FrameLayout flChapterPraiseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChapterPraiseContainer == null) {
        break missingId;
      }

      id = R.id.fl_chapter_share_container;
      FrameLayout flChapterShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChapterShareContainer == null) {
        break missingId;
      }

      id = R.id.iv_chapter_comment;
      ImageView ivChapterComment = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterComment == null) {
        break missingId;
      }

      id = R.id.iv_chapter_praise;
      ImageView ivChapterPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterPraise == null) {
        break missingId;
      }

      id = R.id.ll_chapter_praise;
      LinearLayout llChapterPraise = ViewBindings.findChildViewById(rootView, id);
      if (llChapterPraise == null) {
        break missingId;
      }

      id = R.id.tv_chapter_comment_count;
      TextView tvChapterCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_chapter_praise_count;
      TextView tvChapterPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterPraiseCount == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; a different root type throws
      // ClassCastException.
      return new ViewCourseChapterActionBarBinding((LinearLayout) rootView,
          flChapterCommentContainer, flChapterPraiseContainer, flChapterShareContainer,
          ivChapterComment, ivChapterPraise, llChapterPraise, tvChapterCommentCount,
          tvChapterPraiseCount);
    }
    // Reached only through a break, so id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
