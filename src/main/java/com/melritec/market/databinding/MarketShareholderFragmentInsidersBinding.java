/*
 * Holds typed references to the twelve views of the insiders shareholder layout, so callers reach
 * them as fields instead of looking each one up by id. The static entry points either wrap a view
 * tree that is already inflated or inflate R.layout.market_shareholder_fragment_insiders, and both
 * hand the work to the ViewDataBinding base class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of the component-taking
 * variants. The casts there assume the base class returns an instance of this type for this
 * layout.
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
import com.melritec.android.mdmarket.export.chart.LBShareholderChart;
import com.melritec.android.mdmarket.export.view.MarketChartEmptyView;
import com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ShareholderChartDotView;
import com.melritec.market.mvvm.ui.widget.ShareholderHoldingChangeView;

public abstract class MarketShareholderFragmentInsidersBinding extends ViewDataBinding {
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
  public final TextView tvInnerPerson;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Stores each view in a final field after the base constructor records the component, the root
   * and the count of observed fields. The parameter order is fixed, and the subclass passes its
   * views in exactly this sequence. Reordering these parameters therefore means reordering the
   * subclass's arguments too.
   */
  protected MarketShareholderFragmentInsidersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LBShareholderChart chart,
      MarketChartEmptyView chartEmptyView, CapsuleMenuView clTitleView,
      ShareholderChartDotView flCircleDot, ImageView imgShare, ImageView imgTips,
      ShareholderHoldingChangeView shareholderChangeView,
      MarketHorizontalVerticalScrollTableView tableView, TextView tvHoldingsChanges,
      TextView tvInnerPerson, TextView tvPeriod) {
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
    this.tvInnerPerson = tvInnerPerson;
    this.tvPeriod = tvPeriod;
  }

  /**
   * Wraps an existing view tree, such as one a fragment already inflated, using the default
   * binding component.
   */
  public static MarketShareholderFragmentInsidersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static MarketShareholderFragmentInsidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks the binding up by this layout id. The cast holds only if the view came
   * from this layout.
   */
  @Deprecated
  public static MarketShareholderFragmentInsidersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketShareholderFragmentInsidersBinding)bind(component, view, R.layout.market_shareholder_fragment_insiders);
  }

  /**
   * Inflates this layout through the base helper and casts the result. The cast throws
   * ClassCastException if a binding of another type comes back.
   */
  @Deprecated
  @NonNull
  public static MarketShareholderFragmentInsidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketShareholderFragmentInsidersBinding)inflateInternal(inflater, R.layout.market_shareholder_fragment_insiders, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container's layout parameters are applied to the root.
   */
  @NonNull
  public static MarketShareholderFragmentInsidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the two-argument inflate with a null root and attachToRoot false, but lets the
   * caller choose the binding component.
   */
  @Deprecated
  @NonNull
  public static MarketShareholderFragmentInsidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarketShareholderFragmentInsidersBinding)inflateInternal(inflater, R.layout.market_shareholder_fragment_insiders, null, false, component);
  }
}
