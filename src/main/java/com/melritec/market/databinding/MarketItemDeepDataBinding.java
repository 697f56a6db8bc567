/*
 * Holds typed references to the seven views of a deep data item, an icon and six text views. It
 * offers static entry points that inflate market_item_deep_data or attach to a view built from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call the base class with this layout's id and cast the result. The subclass supplies
 * the views in constructor order.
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

import com.melritec.market.R;

public abstract class MarketItemDeepDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvChartCount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * The parameter order is the contract with the subclass: icon, then chart count, code, label,
   * market, name and update time. A swap here would give fields the wrong views without any error.
   */
  protected MarketItemDeepDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvChartCount, TextView tvCode, TextView tvLabel, TextView tvMarket,
      TextView tvName, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvChartCount = tvChartCount;
    this.tvCode = tvCode;
    this.tvLabel = tvLabel;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvUpdateTime = tvUpdateTime;
  }

  public static MarketItemDeepDataBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemDeepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of this overload is never null. The layout id it uses is fixed to
    // market_item_deep_data.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemDeepDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from market_item_deep_data.
    return (MarketItemDeepDataBinding)bind(component, view, R.layout.market_item_deep_data);
  }

  @Deprecated
  @NonNull
  public static MarketItemDeepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal, so with attachToRoot true the item
    // is added to root.
    return (MarketItemDeepDataBinding)inflateInternal(inflater, R.layout.market_item_deep_data, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemDeepDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemDeepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a hierarchy.
    return (MarketItemDeepDataBinding)inflateInternal(inflater, R.layout.market_item_deep_data, null, false, component);
  }
}
