/*
 * Binds the comment_dynamic_live_item_skeleton layout: a ConstraintLayout with two RoundButton
 * children, cover_left and cover_right. inflate creates the view, optionally attaches it, and
 * passes it to bind, which finds both children by id and throws naming the first missing one.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.R;

import global.longbridge.libpierui.button.RoundButton;

public final class CommentDynamicLiveItemSkeletonBinding implements ViewBinding {

  /**
   * Top-level ConstraintLayout; both cover buttons are found beneath it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundButton coverLeft;

  @NonNull
  public final RoundButton coverRight;

  private CommentDynamicLiveItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton coverLeft, @NonNull RoundButton coverRight) {
    this.root = rootView;
    this.coverLeft = coverLeft;
    this.coverRight = coverRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentDynamicLiveItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDynamicLiveItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root that bind expects;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_dynamic_live_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDynamicLiveItemSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cover_left is checked first, so when both covers are absent the exception names
      // cover_left, not cover_right.
      id = R.id.cover_left;
      RoundButton coverLeft = ViewBindings.findChildViewById(rootView, id);
      if (coverLeft == null) {
        break missingId;
      }

      id = R.id.cover_right;
      RoundButton coverRight = ViewBindings.findChildViewById(rootView, id);
      if (coverRight == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the cast fails if rootView is not a
      // ConstraintLayout.
      return new CommentDynamicLiveItemSkeletonBinding((ConstraintLayout) rootView, coverLeft,
          coverRight);
    }
    // Converts the id left by the break into its resource name so the message identifies which
    // view is missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
