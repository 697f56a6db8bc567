/*
 * Abstract binding for an industry-chain item row. It exposes an arrow image plus the year-change
 * value and label views, and declares one bindable variable, item, of type IndustrialChainModel.
 * The subclass's setItem stores the item and getItem returns it. Static inflate and bind create or
 * attach the binding by layout id with the default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_stock_relation_industry_chain: its readers' views. */
public abstract class ItemStockRelationIndustryChainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView tvYearChg;

  @NonNull
  public final android.widget.TextView yearChgLabel;

  @Bindable
  protected com.melritec.market.mvvm.entity.IndustrialChainModel mItem;

  protected ItemStockRelationIndustryChainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.TextView tvYearChg, android.widget.TextView yearChgLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvYearChg = tvYearChg;
    this.yearChgLabel = yearChgLabel;
  }

  /**
   * A null item is allowed; the implementation marks its dirty bit and schedules a rebind.
   */
  public abstract void setItem(@Nullable com.melritec.market.mvvm.entity.IndustrialChainModel item);

  /**
   * Null until setItem is first called.
   */
  @Nullable
  public com.melritec.market.mvvm.entity.IndustrialChainModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  public static ItemStockRelationIndustryChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockRelationIndustryChainBinding>inflateInternal(inflater, R.layout.item_stock_relation_industry_chain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockRelationIndustryChainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockRelationIndustryChainBinding>inflateInternal(inflater, R.layout.item_stock_relation_industry_chain, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockRelationIndustryChainBinding bind(@NonNull View view) {
    return (ItemStockRelationIndustryChainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_relation_industry_chain);
  }
}
