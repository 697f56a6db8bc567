/*
 * Declares the abstract binding for the industry chain list layout. It exposes the container,
 * capsule type menu, all-chain row and label, refresh layout and list as final fields, each set
 * once by the constructor. The concrete subclass casts each view and passes it in parameter order.
 * The inflate overloads create the tree and binding together through inflateInternal with the
 * default component, while bind wraps a view already inflated from the same layout id.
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

/** Data binding of R.layout.fragment_stock_relation_industry_chain_list: the industry chain list with the views its fragment reads. */
public abstract class FragmentStockRelationIndustryChainListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final com.melritec.common.uiLib.CapsuleMenuView typeMenu;

  @NonNull
  public final android.widget.LinearLayout llAllChain;

  @NonNull
  public final android.widget.TextView tvAllChain;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * This parameter order is the contract with the subclass's super call, which passes slots 1 to 6
   * in the same order.
   */
  protected FragmentStockRelationIndustryChainListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContainer, com.melritec.common.uiLib.CapsuleMenuView typeMenu, android.widget.LinearLayout llAllChain, android.widget.TextView tvAllChain, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.typeMenu = typeMenu;
    this.llAllChain = llAllChain;
    this.tvAllChain = tvAllChain;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStockRelationIndustryChainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStockRelationIndustryChainListBinding>inflateInternal(inflater, R.layout.fragment_stock_relation_industry_chain_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockRelationIndustryChainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the layout params on the XML root are not applied until
    // the caller adds the view.
    return ViewDataBinding.<FragmentStockRelationIndustryChainListBinding>inflateInternal(inflater, R.layout.fragment_stock_relation_industry_chain_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockRelationIndustryChainListBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view by this layout id through the default component.
    return (FragmentStockRelationIndustryChainListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_relation_industry_chain_list);
  }
}
