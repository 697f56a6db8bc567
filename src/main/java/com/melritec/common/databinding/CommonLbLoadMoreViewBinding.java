/*
 * Wraps a load-more footer layout whose root is a LinearLayout, and exposes its failure frame,
 * no-more text, text row and progress bar as fields. Both inflate overloads build the layout and
 * then hand the new root to bind, while callers that already hold an inflated root can call bind
 * directly. bind finds each child by id and throws if any is missing, so a binding it returns has
 * all four fields set.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonLbLoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout footFailView;

  @NonNull
  public final TextView footNoMoreView;

  @NonNull
  public final LinearLayout footTextView;

  @NonNull
  public final ProgressBar subjectThemeProgress;

  private CommonLbLoadMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout footFailView, @NonNull TextView footNoMoreView,
      @NonNull LinearLayout footTextView, @NonNull ProgressBar subjectThemeProgress) {
    this.rootView = rootView;
    this.footFailView = footFailView;
    this.footNoMoreView = footNoMoreView;
    this.footTextView = footTextView;
    this.subjectThemeProgress = subjectThemeProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLbLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLbLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent still supplies layout
    // params while inflating; the root is added to the parent by hand below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_lb_load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLbLoadMoreViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, and the first null breaks out of the labelled block with id
    // still set to that view's id. For example, if foot_fail_view is found but foot_no_more_view
    // is not, id is R.id.foot_no_more_view when the block exits.
    missingId: {
      id = R.id.foot_fail_view;
      FrameLayout footFailView = ViewBindings.findChildViewById(rootView, id);
      if (footFailView == null) {
        break missingId;
      }

      id = R.id.foot_no_more_view;
      TextView footNoMoreView = ViewBindings.findChildViewById(rootView, id);
      if (footNoMoreView == null) {
        break missingId;
      }

      id = R.id.foot_text_view;
      LinearLayout footTextView = ViewBindings.findChildViewById(rootView, id);
      if (footTextView == null) {
        break missingId;
      }

      id = R.id.subject_theme_progress;
      ProgressBar subjectThemeProgress = ViewBindings.findChildViewById(rootView, id);
      if (subjectThemeProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new CommonLbLoadMoreViewBinding((LinearLayout) rootView, footFailView, footNoMoreView,
          footTextView, subjectThemeProgress);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
