/*
 * Holds the filter result layout's four views, three RecyclerViews and a SmartRefreshLayout, as
 * final fields. It also offers factories that inflate the layout or bind an inflated root. No
 * variables are declared, so callers drive the lists and the refresh layout directly.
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

/** Data binding of R.layout.activity_supply_filter_result: the supply-chain filter result page: its refresh layout, result list, column titles and filter chips. */
public abstract class ActivitySupplyFilterResultBinding extends ViewDataBinding {
  /**
   * argList, resultList and titleList share the RecyclerView type, so mixing up their slots in the
   * subclass would still compile.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView argList;

  /**
   * Typed to the refresh library's class, so callers reach its refresh controls without a cast.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView titleList;

  /**
   * Parameter order must match the subclass's slots 1 to 4.
   */
  protected ActivitySupplyFilterResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView argList, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView resultList, androidx.recyclerview.widget.RecyclerView titleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argList = argList;
    this.refreshLayout = refreshLayout;
    this.resultList = resultList;
    this.titleList = titleList;
  }

  @NonNull
  public static ActivitySupplyFilterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySupplyFilterResultBinding>inflateInternal(inflater, R.layout.activity_supply_filter_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupplyFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivitySupplyFilterResultBinding>inflateInternal(inflater, R.layout.activity_supply_filter_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySupplyFilterResultBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of this layout.
    return (ActivitySupplyFilterResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_supply_filter_result);
  }
}
