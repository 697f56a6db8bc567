/*
 * Declares the typed fields for the stock_lb_style_share_content layout, a root LinearLayout, a
 * CommonStockShareTitleView and an LBStyleShareView, with static factories to create or attach
 * them. The one- and three-argument forms pass DataBindingUtil's default component to the
 * component forms. These hand this layout id to ViewDataBinding's bind or inflateInternal and cast
 * what comes back, while a concrete subclass calls the constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.LBStyleShareView;

public abstract class StockLbStyleShareContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommonStockShareTitleView shareTitle;

  @NonNull
  public final LBStyleShareView shareView;

  /**
   * Keeps each view in a final field, so later code always reaches the same instances.
   */
  protected StockLbStyleShareContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, CommonStockShareTitleView shareTitle,
      LBStyleShareView shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shareTitle = shareTitle;
    this.shareView = shareView;
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static StockLbStyleShareContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockLbStyleShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockLbStyleShareContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null, and the layout id selects which binding is built before the cast.
    return (StockLbStyleShareContentBinding)bind(component, view, R.layout.stock_lb_style_share_content);
  }

  @Deprecated
  @NonNull
  public static StockLbStyleShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StockLbStyleShareContentBinding)inflateInternal(inflater, R.layout.stock_lb_style_share_content, root, attachToRoot, component);
  }

  @NonNull
  public static StockLbStyleShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockLbStyleShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, leaving the new root unattached.
    return (StockLbStyleShareContentBinding)inflateInternal(inflater, R.layout.stock_lb_style_share_content, null, false, component);
  }
}
