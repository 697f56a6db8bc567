/*
 * Binds the feature-list layout: a ConstraintLayout with a feature RecyclerView, two gradient
 * views on its left and right, and a progress container with a bar. inflate builds the layout and
 * bind resolves the five children in order. bind returns a binding only if all five are present,
 * and otherwise throws with the resource name of the first missing id.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class LayoutFeatureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Plain View type, so any view with the id rv_bg_gradient_left satisfies the lookup.
   */
  @NonNull
  public final View gradientLeft;

  @NonNull
  public final View gradientRight;

  @NonNull
  public final RecyclerView featureList;

  /**
   * Held as a plain View, not a ProgressBar, so the layout may use any view type for
   * v_progress_bar.
   */
  @NonNull
  public final View progressBar;

  private LayoutFeatureListBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout progressLayout, @NonNull View gradientLeft,
      @NonNull View gradientRight, @NonNull RecyclerView featureList, @NonNull View progressBar) {
    this.root = root;
    this.progressLayout = progressLayout;
    this.gradientLeft = gradientLeft;
    this.gradientRight = gradientRight;
    this.featureList = featureList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being attached to by the inflater. The addView below
    // does the attaching, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.layout_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureListBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first. On a failed lookup, the break leaves this id for the
    // error message.
    int id;
    missingId: {
      id = R.id.rl_progress;
      // Checked first, so a layout lacking both rl_progress and v_progress_bar reports
      // rl_progress.
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rv_bg_gradient_left;
      View gradientLeft = ViewBindings.findChildViewById(rootView, id);
      if (gradientLeft == null) {
        break missingId;
      }

      id = R.id.rv_bg_gradient_right;
      View gradientRight = ViewBindings.findChildViewById(rootView, id);
      if (gradientRight == null) {
        break missingId;
      }

      id = R.id.rv_feature;
      RecyclerView featureList = ViewBindings.findChildViewById(rootView, id);
      if (featureList == null) {
        break missingId;
      }

      id = R.id.v_progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass. A different root
      // type then fails with ClassCastException.
      return new LayoutFeatureListBinding((ConstraintLayout) rootView, progressLayout, gradientLeft,
          gradientRight, featureList, progressBar);
    }
    // Converts the stored id to its resource name. For example, a missing rv_feature leaves id at
    // R.id.rv_feature, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
