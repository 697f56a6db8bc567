/*
 * Binds the stock dividend list layout, exposing a title bar, a RecyclerView, a SmartRefreshLayout
 * and the root again as contentLayout. inflate builds the tree and calls bind. bind checks the
 * three looked-up IDs in order and throws a NullPointerException naming the first that is missing,
 * so a returned binding has every field non-null.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketActivityStockDividendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MarketActivityStockDividendListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityStockDividendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityStockDividendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand lets parent supply layout params
    // while attachToParent decides attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.market_activity_stock_dividend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityStockDividendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView and contentLayout are the same object, so getRoot() and the contentLayout field
      // give the same LinearLayout; a root of another type fails the cast with ClassCastException.
      return new MarketActivityStockDividendListBinding((LinearLayout) rootView, titleBar,
          contentLayout, recyclerView, refreshLayout);
    }
    // Reached only by a break; e.g. a layout lacking refresh_layout passes the first two checks,
    // and the message ends with the refresh_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
