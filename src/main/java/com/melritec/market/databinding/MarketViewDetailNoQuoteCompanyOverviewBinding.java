/*
 * Gives callers the single tvTitle TextView of the no-quote company overview layout. Static
 * factories inflate the layout or wrap an inflated root through ViewDataBinding with the default
 * binding component.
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

/** Data binding of R.layout.market_view_detail_no_quote_company_overview: the no-quote company overview card: its title. */
public abstract class MarketViewDetailNoQuoteCompanyOverviewBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from slot 1 of its mapped views, which is the view with id tv_title.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the located title view. The int is the count of observed local fields, which the
   * subclass passes as 0.
   */
  protected MarketViewDetailNoQuoteCompanyOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated views are also
   * added under it.
   */
  @NonNull
  public static MarketViewDetailNoQuoteCompanyOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewDetailNoQuoteCompanyOverviewBinding>inflateInternal(inflater, R.layout.market_view_detail_no_quote_company_overview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static MarketViewDetailNoQuoteCompanyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewDetailNoQuoteCompanyOverviewBinding>inflateInternal(inflater, R.layout.market_view_detail_no_quote_company_overview, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a root inflated from this layout id.
   */
  public static MarketViewDetailNoQuoteCompanyOverviewBinding bind(@NonNull View view) {
    return (MarketViewDetailNoQuoteCompanyOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_detail_no_quote_company_overview);
  }
}
