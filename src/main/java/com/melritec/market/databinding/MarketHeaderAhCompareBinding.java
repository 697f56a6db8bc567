/*
 * Declares the data-binding holder for the market_header_ah_compare layout. It exposes seven views
 * as public final fields, among them text views, a follow-sort container, a
 * SyncHorizontalScrollView, and a Barrier and Space that position the scrolling header. Instances
 * come only from the static inflate and bind factories, which pass this layout's id to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component and
 * then delegate to the overloads that take one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;

public abstract class MarketHeaderAhCompareBinding extends ViewDataBinding {
  @NonNull
  public final TextView hk;

  @NonNull
  public final LinearLayout marketLlFollowSort;

  @NonNull
  public final AppCompatTextView marketPremium;

  /**
   * The horizontally scrolling part of the header.
   */
  @NonNull
  public final SyncHorizontalScrollView osvHeader;

  /**
   * A constraint barrier from androidx ConstraintLayout; it positions views relative to the edge
   * of the views it references.
   */
  @NonNull
  public final Barrier scrollBarrie;

  @NonNull
  public final Space scrollSpace1;

  @NonNull
  public final TextView tvStockInfo;

  /**
   * Protected so that only a subclass can create the holder; the subclass supplies every view
   * already cast to its declared type.
   */
  protected MarketHeaderAhCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hk, LinearLayout marketLlFollowSort,
      AppCompatTextView marketPremium, SyncHorizontalScrollView osvHeader, Barrier scrollBarrie,
      Space scrollSpace1, TextView tvStockInfo) {
    // Must come first in the constructor; the subclass passes 0 as the local field count because
    // it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.hk = hk;
    this.marketLlFollowSort = marketLlFollowSort;
    this.marketPremium = marketPremium;
    this.osvHeader = osvHeader;
    this.scrollBarrie = scrollBarrie;
    this.scrollSpace1 = scrollSpace1;
    this.tvStockInfo = tvStockInfo;
  }

  @NonNull
  public static MarketHeaderAhCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketHeaderAhCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates market_header_ah_compare into root, attaching it only if attachToRoot is true, and
    // returns the binding created for that layout; this overload is marked deprecated.
    return ViewDataBinding.<MarketHeaderAhCompareBinding>inflateInternal(inflater, R.layout.market_header_ah_compare, root, attachToRoot, component);
  }

  @NonNull
  public static MarketHeaderAhCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketHeaderAhCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout params from a parent are applied.
    return ViewDataBinding.<MarketHeaderAhCompareBinding>inflateInternal(inflater, R.layout.market_header_ah_compare, null, false, component);
  }

  public static MarketHeaderAhCompareBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketHeaderAhCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being this type.
    return (MarketHeaderAhCompareBinding)bind(component, view, R.layout.market_header_ah_compare);
  }
}
