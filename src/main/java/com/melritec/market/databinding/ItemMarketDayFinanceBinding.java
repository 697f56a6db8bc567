/*
 * Plain view binding for the item_market_day_finance layout: bind looks up the StockListItemView
 * child by id and wraps it with the root, which must be a MarketDayFinanceItemPoxy. The inflate
 * overloads inflate the layout and then delegate to bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketDayFinanceItemPoxy;
import com.melritec.market.widget.StockListItemView;

public final class ItemMarketDayFinanceBinding implements ViewBinding {
  @NonNull
  private final MarketDayFinanceItemPoxy root;

  @NonNull
  public final StockListItemView stockListItemView;

  private ItemMarketDayFinanceBinding(@NonNull MarketDayFinanceItemPoxy root,
      @NonNull StockListItemView stockListItemView) {
    this.root = root;
    this.stockListItemView = stockListItemView;
  }

  @Override
  @NonNull
  public MarketDayFinanceItemPoxy getRoot() {
    return root;
  }

  @NonNull
  public static ItemMarketDayFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDayFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.item_market_day_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDayFinanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_finace_stock_list_item_view;
      StockListItemView stockListItemView = ViewBindings.findChildViewById(rootView, id);
      // A missing child breaks out of the labeled block to the error path below.
      if (stockListItemView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MarketDayFinanceItemPoxy.
      return new ItemMarketDayFinanceBinding((MarketDayFinanceItemPoxy) rootView, stockListItemView);
    }
    // The message names the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
