/*
 * Holds typed references to the views of account_activity_stock_detail_page_setting using view
 * binding, so nothing is rebound after creation. inflate inflates the layout, attaches it to a
 * parent when asked, and hands the root to bind. bind looks up each required child by id in a
 * fixed order and builds the immutable holder, or throws naming the first id it could not find.
 * The top view must be a ConstraintLayout, which getRoot returns.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class AccountActivityStockDetailPageSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final CommonListItemView itemChartOverviewSetting;

  @NonNull
  public final CommonListItemView itemChartSetting;

  @NonNull
  public final CommonListItemView itemDefaultPageOverview;

  @NonNull
  public final CommonListItemView itemDefaultPageQuote;

  @NonNull
  public final CommonListItemView itemMarketMonitorSetting;

  @NonNull
  public final TextView tvMarketDefaultPage;

  private AccountActivityStockDetailPageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull CommonListItemView itemChartOverviewSetting,
      @NonNull CommonListItemView itemChartSetting,
      @NonNull CommonListItemView itemDefaultPageOverview,
      @NonNull CommonListItemView itemDefaultPageQuote,
      @NonNull CommonListItemView itemMarketMonitorSetting,
      @NonNull TextView tvMarketDefaultPage) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.itemChartOverviewSetting = itemChartOverviewSetting;
    this.itemChartSetting = itemChartSetting;
    this.itemDefaultPageOverview = itemDefaultPageOverview;
    this.itemDefaultPageQuote = itemDefaultPageQuote;
    this.itemMarketMonitorSetting = itemMarketMonitorSetting;
    this.tvMarketDefaultPage = tvMarketDefaultPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityStockDetailPageSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach inflates the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityStockDetailPageSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, because LayoutInflater would
    // otherwise return parent instead of the layout's own top view and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.account_activity_stock_detail_page_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityStockDetailPageSettingBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.custom_title_bar;
      // findChildViewById searches below rootView and returns null when no such view exists.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.item_chart_overview_setting;
      CommonListItemView itemChartOverviewSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemChartOverviewSetting == null) {
        break missingId;
      }

      id = R.id.item_chart_setting;
      CommonListItemView itemChartSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemChartSetting == null) {
        break missingId;
      }

      id = R.id.item_default_page_overview;
      CommonListItemView itemDefaultPageOverview = ViewBindings.findChildViewById(rootView, id);
      if (itemDefaultPageOverview == null) {
        break missingId;
      }

      id = R.id.item_default_page_quote;
      CommonListItemView itemDefaultPageQuote = ViewBindings.findChildViewById(rootView, id);
      if (itemDefaultPageQuote == null) {
        break missingId;
      }

      id = R.id.item_market_monitor_setting;
      CommonListItemView itemMarketMonitorSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketMonitorSetting == null) {
        break missingId;
      }

      id = R.id.tv_market_default_page;
      TextView tvMarketDefaultPage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketDefaultPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new AccountActivityStockDetailPageSettingBinding((ConstraintLayout) rootView, titleBar,
          itemChartOverviewSetting, itemChartSetting, itemDefaultPageOverview,
          itemDefaultPageQuote, itemMarketMonitorSetting, tvMarketDefaultPage);
    }
    // getResourceName yields the package:type/entry form; for example, if tv_market_default_page
    // is absent, id still holds R.id.tv_market_default_page and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
