/*
 * Binds the deal_item_order_option_info layout: a ConstraintLayout root with one right-hand
 * ImageView and three TextViews for option info, action and quantity. inflate leads to bind, which
 * resolves the four children by id in a fixed order and returns a holder only when all are
 * present. Otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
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

public final class DealItemOrderOptionInfoBinding implements ViewBinding {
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
   * Private constructor, so bind is the only way in, and each field is known to be non-null.
   */
  private DealItemOrderOptionInfoBinding(@NonNull ConstraintLayout rootView,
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
   * With a null parent and false, the root is inflated standalone and receives no layout params.
   */
  @NonNull
  public static DealItemOrderOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is this layout's root. It is then added
   * to the parent by hand when attachToParent is set.
   */
  @NonNull
  public static DealItemOrderOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_item_order_option_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealItemOrderOptionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup skip to the error path, with id still naming the
    // view that was not found.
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DealItemOrderOptionInfoBinding((ConstraintLayout) rootView, ivDealOptionInfoRight,
          tvDealOptionInfo, tvDealOptionInfoAction, tvDealOptionInfoQty);
    }
    // If, say, tv_deal_option_info is missing, the check stops there and the message ends with
    // id/tv_deal_option_info, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
