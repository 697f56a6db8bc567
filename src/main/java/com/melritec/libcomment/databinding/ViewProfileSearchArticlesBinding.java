/*
 * Binds the search-article row layout by looking up its six child views once and keeping them in
 * final fields, so callers reach them without repeated searches. Both inflate overloads create the
 * view tree and pass it to bind. bind also accepts a view inflated elsewhere. It throws, naming
 * the id, at the first required view it cannot find, so a binding is never built with a view
 * missing.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.LinkTextView;
import com.melritec.libcomment.R;

public final class ViewProfileSearchArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final TextView topicComment;

  @NonNull
  public final LinkTextView topicDescription;

  @NonNull
  public final TextView topicTitle;

  private ViewProfileSearchArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView datetime, @NonNull TextView praiseNum,
      @NonNull TextView topicComment, @NonNull LinkTextView topicDescription,
      @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.datetime = datetime;
    this.praiseNum = praiseNum;
    this.topicComment = topicComment;
    this.topicDescription = topicDescription;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSearchArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSearchArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but without attaching gives root the parent's layout params
    // and still returns the inflated view, which bind needs. Attaching through the inflater would
    // return the parent instead. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.view_profile_search_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSearchArticlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the code after the block reports that exact view. Only the first absent view in this
    // order is named, even if later ones are missing too.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView praiseNum = ViewBindings.findChildViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_comment;
      TextView topicComment = ViewBindings.findChildViewById(rootView, id);
      if (topicComment == null) {
        break missingId;
      }

      id = R.id.tv_topic_description;
      LinkTextView topicDescription = ViewBindings.findChildViewById(rootView, id);
      if (topicDescription == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new ViewProfileSearchArticlesBinding((ConstraintLayout) rootView, bottomLine, datetime,
          praiseNum, topicComment, topicDescription, topicTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, such
    // as <package>:id/tv_datetime, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
