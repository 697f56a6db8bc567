/*
 * Base binding for the item_mine_stock_position row. It exposes twelve views, among them a
 * constraint Barrier and a plain View named line, and two bindable variables: a StockHold and a
 * Boolean showCount. Each variable is set through an abstract setter that the subclass implements
 * to record the change and schedule a rebind, while the getters return the stored fields directly.
 * The static bind and inflate overloads resolve the layout through DataBindingUtil's default
 * component or a supplied component, then cast the framework result to this type.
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

public abstract class ItemMineStockPositionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout stockTimeLayout;

  @NonNull
  public final TextView marketItemType;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final AppCompatTextView stockName;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView incomeRateText;

  @NonNull
  public final AppCompatTextView stockTime;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView valuePercent;

  @NonNull
  public final View line;

  /**
   * A null value counts as false: the subclass unboxes it that way and then shows the
   * common_dark_cheast string in place of the quantity and currency texts.
   */
  @Bindable
  protected Boolean mShowCount;

  /**
   * The holding whose income, income-rate, quantity and currency texts fill the row; it may be
   * null.
   */
  @Bindable
  protected StockHold mVm;

  protected ItemMineStockPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, LinearLayout stockTimeLayout, TextView marketItemType,
      TextView quantityText, TextView countTitle, AppCompatTextView stockName, TextView incomeText,
      TextView incomeRateText, AppCompatTextView stockTime, TextView currencyText,
      TextView valuePercent, View line) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.stockTimeLayout = stockTimeLayout;
    this.marketItemType = marketItemType;
    this.quantityText = quantityText;
    this.countTitle = countTitle;
    this.stockName = stockName;
    this.incomeText = incomeText;
    this.incomeRateText = incomeRateText;
    this.stockTime = stockTime;
    this.currencyText = currencyText;
    this.valuePercent = valuePercent;
    this.line = line;
  }

  public static ItemMineStockPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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

  @Deprecated
  public static ItemMineStockPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.item_mine_stock_position selects which binding the framework builds for the view;
    // the cast fails if the view belongs to another layout.
    return (ItemMineStockPositionBinding)bind(component, view, R.layout.item_mine_stock_position);
  }

  @Deprecated
  @NonNull
  public static ItemMineStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in a single step, attaching the view to root
    // only when attachToRoot is true.
    return (ItemMineStockPositionBinding)inflateInternal(inflater, R.layout.item_mine_stock_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineStockPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return (ItemMineStockPositionBinding)inflateInternal(inflater, R.layout.item_mine_stock_position, null, false, component);
  }
}
