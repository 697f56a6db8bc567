/*
 * Binds the stock-hold distribution header layout, a ConstraintLayout root holding a divider, an
 * arrow image, an overview view and a sort-header view. inflate loads the layout and defers to
 * bind. bind looks up each child by id and builds the binding only when all four are found;
 * otherwise it throws with the name of the first id that is missing.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.StockHoldDistributionOverViewView;
import com.melritec.wealth.mvp.widget.StockHoldListSortHeaderView;

public final class WealthProviderDistributionStockHoldHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView dashDivider;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final StockHoldDistributionOverViewView stockHoldHeader;

  @NonNull
  public final StockHoldListSortHeaderView stockSortHeader;

  private WealthProviderDistributionStockHoldHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView dashDivider, @NonNull ImageView arrowRight,
      @NonNull StockHoldDistributionOverViewView stockHoldHeader,
      @NonNull StockHoldListSortHeaderView stockSortHeader) {
    this.rootView = rootView;
    this.dashDivider = dashDivider;
    this.arrowRight = arrowRight;
    this.stockHoldHeader = stockHoldHeader;
    this.stockSortHeader = stockSortHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthProviderDistributionStockHoldHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthProviderDistributionStockHoldHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root. The manual addView below then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wealth_provider_distribution_stock_hold_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthProviderDistributionStockHoldHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the view that was not
    // found. Lookups stop at the first miss, in the order divider, arrow, overview, sort header.
    int id;
    missingId: {
      id = R.id.dash_divider;
      DividerView dashDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashDivider == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.wealth_stock_hold_header;
      StockHoldDistributionOverViewView stockHoldHeader = ViewBindings.findChildViewById(rootView, id);
      if (stockHoldHeader == null) {
        break missingId;
      }

      id = R.id.wealth_stock_sort_header;
      StockHoldListSortHeaderView stockSortHeader = ViewBindings.findChildViewById(rootView, id);
      if (stockSortHeader == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type gives ClassCastException
      // instead of the missing-id error.
      return new WealthProviderDistributionStockHoldHeaderBinding((ConstraintLayout) rootView,
          dashDivider, arrowRight, stockHoldHeader, stockSortHeader);
    }
    // Turns the numeric id into its resource name. For example, a missing arrow yields a message
    // ending in the full resource name of iv_arrow_right rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
