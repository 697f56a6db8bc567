/*
 * Holds the views and two bindable values for the row layout R.layout.item_stock_invest_relation,
 * plus static factories to inflate that layout or bind a view already built from it. A subclass
 * passes the views in through the protected constructor and implements setItem and
 * setMarketValueStr. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its Object-typed twin, which calls into
 * ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.entity.CompanyInvestRelationBean;

public abstract class ItemStockInvestRelationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvCounterId;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvHolderRank;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final AppCompatTextView tvMarketValue;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final TextView tvPercent;

  @Bindable
  protected CompanyInvestRelationBean mItem;

  @Bindable
  protected String mMarketValueStr;

  /**
   * The local field count is handed to ViewDataBinding; the nine views are stored unchanged and
   * are final from here on.
   */
  protected ItemStockInvestRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout layoutName, TextView tvCounterId, TextView tvCurrency,
      TextView tvHolderRank, TextView tvMarket, AppCompatTextView tvMarketValue,
      AppCompatTextView tvCompanyName, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layoutName = layoutName;
    this.tvCounterId = tvCounterId;
    this.tvCurrency = tvCurrency;
    this.tvHolderRank = tvHolderRank;
    this.tvMarket = tvMarket;
    this.tvMarketValue = tvMarketValue;
    this.tvCompanyName = tvCompanyName;
    this.tvPercent = tvPercent;
  }

  /**
   * The implementation must mark the binding dirty and request a rebind, since assigning mItem
   * alone changes no view.
   */
  public abstract void setItem(@Nullable CompanyInvestRelationBean item);

  @Nullable
  public CompanyInvestRelationBean getItem() {
    return mItem;
  }

  public abstract void setMarketValueStr(@Nullable String marketValueStr);

  @Nullable
  public String getMarketValueStr() {
    return mMarketValueStr;
  }

  @NonNull
  public static ItemStockInvestRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means any binding adapters resolve through the app-wide
    // component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStockInvestRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockInvestRelationBinding>inflateInternal(inflater, R.layout.item_stock_invest_relation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockInvestRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStockInvestRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ItemStockInvestRelationBinding>inflateInternal(inflater, R.layout.item_stock_invest_relation, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled row.
   */
  public static ItemStockInvestRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStockInvestRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is asked for R.layout.item_stock_invest_relation and its result is cast to this type.
    return (ItemStockInvestRelationBinding)bind(component, view, R.layout.item_stock_invest_relation);
  }
}
