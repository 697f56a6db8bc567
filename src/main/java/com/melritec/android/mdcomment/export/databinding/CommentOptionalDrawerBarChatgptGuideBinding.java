/*
 * Holds typed references to the views of the comment_optional_drawer_bar_chatgpt_guide layout,
 * whose root must be a LinearLayout. Callers get an instance in one of two ways: inflate builds
 * the view tree and passes it to bind, or bind is called directly on a tree that was already
 * inflated. bind finds each child by id once, so later code reads the public fields instead of
 * searching the hierarchy again.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.R;

public final class CommentOptionalDrawerBarChatgptGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrowDown;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivShareTip;

  /**
   * This is the same object that getRoot returns, because bind casts the root itself instead of
   * searching for a child with this id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvShareTip;

  private CommentOptionalDrawerBarChatgptGuideBinding(@NonNull LinearLayout rootView,
      @NonNull View arrowDown, @NonNull AppCompatImageView ivClose, @NonNull ImageView ivShareTip,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llContent, @NonNull TextView tvShareTip) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.ivClose = ivClose;
    this.ivShareTip = ivShareTip;
    this.llRoot = llRoot;
    this.llContent = llContent;
    this.tvShareTip = tvShareTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentOptionalDrawerBarChatgptGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentOptionalDrawerBarChatgptGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters for the root. Attaching is
    // always false here and is done by hand below, so bind receives the inflated root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.comment_optional_drawer_bar_chatgpt_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentOptionalDrawerBarChatgptGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if iv_share_tip is absent, the message ends with that id's resource name,
    // such as package:id/iv_share_tip.
    missingId: {
      id = R.id.arrow_down;
      View arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share_tip;
      ImageView ivShareTip = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTip == null) {
        break missingId;
      }

      // This view is not looked up because the root itself is this field. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      TextView tvShareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTip == null) {
        break missingId;
      }

      return new CommentOptionalDrawerBarChatgptGuideBinding((LinearLayout) rootView, arrowDown,
          ivClose, ivShareTip, llRoot, llContent, tvShareTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
