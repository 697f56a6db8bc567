/*
 * Binding type for the economic-card empty view. It exposes no view fields and only supplies ways
 * to inflate or wrap that layout.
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

/** Data binding of R.layout.market_economic_card_empty_view: the views its callers read. */
public abstract class MarketEconomicCardEmptyViewBinding extends ViewDataBinding {
  /**
   * Only the root is held. Callers that need it use getRoot from the base class.
   */
  protected MarketEconomicCardEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketEconomicCardEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketEconomicCardEmptyViewBinding>inflateInternal(inflater, R.layout.market_economic_card_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketEconomicCardEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketEconomicCardEmptyViewBinding>inflateInternal(inflater, R.layout.market_economic_card_empty_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketEconomicCardEmptyViewBinding bind(@NonNull View view) {
    // Fails for a view from any other layout, as the default component resolves the binding by
    // layout id.
    return (MarketEconomicCardEmptyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_economic_card_empty_view);
  }
}
