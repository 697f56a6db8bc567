/*
 * Declares the typed handle for R.layout.item_rank_cn_hk, exposing a single StockListItemView,
 * with static factories. Overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated overloads, which inflate the layout through inflateInternal. bind
 * wraps an existing view from that layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

public abstract class ItemRankCnHkBinding extends ViewDataBinding {
  @NonNull
  public final StockListItemView stockListItem;

  /**
   * ItemRankCnHkBindingImpl calls this with no observed fields and the root StockListItemView.
   */
  protected ItemRankCnHkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockListItemView stockListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockListItem = stockListItem;
  }

  @NonNull
  public static ItemRankCnHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankCnHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCnHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankCnHkBinding>inflateInternal(inflater, R.layout.item_rank_cn_hk, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankCnHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankCnHkBinding>inflateInternal(inflater, R.layout.item_rank_cn_hk, root, attachToRoot, component);
  }

  public static ItemRankCnHkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankCnHkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of item_rank_cn_hk; the generic result is cast to
    // this type.
    return (ItemRankCnHkBinding)bind(component, view, R.layout.item_rank_cn_hk);
  }
}
