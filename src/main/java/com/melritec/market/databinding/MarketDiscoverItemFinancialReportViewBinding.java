/*
 * Binds a list-item layout whose root is a MarketFinancialReportItemView and which holds eight
 * AppCompatTextView children, exposing each as a public final field. inflate inflates the layout
 * and passes its root to bind, and bind can also wrap a view inflated elsewhere. bind looks the
 * children up by id in the order the fields are declared. It builds the binding only when all
 * eight are found; otherwise it throws a NullPointerException naming the first id that was not
 * found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketFinancialReportItemView;

public final class MarketDiscoverItemFinancialReportViewBinding implements ViewBinding {
  /**
   * Typed as the custom item view, so getRoot hands callers that class without a cast.
   */
  @NonNull
  private final MarketFinancialReportItemView rootView;

  @NonNull
  public final AppCompatTextView itemType;

  @NonNull
  public final AppCompatTextView itemCounter;

  @NonNull
  public final AppCompatTextView preAfterLabel;

  @NonNull
  public final AppCompatTextView changeLabel;

  @NonNull
  public final AppCompatTextView financialDesc;

  @NonNull
  public final AppCompatTextView financialTitle;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final AppCompatTextView priceLabel;

  private MarketDiscoverItemFinancialReportViewBinding(@NonNull MarketFinancialReportItemView rootView,
      @NonNull AppCompatTextView itemType, @NonNull AppCompatTextView itemCounter,
      @NonNull AppCompatTextView preAfterLabel, @NonNull AppCompatTextView changeLabel,
      @NonNull AppCompatTextView financialDesc, @NonNull AppCompatTextView financialTitle,
      @NonNull AppCompatTextView nameLabel, @NonNull AppCompatTextView priceLabel) {
    this.rootView = rootView;
    this.itemType = itemType;
    this.itemCounter = itemCounter;
    this.preAfterLabel = preAfterLabel;
    this.changeLabel = changeLabel;
    this.financialDesc = financialDesc;
    this.financialTitle = financialTitle;
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public MarketFinancialReportItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDiscoverItemFinancialReportViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDiscoverItemFinancialReportViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, which bind needs, rather than
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.market_discover_item_financial_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDiscoverItemFinancialReportViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each step assigns id before searching. If only tv_name were absent, the first six lookups
    // succeed, id ends as R.id.tv_name, the price lookup never runs, and the exception names
    // tv_name. If several children are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.market_iv_market_item_type;
      AppCompatTextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_counter_id;
      AppCompatTextView itemCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemCounter == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_pre_after;
      AppCompatTextView preAfterLabel = ViewBindings.findChildViewById(rootView, id);
      if (preAfterLabel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.tv_financial_dec;
      AppCompatTextView financialDesc = ViewBindings.findChildViewById(rootView, id);
      if (financialDesc == null) {
        break missingId;
      }

      id = R.id.tv_financial_title;
      AppCompatTextView financialTitle = ViewBindings.findChildViewById(rootView, id);
      if (financialTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MarketFinancialReportItemView. Otherwise it throws
      // ClassCastException, even though all eight children were found.
      return new MarketDiscoverItemFinancialReportViewBinding((MarketFinancialReportItemView) rootView,
          itemType, itemCounter, preAfterLabel, changeLabel, financialDesc, financialTitle,
          nameLabel, priceLabel);
    }
    // The message carries the full resource name of the failing id, so a layout edit that drops or
    // renames a child shows which one at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
