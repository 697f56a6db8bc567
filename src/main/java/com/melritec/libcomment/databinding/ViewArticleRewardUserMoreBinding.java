/*
 * Binds the reward-user "more" layout, whose root is a FrameLayout with no child views referenced,
 * so the binding holds only that root. inflate creates the view detached, adds it to parent itself
 * only when asked, then hands it to bind.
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

/**
 * 文章打赏用户更多
 */
public final class ViewArticleRewardUserMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private ViewArticleRewardUserMoreBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewArticleRewardUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleRewardUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_article_reward_user_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleRewardUserMoreBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, and the cast below would accept null, so without
    // this check bind would build a binding whose root is null; here it fails with the message
    // "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewArticleRewardUserMoreBinding((FrameLayout) rootView);
  }
}
