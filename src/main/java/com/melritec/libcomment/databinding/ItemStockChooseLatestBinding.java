/*
 * Holds typed references to the five views of the item_stock_choose_latest layout: a close icon,
 * two type labels, a counter-id label and a name label. The constructor takes views that have
 * already been found in the inflated tree. Every factory ends in one of two library entry points:
 * the layout-id bind lookup for an existing view, or inflateInternal for a fresh inflation. The
 * overloads without a component argument pass DataBindingUtil's default component, so callers
 * normally use those rather than the deprecated ones that take a component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class ItemStockChooseLatestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStockChooseClose;

  @NonNull
  public final TextView marketIvLiteType;

  @NonNull
  public final TextView marketIvMarketItemType;

  @NonNull
  public final TextView marketTvStockItemCounterId;

  @NonNull
  public final AppCompatTextView marketTvStockItemName;

  /**
   * _localFieldCount is the number of observed local fields. The concrete binding in this document
   * passes 0 because the layout has no variables to observe.
   */
  protected ItemStockChooseLatestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStockChooseClose, TextView marketIvLiteType, TextView marketIvMarketItemType,
      TextView marketTvStockItemCounterId, AppCompatTextView marketTvStockItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStockChooseClose = ivStockChooseClose;
    this.marketIvLiteType = marketIvLiteType;
    this.marketIvMarketItemType = marketIvMarketItemType;
    this.marketTvStockItemCounterId = marketTvStockItemCounterId;
    this.marketTvStockItemName = marketTvStockItemName;
  }

  /**
   * The view must have been inflated from item_stock_choose_latest, because the library picks the
   * binding class by that layout id.
   */
  public static ItemStockChooseLatestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockChooseLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can resolve the concrete binding registered for
   * item_stock_choose_latest. The cast relies on that lookup returning this type.
   */
  @Deprecated
  public static ItemStockChooseLatestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStockChooseLatestBinding)bind(component, view, R.layout.item_stock_choose_latest);
  }

  /**
   * When root is given, the inflater builds layout params from it. attachToRoot decides whether
   * the inflated view is also added to root.
   */
  @Deprecated
  @NonNull
  public static ItemStockChooseLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStockChooseLatestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_choose_latest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockChooseLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static ItemStockChooseLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStockChooseLatestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_choose_latest, null, false, component);
  }
}
