/*
 * Exposes the empty view and RecyclerView of the industry chain layout as final fields. Callers
 * get an instance in one of three ways: inflate with a parent, inflate without one, or bind to a
 * view tree already inflated. Each path resolves through the layout id and the default binding
 * component, so the data binding mapper, not this class, picks the concrete subclass.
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

/** Data binding of R.layout.market_industry_chain_fragment: the industry chain list with the list and empty view its supply chain fragments read. */
public abstract class MarketIndustryChainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.android.libui.widget.DataEmptyView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Called by the concrete subclass with views already cast from its binding array. The fields are
   * final, so the view references stay fixed for the binding's life.
   */
  protected MarketIndustryChainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.android.libui.widget.DataEmptyView emptyView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MarketIndustryChainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<MarketIndustryChainFragmentBinding>inflateInternal(inflater, R.layout.market_industry_chain_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketIndustryChainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are ignored at inflation.
    return ViewDataBinding.<MarketIndustryChainFragmentBinding>inflateInternal(inflater, R.layout.market_industry_chain_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketIndustryChainFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, finding the binding class by the layout
    // id and casting the result.
    return (MarketIndustryChainFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_industry_chain_fragment);
  }
}
