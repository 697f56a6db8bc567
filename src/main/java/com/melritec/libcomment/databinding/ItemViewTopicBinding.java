/*
 * Binds the item_view_topic layout, a ConstraintLayout root holding one ImageView and two
 * SkinCompatTextView children, into typed fields. inflate hands the inflated root to bind. bind
 * looks up iv_topic, tv_mark and tv_topic in that order and throws, naming the first one that is
 * absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

import skin.support.widget.SkinCompatTextView;

public final class ItemViewTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final SkinCompatTextView tvMark;

  @NonNull
  public final SkinCompatTextView tvTopic;

  private ItemViewTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopic,
      @NonNull SkinCompatTextView tvMark, @NonNull SkinCompatTextView tvTopic) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.tvMark = tvMark;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from inflation and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_topic, parent, false);
    // addView runs only when attachToParent is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTopicBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Checking stops at the first absent view. If tv_mark and tv_topic are both missing, the error
    // names tv_mark only.
    missingId: {
      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      SkinCompatTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      SkinCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ItemViewTopicBinding((ConstraintLayout) rootView, ivTopic, tvMark, tvTopic);
    }
    // The resource name of the failing id goes into the exception message, for example one ending
    // in id/tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
