/*
 * Holds the list and reset text views of the order page's child layout, and provides the factories
 * that inflate it or bind an existing root to it. The fields are final and set only through the
 * protected constructor, which a subclass calls with the views it found by id.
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

/** Data binding of R.layout.frag_market_module_sort_child: the views its callers read. */
public abstract class FragMarketModuleSortChildBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvReset;

  /**
   * Views arrive in parameter order, the list before the reset text; both are stored as given.
   */
  protected FragMarketModuleSortChildBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragMarketModuleSortChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragMarketModuleSortChildBinding>inflateInternal(inflater, R.layout.frag_market_module_sort_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, so layout_* attributes
   * on the layout's root are not applied.
   */
  @NonNull
  public static FragMarketModuleSortChildBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragMarketModuleSortChildBinding>inflateInternal(inflater, R.layout.frag_market_module_sort_child, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a root view inflated elsewhere from frag_market_module_sort_child; the cast assumes that
   * layout.
   */
  public static FragMarketModuleSortChildBinding bind(@NonNull View view) {
    return (FragMarketModuleSortChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_market_module_sort_child);
  }
}
