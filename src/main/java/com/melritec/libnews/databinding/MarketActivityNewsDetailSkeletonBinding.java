/*
 * Builds and holds the views of a placeholder layout rooted in a ConstraintLayout. Both inflate
 * overloads create the tree from R.layout.market_activity_news_detail_skeleton and pass its root
 * to bind. bind requires ten RoundButton children, riv_head and round_1 through round_9, and
 * stores each in its own final field. A missing child stops construction with an error naming its
 * id.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketActivityNewsDetailSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top-level view must be a ConstraintLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton rivHead;

  /**
   * round1 to round9 map one to one onto ids round_1 to round_9, and the digits match, so changing
   * the layout's count means changing fields, constructor and bind together.
   */
  @NonNull
  public final RoundButton round1;

  @NonNull
  public final RoundButton round2;

  @NonNull
  public final RoundButton round3;

  @NonNull
  public final RoundButton round4;

  @NonNull
  public final RoundButton round5;

  @NonNull
  public final RoundButton round6;

  @NonNull
  public final RoundButton round7;

  @NonNull
  public final RoundButton round8;

  @NonNull
  public final RoundButton round9;

  private MarketActivityNewsDetailSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton rivHead, @NonNull RoundButton round1, @NonNull RoundButton round2,
      @NonNull RoundButton round3, @NonNull RoundButton round4, @NonNull RoundButton round5,
      @NonNull RoundButton round6, @NonNull RoundButton round7, @NonNull RoundButton round8,
      @NonNull RoundButton round9) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.round1 = round1;
    this.round2 = round2;
    this.round3 = round3;
    this.round4 = round4;
    this.round5 = round5;
    this.round6 = round6;
    this.round7 = round7;
    this.round8 = round8;
    this.round9 = round9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityNewsDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container and starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityNewsDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false leaves attaching
    // to the addView below. That addView needs a non-null parent.
    View root = inflater.inflate(R.layout.market_activity_news_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityNewsDetailSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // The ten lookups run in field order and the first null breaks out. If round_4 and round_7 are
    // both absent, the message names round_4 and round_7 is never checked.
    missingId: {
      id = R.id.riv_head;
      // A view under riv_head of a class other than RoundButton throws ClassCastException here
      // rather than a missing-view error.
      RoundButton rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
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

      id = R.id.round_5;
      RoundButton round5 = ViewBindings.findChildViewById(rootView, id);
      if (round5 == null) {
        break missingId;
      }

      id = R.id.round_6;
      RoundButton round6 = ViewBindings.findChildViewById(rootView, id);
      if (round6 == null) {
        break missingId;
      }

      id = R.id.round_7;
      RoundButton round7 = ViewBindings.findChildViewById(rootView, id);
      if (round7 == null) {
        break missingId;
      }

      id = R.id.round_8;
      RoundButton round8 = ViewBindings.findChildViewById(rootView, id);
      if (round8 == null) {
        break missingId;
      }

      id = R.id.round_9;
      RoundButton round9 = ViewBindings.findChildViewById(rootView, id);
      if (round9 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every field passed here is non-null.
      return new MarketActivityNewsDetailSkeletonBinding((ConstraintLayout) rootView, rivHead,
          round1, round2, round3, round4, round5, round6, round7, round8, round9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
