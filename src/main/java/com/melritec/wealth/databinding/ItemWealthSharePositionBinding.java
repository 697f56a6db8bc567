/*
 * Declares the data-binding holder for item_wealth_share_position: seven child views exposed as
 * fields and two bindable variables, a StockHold and a Boolean. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout id, using DataBindingUtil's default component
 * when none is given. The setters are abstract so that the concrete subclass can record dirty
 * state and schedule a rebind whenever a variable changes.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.global.entity.StockHold;
import com.melritec.wealth.R;

public abstract class ItemWealthSharePositionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvIncomeRate;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvStockValuePercent;

  /**
   * A null value is treated as false when views are bound, which selects the placeholder texts.
   */
  @Bindable
  protected Boolean mShowCount;

  /**
   * Supplies every text the row shows; a null value leaves those texts null.
   */
  @Bindable
  protected StockHold mVm;

  /**
   * Parameter order differs from field order because tvQuantity comes second. A subclass must
   * therefore pass views in parameter order, not field order.
   */
  protected ItemWealthSharePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView tvQuantity, TextView tvCountTitle, TextView tvMarket,
      TextView tvIncomeRate, TextView tvStockTime, TextView tvStockValuePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.tvCountTitle = tvCountTitle;
    this.tvIncomeRate = tvIncomeRate;
    this.tvMarket = tvMarket;
    this.tvQuantity = tvQuantity;
    this.tvStockTime = tvStockTime;
    this.tvStockValuePercent = tvStockValuePercent;
  }

  public abstract void setShowCount(@Nullable Boolean showCount);

  @Nullable
  public Boolean getShowCount() {
    return mShowCount;
  }

  public abstract void setVm(@Nullable StockHold vm);

  @Nullable
  public StockHold getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWealthSharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWealthSharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWealthSharePositionBinding>inflateInternal(inflater, R.layout.item_wealth_share_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealthSharePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWealthSharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemWealthSharePositionBinding>inflateInternal(inflater, R.layout.item_wealth_share_position, null, false, component);
  }

  public static ItemWealthSharePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealthSharePositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through this layout id and narrows it to this type.
    return (ItemWealthSharePositionBinding)bind(component, view, R.layout.item_wealth_share_position);
  }
}
