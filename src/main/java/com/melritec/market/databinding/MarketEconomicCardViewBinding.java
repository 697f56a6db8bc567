/*
 * Binding type for the economic card, exposing its llRoot LinearLayout and the factories that
 * inflate or bind the layout. Content is written to llRoot by callers, as the layout binds no
 * values.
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

/** Data binding of R.layout.market_economic_card_view: the views its callers read. */
public abstract class MarketEconomicCardViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRoot;

  /**
   * llRoot is a child LinearLayout, not the binding's root. getRoot still returns the outer view.
   */
  protected MarketEconomicCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static MarketEconomicCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketEconomicCardViewBinding>inflateInternal(inflater, R.layout.market_economic_card_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketEconomicCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no layout params from a container until it is added to one.
    return ViewDataBinding.<MarketEconomicCardViewBinding>inflateInternal(inflater, R.layout.market_economic_card_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketEconomicCardViewBinding bind(@NonNull View view) {
    return (MarketEconomicCardViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_economic_card_view);
  }
}
