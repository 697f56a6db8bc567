/*
 * Declares the data-binding type for the market_item_supply_chain_plate_new layout. It holds nine
 * public view fields, set once through the protected constructor, and offers static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each keyed by the same layout id. The concrete class the library picks for
 * that layout is therefore what callers actually receive. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated component-taking
 * counterparts, which do the work.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.SupplyHideTopView;

/**
 * 产业链item
 */
public abstract class MarketItemSupplyChainPlateNewBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final SupplyHideTopView shtView;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stockNameText;

  protected MarketItemSupplyChainPlateNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, ConstraintLayout rootLayout,
      RecyclerView recyclerViewTag, SupplyHideTopView shtView, TextView desc2Text,
      TextView descriptionText, ImageView detailIcon, TextView nameText,
      TextView stockNameText) {
    // _localFieldCount tells the base class how many observable fields to track.
    // MarketItemSupplyChainPlateNewBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.rootLayout = rootLayout;
    this.recyclerViewTag = recyclerViewTag;
    this.shtView = shtView;
    this.desc2Text = desc2Text;
    this.descriptionText = descriptionText;
    this.detailIcon = detailIcon;
    this.nameText = nameText;
    this.stockNameText = stockNameText;
  }

  @NonNull
  public static MarketItemSupplyChainPlateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point; it differs from the next overload only by supplying
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemSupplyChainPlateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attaching is left to inflateInternal, with
    // attachToRoot passed straight through.
    return ViewDataBinding.<MarketItemSupplyChainPlateNewBinding>inflateInternal(inflater, R.layout.market_item_supply_chain_plate_new, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemSupplyChainPlateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemSupplyChainPlateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<MarketItemSupplyChainPlateNewBinding>inflateInternal(inflater, R.layout.market_item_supply_chain_plate_new, null, false, component);
  }

  public static MarketItemSupplyChainPlateNewBinding bind(@NonNull View view) {
    // This overload is not marked @NonNull like the inflate overloads are. Callers should handle
    // whatever the shared bind lookup returns.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemSupplyChainPlateNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this abstract type holds only for a view inflated from
    // market_item_supply_chain_plate_new, since the layout id selects which binding class is
    // produced.
    return (MarketItemSupplyChainPlateNewBinding)bind(component, view, R.layout.market_item_supply_chain_plate_new);
  }
}
