/*
 * View-binding class for activity_prospectus_information. bind looks up three required child views
 * by id under the root and hands them to the private constructor, which stores them in final
 * fields; both inflate overloads end in bind. The lookup stops at the first id that is not found
 * and throws a NullPointerException naming that id. A layout edit that drops or renames one of
 * these ids therefore fails at bind time rather than later.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancingOverviewDetailView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailMartBaseInfoView;

public final class ActivityProspectusInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final FinancingOverviewDetailView financingOverviewView;

  @NonNull
  public final StockDetailMartBaseInfoView martBaseInfoView;

  private ActivityProspectusInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar,
      @NonNull FinancingOverviewDetailView financingOverviewView,
      @NonNull StockDetailMartBaseInfoView martBaseInfoView) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.financingOverviewView = financingOverviewView;
    this.martBaseInfoView = martBaseInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProspectusInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProspectusInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so parent only supplies layout
    // params and attachment happens separately. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_prospectus_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProspectusInformationBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: every failed lookup breaks out to the error path with id still holding the
    // id that failed. Because id is set before each search, the message always names the missing
    // view.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.view_financing_overview;
      FinancingOverviewDetailView financingOverviewView = (FinancingOverviewDetailView) ViewBindings.findChildViewById(rootView, id);
      if (financingOverviewView == null) {
        break missingId;
      }

      id = R.id.view_mart_base_info;
      StockDetailMartBaseInfoView martBaseInfoView = (StockDetailMartBaseInfoView) ViewBindings.findChildViewById(rootView, id);
      if (martBaseInfoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityProspectusInformationBinding((LinearLayout) rootView, customTitleBar,
          financingOverviewView, martBaseInfoView);
    }
    // Converts the numeric id into its resource name, giving a readable message instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
