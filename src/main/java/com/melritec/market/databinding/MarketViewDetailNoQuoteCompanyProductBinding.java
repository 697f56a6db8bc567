/*
 * Exposes two views of the no-quote company product layout: a CompanyProductsLayout and a header
 * TextView, both final once the subclass constructor has run. Static factories inflate the layout,
 * or wrap an inflated root, through ViewDataBinding with the default binding component. Callers
 * fill the views directly, because nothing is bound by expression.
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

/** Data binding of R.layout.market_view_detail_no_quote_company_product: the no-quote page's products: their header and list. */
public abstract class MarketViewDetailNoQuoteCompanyProductBinding extends ViewDataBinding {
  /**
   * Typed as the app's CompanyProductsLayout, so the layout must declare that widget at id
   * layout_products or the subclass's cast fails.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.widget.stocknoquote.CompanyProductsLayout layoutProducts;

  /**
   * The TextView with id products_header.
   */
  @NonNull
  public final android.widget.TextView productsHeader;

  /**
   * Arguments come in slot order: slot 1 is layoutProducts and slot 2 is productsHeader.
   */
  protected MarketViewDetailNoQuoteCompanyProductBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.market.mvp.ui.widget.stocknoquote.CompanyProductsLayout layoutProducts, android.widget.TextView productsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProducts = layoutProducts;
    this.productsHeader = productsHeader;
  }

  /**
   * With attachToRoot false, root only lends its layout params to the inflated root.
   */
  @NonNull
  public static MarketViewDetailNoQuoteCompanyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewDetailNoQuoteCompanyProductBinding>inflateInternal(inflater, R.layout.market_view_detail_no_quote_company_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot().
   */
  @NonNull
  public static MarketViewDetailNoQuoteCompanyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewDetailNoQuoteCompanyProductBinding>inflateInternal(inflater, R.layout.market_view_detail_no_quote_company_product, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from market_view_detail_no_quote_company_product.
   */
  public static MarketViewDetailNoQuoteCompanyProductBinding bind(@NonNull View view) {
    return (MarketViewDetailNoQuoteCompanyProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_detail_no_quote_company_product);
  }
}
