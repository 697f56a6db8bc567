/*
 * Binds the common_stock_detail_overview_guide layout: a LinearLayout root with a constraint
 * Group, two images, a top ConstraintLayout, a bottom RelativeLayout, an indicator, left and right
 * DrawableCenterTextViews, and next, sub and title texts. Both inflate overloads end in bind,
 * which looks up the eleven children one by one. If any lookup is null, bind reports the first
 * missing id in that order as a NullPointerException, and no binding is built. The resulting
 * object exposes each view as a final field; only the root is private and returned through
 * getRoot.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.widget.DrawableCenterTextView;

public final class CommonStockDetailOverviewGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Resolved like any other child by id; it is a ConstraintLayout helper and not a container of
   * views.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Uses the DrawableCenterTextView widget type, so the layout must declare tv_left with that
   * class or a subclass of it.
   */
  @NonNull
  public final DrawableCenterTextView tvLeft;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final DrawableCenterTextView tvRight;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  private CommonStockDetailOverviewGuideBinding(@NonNull LinearLayout root, @NonNull Group group,
      @NonNull ImageView ivArrow, @NonNull ImageView ivImage, @NonNull ConstraintLayout llTop,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvIndicator,
      @NonNull DrawableCenterTextView tvLeft, @NonNull TextView tvNext,
      @NonNull DrawableCenterTextView tvRight, @NonNull TextView tvSub,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.group = group;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
    this.tvIndicator = tvIndicator;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonStockDetailOverviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockDetailOverviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added afterwards, so the
    // binding holds the inflated view and not the parent.
    View root = inflater.inflate(R.layout.common_stock_detail_overview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockDetailOverviewGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break, id names exactly the view that was
    // missing.
    missingId: {
      // The lookup order fixes which id is reported; for example, if group through tv_indicator
      // exist but tv_left does not, the exception names tv_left even if tv_next is also absent.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // findChildViewById searches below rootView; each result is typed by assignment, so a view
      // of the wrong class would fail at runtime rather than here.
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_left;
      DrawableCenterTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_right;
      DrawableCenterTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires rootView itself to be a LinearLayout; the children were found
      // beneath it.
      return new CommonStockDetailOverviewGuideBinding((LinearLayout) rootView, group, ivArrow,
          ivImage, llTop, rlBottom, tvIndicator, tvLeft, tvNext, tvRight, tvSub, tvTitle);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
