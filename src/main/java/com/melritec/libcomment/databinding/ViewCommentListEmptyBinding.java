/*
 * Binds the empty-state layout of the comment list, whose root is a custom CommentListEmptyView
 * holding an image, a LinearLayout container, a tip TextView and a UserAvatarView. inflate creates
 * the view detached, attaches it to parent only on request, then bind looks up the four children
 * by ID in a fixed order. An instance is built only if all four are present; otherwise bind throws
 * naming the first absent ID.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.CommentListEmptyView;

public final class ViewCommentListEmptyBinding implements ViewBinding {
  /**
   * Typed as the custom view, so callers reach its own methods through getRoot without a cast.
   */
  @NonNull
  private final CommentListEmptyView root;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llCommentEmpty;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  private ViewCommentListEmptyBinding(@NonNull CommentListEmptyView root,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llCommentEmpty,
      @NonNull TextView tvEmptyTip, @NonNull UserAvatarView viewUserAvatar) {
    this.root = root;
    this.ivEmpty = ivEmpty;
    this.llCommentEmpty = llCommentEmpty;
    this.tvEmptyTip = tvEmptyTip;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public CommentListEmptyView getRoot() {
    return root;
  }

  @NonNull
  public static ViewCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the CommentListEmptyView itself; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_comment_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentListEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is iv_empty, ll_comment_empty, tv_empty_tip, view_user_avatar; a layout
      // lacking several of them reports the earliest.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_comment_empty;
      LinearLayout llCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llCommentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a
      // CommentListEmptyView.
      return new ViewCommentListEmptyBinding((CommentListEmptyView) rootView, ivEmpty,
          llCommentEmpty, tvEmptyTip, viewUserAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
