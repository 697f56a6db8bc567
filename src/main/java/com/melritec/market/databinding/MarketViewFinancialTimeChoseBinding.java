/*
 * Exposes the tvPeriod TextView of the financial time-chooser layout. Static factories inflate the
 * layout or wrap an inflated root through ViewDataBinding and the default binding component.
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

/** Data binding of R.layout.market_view_financial_time_chose: the financial period chooser: the label of the chosen period. */
public abstract class MarketViewFinancialTimeChoseBinding extends ViewDataBinding {
  /**
   * Filled once from slot 1, the view with id tv_period. Callers set its text directly.
   */
  @NonNull
  public final android.widget.TextView tvPeriod;

  /**
   * The subclass passes 0 for the local field count, as nothing is observed.
   */
  protected MarketViewFinancialTimeChoseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPeriod = tvPeriod;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false root is used only for
   * layout params.
   */
  @NonNull
  public static MarketViewFinancialTimeChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewFinancialTimeChoseBinding>inflateInternal(inflater, R.layout.market_view_financial_time_chose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static MarketViewFinancialTimeChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewFinancialTimeChoseBinding>inflateInternal(inflater, R.layout.market_view_financial_time_chose, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root of market_view_financial_time_chose.
   */
  public static MarketViewFinancialTimeChoseBinding bind(@NonNull View view) {
    return (MarketViewFinancialTimeChoseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_financial_time_chose);
  }
}
