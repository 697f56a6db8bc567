/*
 * Exposes the twelve views of the institutional shareholder layout as final fields. It mirrors the
 * insiders binding, except that a CommonFilterChooseView named tvSelectDown takes the place of the
 * inner-person text. Its bind and inflate entry points target
 * R.layout.market_shareholder_fragment_institutional. The overloads that omit the component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the component-taking forms. Those forms
 * call the ViewDataBinding helpers and cast the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.android.mdmarket.export.chart.LBShareholderChart;
import com.melritec.android.mdmarket.export.view.MarketChartEmptyView;
import com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ShareholderChartDotView;
import com.melritec.market.mvvm.ui.widget.ShareholderHoldingChangeView;

public abstract class MarketShareholderFragmentInstitutionalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LBShareholderChart chart;

  @NonNull
  public final MarketChartEmptyView chartEmptyView;

  @NonNull
  public final CapsuleMenuView clTitleView;

  @NonNull
  public final ShareholderChartDotView flCircleDot;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ShareholderHoldingChangeView shareholderChangeView;

  @NonNull
  public final MarketHorizontalVerticalScrollTableView tableView;

  @NonNull
  public final TextView tvHoldingsChanges;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final CommonFilterChooseView tvSelectDown;

  /**
   * Assigns each view to its field after the base constructor stores the component, the root and
   * the observed-field count. The subclass supplies the views positionally, so the parameter order
   * here and its argument order must change together.
   */
  protected MarketShareholderFragmentInstitutionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LBShareholderChart chart,
      MarketChartEmptyView chartEmptyView, CapsuleMenuView clTitleView,
      ShareholderChartDotView flCircleDot, ImageView imgShare, ImageView imgTips,
      ShareholderHoldingChangeView shareholderChangeView,
      MarketHorizontalVerticalScrollTableView tableView, TextView tvHoldingsChanges,
      TextView tvPeriod, CommonFilterChooseView tvSelectDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chart = chart;
    this.chartEmptyView = chartEmptyView;
    this.clTitleView = clTitleView;
    this.flCircleDot = flCircleDot;
    this.imgShare = imgShare;
    this.imgTips = imgTips;
    this.shareholderChangeView = shareholderChangeView;
    this.tableView = tableView;
    this.tvHoldingsChanges = tvHoldingsChanges;
    this.tvPeriod = tvPeriod;
    this.tvSelectDown = tvSelectDown;
  }

  /**
   * Binds a view tree that was already inflated from this layout, using the default component.
   */
  public static MarketShareholderFragmentInstitutionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout against root. With attachToRoot false, root only provides layout
   * parameters and the caller attaches getRoot() later.
   */
  @NonNull
  public static MarketShareholderFragmentInstitutionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding from this layout id. Passing a view inflated from a
   * different layout makes the cast fail.
   */
  @Deprecated
  public static MarketShareholderFragmentInstitutionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketShareholderFragmentInstitutionalBinding)bind(component, view, R.layout.market_shareholder_fragment_institutional);
  }

  /**
   * Inflates the institutional layout through the base helper and casts the result. A
   * ClassCastException arises if the helper yields another binding type.
   */
  @Deprecated
  @NonNull
  public static MarketShareholderFragmentInstitutionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketShareholderFragmentInstitutionalBinding)inflateInternal(inflater, R.layout.market_shareholder_fragment_institutional, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters.
   */
  @NonNull
  public static MarketShareholderFragmentInstitutionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflate with a null root and attachToRoot false, using the supplied component
   * instead of the default one.
   */
  @Deprecated
  @NonNull
  public static MarketShareholderFragmentInstitutionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarketShareholderFragmentInstitutionalBinding)inflateInternal(inflater, R.layout.market_shareholder_fragment_institutional, null, false, component);
  }
}
