/*
 * Binds the comment_dynamic_college_item_skeleton layout: a ConstraintLayout with an avatar and
 * four RoundButton children located by id. inflate creates the layout, optionally adds it to a
 * parent, and passes its top view to bind. bind looks the children up one after another and either
 * returns a binding holding all five or throws naming the first id it could not find.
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

public final class CommentDynamicCollegeItemSkeletonBinding implements ViewBinding {

  /**
   * Top-level ConstraintLayout of the layout; getRoot returns it, and the five buttons are its
   * descendants.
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

  @NonNull
  public final RoundButton round4;

  private CommentDynamicCollegeItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton avatar, @NonNull RoundButton round1, @NonNull RoundButton round2,
      @NonNull RoundButton round3, @NonNull RoundButton round4) {
    this.root = rootView;
    this.avatar = avatar;
    this.round1 = round1;
    this.round2 = round2;
    this.round3 = round3;
    this.round4 = round4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentDynamicCollegeItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view receives no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDynamicCollegeItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's top view rather than
    // parent, which bind needs; when attaching is requested, parent must not be null.
    View root = inflater.inflate(R.layout.comment_dynamic_college_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDynamicCollegeItemSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, avatar then round_1 to round_4. For example, if only round_3
      // is absent, id still holds R.id.round_3 when the break runs, and the exception names that
      // resource.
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

      id = R.id.round_4;
      RoundButton round4 = ViewBindings.findChildViewById(rootView, id);
      if (round4 == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CommentDynamicCollegeItemSkeletonBinding((ConstraintLayout) rootView, avatar,
          round1, round2, round3, round4);
    }
    // getResourceName gives the id in package:type/entry form, so the message is readable rather
    // than numeric.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
