/*
 * Exposes no views of the no-quote company intro layout, only static factories that inflate it or
 * attach to an inflated root through ViewDataBinding and the default binding component. Callers
 * reach its content only through getRoot().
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

/** Binding for R.layout.market_view_detail_no_quote_company_intro: the module's mapper names it; no code reads its views. */
public abstract class MarketViewDetailNoQuoteCompanyIntroBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so a subclass passes just the component, the root and its local field
   * count.
   */
  protected MarketViewDetailNoQuoteCompanyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false root only supplies
   * layout params.
   */
  @NonNull
  public static MarketViewDetailNoQuoteCompanyIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewDetailNoQuoteCompanyIntroBinding>inflateInternal(inflater, R.layout.market_view_detail_no_quote_company_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and false, so the result is detached and the caller must attach
   * getRoot().
   */
  @NonNull
  public static MarketViewDetailNoQuoteCompanyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewDetailNoQuoteCompanyIntroBinding>inflateInternal(inflater, R.layout.market_view_detail_no_quote_company_intro, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, since the lookup is keyed by its layout id.
   */
  public static MarketViewDetailNoQuoteCompanyIntroBinding bind(@NonNull View view) {
    return (MarketViewDetailNoQuoteCompanyIntroBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_detail_no_quote_company_intro);
  }
}
