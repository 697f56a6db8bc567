/*
 * Declares the binding for an industry relation chain list row: three public view references and
 * one bindable variable, item, of type StockRelationIndustryChainListBean, held in a protected
 * field. setItem is abstract, so the subclass decides how storing an item marks the binding dirty,
 * while getItem reads the field back as it is. Static factories inflate
 * item_industry_relation_chain_list or wrap an existing root through the default binding
 * component.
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

/** Data binding of R.layout.item_industry_relation_chain_list: its readers' views. */
public abstract class ItemIndustryRelationChainListBinding extends ViewDataBinding {
  /**
   * Mapped from slot 1, R.id.tv_year_chg.
   */
  @NonNull
  public final android.widget.TextView tvYearChg;

  /**
   * Mapped from slot 2, R.id.tv_year_chg_title.
   */
  @NonNull
  public final android.widget.TextView tvYearChgTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View viewBorder;

  /**
   * Stays null until setItem runs; getItem returns the last stored value, including null.
   */
  @Bindable
  protected com.melritec.market.mvp.model.entity.StockRelationIndustryChainListBean mItem;

  protected ItemIndustryRelationChainListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvYearChg, android.widget.TextView tvYearChgTitle, android.view.View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYearChg = tvYearChg;
    this.tvYearChgTitle = tvYearChgTitle;
    this.viewBorder = viewBorder;
  }

  /**
   * Implementations must store the value in mItem, because getItem returns that field.
   */
  public abstract void setItem(@Nullable com.melritec.market.mvp.model.entity.StockRelationIndustryChainListBean item);

  @Nullable
  public com.melritec.market.mvp.model.entity.StockRelationIndustryChainListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIndustryRelationChainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemIndustryRelationChainListBinding>inflateInternal(inflater, R.layout.item_industry_relation_chain_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustryRelationChainListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has not been added anywhere, and the caller must place it.
    return ViewDataBinding.<ItemIndustryRelationChainListBinding>inflateInternal(inflater, R.layout.item_industry_relation_chain_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIndustryRelationChainListBinding bind(@NonNull View view) {
    // The view must be the root inflated from item_industry_relation_chain_list, because the
    // result is cast to this type.
    return (ItemIndustryRelationChainListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_industry_relation_chain_list);
  }
}
