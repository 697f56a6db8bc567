/*
 * Binds the delete-view layout with plain view binding, where the layout's root is itself a
 * FrameLayout, so getRoot and deleteContainer return the same view. Both inflate overloads build
 * the tree and hand it to bind, which checks for null and casts.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;

public final class CommentTopicItemDeleteViewNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout deleteContainer;

  private CommentTopicItemDeleteViewNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deleteContainer) {
    this.rootView = rootView;
    this.deleteContainer = deleteContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTopicItemDeleteViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTopicItemDeleteViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and the view is
    // added by hand below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.comment_topic_item_delete_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTopicItemDeleteViewNewBinding bind(@NonNull View rootView) {
    // Fails early with the argument name, because a cast of null would succeed and store null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the container; a root of any other type throws ClassCastException here.
    FrameLayout deleteContainer = (FrameLayout) rootView;

    return new CommentTopicItemDeleteViewNewBinding((FrameLayout) rootView, deleteContainer);
  }
}
