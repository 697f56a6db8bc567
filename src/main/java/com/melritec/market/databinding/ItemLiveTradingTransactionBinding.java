/*
 * Exposes four views of item_live_trading_transaction, the bgItem background and the amount, price
 * and time TextViews. It also holds two bindable variables: a Trade in vm and a String market id
 * in mMarketId. Getters return the stored fields, while the setters are abstract, so a subclass
 * decides how a change is stored and rebound. Static methods inflate the layout or bind an
 * existing view, casting the DataBindingUtil result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.Trade;

/**
 * Binding for item_live_trading_transaction: the views with ids and its variables.
 * Written from ItemLiveTradingTransactionBindingImpl, which fills it.
 */
public abstract class ItemLiveTradingTransactionBinding extends ViewDataBinding {
  @NonNull
  public final View bgItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected Trade vm;

  @Bindable
  protected String mMarketId;

  /**
   * Fields are set once; the four views arrive already found by the subclass.
   */
  protected ItemLiveTradingTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgItem, TextView tvAmount, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgItem = bgItem;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable Trade vm);

  @Nullable
  public Trade getVm() {
    return vm;
  }

  /**
   * As with setVm, the implementation is left to a subclass; getMarketId only reads mMarketId.
   */
  public abstract void setMarketId(@Nullable String marketId);

  @Nullable
  public String getMarketId() {
    return mMarketId;
  }

  @NonNull
  public static ItemLiveTradingTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemLiveTradingTransactionBinding>inflateInternal(inflater, R.layout.item_live_trading_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveTradingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLiveTradingTransactionBinding>inflateInternal(inflater, R.layout.item_live_trading_transaction, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveTradingTransactionBinding bind(@NonNull View view) {
    // The layout id selects the binding class; a view from another layout would not yield this
    // type.
    return (ItemLiveTradingTransactionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_trading_transaction);
  }
}
