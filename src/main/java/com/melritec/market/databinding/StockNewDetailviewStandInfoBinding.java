/*
 * Base binding type for the stock_new_detailview_stand_info layout. It gives typed access to a
 * RelativeLayout, an avatar RecyclerView, a divider View, a TopicStockDeclareRateView2 and an
 * AppCompatTextView. It declares no variables, so a caller only inflates or binds it and then
 * works with these views directly. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.melritec.market.mvvm.ui.widget.TopicStockDeclareRateView2;

public abstract class StockNewDetailviewStandInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final View divider;

  @NonNull
  public final TopicStockDeclareRateView2 declareRateView;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * Receives views the subclass has already found and cast, and stores each in its public final
   * field as passed.
   */
  protected StockNewDetailviewStandInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RecyclerView avatarList, View divider,
      TopicStockDeclareRateView2 declareRateView, AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarList = avatarList;
    this.divider = divider;
    this.declareRateView = declareRateView;
    this.infoText = infoText;
  }

  @NonNull
  public static StockNewDetailviewStandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewStandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockNewDetailviewStandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null. When given, it supplies layout parameters for the inflated view even if
    // attachToRoot is false.
    return ViewDataBinding.<StockNewDetailviewStandInfoBinding>inflateInternal(inflater, R.layout.stock_new_detailview_stand_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static StockNewDetailviewStandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<StockNewDetailviewStandInfoBinding>inflateInternal(inflater, R.layout.stock_new_detailview_stand_info, null, false, bindingComponent);
  }

  public static StockNewDetailviewStandInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockNewDetailviewStandInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding.bind returns for view under this layout.
    return (StockNewDetailviewStandInfoBinding)bind(bindingComponent, view, R.layout.stock_new_detailview_stand_info);
  }
}
