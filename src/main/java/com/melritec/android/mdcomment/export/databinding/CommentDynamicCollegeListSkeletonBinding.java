/*
 * Binds the comment_dynamic_college_list_skeleton layout, whose top-level view is a LinearLayout;
 * no child views are exposed, so the binding only keeps and returns that root. inflate builds the
 * layout, optionally adds it to a parent, then delegates to bind.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdcomment.export.R;

public final class CommentDynamicCollegeListSkeletonBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  private CommentDynamicCollegeListSkeletonBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentDynamicCollegeListSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDynamicCollegeListSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of parent; the addView below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.comment_dynamic_college_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDynamicCollegeListSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new CommentDynamicCollegeListSkeletonBinding((LinearLayout) rootView);
  }
}
