/*
 * Declares the data-bound holder for the item_choose_mine_stock_position layout: typed view fields
 * plus two bindable inputs, a StockHold and a Boolean that chooses whether counts are shown. The
 * setters are abstract, so a concrete subclass decides how setting them refreshes the views. Its
 * inflate and bind overloads all resolve to ViewDataBinding's inflateInternal and bind for this
 * layout id. The overloads without a component parameter pass DataBindingUtil's default component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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

public abstract class ItemChooseMineStockPositionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckedTextView ctvCheck;

  @NonNull
  public final LinearLayout llStockTime;

  @NonNull
  public final TextView marketItemTypeIv;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final AppCompatTextView tvStockName;

  @NonNull
  public final TextView tvIncomeRate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final AppCompatTextView tvStockTime;

  @NonNull
  public final TextView tvCurrencyValue;

  @NonNull
  public final TextView tvStockValuePercent;

  @NonNull
  public final View viewLine;

  /**
   * Current StockHold shown by the row. getVm returns it, and only the subclass setter writes it.
   */
  @Bindable
  protected StockHold vm;

  /**
   * Chooses whether the count values are shown. It may be null, and getShowCount returns it as
   * stored.
   */
  @Bindable
  protected Boolean mShowCount;

  protected ItemChooseMineStockPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, CheckedTextView ctvCheck, LinearLayout llStockTime,
      TextView marketItemTypeIv, TextView tvQuantity, TextView tvCountTitle,
      AppCompatTextView tvStockName, TextView tvIncomeRate, TextView tvIncome,
      AppCompatTextView tvStockTime, TextView tvCurrencyValue, TextView tvStockValuePercent,
      View viewLine) {
    // _localFieldCount tells ViewDataBinding how many observable objects this binding listens to.
    // The constructor passes it through unchanged, and it stores every view reference before any
    // binding runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ctvCheck = ctvCheck;
    this.llStockTime = llStockTime;
    this.marketItemTypeIv = marketItemTypeIv;
    this.tvQuantity = tvQuantity;
    this.tvCountTitle = tvCountTitle;
    this.tvStockName = tvStockName;
    this.tvIncomeRate = tvIncomeRate;
    this.tvIncome = tvIncome;
    this.tvStockTime = tvStockTime;
    this.tvCurrencyValue = tvCurrencyValue;
    this.tvStockValuePercent = tvStockValuePercent;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The views change only
   * when bindings next execute.
   */
  public abstract void setVm(@Nullable StockHold vm);

  @Nullable
  public StockHold getVm() {
    return vm;
  }

  public abstract void setShowCount(@Nullable Boolean ShowCount);

  @Nullable
  public Boolean getShowCount() {
    return mShowCount;
  }

  @NonNull
  public static ItemChooseMineStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil may hold as null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseMineStockPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMineStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The result is cast to this
    // type, which holds only when the layout is mapped to a subclass of it.
    return ViewDataBinding.<ItemChooseMineStockPositionBinding>inflateInternal(inflater, R.layout.item_choose_mine_stock_position, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChooseMineStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemChooseMineStockPositionBinding>inflateInternal(inflater, R.layout.item_choose_mine_stock_position, null, false, component);
  }

  public static ItemChooseMineStockPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseMineStockPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_choose_mine_stock_position. The
    // base bind looks up the binding class by that layout id.
    return (ItemChooseMineStockPositionBinding)bind(component, view, R.layout.item_choose_mine_stock_position);
  }
}
