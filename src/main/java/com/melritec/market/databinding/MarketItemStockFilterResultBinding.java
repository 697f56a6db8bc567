package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

/**
 * View binding for the market_item_stock_filter_result.xml layout, whose root is a
 * {@link StockListItemView}.
 */
public final class MarketItemStockFilterResultBinding implements ViewBinding {

  /**
   * The root view of the {@link MarketItemStockFilterResultBinding}.
   */
  @NonNull
  private final StockListItemView root;

  /**
   * The root view itself.
   */
  @NonNull
  public final StockListItemView stockListItemView;

  /**
   * Initializes a newly allocated MarketItemStockFilterResultBinding object instance.
   *
   * @param root passed in reference to assign to the root field.
   * @param stockListItemView passed in reference to assign to the stockListItemView field.
   */
  private MarketItemStockFilterResultBinding(@NonNull StockListItemView root, @NonNull
      StockListItemView stockListItemView) {
    this.root = root;
    this.stockListItemView = stockListItemView;
  }


  /**
   * Returns the root view of this binding.
   *
   * @return the root StockListItemView in this binding.
   */
  @Override
  @NonNull
  public StockListItemView getRoot() {
    return root;
  }


  /**
   * Binds to an already inflated market_item_stock_filter_result.xml view hierarchy.
   *
   * @param rootView the root of the inflated layout.
   * @return an instance of the generated view binding object class.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static MarketItemStockFilterResultBinding bind(@NonNull View rootView) {
      // The only check in this bind: the layout has no child IDs to look up, so a null root is the
      // only failure reported by name.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }



    // The root is the only view; both fields end up pointing at the same StockListItemView, and a
    // root of another type fails with ClassCastException.
    StockListItemView stockListItemView = (StockListItemView) rootView;

    return new MarketItemStockFilterResultBinding( (StockListItemView) rootView,
        stockListItemView);

      }

  /**
   * Inflates a new view hierarchy with the provided {@code LayoutInflater}
   * without attaching it to a parent view.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @return an instance of the generated view binding object class.
   */
  @NonNull
  public static MarketItemStockFilterResultBinding inflate(@NonNull LayoutInflater
      inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the resource file with the provided
   * {@code LayoutInflater}.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @param parent - the parent viewgroup for the inflated view.
   * @param attachToParent - determines whether to add the inflated view hierarchy to the
   *     parent.
   * @return an instance of the generated view binding object class.
   */
  @NonNull
  public static MarketItemStockFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from the parent; attachment is handled below.
    View root = inflater.inflate(R.layout.market_item_stock_filter_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

}
