/*
 * View binding for the item_market_rank_data layout, whose root is a MarketRankDataItemPoxy
 * containing a StockListItemView with id stock_list_item_view. inflate inflates without attaching,
 * optionally adds the root to the parent, and then calls bind. bind finds the child view, or
 * throws with the resource name of the missing id.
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
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataItemPoxy;
import com.melritec.market.widget.StockListItemView;

public final class ItemMarketRankDataBinding implements ViewBinding {

  @NonNull
  private final MarketRankDataItemPoxy rootItem;

  @NonNull
  public final StockListItemView stockListItemView;

  private ItemMarketRankDataBinding(@NonNull MarketRankDataItemPoxy rootItem,
      @NonNull StockListItemView stockListItemView) {
    this.rootItem = rootItem;
    this.stockListItemView = stockListItemView;
  }

  @NonNull
  public static ItemMarketRankDataBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the throw, while success returns from
    // inside it.
    missingId: {
      id = R.id.stock_list_item_view;
      StockListItemView stockListItemView = ViewBindings.findChildViewById(rootView, id);
      if (stockListItemView == null) {
        break missingId;
      }

      // The root must be a MarketRankDataItemPoxy or the cast throws ClassCastException.
      return new ItemMarketRankDataBinding((MarketRankDataItemPoxy) rootView, stockListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMarketRankDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketRankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_market_rank_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MarketRankDataItemPoxy getRoot() {
    return rootItem;
  }
}
