/*
 * Holds non-null references to the views of the market_horizontal_vertical_scroll_table_view
 * layout and offers static factories that either inflate that layout or attach a binding to a view
 * already inflated from it. Every factory ends in ViewDataBinding's bind or inflateInternal with
 * this layout id and casts the result to this type. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so the view fields are set
 * only through the protected constructor, which MarketHorizontalVerticalScrollTableViewBindingImpl
 * calls after locating each view.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.android.mdmarket.export.R;
import com.melritec.android.mdmarket.export.view.MarketChartEmptyView;
import com.melritec.android.mdmarket.export.view.ShareHolderOwnershipHorizontalScrollView;

public abstract class MarketHorizontalVerticalScrollTableViewBinding extends ViewDataBinding {
  @NonNull
  public final MarketChartEmptyView emptyView;

  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ShareHolderOwnershipHorizontalScrollView firstColumnScrollView;

  @NonNull
  public final LinearLayout firstColumnLayout;

  @NonNull
  public final ImageView headerImageFirst;

  @NonNull
  public final LinearLayout headerLayoutFirst;

  @NonNull
  public final DividerLinearLayout headerScrollContainer;

  /**
   * headerScrollView and horizontalScrollView are both SyncHorizontalScrollView, while
   * rootScrollView and contentScrollView are both NestedScrollView, so check the declared type,
   * not the name, before scrolling one of them.
   */
  @NonNull
  public final SyncHorizontalScrollView headerScrollView;

  @NonNull
  public final TextView headerTextFirst;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DividerLinearLayout scrollContainer;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * This field is filled from the view whose id is R.id.scrollView, which scrolls horizontally;
   * vertical scrolling of the content is done by contentScrollView.
   */
  @NonNull
  public final SyncHorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView noMoreText;

  /**
   * Stores each view exactly as passed. Several parameters share a type: two NestedScrollView, two
   * SyncHorizontalScrollView, three LinearLayout, two DividerLinearLayout and two TextView. A
   * subclass that swaps two of them still compiles but points the fields at the wrong views.
   */
  protected MarketHorizontalVerticalScrollTableViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarketChartEmptyView emptyView, NestedScrollView rootScrollView,
      ShareHolderOwnershipHorizontalScrollView firstColumnScrollView,
      LinearLayout firstColumnLayout, ImageView headerImageFirst, LinearLayout headerLayoutFirst,
      DividerLinearLayout headerScrollContainer, SyncHorizontalScrollView headerScrollView,
      TextView headerTextFirst, LinearLayout contentLayout, DividerLinearLayout scrollContainer,
      NestedScrollView contentScrollView, SyncHorizontalScrollView horizontalScrollView,
      TextView noMoreText) {
    // _localFieldCount is the number of observed fields the superclass tracks, and the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rootScrollView = rootScrollView;
    this.firstColumnScrollView = firstColumnScrollView;
    this.firstColumnLayout = firstColumnLayout;
    this.headerImageFirst = headerImageFirst;
    this.headerLayoutFirst = headerLayoutFirst;
    this.headerScrollContainer = headerScrollContainer;
    this.headerScrollView = headerScrollView;
    this.headerTextFirst = headerTextFirst;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    this.contentScrollView = contentScrollView;
    this.horizontalScrollView = horizontalScrollView;
    this.noMoreText = noMoreText;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default binding component.
   */
  public static MarketHorizontalVerticalScrollTableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketHorizontalVerticalScrollTableViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast expects the view
    // to come from market_horizontal_vertical_scroll_table_view.
    return (MarketHorizontalVerticalScrollTableViewBinding)bind(component, view, R.layout.market_horizontal_vertical_scroll_table_view);
  }

  @NonNull
  public static MarketHorizontalVerticalScrollTableViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the last overload, so the layout is inflated with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketHorizontalVerticalScrollTableViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketHorizontalVerticalScrollTableViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MarketHorizontalVerticalScrollTableViewBinding)inflateInternal(inflater, R.layout.market_horizontal_vertical_scroll_table_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketHorizontalVerticalScrollTableViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so it gets no
    // parent layout parameters.
    return (MarketHorizontalVerticalScrollTableViewBinding)inflateInternal(inflater, R.layout.market_horizontal_vertical_scroll_table_view, null, false, component);
  }
}
