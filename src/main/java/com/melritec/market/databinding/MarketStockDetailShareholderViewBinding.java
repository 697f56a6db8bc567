/*
 * Gives typed access to the shareholder section layout: a root ConstraintLayout, a Group, a
 * divider View, an EpoxyRecyclerView, a CapsuleMenuView and two TextViews. The static factories
 * inflate market_stock_detail_shareholder_view or bind views already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind, so every path yields the concrete
 * binding for this one layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

public abstract class MarketStockDetailShareholderViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final View divider;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final CapsuleMenuView capsuleMenu;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTopTitle;

  protected MarketStockDetailShareholderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Group group, View divider,
      EpoxyRecyclerView recyclerView, CapsuleMenuView capsuleMenu, TextView tvLabel,
      TextView tvTopTitle) {
    // Zero local fields, so no observable listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.group = group;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.capsuleMenu = capsuleMenu;
    this.tvLabel = tvLabel;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static MarketStockDetailShareholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailShareholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached for the caller to add.
    return ViewDataBinding.<MarketStockDetailShareholderViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_shareholder_view, null, false, component);
  }

  @NonNull
  public static MarketStockDetailShareholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root get layout params; attachToRoot also adds it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailShareholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads resolve to this layout resource.
    return ViewDataBinding.<MarketStockDetailShareholderViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_shareholder_view, root, attachToRoot, component);
  }

  public static MarketStockDetailShareholderViewBinding bind(@NonNull View view) {
    // Binds existing views with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailShareholderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects views from the shareholder section layout and casts the binding to this type.
    return (MarketStockDetailShareholderViewBinding)bind(component, view, R.layout.market_stock_detail_shareholder_view);
  }
}
