package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_us_stock_set_show_activity: the US stock display setting page (root only: its reader calls shrunk names). */
public abstract class MarketUsStockSetShowActivityBinding extends ViewDataBinding {
  protected MarketUsStockSetShowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketUsStockSetShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketUsStockSetShowActivityBinding>inflateInternal(inflater, R.layout.market_us_stock_set_show_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketUsStockSetShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketUsStockSetShowActivityBinding>inflateInternal(inflater, R.layout.market_us_stock_set_show_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketUsStockSetShowActivityBinding bind(@NonNull View view) {
    return (MarketUsStockSetShowActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_us_stock_set_show_activity);
  }
}
