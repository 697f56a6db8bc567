package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.PointView;

/**
 * A view binding class for the view "market_stock_detail_shareholder_chart_dot_view".
 */
public final class MarketStockDetailShareholderChartDotViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * A view object for the ID "pv_buy".
   */
  @NonNull
  public final PointView pvBuy;

  /**
   * A view object for the ID "pv_sell".
   */
  @NonNull
  public final PointView pvSell;

  /**
   * Private: instances come only from bind, which has checked that both views exist.
   */
  private MarketStockDetailShareholderChartDotViewBinding(@NonNull View root,
      @NonNull PointView pvBuy, @NonNull PointView pvSell) {
    this.root = root;
    this.pvBuy = pvBuy;
    this.pvSell = pvSell;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates the associated views into the given {@code parent} view group.
   *
   * @param inflater Inflates the views from the XML layout.
   * @param parent The view group the views are inflated into.
   *
   * @return The generated {@link MarketStockDetailShareholderChartDotViewBinding}
   * @throws NullPointerException If the {@code parent} is {@code null}.
   */
  @NonNull
  public static MarketStockDetailShareholderChartDotViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, so a parent is required; it fails early with
    // the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the returned binding's root is parent itself and not a new view.
    inflater.inflate(R.layout.market_stock_detail_shareholder_chart_dot_view, parent);
    return bind(parent);
  }

  /**
   * Binds all associated views in the given {@code root} view.
   *
   * @throws NullPointerException If a required view is missing.
   */
  @NonNull
  public static MarketStockDetailShareholderChartDotViewBinding bind(@NonNull View root) {
    int id;
    // Each lookup records its id before checking it, so the error message names the first view
    // that is missing.
    missingId: {
      id = R.id.pv_buy;
      PointView pvBuy = ViewBindings.findChildViewById(root, id);
      if (pvBuy == null) {
        break missingId;
      }

      id = R.id.pv_sell;
      PointView pvSell = ViewBindings.findChildViewById(root, id);
      if (pvSell == null) {
        break missingId;
      }

      return new MarketStockDetailShareholderChartDotViewBinding((View) root, pvBuy, pvSell);
    }
    // Reached only when a lookup returned null. The id is turned into a resource name such as
    // package:id/pv_buy for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
