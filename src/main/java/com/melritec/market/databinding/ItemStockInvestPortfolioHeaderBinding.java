/*
 * Abstract binding for the portfolio header row, holding final references to the header's
 * container and its four text cells. Its static inflate and bind methods pass this layout's id and
 * the default binding component to ViewDataBinding. It declares no variables and sets no text
 * itself.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/**
 * Binding for item_stock_invest_portfolio_header: the views with ids; it declares no variables.
 * Written from ItemStockInvestPortfolioHeaderBindingImpl, which fills it.
 */
public abstract class ItemStockInvestPortfolioHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvHeaderMarketValue;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvHeaderPercent;

  @NonNull
  public final AppCompatTextView tvHeaderRank;

  /**
   * The subclass finds and casts the views; this constructor only stores them once ViewDataBinding
   * is set up, so each field is assigned exactly once.
   */
  protected ItemStockInvestPortfolioHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView tvHeaderMarketValue, TextView tvHeaderName, TextView tvHeaderPercent, AppCompatTextView tvHeaderRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvHeaderMarketValue = tvHeaderMarketValue;
    this.tvHeaderName = tvHeaderName;
    this.tvHeaderPercent = tvHeaderPercent;
    this.tvHeaderRank = tvHeaderRank;
  }

  /**
   * With attachToRoot true the header is added to root; with false, root only supplies layout
   * params and the header comes back unattached.
   */
  @NonNull
  public static ItemStockInvestPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockInvestPortfolioHeaderBinding>inflateInternal(inflater, R.layout.item_stock_invest_portfolio_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the header gets no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemStockInvestPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockInvestPortfolioHeaderBinding>inflateInternal(inflater, R.layout.item_stock_invest_portfolio_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * item_stock_invest_portfolio_header.
   */
  public static ItemStockInvestPortfolioHeaderBinding bind(@NonNull View view) {
    return (ItemStockInvestPortfolioHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_invest_portfolio_header);
  }
}
