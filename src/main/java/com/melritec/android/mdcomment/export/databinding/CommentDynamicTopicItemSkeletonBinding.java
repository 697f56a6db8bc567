/*
 * Binds the comment_dynamic_topic_item_skeleton layout: a ConstraintLayout with an avatar and
 * three RoundButton children found by id. inflate creates the view, optionally attaches it, and
 * calls bind; bind looks the children up in a fixed order and throws naming the first one missing.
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

public final class CommentDynamicTopicItemSkeletonBinding implements ViewBinding {

  /**
   * Top-level ConstraintLayout returned by getRoot; the four buttons sit beneath it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundButton avatar;

  @NonNull
  public final RoundButton round1;

  @NonNull
  public final RoundButton round2;

  @NonNull
  public final RoundButton round3;

  private CommentDynamicTopicItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton avatar, @NonNull RoundButton round1, @NonNull RoundButton round2,
      @NonNull RoundButton round3) {
    this.root = rootView;
    this.avatar = avatar;
    this.round1 = round1;
    this.round2 = round2;
    this.round3 = round3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentDynamicTopicItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDynamicTopicItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root that bind needs; parent must be
    // non-null if attaching is requested.
    View root = inflater.inflate(R.layout.comment_dynamic_topic_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDynamicTopicItemSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run avatar, round_1, round_2, round_3. For example, with round_2 and round_3 both
      // absent, id holds R.id.round_2 at the break, so only round_2 is reported.
      id = R.id.avatar;
      RoundButton avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.round_1;
      RoundButton round1 = ViewBindings.findChildViewById(rootView, id);
      if (round1 == null) {
        break missingId;
      }

      id = R.id.round_2;
      RoundButton round2 = ViewBindings.findChildViewById(rootView, id);
      if (round2 == null) {
        break missingId;
      }

      id = R.id.round_3;
      RoundButton round3 = ViewBindings.findChildViewById(rootView, id);
      if (round3 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws if rootView is not a
      // ConstraintLayout.
      return new CommentDynamicTopicItemSkeletonBinding((ConstraintLayout) rootView, avatar, round1,
          round2, round3);
    }
    // Maps the id left by the break to its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
