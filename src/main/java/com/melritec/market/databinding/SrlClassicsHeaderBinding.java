/*
 * Binds eight header views: a FrameLayout with two animator images, an arrow image, a progress
 * image, a center LinearLayout, and title and update TextViews. They come from a layout whose
 * views are added straight into a caller's parent. inflate adds the layout's views to the given
 * parent and then runs bind on the parent itself, so the parent becomes the binding's root. bind
 * can also be used on a parent that already holds those views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class SrlClassicsHeaderBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed in, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout groupAnimator;

  @NonNull
  public final ImageView ivAnimatorA;

  @NonNull
  public final ImageView ivAnimatorB;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final LinearLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final TextView srlClassicsUpdate;

  private SrlClassicsHeaderBinding(@NonNull View rootView, @NonNull FrameLayout groupAnimator,
      @NonNull ImageView ivAnimatorA, @NonNull ImageView ivAnimatorB,
      @NonNull ImageView srlClassicsArrow, @NonNull LinearLayout srlClassicsCenter,
      @NonNull ImageView srlClassicsProgress, @NonNull TextView srlClassicsTitle,
      @NonNull TextView srlClassicsUpdate) {
    this.rootView = rootView;
    this.groupAnimator = groupAnimator;
    this.ivAnimatorA = ivAnimatorA;
    this.ivAnimatorB = ivAnimatorB;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
    this.srlClassicsUpdate = srlClassicsUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlClassicsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before any inflation when parent is null, since the layout's views need a parent to be
    // added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than the inflated result.
    inflater.inflate(R.layout.srl_classics_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SrlClassicsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and leave the labeled block at the first missing view, with id
    // still naming it. findChildViewById searches under rootView, so the views must sit below the
    // parent.
    missingId: {
      id = R.id.group_animator;
      FrameLayout groupAnimator = ViewBindings.findChildViewById(rootView, id);
      if (groupAnimator == null) {
        break missingId;
      }

      id = R.id.iv_animator_a;
      ImageView ivAnimatorA = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatorA == null) {
        break missingId;
      }

      id = R.id.iv_animator_b;
      ImageView ivAnimatorB = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatorB == null) {
        break missingId;
      }

      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      LinearLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.srl_classics_update;
      TextView srlClassicsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsUpdate == null) {
        break missingId;
      }

      // No cast is needed here: the root is kept as the plain View that was passed in.
      return new SrlClassicsHeaderBinding(rootView, groupAnimator, ivAnimatorA, ivAnimatorB,
          srlClassicsArrow, srlClassicsCenter, srlClassicsProgress, srlClassicsTitle,
          srlClassicsUpdate);
    }
    // Builds the message from the resource name of the first missing ID, for example one ending in
    // :id/srl_classics_title if that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
