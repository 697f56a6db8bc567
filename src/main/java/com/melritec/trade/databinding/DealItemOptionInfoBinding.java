/*
 * Binds the deal_item_option_info layout, whose root is a ConstraintLayout, to one ImageView and
 * three TextViews. Both inflate overloads lead to bind, which looks up each child by id and builds
 * the holder. If any child is missing, bind throws with the resource name of the first absent id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class DealItemOptionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDealOptionInfoRight;

  @NonNull
  public final TextView tvDealOptionInfo;

  @NonNull
  public final TextView tvDealOptionInfoAction;

  @NonNull
  public final TextView tvDealOptionInfoQty;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DealItemOptionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDealOptionInfoRight, @NonNull TextView tvDealOptionInfo,
      @NonNull TextView tvDealOptionInfoAction, @NonNull TextView tvDealOptionInfoQty) {
    this.rootView = rootView;
    this.ivDealOptionInfoRight = ivDealOptionInfoRight;
    this.tvDealOptionInfo = tvDealOptionInfo;
    this.tvDealOptionInfoAction = tvDealOptionInfoAction;
    this.tvDealOptionInfoQty = tvDealOptionInfoQty;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static DealItemOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the view itself when asked. This way bind
   * receives the layout's own root rather than the parent.
   */
  @NonNull
  public static DealItemOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_item_option_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealItemOptionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: if several views are absent, only the first one checked is
    // reported.
    missingId: {
      id = R.id.iv_deal_option_info_right;
      ImageView ivDealOptionInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDealOptionInfoRight == null) {
        break missingId;
      }

      id = R.id.tv_deal_option_info;
      TextView tvDealOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionInfo == null) {
        break missingId;
      }

      id = R.id.tv_deal_option_info_action;
      TextView tvDealOptionInfoAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionInfoAction == null) {
        break missingId;
      }

      id = R.id.tv_deal_option_info_qty;
      TextView tvDealOptionInfoQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionInfoQty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DealItemOptionInfoBinding((ConstraintLayout) rootView, ivDealOptionInfoRight,
          tvDealOptionInfo, tvDealOptionInfoAction, tvDealOptionInfoQty);
    }
    // The id still holds the value set just before the failed lookup. getResourceName turns it
    // into a readable name ending in id/ plus the entry name, for example
    // id/tv_deal_option_info_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
