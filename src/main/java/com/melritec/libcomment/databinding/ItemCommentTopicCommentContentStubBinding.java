/*
 * Wraps the item_comment_topic_comment_content_stub layout, whose root is itself a
 * CollapsibleTextView. inflate hands the inflated view to bind, and both getRoot() and
 * commentContent return that same view.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libcomment.R;

public final class ItemCommentTopicCommentContentStubBinding implements ViewBinding {
  @NonNull
  private final CollapsibleTextView rootView;

  @NonNull
  public final CollapsibleTextView commentContent;

  private ItemCommentTopicCommentContentStubBinding(@NonNull CollapsibleTextView rootView,
      @NonNull CollapsibleTextView commentContent) {
    this.rootView = rootView;
    this.commentContent = commentContent;
  }

  @Override
  @NonNull
  public CollapsibleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTopicCommentContentStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTopicCommentContentStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_topic_comment_content_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTopicCommentContentStubBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is marked @NonNull, because the annotation does not stop a
    // null from arriving at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the content view is the root. A root of any other type
    // throws ClassCastException here.
    CollapsibleTextView commentContent = (CollapsibleTextView) rootView;

    return new ItemCommentTopicCommentContentStubBinding((CollapsibleTextView) rootView,
         commentContent);
  }
}
