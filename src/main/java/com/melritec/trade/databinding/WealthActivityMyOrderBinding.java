/*
 * Holds typed references to the views of the wealth_activity_my_order layout, whose root is a
 * LinearLayout. The inflate overloads create that layout, optionally add it to a parent, and pass
 * the new root to bind. bind looks up seven required children by id and either builds the binding
 * from all of them or throws naming the first one it could not find. Callers reach the whole tree
 * through getRoot and the individual views through the public final fields.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.NetworkWarningView;
import com.melritec.trade.R;

public final class WealthActivityMyOrderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it, and getRoot returns this
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EditText etStockSearch;

  @NonNull
  public final ImageView ivStockSearchClear;

  @NonNull
  public final NetworkWarningView marketLlNetWarning;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ViewPager wealthVpOrder;

  @NonNull
  public final TabPageIndicator wealthVpTabLayout;

  private WealthActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EditText etStockSearch,
      @NonNull ImageView ivStockSearchClear, @NonNull NetworkWarningView marketLlNetWarning,
      @NonNull RelativeLayout rlSearch, @NonNull ViewPager wealthVpOrder,
      @NonNull TabPageIndicator wealthVpTabLayout) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.etStockSearch = etStockSearch;
    this.ivStockSearchClear = ivStockSearchClear;
    this.marketLlNetWarning = marketLlNetWarning;
    this.rlSearch = rlSearch;
    this.wealthVpOrder = wealthVpOrder;
    this.wealthVpTabLayout = wealthVpTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always requesting no attachment lets the inflater build layout params
    // for the root from parent. It still returns the layout's own root rather than parent, so bind
    // receives the LinearLayout. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.wealth_activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityMyOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.et_stock_search;
      EditText etStockSearch = ViewBindings.findChildViewById(rootView, id);
      if (etStockSearch == null) {
        break missingId;
      }

      id = R.id.iv_stock_search_clear;
      ImageView ivStockSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivStockSearchClear == null) {
        break missingId;
      }

      id = R.id.market_ll_net_warning;
      NetworkWarningView marketLlNetWarning = ViewBindings.findChildViewById(rootView, id);
      if (marketLlNetWarning == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.wealth_vp_order;
      ViewPager wealthVpOrder = ViewBindings.findChildViewById(rootView, id);
      if (wealthVpOrder == null) {
        break missingId;
      }

      id = R.id.wealth_vp_tab_layout;
      TabPageIndicator wealthVpTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wealthVpTabLayout == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout. Any other view type throws
      // ClassCastException, even when all seven children exist.
      return new WealthActivityMyOrderBinding((LinearLayout) rootView, customTitleBar, etStockSearch,
          ivStockSearchClear, marketLlNetWarning, rlSearch, wealthVpOrder, wealthVpTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
