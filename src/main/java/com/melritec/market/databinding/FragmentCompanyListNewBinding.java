/*
 * Exposes the six id-bearing views of the fragment_company_list_new layout as final fields: a
 * SmartRefreshLayout, a ConsecutiveScrollerLayout, two EpoxyRecyclerViews, a CapsuleMenuView and a
 * DataEmptyView. No bindable variables are declared, so callers inflate or bind it and then drive
 * these views directly from code. The constructor takes views a subclass has already found, and
 * the static factories all pass the default binding component with this layout's id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Data binding of R.layout.fragment_company_list_new: the company actions/notices page (refresh layout, scroller, the two lists, the notice category menu, the empty view). */
public abstract class FragmentCompanyListNewBinding extends ViewDataBinding {
  @NonNull
  public final CapsuleMenuView capsuleMenu;

  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EpoxyRecyclerView rvCompanyAct;

  @NonNull
  public final EpoxyRecyclerView rvNotices;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  /**
   * A subclass must cast each array slot to the parameter it feeds; swapping the two
   * EpoxyRecyclerView arguments would still compile but would wire the two lists the wrong way
   * round.
   */
  protected FragmentCompanyListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CapsuleMenuView capsuleMenu, DataEmptyView emptyView, SmartRefreshLayout refreshLayout,
      EpoxyRecyclerView rvCompanyAct, EpoxyRecyclerView rvNotices, ConsecutiveScrollerLayout scrollerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capsuleMenu = capsuleMenu;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvCompanyAct = rvCompanyAct;
    this.rvNotices = rvNotices;
    this.scrollerLayout = scrollerLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static FragmentCompanyListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCompanyListNewBinding>inflateInternal(inflater, R.layout.fragment_company_list_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompanyListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCompanyListNewBinding>inflateInternal(inflater, R.layout.fragment_company_list_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static FragmentCompanyListNewBinding bind(@NonNull View view) {
    return (FragmentCompanyListNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_company_list_new);
  }
}
