/*
 * Binds the comment_dynamic_topic_list_skeleton layout, a LinearLayout top-level view with no
 * exposed children, so the binding keeps just that root. inflate creates the layout, optionally
 * adds it to a parent, and hands it to bind.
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

public final class CommentDynamicTopicListSkeletonBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  private CommentDynamicTopicListSkeletonBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentDynamicTopicListSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDynamicTopicListSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent; attaching later needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.comment_dynamic_topic_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDynamicTopicListSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results if the view passed in is not a LinearLayout.
    return new CommentDynamicTopicListSkeletonBinding((LinearLayout) rootView);
  }
}
