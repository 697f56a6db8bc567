/*
 * Exposes the single tvContent text view of the markets item layout, so the code that fills each
 * item can set its text. The inflate and bind factories go through the library's default binding
 * component, and the generated subclass passes the view it found to the protected constructor.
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

/** Data binding of R.layout.market_temperature_markets_item_view: its readers' views. */
public abstract class MarketTemperatureMarketsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Subclass-only. tvContent is assigned once and stays fixed.
   */
  protected MarketTemperatureMarketsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static MarketTemperatureMarketsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // view.
    return ViewDataBinding.<MarketTemperatureMarketsItemViewBinding>inflateInternal(inflater, R.layout.market_temperature_markets_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketTemperatureMarketsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<MarketTemperatureMarketsItemViewBinding>inflateInternal(inflater, R.layout.market_temperature_markets_item_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from market_temperature_markets_item_view, since the cast relies on
   * that layout's binding type.
   */
  public static MarketTemperatureMarketsItemViewBinding bind(@NonNull View view) {
    return (MarketTemperatureMarketsItemViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_temperature_markets_item_view);
  }
}
