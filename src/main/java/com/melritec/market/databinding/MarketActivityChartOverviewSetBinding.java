/*
 * Binds the chart overview settings screen: a title bar, three text views and five list items, all
 * held under a skin-aware linear layout root. inflate creates the layout detached, optionally adds
 * it to a parent, and then hands it to bind, which resolves every child by ID and either builds
 * the binding or throws naming the first missing ID. Callers then use the fields directly to set
 * up the title bar and the list items.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class MarketActivityChartOverviewSetBinding implements ViewBinding {
  /**
   * Typed as the skin-aware layout so callers can use it without casting; bind enforces this with
   * a cast on the view it is given.
   */
  @NonNull
  private final SkinCompatLinearLayout rootView;

  /**
   * Looked up under R.id.custom_title_bar, so the field name and the layout ID differ.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final CommonListItemView itemBefore;

  @NonNull
  public final CommonListItemView itemCompanyAction;

  @NonNull
  public final CommonListItemView itemCostLine;

  @NonNull
  public final CommonListItemView itemDealPoint;

  @NonNull
  public final CommonListItemView itemNo;

  @NonNull
  public final TextView tvDealSetTitle;

  @NonNull
  public final TextView tvKlineSetTitle;

  @NonNull
  public final TextView tvRestorationSetTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private MarketActivityChartOverviewSetBinding(@NonNull SkinCompatLinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull CommonListItemView itemBefore,
      @NonNull CommonListItemView itemCompanyAction, @NonNull CommonListItemView itemCostLine,
      @NonNull CommonListItemView itemDealPoint, @NonNull CommonListItemView itemNo,
      @NonNull TextView tvDealSetTitle, @NonNull TextView tvKlineSetTitle,
      @NonNull TextView tvRestorationSetTitle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.itemBefore = itemBefore;
    this.itemCompanyAction = itemCompanyAction;
    this.itemCostLine = itemCostLine;
    this.itemDealPoint = itemDealPoint;
    this.itemNo = itemNo;
    this.tvDealSetTitle = tvDealSetTitle;
    this.tvKlineSetTitle = tvKlineSetTitle;
    this.tvRestorationSetTitle = tvRestorationSetTitle;
  }

  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityChartOverviewSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated view gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityChartOverviewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added below only on request, so the binding root
    // is always the inflated view, never parent.
    View root = inflater.inflate(R.layout.market_activity_chart_overview_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityChartOverviewSetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before every lookup, so after a break it identifies the failing view; if
    // item_cost_line were missing, the three lookups before it would succeed and the message would
    // name item_cost_line.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.item_before;
      CommonListItemView itemBefore = ViewBindings.findChildViewById(rootView, id);
      if (itemBefore == null) {
        break missingId;
      }

      id = R.id.item_company_action;
      CommonListItemView itemCompanyAction = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyAction == null) {
        break missingId;
      }

      id = R.id.item_cost_line;
      CommonListItemView itemCostLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCostLine == null) {
        break missingId;
      }

      id = R.id.item_deal_point;
      CommonListItemView itemDealPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemDealPoint == null) {
        break missingId;
      }

      id = R.id.item_no;
      CommonListItemView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.tv_deal_set_title;
      TextView tvDealSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_kline_set_title;
      TextView tvKlineSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_restoration_set_title;
      TextView tvRestorationSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorationSetTitle == null) {
        break missingId;
      }

      // The root cast happens only after all nine children were found, so a wrong root type
      // surfaces here as a cast error, not as a missing-ID message.
      return new MarketActivityChartOverviewSetBinding((SkinCompatLinearLayout) rootView, titleBar,
          itemBefore, itemCompanyAction, itemCostLine, itemDealPoint, itemNo, tvDealSetTitle,
          tvKlineSetTitle, tvRestorationSetTitle);
    }
    // Reached only through a break; getResourceName converts the stored ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
