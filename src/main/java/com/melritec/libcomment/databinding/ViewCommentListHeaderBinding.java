/*
 * Binds the comment-list header layout, whose root is a CommentListHeaderView carrying a
 * like-count TextView and a title TextView. inflate produces the view detached, optionally adds it
 * to parent, and bind collects the children, throwing with the resource name of the first one not
 * found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.CommentListHeaderView;

public final class ViewCommentListHeaderBinding implements ViewBinding {
  @NonNull
  private final CommentListHeaderView root;

  /**
   * Same object as the private root; being public, it lets callers reach the header view by name.
   */
  @NonNull
  public final CommentListHeaderView headerView;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTitle;

  private ViewCommentListHeaderBinding(@NonNull CommentListHeaderView root,
      @NonNull CommentListHeaderView headerView, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.headerView = headerView;
    this.tvLikeNum = tvLikeNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CommentListHeaderView getRoot() {
    return root;
  }

  @NonNull
  public static ViewCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the header itself, which bind needs for its casts;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_comment_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The cast of rootView runs before any lookup, so a root of another type fails with
    // ClassCastException rather than the missing-ID error.
    missingId: {
      // The root view itself is also exposed as the header view.
      CommentListHeaderView headerView = (CommentListHeaderView) rootView;

      // tv_like_num is searched before tv_title, so it is the one named if both are absent.
      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCommentListHeaderBinding((CommentListHeaderView) rootView, headerView,
          tvLikeNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
