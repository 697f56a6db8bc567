/*
 * Binds the overlay_item_backup layout, whose root is a ConstraintLayout, to seven typed child
 * views: a stock container, several text labels, the item name, and a follow container with its
 * text. Callers either inflate through one of the two overloads or hand an existing root to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only when all seven
 * exist. The fields are final and set once, so a binding always reflects the view tree it was
 * built from.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class OverlayItemBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final TextView marketIvLiteType;

  @NonNull
  public final TextView marketIvMarketItemType;

  @NonNull
  public final TextView marketTvStockItemCounterId;

  @NonNull
  public final AppCompatTextView marketTvStockItemName;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvFollow;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the layout.
   */
  private OverlayItemBackupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llStock,
      @NonNull TextView marketIvLiteType, @NonNull TextView marketIvMarketItemType,
      @NonNull TextView marketTvStockItemCounterId, @NonNull AppCompatTextView marketTvStockItemName,
      @NonNull RelativeLayout rlFollow, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.llStock = llStock;
    this.marketIvLiteType = marketIvLiteType;
    this.marketIvMarketItemType = marketIvMarketItemType;
    this.marketTvStockItemCounterId = marketTvStockItemCounterId;
    this.marketTvStockItemName = marketTvStockItemName;
    this.rlFollow = rlFollow;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayItemBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayItemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added by hand afterwards, so bind sees the same full
    // tree either way; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.overlay_item_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayItemBackupBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means a required child view was not found.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was
    // missing; for example, if ll_stock exists but market_iv_lite_type does not, the second check
    // breaks out and the exception names market_iv_lite_type.
    missingId: {
      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.market_iv_lite_type;
      TextView marketIvLiteType = ViewBindings.findChildViewById(rootView, id);
      if (marketIvLiteType == null) {
        break missingId;
      }

      id = R.id.market_iv_market_item_type;
      TextView marketIvMarketItemType = ViewBindings.findChildViewById(rootView, id);
      if (marketIvMarketItemType == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_item_counter_id;
      TextView marketTvStockItemCounterId = ViewBindings.findChildViewById(rootView, id);
      if (marketTvStockItemCounterId == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_item_name;
      AppCompatTextView marketTvStockItemName = ViewBindings.findChildViewById(rootView, id);
      if (marketTvStockItemName == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; a root of any
      // other type throws ClassCastException here.
      return new OverlayItemBackupBinding((ConstraintLayout) rootView, llStock, marketIvLiteType,
          marketIvMarketItemType, marketTvStockItemCounterId, marketTvStockItemName, rlFollow,
          tvFollow);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
