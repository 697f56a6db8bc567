/*
 * Declares the data-binding base type for the fund-recommendation item layout: an image, a title,
 * a subtitle and a recycler list, plus a separate view field named rootView. Every inflate and
 * bind overload goes through ViewDataBinding helpers with this layout's id. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. The class is abstract, so the helpers return an instance of a concrete subclass,
 * which is then cast to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class MarketLayoutMarketFundRecItemBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _root goes to the superclass, while rootView is a separate argument stored in its own field,
   * so it need not be the same view that getRoot returns.
   */
  protected MarketLayoutMarketFundRecItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View rootView, ImageView imageView, TextView titleView,
      TextView subtitleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MarketLayoutMarketFundRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then takes the detached path below, so the item view has no
    // parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketLayoutMarketFundRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only fills in the default component; with a
    // root, the root view of the layout gets layout params generated by that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketLayoutMarketFundRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketLayoutMarketFundRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_layout_market_fund_rec_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketLayoutMarketFundRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false returns an unattached view, and the
    // layout's root-level layout attributes are not turned into layout params.
    return (MarketLayoutMarketFundRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_layout_market_fund_rec_item, null, false, component);
  }

  public static MarketLayoutMarketFundRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketLayoutMarketFundRecItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by way of ViewDataBinding's static bind with this layout's id; the
    // cast assumes the view was inflated from this layout.
    return (MarketLayoutMarketFundRecItemBinding)bind(component, view, R.layout.market_layout_market_fund_rec_item);
  }
}
