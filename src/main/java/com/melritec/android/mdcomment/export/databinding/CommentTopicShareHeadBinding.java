/*
 * Inflates a layout straight into a required parent and binds that parent. The binding therefore
 * exposes no child views, and getRoot returns the caller's own ViewGroup.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdcomment.export.R;

public final class CommentTopicShareHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommentTopicShareHeadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTopicShareHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once, which is why bind
    // receives parent rather than a new view.
    inflater.inflate(R.layout.comment_topic_share_head, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentTopicShareHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommentTopicShareHeadBinding(rootView);
  }
}
