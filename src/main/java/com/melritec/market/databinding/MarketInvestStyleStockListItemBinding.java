/*
 * Gives typed access to the two TextViews of an invest style stock row, which the concrete
 * subclass sets once. Instances come from inflating the layout, with or without a parent, or from
 * binding an already inflated tree. Each is resolved by layout id through the default binding
 * component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_invest_style_stock_list_item: an invest style stock row, its two texts. */
public abstract class MarketInvestStyleStockListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changeText;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * Both view parameters are TextViews, so the subclass must pass them in this order; swapped
   * arguments would compile and fill the wrong field.
   */
  protected MarketInvestStyleStockListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView changeText, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeText = changeText;
    this.nameText = nameText;
  }

  @NonNull
  public static MarketInvestStyleStockListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is also added to root.
    return ViewDataBinding.<MarketInvestStyleStockListItemBinding>inflateInternal(inflater, R.layout.market_invest_style_stock_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketInvestStyleStockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row's layout_ attributes are ignored at inflation.
    return ViewDataBinding.<MarketInvestStyleStockListItemBinding>inflateInternal(inflater, R.layout.market_invest_style_stock_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketInvestStyleStockListItemBinding bind(@NonNull View view) {
    // Casts the mapper's binding for this layout id to this type.
    return (MarketInvestStyleStockListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_invest_style_stock_list_item);
  }
}
