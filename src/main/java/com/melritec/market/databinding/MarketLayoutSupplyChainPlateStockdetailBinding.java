/*
 * Declares the data-binding base type for market_layout_supply_chain_plate_stockdetail and exposes
 * ten of its views as final fields: a ConstraintLayout, a FrameLayout, a Group, two ImageViews, a
 * plain View and four TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent().
 * MarketLayoutSupplyChainPlateStockdetailBindingImpl fills the fields by passing views from its
 * bindings array to the protected constructor in that constructor's parameter order.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketLayoutSupplyChainPlateStockdetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTips;

  /**
   * This field is a view of the layout, taken from the constructor's root parameter; it is
   * separate from the _root view passed to the superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The parameter order differs from the field order: root comes first, and tvValue comes before
   * tvLabel, tvSubtitle and tvTopTitle, so a subclass passing views by position must follow this
   * signature and not the field list.
   */
  protected MarketLayoutSupplyChainPlateStockdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, FrameLayout frameLayout, Group group,
      ImageView imgShare, ImageView imgTips, View spacerView, TextView tvValue, TextView tvLabel,
      TextView tvSubtitle, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.group = group;
    this.imgShare = imgShare;
    this.imgTips = imgTips;
    this.root = root;
    this.spacerView = spacerView;
    this.tvValue = tvValue;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static MarketLayoutSupplyChainPlateStockdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketLayoutSupplyChainPlateStockdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketLayoutSupplyChainPlateStockdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketLayoutSupplyChainPlateStockdetailBinding>inflateInternal(inflater, R.layout.market_layout_supply_chain_plate_stockdetail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketLayoutSupplyChainPlateStockdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated views are not attached to anything and get no
    // parent layout params.
    return ViewDataBinding.<MarketLayoutSupplyChainPlateStockdetailBinding>inflateInternal(inflater, R.layout.market_layout_supply_chain_plate_stockdetail, null, false, component);
  }

  public static MarketLayoutSupplyChainPlateStockdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketLayoutSupplyChainPlateStockdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind resolves for this layout id and component to
    // this type.
    return (MarketLayoutSupplyChainPlateStockdetailBinding)bind(component, view, R.layout.market_layout_supply_chain_plate_stockdetail);
  }
}
