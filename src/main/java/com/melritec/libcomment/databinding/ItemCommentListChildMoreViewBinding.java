/*
 * Binds the child-more item layout to typed references. inflate builds the view tree from the
 * layout resource, adds it to the parent only when asked, and hands the root to bind. bind looks
 * up each required child by id in a fixed order. It returns an instance holding the root and both
 * children, or throws naming the first id it could not find.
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
import com.melritec.libcomment.ui.view.CommentListChildMoreView;

public final class ItemCommentListChildMoreViewBinding implements ViewBinding {
  @NonNull
  private final CommentListChildMoreView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found,
   * never null.
   */
  private ItemCommentListChildMoreViewBinding(@NonNull CommentListChildMoreView rootView,
      @NonNull TextView tvContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CommentListChildMoreView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListChildMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListChildMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching happens
    // in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_list_child_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListChildMoreViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a CommentListChildMoreView; any other view type fails this cast
      // with ClassCastException.
      return new ItemCommentListChildMoreViewBinding((CommentListChildMoreView) rootView, tvContent,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
