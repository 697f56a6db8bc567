/*
 * Wraps a layout whose root is a single TextView and gives typed access to it. Both inflate
 * overloads inflate the layout unattached, add it to the parent only on request, then go through
 * bind, which casts the root to TextView.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;

public final class CommentViewChildCommentListFooterBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private CommentViewChildCommentListFooterBinding(@NonNull TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CommentViewChildCommentListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewChildCommentListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root view rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.comment_view_child_comment_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewChildCommentListFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new CommentViewChildCommentListFooterBinding((TextView) rootView);
  }
}
