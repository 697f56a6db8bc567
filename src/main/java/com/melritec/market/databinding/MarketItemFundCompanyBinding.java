/*
 * Holds the icon ImageView and name TextView of the fund company item layout as final fields
 * filled by the concrete subclass. Instances come from the two inflate overloads or from bind on
 * an existing tree. Each is resolved by layout id with the default binding component.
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

/** Data binding of R.layout.market_item_fund_company: the views its callers read. */
public abstract class MarketItemFundCompanyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass passes the views cast from its binding slots, icon first, then tvName.
   */
  protected MarketItemFundCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvName = tvName;
  }

  @NonNull
  public static MarketItemFundCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is also added to root.
    return ViewDataBinding.<MarketItemFundCompanyBinding>inflateInternal(inflater, R.layout.market_item_fund_company, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemFundCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root element's layout_ attributes are ignored.
    return ViewDataBinding.<MarketItemFundCompanyBinding>inflateInternal(inflater, R.layout.market_item_fund_company, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemFundCompanyBinding bind(@NonNull View view) {
    // Looks up the binding for this layout id and casts it.
    return (MarketItemFundCompanyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_fund_company);
  }
}
