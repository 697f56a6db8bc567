/*
 * Abstract binding for the industry map tree layout, exposing no views of its own; callers reach
 * only the root through the base class. The inflate overloads and bind pass the layout id and the
 * library's default component to the data binding library, whose mapper picks and constructs the
 * concrete subclass.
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

/** Data binding of R.layout.market_item_industry_map_tree_view: the views its callers read. */
public abstract class MarketItemIndustryMapTreeViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount passes unchanged to the base class; the subclass in this document passes 0.
   */
  protected MarketItemIndustryMapTreeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketItemIndustryMapTreeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and the binding returned still
    // belongs to the new views.
    return ViewDataBinding.<MarketItemIndustryMapTreeViewBinding>inflateInternal(inflater, R.layout.market_item_industry_map_tree_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemIndustryMapTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-element layout attributes wait for a later addView.
    return ViewDataBinding.<MarketItemIndustryMapTreeViewBinding>inflateInternal(inflater, R.layout.market_item_industry_map_tree_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemIndustryMapTreeViewBinding bind(@NonNull View view) {
    // The cast relies on the mapper producing this type for the layout id.
    return (MarketItemIndustryMapTreeViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_industry_map_tree_view);
  }
}
