/*
 * Holds typed references to the views of the market_view_watchlist_stock layout and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and passes
 * it to its deprecated twin. That twin hands the layout id to ViewDataBinding.inflateInternal or
 * to the base class bind. MarketViewWatchlistStockBindingImpl finds the actual view objects and
 * passes them to the protected constructor, which stores each one once in a final field.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.watchlist.R;
import com.melritec.watchlist.ui.widget.ScrollerWatchListItemNew;
import com.melritec.watchlist.ui.widget.StockItemIconView;

/**
 * Being abstract, the class cannot be built directly; instances come only from the inflate and
 * bind factories, which cast what the base class returns for this layout id.
 */
@SuppressWarnings("unchecked")
public abstract class MarketViewWatchlistStockBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final StockItemIconView iconsView;

  @NonNull
  public final StockItemIconView iconsViewTop;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView liteType;

  @NonNull
  public final TextView counterId;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ScrollerWatchListItemNew scrollerLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0. Every later parameter is a plain view reference, and several share a type (three
   * Barriers, three TextViews, two StockItemIconViews). Two swapped arguments would still compile
   * and would silently bind the wrong view, so the subclass's super call must follow this
   * parameter order exactly.
   */
  protected MarketViewWatchlistStockBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, Barrier barrierTop, Barrier barrierBottom,
                                            View divider, FrameLayout frameContainer, LinearLayout leftContainer,
                                            LinearLayout rightContainer, StockItemIconView iconsView,
                                            StockItemIconView iconsViewTop, TextView itemType, TextView liteType,
                                            TextView counterId, AppCompatTextView itemName, Barrier barrierEnd,
                                            Space spacer, ScrollerWatchListItemNew scrollerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.divider = divider;
    this.frameContainer = frameContainer;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.iconsView = iconsView;
    this.iconsViewTop = iconsViewTop;
    this.itemType = itemType;
    this.liteType = liteType;
    this.counterId = counterId;
    this.itemName = itemName;
    this.barrierEnd = barrierEnd;
    this.spacer = spacer;
    this.scrollerLayout = scrollerLayout;
  }

  /**
   * root may be null. With attachToRoot false, the inflated view is returned unattached and the
   * caller adds it to a parent.
   */
  @NonNull
  public static MarketViewWatchlistStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewWatchlistStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the base class returning, for R.layout.market_view_watchlist_stock, a
    // binding that extends this class.
    return (MarketViewWatchlistStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_view_watchlist_stock, root, attachToRoot, component);
  }

  /**
   * The call passes no parent and false for attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static MarketViewWatchlistStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewWatchlistStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarketViewWatchlistStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_view_watchlist_stock, null, false, component);
  }

  /**
   * The view must have been inflated from market_view_watchlist_stock, since the lookup below is
   * keyed by that layout id.
   */
  public static MarketViewWatchlistStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketViewWatchlistStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketViewWatchlistStockBinding)bind(component, view, R.layout.market_view_watchlist_stock);
  }
}
