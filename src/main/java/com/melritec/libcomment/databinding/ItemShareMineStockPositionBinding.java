/*
 * Declares the data-binding contract for the item_share_mine_stock_position layout: ten view
 * references, two bindable variables and static inflate and bind entry points. The variables are a
 * StockHold and a Boolean that decides whether amounts are shown. The entry points go through
 * ViewDataBinding and DataBindingUtil, which create the layout's concrete binding. Callers then
 * set the variables, and the concrete subclass writes them into the views. The getters return only
 * what was last set, so both read null until the first setter call.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.global.entity.StockHold;
import com.melritec.libcomment.R;

public abstract class ItemShareMineStockPositionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout llStockTime;

  @NonNull
  public final TextView marketIvMarketItemType;

  @NonNull
  public final TextView tvStockQuantity;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final AppCompatTextView tvStockName;

  @NonNull
  public final TextView tvIncomeRate;

  @NonNull
  public final AppCompatTextView tvStockTime;

  @NonNull
  public final TextView tvStockValue;

  @NonNull
  public final TextView tvStockValuePercent;

  /**
   * Protected so the subclass setter can write it; writing the field directly skips the dirty
   * flag, so the views pick it up only when some other change triggers a rebind.
   */
  @Bindable
  protected StockHold vm;

  /**
   * Boxed and nullable; the implementation treats null the same as false.
   */
  @Bindable
  protected Boolean showCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * must arrive in exactly this order from the subclass.
   */
  protected ItemShareMineStockPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, LinearLayout llStockTime,
      TextView marketIvMarketItemType, TextView tvStockQuantity, TextView tvCountTitle,
      AppCompatTextView tvStockName, TextView tvIncomeRate, AppCompatTextView tvStockTime,
      TextView tvStockValue, TextView tvStockValuePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.llStockTime = llStockTime;
    this.marketIvMarketItemType = marketIvMarketItemType;
    this.tvStockQuantity = tvStockQuantity;
    this.tvCountTitle = tvCountTitle;
    this.tvStockName = tvStockName;
    this.tvIncomeRate = tvIncomeRate;
    this.tvStockTime = tvStockTime;
    this.tvStockValue = tvStockValue;
    this.tvStockValuePercent = tvStockValuePercent;
  }

  /**
   * Implemented by the subclass, which records the change and schedules a rebind rather than
   * updating views inside the call.
   */
  public abstract void setVm(@Nullable StockHold vm);

  public abstract void setShowCount(@Nullable Boolean showCount);

  @Nullable
  public StockHold getVm() {
    return vm;
  }

  @Nullable
  public Boolean getShowCount() {
    return showCount;
  }

  @NonNull
  public static ItemShareMineStockPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareMineStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root only supplies layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareMineStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareMineStockPositionBinding>inflateInternal(inflater, R.layout.item_share_mine_stock_position, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShareMineStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareMineStockPositionBinding>inflateInternal(inflater, R.layout.item_share_mine_stock_position, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout; the cast assumes the binding created for it
   * is of this type.
   */
  public static ItemShareMineStockPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareMineStockPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShareMineStockPositionBinding)bind(component, view, R.layout.item_share_mine_stock_position);
  }
}
