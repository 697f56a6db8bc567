/*
 * Holds typed references to the milestone highlight layout: its constraint-layout root, an arrow
 * image, three linear containers and five text views. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and then calls bind. bind looks up each child by
 * id in a fixed order and stops at the first one that is absent. The finished binding exposes the
 * root through getRoot, as the ViewBinding contract requires.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketMilestoneHighlightViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast once in bind and kept public so callers can reach the root as a
   * ConstraintLayout field.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivCommonArrow;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvActionNumber;

  @NonNull
  public final TextView tvFistContent;

  @NonNull
  public final TextView tvFistTitle;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * Private, so instances come only from bind, which passes an argument here only after every
   * lookup has found its view.
   */
  private MarketMilestoneHighlightViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivCommonArrow,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llMiddle, @NonNull LinearLayout llRight,
      @NonNull TextView tvActionNumber, @NonNull TextView tvFistContent,
      @NonNull TextView tvFistTitle, @NonNull TextView tvSecondContent,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ivCommonArrow = ivCommonArrow;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llRight = llRight;
    this.tvActionNumber = tvActionNumber;
    this.tvFistContent = tvFistContent;
    this.tvFistTitle = tvFistTitle;
    this.tvSecondContent = tvSecondContent;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketMilestoneHighlightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketMilestoneHighlightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params. When attachToParent is true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.market_milestone_highlight_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketMilestoneHighlightViewBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
    // runs.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the child that
    // was missing. For example, if ll_middle is absent, iv_common_arrow and ll_left are found, the
    // break fires with id set to R.id.ll_middle, and the message names that resource.
    missingId: {
      id = R.id.iv_common_arrow;
      ImageView ivCommonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonArrow == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_action_number;
      TextView tvActionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNumber == null) {
        break missingId;
      }

      id = R.id.tv_fist_content;
      TextView tvFistContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFistContent == null) {
        break missingId;
      }

      id = R.id.tv_fist_title;
      TextView tvFistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFistTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      TextView tvSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      return new MarketMilestoneHighlightViewBinding((ConstraintLayout) rootView, rootContainer,
          ivCommonArrow, llLeft, llMiddle, llRight, tvActionNumber, tvFistContent, tvFistTitle,
          tvSecondContent, tvSecondTitle);
    }
    // Turns the numeric id into its resource name for the message; this code is reached only after
    // a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
