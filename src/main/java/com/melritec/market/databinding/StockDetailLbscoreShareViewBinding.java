/*
 * Declares the typed handle for the stock_detail_lbscore_share_view layout. It holds final
 * references to the exposed views, two nested bindings for the included header layouts, and two
 * nullable Boolean variables. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass and hands the located views to the
 * protected constructor. The setters are abstract, so the subclass decides how a new value marks
 * views for rebinding; the getters only read the stored fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestScoreView;

import global.longbridge.libpierui.widget.SwitchButton;

/**
 * Every view field is assigned once in the constructor and never reassigned, so a reference taken
 * from the binding stays valid for its whole life.
 */
public abstract class StockDetailLbscoreShareViewBinding extends ViewDataBinding {
  @NonNull
  public final BarGraphChart barChart;

  /**
   * This is itself a ViewDataBinding for an included layout, with its own views and its own
   * pending work, reached through this field.
   */
  @NonNull
  public final ItemStockDetailStyleScoreHeaderBinding styleScoreHeader;

  @NonNull
  public final ItemStockDetailCompareScoreHeaderBinding compareScoreHeader;

  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView scoreRecycler;

  @NonNull
  public final StockDetailInvestScoreView scoreView;

  @NonNull
  public final Space space;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView counterName;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView letterText;

  /**
   * Backing field for the showIndustryRank variable; it is null until a setter runs, and the
   * getter returns it unchanged, so readers must handle null.
   */
  @Bindable
  protected Boolean showIndustryRank;

  @Bindable
  protected Boolean showInfo;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the concrete
   * subclass passes the number of objects it watches, here the nested header bindings.
   */
  protected StockDetailLbscoreShareViewBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, BarGraphChart barChart,
                                               ItemStockDetailStyleScoreHeaderBinding styleScoreHeader,
                                               ItemStockDetailCompareScoreHeaderBinding compareScoreHeader,
                                               ImageView changeImage, RecyclerView recyclerView,
                                               RecyclerView scoreRecycler,
                                               StockDetailInvestScoreView scoreView, Space space,
                                               SwitchButton switchButton, TextView counterName,
                                               TextView nameText, TextView letterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.styleScoreHeader = styleScoreHeader;

    this.compareScoreHeader = compareScoreHeader;

    this.changeImage = changeImage;
    this.recyclerView = recyclerView;
    this.scoreRecycler = scoreRecycler;
    this.scoreView = scoreView;
    this.space = space;
    this.switchButton = switchButton;
    this.counterName = counterName;
    this.nameText = nameText;
    this.letterText = letterText;
  }

  /**
   * Abstract, so the subclass both stores the value and schedules the views that depend on it.
   */
  public abstract void setShowIndustryRank(@Nullable Boolean showIndustryRank);

  @Nullable
  public Boolean getShowIndustryRank() {
    return showIndustryRank;
  }

  public abstract void setShowInfo(@Nullable Boolean showInfo);

  @Nullable
  public Boolean getShowInfo() {
    return showInfo;
  }

  @NonNull
  public static StockDetailLbscoreShareViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used and the call goes
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockDetailLbscoreShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockDetailLbscoreShareViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
    // Marked @Deprecated, but the non-deprecated overloads route here with the default component;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<StockDetailLbscoreShareViewBinding>inflateInternal(inflater, R.layout.stock_detail_lbscore_share_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockDetailLbscoreShareViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<StockDetailLbscoreShareViewBinding>inflateInternal(inflater, R.layout.stock_detail_lbscore_share_view, null, false, component);
  }

  public static StockDetailLbscoreShareViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailLbscoreShareViewBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
    // The base bind looks up a binding for the view built from this layout id; the cast narrows
    // the result to this type.
    return (StockDetailLbscoreShareViewBinding)bind(component, view, R.layout.stock_detail_lbscore_share_view);
  }
}
