/*
 * Declares the typed handle for the stock_detail_lbstyle_share_view layout. It holds final
 * references to the title bar, type view, switch, progress view, two RecyclerViews and one
 * included style-score header binding. It declares no bindable variables, so callers fill the
 * views directly through these fields. The static inflate and bind overloads pass this layout id
 * to ViewDataBinding, which creates the concrete subclass and hands the located views to the
 * protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockScoreProgressView;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestTypeView;

import global.longbridge.libpierui.widget.SwitchButton;

public abstract class StockDetailLbstyleShareViewBinding extends ViewDataBinding {
  /**
   * The included header is a binding of its own; its inner views are reached through it, not
   * through this class.
   */
  @NonNull
  public final ItemStockDetailStyleScoreHeaderBinding styleScoreHeader;

  @NonNull
  public final StockScoreProgressView progressBar;

  @NonNull
  public final RecyclerView recycleStock;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @NonNull
  public final StockDetailInvestTypeView typeView;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the concrete
   * subclass passes 1, for the included header.
   */
  protected StockDetailLbstyleShareViewBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount,
                                               ItemStockDetailStyleScoreHeaderBinding styleScoreHeader,
                                               StockScoreProgressView progressBar,
                                               RecyclerView recycleStock, RecyclerView recyclerView,
                                               SwitchButton switchButton,
                                               CommonStockTitleBarView titleBar,
                                               StockDetailInvestTypeView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.styleScoreHeader = styleScoreHeader;

    this.progressBar = progressBar;
    this.recycleStock = recycleStock;
    this.recyclerView = recyclerView;
    this.switchButton = switchButton;
    this.titleBar = titleBar;
    this.typeView = typeView;
  }

  @NonNull
  public static StockDetailLbstyleShareViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockDetailLbstyleShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockDetailLbstyleShareViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
    // Marked @Deprecated, but the plain overloads route here; the call returns the binding for the
    // inflated layout, and root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<StockDetailLbstyleShareViewBinding>inflateInternal(inflater, R.layout.stock_detail_lbstyle_share_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockDetailLbstyleShareViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
    // With no parent, the root view comes back detached and has no parent layout parameters.
    return ViewDataBinding.<StockDetailLbstyleShareViewBinding>inflateInternal(inflater, R.layout.stock_detail_lbstyle_share_view, null, false, component);
  }

  public static StockDetailLbstyleShareViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailLbstyleShareViewBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
    // The base bind looks up a binding for the view built from this layout id; the cast narrows
    // the result to this type.
    return (StockDetailLbstyleShareViewBinding)bind(component, view, R.layout.stock_detail_lbstyle_share_view);
  }
}
