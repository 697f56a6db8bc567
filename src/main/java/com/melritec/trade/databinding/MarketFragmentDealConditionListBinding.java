/*
 * Gives typed access to the market_fragment_deal_condition_list layout: its root LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a ConditionListFilterView. inflate builds the view tree
 * and hands its root to bind. bind looks up the three children in order and stops at the first
 * absent id, throwing with that id's name. A returned instance therefore always holds all four
 * views, and getRoot gives the top-level one.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.condition.ConditionListFilterView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketFragmentDealConditionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from id market_refreshLayout, and rvConditionList from market_rv_condition_list, so
   * field names and ids differ by a prefix; renaming a field does not change which id is searched.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvConditionList;

  @NonNull
  public final ConditionListFilterView viewOrderFilter;

  private MarketFragmentDealConditionListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvConditionList,
      @NonNull ConditionListFilterView viewOrderFilter) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvConditionList = rvConditionList;
    this.viewOrderFilter = viewOrderFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentDealConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentDealConditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind always receives the layout root,
    // never the parent returned by an attached inflate.
    View root = inflater.inflate(R.layout.market_fragment_deal_condition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentDealConditionListBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.market_refreshLayout;
      // findChildViewById casts whatever view it finds to the declared type. A layout element of
      // another class therefore fails here with ClassCastException rather than returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.market_rv_condition_list;
      RecyclerView rvConditionList = ViewBindings.findChildViewById(rootView, id);
      if (rvConditionList == null) {
        break missingId;
      }

      id = R.id.view_order_filter;
      ConditionListFilterView viewOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderFilter == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; getRoot later returns
      // this same object.
      return new MarketFragmentDealConditionListBinding((LinearLayout) rootView, refreshLayout,
          rvConditionList, viewOrderFilter);
    }
    // Example: if view_order_filter is absent, the first two lookups succeed, id still holds
    // R.id.view_order_filter at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
