/*
 * Gives typed access to a quote block whose views are inflated straight into a caller's parent
 * rather than under a root of their own. inflate requires that parent, inflates the layout into it
 * and then binds the parent, which becomes this binding's root. bind looks up six children by id
 * in order, including a first item view, an expand icon and a nested RecyclerView. It throws a
 * NullPointerException naming the first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.NestRecyclerView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailQuoteItemView;

public final class MarketStockDetailQuoteChangeBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or bind. It is stored without a cast, so getRoot returns
   * the caller's view itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StockDetailQuoteItemView firstItemView;

  @NonNull
  public final ConstraintLayout firstRootLayout;

  @NonNull
  public final ImageView expandIconView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final NestRecyclerView quoteRecyclerView;

  @NonNull
  public final View stockGradientView;

  private MarketStockDetailQuoteChangeBinding(@NonNull View rootView,
      @NonNull StockDetailQuoteItemView firstItemView,
      @NonNull ConstraintLayout firstRootLayout, @NonNull ImageView expandIconView,
      @NonNull ImageView iconView, @NonNull NestRecyclerView quoteRecyclerView,
      @NonNull View stockGradientView) {
    this.rootView = rootView;
    this.firstItemView = firstItemView;
    this.firstRootLayout = firstRootLayout;
    this.expandIconView = expandIconView;
    this.iconView = iconView;
    this.quoteRecyclerView = quoteRecyclerView;
    this.stockGradientView = stockGradientView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form of inflate here, because the content always lands in a parent.
   */
  @NonNull
  public static MarketStockDetailQuoteChangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked up front because the layout is inflated into it and then bound as the
    // root, so a null parent would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a root and no attach flag attaches the content to parent immediately.
    inflater.inflate(R.layout.market_stock_detail_quote_change, parent);
    // bind takes the parent, not a view of its own, because the inflated children now sit directly
    // under it.
    return bind(parent);
  }

  @NonNull
  public static MarketStockDetailQuoteChangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The id firs_item_view is used as it stands. If rootView has no children this first lookup
      // returns null and its name is reported.
      id = R.id.firs_item_view;
      StockDetailQuoteItemView firstItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemView == null) {
        break missingId;
      }

      id = R.id.first_root_view;
      ConstraintLayout firstRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRootLayout == null) {
        break missingId;
      }

      id = R.id.iv_expand_icon;
      ImageView expandIconView = ViewBindings.findChildViewById(rootView, id);
      if (expandIconView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.quote_recycler_view;
      // Typed as the project's NestRecyclerView, so a plain RecyclerView under quote_recycler_view
      // throws ClassCastException on assignment.
      NestRecyclerView quoteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quoteRecyclerView == null) {
        break missingId;
      }

      id = R.id.stock_gradient;
      // Kept as a plain View, so any widget class under stock_gradient is accepted.
      View stockGradientView = ViewBindings.findChildViewById(rootView, id);
      if (stockGradientView == null) {
        break missingId;
      }

      // rootView is passed uncast, so any view that contains all six children can serve as the
      // root.
      return new MarketStockDetailQuoteChangeBinding(rootView, firstItemView, firstRootLayout,
          expandIconView, iconView, quoteRecyclerView, stockGradientView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
